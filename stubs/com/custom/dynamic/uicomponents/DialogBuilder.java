/*
 * Each setter writes into the one DynamicDialogFragment made with the builder, and build returns
 * that same instance every time.
 */
package com.custom.dynamic.uicomponents;

import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption;
import com.custom.dynamic.uicomponents.utils.action.Action1;

/** Stand-in (dialog library): builds a {@link DynamicDialogFragment}. */
public class DialogBuilder {
    private final DynamicDialogFragment dialog = new DynamicDialogFragment();

    public static DialogBuilder create(String title) {
        DialogBuilder builder = new DialogBuilder();
        builder.dialog.title = title;
        return builder;
    }

    public DialogBuilder message(DialogMessageBuilder message) {
        dialog.message = message.build();
        return this;
    }

    public DialogBuilder positiveButtonText(String text) {
        dialog.positiveText = text;
        return this;
    }

    public DialogBuilder negativeButtonText(String text) {
        dialog.negativeText = text;
        return this;
    }

    public DialogBuilder positiveButtonStyleOption(PositiveButtonStyleOption option) {
        dialog.positiveStyle = option;
        return this;
    }

    public DialogBuilder buttonOption(ButtonOption option) {
        dialog.buttonOption = option;
        return this;
    }

    public DialogBuilder showCloseImage(boolean show) {
        dialog.showCloseImage = show;
        return this;
    }

    public DialogBuilder outSideCancel(boolean cancel) {
        dialog.outSideCancel = cancel;
        return this;
    }

    public DialogBuilder dismissAction(Action1<DismissOption> action) {
        dialog.dismissAction = action;
        return this;
    }

    public DynamicDialogFragment build() {
        return dialog;
    }
}
