/*
 * Runs the picture scan on PictureManager, showing a looping animation and the scanned size as it
 * grows, then hands over to PictureCleanActivity. attachActivity sets the starting text,
 * subscribes to the scan with results delivered on the main thread, and installs a global RxJava
 * error handler. isScanning stays true until the scan completes or fails; while it is true, back
 * and the toolbar icon open a dialog instead of leaving, and onDestroy releases the manager. A
 * normal finish leaves the manager's lists in place for the next screen.
 */
package com.fennezo.wf.activity.picture;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.base.BaseAnimActivity;
import com.fennezo.wf.base.DialogFactory;
import com.fennezo.wf.fragment.CustomizePermissionActivity;
import com.fennezo.wf.manager.PictureManager;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.custom.permission.StormPermission;
import com.custom.permission.option.PermissionRationaleOption;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

public class PictureScanningActivity extends BaseAnimActivity {
    private static final String TAG = PictureCleanActivity.class.getSimpleName();

    @BindView(R.id.image_scanning_animation_view)
    LottieAnimationView imageScanningAnimationView;

    @BindView(R.id.text_scanned_size)
    TextView textScannedSize;

    private Disposable disposable;

    /**
     * Set when the scan starts and cleared by onComplete or onError; it decides whether leaving
     * needs the dialog and whether onDestroy releases the manager.
     */
    boolean isScanning = false;
    /**
     * Cleared when the user quits from the dialog, so scan updates arriving afterwards no longer
     * touch the text.
     */
    boolean needUpdateScannedSize = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_picture;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.image_clean_title));
        initView();
        executeScan();
        // Errors RxJava cannot deliver, such as ones raised after dispose, go to the log instead
        // of the default crash; this handler applies to the whole process.
        RxJavaPlugins.setErrorHandler(e -> {
            Log.d(TAG, "RxJavaPlugins: " + e.getMessage());
        });
    }

    private void executeScan() {
        isScanning = true;
        // Emissions are moved to the main thread, where onNext writes the view; the returned
        // Disposable is what onNext and onDestroy check.
        disposable = PictureManager.getInstance().executeScan()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNext, this::onError, this::onComplete);
    }

    @Override
    protected void onToolbarClick() {
        if (isScanning) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (isScanning) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops scan callbacks before the shared manager is released; a finished scan
        // leaves its lists to PictureCleanActivity and its pages, which read them after this.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // Only a scan that has not finished, as when the user backs out through the dialog,
        // releases the manager; after onComplete or onError the flag is false and the results
        // stay.
        if (isScanning) {
            PictureManager.getInstance().release();
        }
        if (imageScanningAnimationView != null) {
            imageScanningAnimationView.cancelAnimation();
            imageScanningAnimationView.clearAnimation();
        }
        dismissPersuadeDialog();
        super.onDestroy();
    }

    @Override
    protected void showPersuadeDialog() {
        persuadeDialog = DialogFactory.createPersuadeDialog(this,
                R.string.persuade_dialog_title,
                R.string.persuade_dialog_text,
                R.string.persuade_dialog_positive,
                R.string.persuade_dialog_negative,
                option -> {
                    // Only NEGATIVE leaves: it stops text updates, posts event 1011 with a Pair of
                    // (1, 1), and finishes, so onDestroy runs while isScanning is still true.
                    switch (option) {
                        case NEGATIVE:
                            needUpdateScannedSize = false;
                            EventBus.getDefault().post(new EventBusMessage<>(1011, new Pair<>(1, 1)));
                            finish();
                            break;
                        default:
                            break;
                    }
                });
        persuadeDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());
    }

    private void initView() {
        final SpannableString spannable = new SpannableString("已扫描出0B图片");
        // Characters 4 and 5, the "0B", are drawn at 72 px; the end index 6 is exclusive.
        spannable.setSpan(new AbsoluteSizeSpan(72), 4, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textScannedSize.setText(spannable);

        // A repeat count of Integer.MAX_VALUE keeps the animation looping for the whole scan.
        imageScanningAnimationView.setRepeatCount(Integer.MAX_VALUE);
    }

    public static void start(Context context) {
        // A context that is not a FragmentActivity starts nothing; otherwise the screen opens only
        // once storage permission is granted, and a denial does nothing.
        if (context instanceof FragmentActivity) {
            StormPermission.with(((FragmentActivity) context))
                    .rationaleOption(PermissionRationaleOption.NONE)
                    .permission("STORAGE")
                    .withPersuadePage(false)
                    .onCustomizeActivityClass(CustomizePermissionActivity.class)
                    .onGuideOptionCode(0)
                    .onGranted(permissions -> {
                        context.startActivity(new Intent(context, PictureScanningActivity.class));
                    })
                    .onDenied(permissions -> {
                    })
                    .request();
        }
    }

    private void onNext(SpannableStringBuilder spanText) {
        // observeOn posts to the main looper, so disposable is already assigned by the time this
        // runs.
        if (!disposable.isDisposed() && needUpdateScannedSize) {
            textScannedSize.setText(spanText);
        }
    }

    /**
     * A scan error is logged and ends the scanning state, so back and the toolbar leave the screen.
     */
    private void onError(Throwable e) {
        Log.d(TAG, "onScanError: " + e.getMessage());
        isScanning = false;
    }

    private void onComplete() {
        isScanning = false;
        intentActivity();
    }

    /**
     * finish comes first, but isScanning is already false, so onDestroy keeps the scan lists that
     * PictureCleanActivity reads.
     */
    private void intentActivity() {
        finish();
        PictureCleanActivity.start(PictureScanningActivity.this);
    }
}
