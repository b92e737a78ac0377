/*
 * Base for full-screen pages. onCreate inflates a shared frame that holds the toolbar, the loading
 * indicator and bs_content, puts the subclass layout from getLayoutId into bs_content, binds
 * ButterKnife fields and then calls attachActivity. As a result, both @BindView fields and view
 * bindings are ready when attachActivity runs. It also offers toolbar, loading and persuade-dialog
 * helpers that act on the shared frame.
 */
package com.fennezo.wf.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.fennezo.wf.R;
import com.fennezo.wf.databinding.ActivityBaseBinding;

import butterknife.ButterKnife;

/**
 * @Describe Activity基类: toolbar, loading indicator and the subclass layout in bs_content.
 */
public abstract class BaseActivity extends AppCompatActivity {

    ActivityBaseBinding baseBinding;
    protected DynamicDialogFragment persuadeDialog;

    protected abstract int getLayoutId();

    protected abstract void attachActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());
        // Inflated with bsContent as the attached parent, so the subclass root becomes its first
        // child, which subclasses bind to.
        getLayoutInflater().inflate(getLayoutId(), baseBinding.bsContent);
        baseBinding.toolbarLeft.setOnClickListener(v -> onToolbarClick());
        // Bound only after both layouts are in place, because @BindView lookups need the views to
        // exist.
        ButterKnife.bind(this);
        attachActivity();
    }

    protected void showToolbarIcon() {
        baseBinding.toolbarBack.setVisibility(View.VISIBLE);
    }

    protected void showToolbarIcon(int drawableRes) {
        baseBinding.toolbarBack.setImageResource(drawableRes);
        showToolbarIcon();
    }

    protected void setToolbarTitle(String title) {
        baseBinding.toolbarTitle.setText(title);
    }

    /**
     * By default the toolbar's left area closes the page; subclasses override this to change it.
     */
    protected void onToolbarClick() {
        finish();
    }

    protected void showLoading() {
        baseBinding.avi.setVisibility(View.VISIBLE);
        baseBinding.avi.show();
    }

    protected void hideLoading() {
        baseBinding.avi.setVisibility(View.GONE);
        baseBinding.avi.hide();
    }

    protected void showPersuadeDialog() {
        persuadeDialog = DialogFactory.createPersuadeDialog(this, R.string.persuade_dialog_title,
                R.string.persuade_dialog_text, R.string.persuade_dialog_positive,
                R.string.persuade_dialog_negative, null);
        persuadeDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    protected void dismissPersuadeDialog() {
        if (persuadeDialog != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state
            // is saved; clearing the field makes a repeat call do nothing.
            persuadeDialog.dismissAllowingStateLoss();
            persuadeDialog = null;
        }
    }

    public void startActivityWithFinished(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }
}
