/*
 * Describes one suggested volume setting: an icon resource id, a title, an int suggested volume
 * and an int volume type taken from the four VOLUME_ constants. It implements VolumeUiModel so it
 * can sit in the same list as VolumeMaxButtonUiModel.
 */
package com.fennezo.wf.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class VolumeSuggestUiModel implements VolumeUiModel {
    private int    iconRes;
    private String suggestTitle;
    private int    suggestVolume;
    @VolumeSuggestType
    private int    volumeType;

    public VolumeSuggestUiModel(int iconRes, String suggestTitle, int suggestVolume, int volumeType) {
        this.iconRes = iconRes;
        this.suggestTitle = suggestTitle;
        this.suggestVolume = suggestVolume;
        this.volumeType = volumeType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getSuggestTitle() {
        return suggestTitle;
    }

    public void setSuggestTitle(String suggestTitle) {
        this.suggestTitle = suggestTitle;
    }

    public int getSuggestVolume() {
        return suggestVolume;
    }

    public void setSuggestVolume(int suggestVolume) {
        this.suggestVolume = suggestVolume;
    }

    public int getVolumeType() {
        return volumeType;
    }

    public void setVolumeType(int volumeType) {
        this.volumeType = volumeType;
    }

    @Override
    public String toString() {
        return "VolumeSuggestUiModel{" +
                "iconRes=" + iconRes +
                ", suggestTitle='" + suggestTitle + '\'' +
                ", suggestVolume=" + suggestVolume +
                ", volumeType=" + volumeType +
                '}';
    }

    /**
     * Values run from VOLUME_SONG as 0 to VOLUME_REST as 3, and an instance stores whichever int
     * the caller passes. For example, new VolumeSuggestUiModel(icon, title, 60, VOLUME_WORK)
     * stores 2 as the type and 60 as the volume.
     */
    public static final int VOLUME_SONG  = 0;
    public static final int VOLUME_VIDEO = 1;
    public static final int VOLUME_WORK  = 2;
    public static final int VOLUME_REST  = 3;

    /**
     * 声音类型
     */
    @Target ( {ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @Retention ( RetentionPolicy.SOURCE)
    public @interface VolumeSuggestType {
    }
}
