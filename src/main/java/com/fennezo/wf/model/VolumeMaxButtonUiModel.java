/*
 * Volume list entry that holds only a button status String, which is null until set. Implementing
 * VolumeUiModel lets it share one list with VolumeSuggestUiModel entries.
 */
package com.fennezo.wf.model;

public class VolumeMaxButtonUiModel implements VolumeUiModel {

    private String buttonStatus;

    public String getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    @Override
    public String toString() {
        return "VolumeMaxButtonUiModel{" +
                "buttonStatus='" + buttonStatus + '\'' +
                '}';
    }
}
