/*
 * Hosts a PermissionFragment in the R.id.content container of its layout. start() opens it with no
 * extras, and attachActivity shows the toolbar icon, then swaps the fragment in with a single
 * replace transaction.
 */
package com.fennezo.wf.activity.permission;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.fennezo.wf.R;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.fragment.PermissionFragment;

public class PermissionActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_two;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content,new PermissionFragment());
        transaction.commit();

    }


}
