package com.custom.dynamic.uicomponents.option;

/** Stand-in (dialog library): which way a dynamic dialog was closed; NEUTRAL = close image, outside touch or back. */
public enum DismissOption {
    POSITIVE, NEGATIVE, NEUTRAL
}
