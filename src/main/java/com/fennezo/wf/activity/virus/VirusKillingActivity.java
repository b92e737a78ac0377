/*
 * Lists pending threat items and lets the user clear them one at a time or all at once.
 * attachActivity adds a PRIVACY or NETWORK row only when AppCacheHelper reports it is due, and a
 * SECURITY row on API 23 and up when IAccessibilityService is not enabled. It then adds a header
 * showing the risk count. Row taps arrive as EventBus messages 2001 to 2003 carrying the list
 * position; the first two store the next check time and remove the row, and the third requests the
 * accessibility permission. EventBus stays registered from attachActivity until onDestroy.
 */
package com.fennezo.wf.activity.virus;

import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.finish.FinishAnimationActivity;
import com.fennezo.wf.activity.other.CustomLackPermissionActivity;
import com.fennezo.wf.adapter.VirusResultAdapter;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.bi.track.page.PageClickType;
import com.fennezo.wf.bi.track.page.PageTrackUtils;
import com.fennezo.wf.fragment.CustomizePermissionActivity;
import com.fennezo.wf.model.VirusUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.sp.helper.AppCacheHelper;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;
import com.fennezo.wf.widgets.recycleview.decoration.StaggeredGridItemDecoration;
import com.custom.dynamic.uicomponents.DialogMessageBuilder;
import com.custom.permission.StormPermission;
import com.custom.permission.factory.PermissionDialogFactory;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.utils.PermissionUtil;
import com.shouhuclean.adsstatebaidupit.temp.IAccessibilityService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description     病毒一键查杀
 */
public class VirusKillingActivity extends BaseActivity {

    @BindView(R.id.virus_result_list)
    LRecyclerView virusResultList;
    private VirusResultAdapter virusResultAdapter;
    /**
     * List position of the last tapped row, header included; set only for message types 2001 to
     * 2003.
     */
    private Integer clickPosition;
    /**
     * Header text showing the risk count, refreshed after each removed row.
     */
    TextView riskText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virus_killing;
    }

    @Override
    protected void attachActivity() {
        // Registered here and unregistered in onDestroy, so row-click events arrive even while the
        // activity is stopped.
        EventBus.getDefault().register(this);

        showToolbarIcon();
        setToolbarTitle(getString(R.string.virus_title));

        // One span makes the staggered grid a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        virusResultList.setLayoutManager(staggeredGridLayoutManager);
        virusResultList.addItemDecoration(new StaggeredGridItemDecoration(this));

        List<VirusUiModel> listData = new ArrayList<>();

        if (AppCacheHelper.needPrivacyKilling(getApplicationContext())) {
            listData.add(new VirusUiModel().setVirusType(VirusUiModel.VirusType.PRIVACY));
        }

        if (AppCacheHelper.needNetworkKilling(getApplicationContext())) {
            listData.add(new VirusUiModel().setVirusType(VirusUiModel.VirusType.NETWORK));
        }

        // The PermissionUtil check runs only on API 23 and up; below that the SECURITY row is
        // never added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !PermissionUtil.isAccessibilitySettingsOn(this, IAccessibilityService.class)) {
            listData.add(new VirusUiModel().setVirusType(VirusUiModel.VirusType.SECURITY));
        }
        virusResultAdapter = new VirusResultAdapter(listData);
        virusResultList.setAdapter(virusResultAdapter);

        // The header is added after the adapter and sits at list position 0, which shifts every
        // row down by one.
        View headerView = LayoutInflater.from(this).inflate(R.layout.virus_result_top, null);
        riskText = headerView.findViewById(R.id.risk_text);
        riskText.setText(getString(R.string.virus_risk_text, String.valueOf(AppCacheHelper.getRiskCount(getApplicationContext()))));
        virusResultList.addHeaderView(headerView);
    }

    @OnClick(R.id.deal_all_btn)
    public void onDealAllClick() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), "病毒查杀一键处理按钮");

        showLoading();
        // Three nested one-second delays: privacy at about 1 s, network at about 2 s, then at
        // about 3 s the loading view closes and the permission request starts. Both removals use
        // position 1, the first row under the header; with rows PRIVACY, NETWORK, SECURITY the
        // first step removes PRIVACY, and the second removes NETWORK, which has moved up to
        // position 1.
        new Handler().postDelayed(() -> {
            if (AppCacheHelper.needPrivacyKilling(getApplicationContext())) {
                // The stored time changes before onSingleVirusKilling re-reads the risk count for
                // the header.
                AppCacheHelper.updateNextPrivacyVirusTime(getApplicationContext());
                onSingleVirusKilling(1);
            }

            new Handler().postDelayed(() -> {
                if (AppCacheHelper.needNetworkKilling(getApplicationContext())) {
                    AppCacheHelper.updateNextNetworkVirusTime(getApplicationContext());
                    onSingleVirusKilling(1);
                }
                new Handler().postDelayed(() -> {
                    hideLoading();

                    // The request runs whatever was removed before it. Granting leads to
                    // onVirusKilled plus a 1006 event; denying still opens the finish animation
                    // and closes this screen.
                    StormPermission.with(this)
                            .rationaleOption(PermissionRationaleOption.DIALOG)
                            .withCustomLackPermissionPage(CustomLackPermissionActivity.class)
                            .permission(IAccessibilityService.class, new String[]{"OPS", "LOCK_SCREEN"})
                            .withPersuadePage(false)
                            .onCustomizeActivityClass(CustomizePermissionActivity.class)
                            .onGuideOptionCode(0)
                            .withCustomPersuadeDialog(datas -> {
                                return PermissionDialogFactory.createPersuadeDialog(this,
                                        R.string.prompt,
                                        DialogMessageBuilder.create().addMessageWithLink(getString(R.string.custom_persuade_text)));
                            })
                            .onGranted(grantedPermissions -> {
                                onVirusKilled();

                                EventBus.getDefault().post(new EventBusMessage<>(1006, new Pair<>("", "")));
                            })
                            .onDenied(list -> {
                                FinishAnimationActivity.start(this, "EVENT_TYPE_VIRUS");

                                finish();

                            })
                            .request();

                }, 1000);

            }, 1000);

        }, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the next full check time, posts 1002, then leaves for the finish animation; reached
     * only from a granted permission request.
     */
    private void onVirusKilled() {
        AppCacheHelper.updateNextKillingVirusTime(getApplicationContext());

        EventBus.getDefault().post(new EventBusMessage<>(1002, new Pair<>("", "")));

        FinishAnimationActivity.start(this, "EVENT_TYPE_VIRUS");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(EventBusMessage eventBusMessage) {

        // Only these three types carry a Pair whose first element is an Integer list position; the
        // cast throws for any other payload.
        if (eventBusMessage.getType() == 2001
                || eventBusMessage.getType() == 2002
                || eventBusMessage.getType() == 2003) {
            clickPosition = (Integer) ((Pair<?, ?>) eventBusMessage.getMessage()).first;
        }

        switch (eventBusMessage.getType()) {
            case 2001:
                // Stores the next privacy time and posts 1004 before removing the tapped row.
                AppCacheHelper.updateNextPrivacyVirusTime(getApplicationContext());

                EventBus.getDefault().post(new EventBusMessage<>(1004, new Pair<>("", "")));
                onSingleVirusKilling(clickPosition);
                break;

            case 2002:
                // The same steps for the network row, posting 1005.
                AppCacheHelper.updateNextNetworkVirusTime(getApplicationContext());

                EventBus.getDefault().post(new EventBusMessage<>(1005, new Pair<>("", "")));
                onSingleVirusKilling(clickPosition);
                break;

            case 2003:
                // The same permission request as the deal-all path but without
                // onCustomizeActivityClass and onGuideOptionCode; the row is not removed here,
                // since either result leaves this screen.
                StormPermission.with(this)
                        .rationaleOption(PermissionRationaleOption.DIALOG)
                        .withCustomLackPermissionPage(CustomLackPermissionActivity.class)
                        .permission(IAccessibilityService.class, new String[]{"OPS", "LOCK_SCREEN"})
                        .withPersuadePage(false)
                        .withCustomPersuadeDialog(datas -> {
                            return PermissionDialogFactory.createPersuadeDialog(this,
                                    R.string.prompt,
                                    DialogMessageBuilder.create().addMessageWithLink(getString(R.string.custom_persuade_text)));
                        })
                        .onGranted(grantedPermissions -> {
                            onVirusKilled();

                            EventBus.getDefault().post(new EventBusMessage<>(1006, new Pair<>("", "")));
                        })
                        .onDenied(list -> {
                            FinishAnimationActivity.start(this, "EVENT_TYPE_VIRUS");

                            finish();

                        })
                        .request();
                break;

            default:
                break;
        }
    }

    /**
     * Example: tapping the first row gives position 1, so the adapter drops index 0 and the list
     * animates position 1.
     */
    private void onSingleVirusKilling(int clickedPosition) {
        // Adapter positions exclude the header view, list positions include it
        virusResultAdapter.updateDataRemoved(clickedPosition - 1);
        virusResultList.notifyItemRemoved(clickedPosition);

        // Posts 1002 after every single removal, so deal-all can post it twice before
        // onVirusKilled posts it again.
        EventBus.getDefault().post(new EventBusMessage<>(1002, new Pair<>("", "")));

        // The count is re-read from AppCacheHelper rather than counted from the remaining rows.
        riskText.setText(getString(R.string.virus_risk_text, String.valueOf(AppCacheHelper.getRiskCount(getApplicationContext()))));
    }
}
