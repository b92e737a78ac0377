package com.custom.permission.factory;

import android.app.Activity;

import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DialogMessageBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.dynamic.uicomponents.utils.action.Action1;

/** Stand-in (permission library): the dialog that persuades the user to grant again; its buttons answer the request. */
public class PermissionDialogFactory {
    /** Set by StormPermission while it has a persuade dialog built: the request that is asking. */
    public static Action1<DismissOption> persuadeAction;

    public static DynamicDialogFragment createPersuadeDialog(Activity activity, int titleRes, DialogMessageBuilder message) {
        Action1<DismissOption> action = persuadeAction;
        return DialogBuilder.create(activity.getString(titleRes))
                .message(message)
                .positiveButtonText("去开启")
                .negativeButtonText("取消")
                .showCloseImage(false)
                .dismissAction(option -> {
                    if (action != null) {
                        action.invoke(option);
                    }
                })
                .build();
    }
}
