package com.fennezo.wf.model;

/**
 * 声音类型的统一封装类
 */
public interface VolumeUiModel {
}
