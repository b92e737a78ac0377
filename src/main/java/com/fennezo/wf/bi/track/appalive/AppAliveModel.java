/*
 * Holds whether the app is in the foreground and a step label, and sends them as an app-alive
 * analytics event. track builds a new model, wraps it in a BiEventModel under the APP_ALIVE event
 * name and hands it to Bi.track. Any exception thrown along the way is swallowed, so callers never
 * see a failure and the event is simply lost.
 */
package com.fennezo.wf.bi.track.appalive;

import com.fennezo.wf.bi.track.EventType;
import com.shouhuclean.adsstatebaidupit.temp.Bi;
import com.shouhuclean.adsstatebaidupit.temp.BiEventModel;

public class AppAliveModel {
    private boolean isForeground;
    private String step;

    public boolean isForeground() {
        return isForeground;
    }

    public void setForeground(boolean foreground) {
        isForeground = foreground;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public static void track(boolean isForeground, String step) {
        try {
            BiEventModel<AppAliveModel> biEventModel = new BiEventModel<>();
            AppAliveModel appAliveModel = new AppAliveModel();
            appAliveModel.setForeground(isForeground);
            appAliveModel.setStep(step);
            biEventModel.setEventName(EventType.APP_ALIVE.getEventName());
            biEventModel.setPropertiesObject(appAliveModel);
            Bi.track(biEventModel);
        } catch (Exception ignore) {
        }
    }
}
