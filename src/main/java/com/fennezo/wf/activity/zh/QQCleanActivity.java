/*
 * QQ version of the tabbed clean screen: sets the QQ title, reports IMPagerAdapter.QQ as its type,
 * and is launched through start with the clean-type extra the parent reads.
 */
package com.fennezo.wf.activity.zh;

import android.content.Context;
import android.content.Intent;

import com.fennezo.wf.R;
import com.fennezo.wf.adapter.IMPagerAdapter;
import com.fennezo.wf.manager.QQManager;

public class QQCleanActivity extends IMCleanActivity {

    @Override
    protected void attachActivity() {
        // Title is set before the parent's setup runs.
        setToolbarTitle(getString(R.string.qq_title));
        super.attachActivity();
    }

    @Override
    protected void onDestroy() {
        // Calls remove on the QQManager singleton before the parent tears down.
        QQManager.getInstance().remove();
        super.onDestroy();
    }

    public static void start(Context context, String cleanType) {
        Intent intent = new Intent(context, QQCleanActivity.class);
        intent.putExtra(KEY_CLEAN_TYPE, cleanType);
        context.startActivity(intent);
    }

    @Override
    protected int getImType() {
        return IMPagerAdapter.QQ;
    }
}
