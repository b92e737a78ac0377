/*
 * Builds Intents for activities and broadcasts, copying a Map or a single key-value pair into
 * extras. Each value goes to the putExtra overload matching its runtime type. Overloads without a
 * Context use the application instance from MainApplication. Every activity intent gets
 * FLAG_ACTIVITY_NEW_TASK so it can start from that context, while broadcast intents never get the
 * flag. All paths end in the four-argument getIntent.
 */
package com.fennezo.wf.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.fennezo.wf.base.MainApplication;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class IntentUtils {

    public static Intent getActivityIntent(Class<? extends Activity> activity) {
        return getIntent(MainApplication.Companion.getInstance(), activity, null, true);
    }

    /**
     * A null value matches no type test in putExtra, so the key is left out instead of stored as
     * null.
     */
    public static Intent getActivityIntent(Class<? extends Activity> activity, String key,
                                           Object value) {
        Intent intent = getActivityIntent(activity);
        return putExtra(intent, key, value);
    }

    public static Intent getActivityIntent(Class<? extends Activity> activity,
                                           Map<String, Object> params) {
        Intent intent = getActivityIntent(activity);
        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, Object>> set = params.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                intent = putExtra(intent, entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }

    /**
     * The first matching instanceof wins, so test order decides the overload: a value that is both
     * Serializable and Parcelable is stored as Serializable. A value matching no test, including
     * null, leaves the intent unchanged. The same intent object is returned for chaining.
     */
    public static Intent putExtra(Intent intent, String key, Object value) {
        if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof String[]) {
            intent.putExtra(key, (String[]) value);
        } else if (value instanceof boolean[]) {
            intent.putExtra(key, (boolean[]) value);
        } else if (value instanceof short[]) {
            intent.putExtra(key, (short[]) value);
        } else if (value instanceof int[]) {
            intent.putExtra(key, (int[]) value);
        } else if (value instanceof long[]) {
            intent.putExtra(key, (long[]) value);
        } else if (value instanceof float[]) {
            intent.putExtra(key, (float[]) value);
        } else if (value instanceof double[]) {
            intent.putExtra(key, (double[]) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof byte[]) {
            intent.putExtra(key, (byte[]) value);
        } else if (value instanceof char[]) {
            intent.putExtra(key, (char[]) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Parcelable[]) {
            intent.putExtra(key, (Parcelable[]) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(key, (CharSequence) value);
        } else if (value instanceof CharSequence[]) {
            intent.putExtra(key, (CharSequence[]) value);
        }
        return intent;
    }

    /**
     * A null targetClass gives an intent with no component, and a null action leaves the action
     * unset. With both null the result is an empty Intent plus any flag.
     */
    public static Intent getIntent(Context context, Class<?> targetClass, String action,
                                   boolean startNewTask) {
        Intent intent = new Intent();
        if (targetClass != null) {
            intent.setClass(context, targetClass);
        }
        if (action != null) {
            intent.setAction(action);
        }
        // 如果非Acitvity Context调用，必须标记FLAG_ACTIVITY_NEW_TASK
        if (startNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent getBroadCastIntent(String action) {
        // No receiver class and only an action, so the intent is implicit and reaches receivers
        // registered for that action.
        return getBroadCastIntent(MainApplication.Companion.getInstance(), null, action);
    }

    public static Intent getBroadCastIntent(Context context,
                                            Class<? extends BroadcastReceiver> receiver, String action) {
        return getIntent(context, receiver, action);
    }

    public static Intent getBroadCastIntent(Class<? extends BroadcastReceiver> receiver) {
        return getBroadCastIntent(MainApplication.Companion.getInstance(), receiver, null);
    }

    /**
     * Goes through the three-argument getIntent, so broadcast intents carry no
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent getBroadCastIntent(Class<? extends BroadcastReceiver> receiver,
                                            String action) {
        return getIntent(MainApplication.Companion.getInstance(), receiver, action);
    }

    /**
     * 获取带参数的广播Intent
     */
    public static Intent getBroadCastIntent(Class<? extends BroadcastReceiver> broadcast,
                                            String action, Map<String, Object> params) {
        Intent intent = getBroadCastIntent(broadcast, action);
        // Each entry goes through putExtra, so null or unsupported values drop their keys.
        if (params != null && !params.isEmpty()) {
            Set<Map.Entry<String, Object>> set = params.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                intent = putExtra(intent, entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }

    /**
     * Delegates with startNewTask set to false.
     */
    public static Intent getIntent(Context context, Class<?> targetClass, String action) {
        return getIntent(context, targetClass, action, false);
    }
}
