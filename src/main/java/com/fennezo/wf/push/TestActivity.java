/*
 * When created, records a wake-up flag as true in the default MMKV store, skipping the write if no
 * default instance is returned, and logs the current process id twice at error level.
 */
package com.fennezo.wf.push;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mmkv.MMKV;

public class TestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            mmkv.encode("KEY_IS_GE_TUI_WAKE_UP", true);
        }
        Log.e("WAKE_UP", "个推成功拉起，当前进程 1 ：" + " , 进程id: " + android.os.Process.myPid());
        Log.e("WAKE_UP", "个推成功拉起，当前进程 2 ：" + " , 进程id: " + android.os.Process.myPid());
    }
}
