/*
 * Builds the app's two dialog shapes from string resource ids resolved through the given activity.
 * The persuade dialog has a red positive button; the confirm dialog shows only a title with fixed
 * OK and cancel texts. Neither shows a close image, and the class holds static factories only.
 */
package com.fennezo.wf.base;

import android.app.Activity;

import androidx.core.util.Pair;

import com.fennezo.wf.R;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DialogMessageBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption;
import com.custom.dynamic.uicomponents.utils.action.Action1;

import org.greenrobot.eventbus.EventBus;

public class DialogFactory {
    private DialogFactory(){
        // Any attempt to instantiate the class, reflection included, fails with this exception.
        throw new IllegalStateException("Utility class: " + DialogFactory.class.getName());
    }

    public static DynamicDialogFragment createPersuadeDialog(Activity mActivity,int titleRes,int messageRes,int positiveRes,int negativeRes, Action1<DismissOption> action){

        return DialogBuilder.create(mActivity.getString(titleRes))
                .message(DialogMessageBuilder.create()
                        .addMessage(mActivity.getString(messageRes)))
                .positiveButtonStyleOption(PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_RED)
                .positiveButtonText(mActivity.getString(positiveRes))
                .negativeButtonText(mActivity.getString(negativeRes))
                .showCloseImage(false)
                .dismissAction(option->{
                        // A supplied action receives every dismiss option and replaces the default
                        // handling below entirely.
                        if(action!=null){
                            action.invoke(option);
                        }else{
                            // Without an action, only NEGATIVE does anything: it finishes the
                            // activity, then posts event code 1011 with the pair (1, 1). Any other
                            // dismiss is ignored.
                            switch (option) {
                                case NEGATIVE:
                                    mActivity.finish();
                                    EventBus.getDefault().post(new EventBusMessage<>(1011, new Pair<>(1, 1)));
                                    break;
                                default:
                                    break;
                            }
                        }

                })
                .build();

    }

    /**
     * A title with OK and cancel buttons; the action hears which way it was closed.
     */
    public static DynamicDialogFragment createConfirmDialog(Activity mActivity, int titleRes, Action1<DismissOption> action) {
        return DialogBuilder.create(mActivity.getString(titleRes))
                .positiveButtonText(mActivity.getString(R.string.text_confirm_ok))
                .negativeButtonText(mActivity.getString(R.string.text_confirm_cancel))
                .showCloseImage(false)
                .dismissAction(action)
                .build();
    }

}
