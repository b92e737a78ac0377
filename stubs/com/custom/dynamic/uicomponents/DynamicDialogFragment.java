/*
 * Builds its view in code: a bold title, an optional message whose links can be clicked, the two
 * buttons only when buttonOption is BOTH, and a close image unless showCloseImage is off.
 * DialogBuilder fills the package-private fields before the dialog is shown.
 */
package com.custom.dynamic.uicomponents;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption;
import com.custom.dynamic.uicomponents.utils.action.Action1;

/**
 * Stand-in (dialog library): a dialog with title, message, negative/positive buttons and an optional close image;
 * tells the dismiss action which way it was closed (NEUTRAL unless a button closed it).
 */
public class DynamicDialogFragment extends DialogFragment {
    String title;
    CharSequence message;
    String positiveText;
    String negativeText;
    PositiveButtonStyleOption positiveStyle;
    ButtonOption buttonOption = ButtonOption.BOTH;
    boolean showCloseImage = true;
    boolean outSideCancel;
    Action1<DismissOption> dismissAction;
    private DismissOption option = DismissOption.NEUTRAL;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outSideCancel);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = dp(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);

        if (message != null) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(Color.DKGRAY);
            messageView.setTextSize(15);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setPadding(0, pad / 2, 0, 0);
            content.addView(messageView);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad, 0, 0);
        if (buttonOption == ButtonOption.BOTH) {
            addButton(buttons, negativeText, Color.LTGRAY, Color.BLACK, DismissOption.NEGATIVE);
            int positiveColor = positiveStyle == PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_RED
                    ? Color.parseColor("#E53935") : DialogMessageBuilder.LINK_COLOR;
            addButton(buttons, positiveText, positiveColor, Color.WHITE, DismissOption.POSITIVE);
        }
        content.addView(buttons);

        FrameLayout root = new FrameLayout(context);
        root.addView(content);
        if (showCloseImage) {
            ImageView close = new ImageView(context);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            close.setContentDescription("close");
            close.setOnClickListener(v -> dismiss());
            root.addView(close, new FrameLayout.LayoutParams(dp(context, 32), dp(context, 32), Gravity.END | Gravity.TOP));
        }
        return root;
    }

    private void addButton(LinearLayout buttons, String text, int background, int textColor, DismissOption closes) {
        if (text == null) {
            return;
        }
        Button button = new Button(buttons.getContext());
        button.setText(text);
        button.setTextColor(textColor);
        button.setBackgroundColor(background);
        button.setOnClickListener(v -> {
            option = closes;
            dismiss();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(dp(buttons.getContext(), 4), 0, dp(buttons.getContext(), 4), 0);
        buttons.addView(button, params);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Action1<DismissOption> action = dismissAction;
        dismissAction = null;
        if (action != null) {
            action.invoke(option);
        }
    }
}
