/*
 * Binds one security-center entry row and turns taps on it into a bus event. onBind stores the
 * model, fills the icon, title, content and button text, and sets the divider. It then applies the
 * type-specific color and background overrides. Taps on the whole row and on the action button
 * both go to onClick. onClick posts message code 10021 with the entry's type and the row's current
 * adapter position, unless the throttler rejects the tap. onBind must run before any tap, because
 * onClick reads the model that onBind stores.
 */
package com.fennezo.wf.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.SecurityEntryItemUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.common.utils.Throttler;
import com.fennezo.wf.utils.uicomponent.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class SecurityEntryItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageFilterView securityImage;
    private final TextView securityTitle;
    private final TextView securityContent;
    private final Button securityAction;
    private final View dividing;
    /**
     * The row listener and the button listener both go through this one throttler, so their taps
     * share one rate limit.
     */
    private final Throttler throttler = new Throttler(500L);

    /**
     * Kept from the latest onBind so that onClick reports the type of whatever entry the recycled
     * holder shows now.
     */
    private SecurityEntryItemUiModel entryItemUiModel;

    public SecurityEntryItemViewHolder(View itemView) {
        super(itemView);
        securityImage = itemView.findViewById(R.id.security_image);
        securityTitle = itemView.findViewById(R.id.security_title);
        securityContent = itemView.findViewById(R.id.security_content);
        securityAction = itemView.findViewById(R.id.security_action);
        dividing = itemView.findViewById(R.id.dividing);

        itemView.setOnClickListener(this::onClick);
        // The button needs its own listener because a clickable child consumes its own taps, so
        // button taps would not reach the row listener.
        securityAction.setOnClickListener(this::onClick);
    }

    /**
     * Callers must pass true to get a divider.
     */
    public void onBind(SecurityEntryItemUiModel entryItemUiModel, boolean showDivider) {
        //数据赋值
        this.entryItemUiModel = entryItemUiModel;
        securityImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), entryItemUiModel.getSecurityImageRes()));
        securityTitle.setText(entryItemUiModel.getSecurityTitle());
        securityContent.setText(entryItemUiModel.getSecurityContent());
        securityAction.setText(entryItemUiModel.getSecurityActionText());
        UIUtils.setViewVisibility(dividing, showDivider ? View.VISIBLE : View.GONE);
        //先还原布局里的颜色及按钮背景,复用的行不带上一项的样式
        securityTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_dark));
        securityContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_gray));
        securityAction.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_dark));
        securityAction.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.security_center_orange_btn));
        //建议开启防火墙,改变标题及详情颜色
        if (SecurityEntryItemUiModel.SecurityEntryItemType.SUGGEST_FIREWALL.equals(entryItemUiModel.getSecurityEntryItemType())) {
            securityTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorRed));
            securityContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorRed));
            securityAction.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.framework_ui_red_button_bg));
        }
        //改变按钮文字及背景颜色
        if (SecurityEntryItemUiModel.SecurityEntryItemType.USE_WX.equals(entryItemUiModel.getSecurityEntryItemType())
                || SecurityEntryItemUiModel.SecurityEntryItemType.USE_TIKTOK.equals(entryItemUiModel.getSecurityEntryItemType())
                || SecurityEntryItemUiModel.SecurityEntryItemType.USE_QQ.equals(entryItemUiModel.getSecurityEntryItemType())
                || SecurityEntryItemUiModel.SecurityEntryItemType.USE_VIRUS.equals(entryItemUiModel.getSecurityEntryItemType())
                || SecurityEntryItemUiModel.SecurityEntryItemType.USE_LOCKER.equals(entryItemUiModel.getSecurityEntryItemType())) {
            securityAction.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            securityAction.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.security_center_blue_btn));
        }
    }

    private void onClick(View v) {
        if (!throttler.isEventTooFrequent()) {
            // The position is read at tap time, so it follows the row after moves. It can be
            // RecyclerView.NO_POSITION if the row is being removed or is not yet laid out.
            EventBus.getDefault().post(new EventBusMessage<>(10021,
                    new Pair<>(entryItemUiModel.getSecurityEntryItemType(), getAdapterPosition())));
        }
    }
}
