package com.custom.dynamic.uicomponents.option;

/** Stand-in (dialog library): which buttons a dynamic dialog shows. */
public enum ButtonOption {
    BOTH
}
