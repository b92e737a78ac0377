package com.custom.dynamic.uicomponents.option;

/** Stand-in (dialog library): style of a dynamic dialog's positive button (default: blue). */
public enum PositiveButtonStyleOption {
    FRAMEWORK_DIALOG_POSITIVE_RED
}
