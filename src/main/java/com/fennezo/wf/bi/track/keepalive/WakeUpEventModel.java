/*
 * Carries the channel and step of an app wake-up for analytics. Gson's @SerializedName writes the
 * fields under the keys wakeup_channel and wakeup_step.
 */
package com.fennezo.wf.bi.track.keepalive;

import com.google.gson.annotations.SerializedName;

public class WakeUpEventModel {
    /**
     * 唤醒渠道
     */
    @SerializedName("wakeup_channel")
    private String wakeupChannel;
    /**
     * 唤醒步骤
     */
    @SerializedName("wakeup_step")
    private String wakeupStep;

    public String getWakeupChannel() {
        return wakeupChannel;
    }

    public void setWakeupChannel(String wakeupChannel) {
        this.wakeupChannel = wakeupChannel;
    }

    public String getWakeupStep() {
        return wakeupStep;
    }

    public void setWakeupStep(String wakeupStep) {
        this.wakeupStep = wakeupStep;
    }

    /**
     * Prints only the channel; the step is not part of the string.
     */
    @Override
    public String toString() {
        return "WakeUpEventModel{" +
                "wakeupChannel='" + wakeupChannel + '\'' +
                '}';
    }
}
