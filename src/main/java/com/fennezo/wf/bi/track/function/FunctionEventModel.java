/*
 * Records use of an app feature as a function analytics event, keyed by the screen it came from.
 * Each track overload creates a new model, fills function_source plus either a numeric value or a
 * step label, and wraps it in a BiEventModel named by EventType.FUNCTION before passing it to
 * Bi.track. Exceptions are caught and dropped, so a failed event leaves no trace.
 */
package com.fennezo.wf.bi.track.function;

import android.app.Activity;

import com.fennezo.wf.bi.track.EventType;
import com.shouhuclean.adsstatebaidupit.temp.Bi;
import com.shouhuclean.adsstatebaidupit.temp.BiEventModel;

public class FunctionEventModel {

    public String getFunction_source() {
        return function_source;
    }

    public void setFunction_source(String function_source) {
        this.function_source = function_source;
    }

    private String function_source;

    public int getFunction_value() {
        return function_value;
    }

    public void setFunction_value(int function_value) {
        this.function_value = function_value;
    }

    private int function_value;

    public String getFunction_step() {
        return function_step;
    }

    public void setFunction_step(String function_step) {
        this.function_step = function_step;
    }

    private String function_step;

    /**
     * Sets only the numeric value, so function_step stays null. The source is the activity's fully
     * qualified class name; a null activity throws inside the try and no event is sent.
     */
    public static void track(Activity activity, int function_value) {
        try {
            BiEventModel<FunctionEventModel> biEventModel = new BiEventModel<>();
            FunctionEventModel functionEventModel = new FunctionEventModel();
            functionEventModel.setFunction_source(activity.getClass().getName());
            functionEventModel.setFunction_value(function_value);
            biEventModel.setEventName(EventType.FUNCTION.getEventName());
            biEventModel.setPropertiesObject(functionEventModel);
            Bi.track(biEventModel);
        } catch (Exception ignore) {
        }
    }

    /**
     * Sets the step label instead of the number, so function_value keeps its default of zero.
     */
    public static void track(Activity activity, String function_step) {
        try {
            BiEventModel<FunctionEventModel> biEventModel = new BiEventModel<>();
            FunctionEventModel functionEventModel = new FunctionEventModel();
            functionEventModel.setFunction_source(activity.getClass().getName());
            functionEventModel.setFunction_step(function_step);
            biEventModel.setEventName(EventType.FUNCTION.getEventName());
            biEventModel.setPropertiesObject(functionEventModel);
            Bi.track(biEventModel);
        } catch (Exception ignore) {
        }
    }

    /**
     * For callers without an Activity instance. The given name is used as the source exactly as
     * passed, with no class lookup.
     */
    public static void track(String activityName, String function_step) {
        try {
            BiEventModel<FunctionEventModel> biEventModel = new BiEventModel<>();
            FunctionEventModel functionEventModel = new FunctionEventModel();
            functionEventModel.setFunction_source(activityName);
            functionEventModel.setFunction_step(function_step);
            biEventModel.setEventName(EventType.FUNCTION.getEventName());
            biEventModel.setPropertiesObject(functionEventModel);
            Bi.track(biEventModel);
        } catch (Exception ignore) {
        }
    }
}
