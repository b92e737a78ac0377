package com.custom.permission.option;

/** Stand-in (permission library): NONE goes straight to the request; DIALOG first says what is missing. */
public enum PermissionRationaleOption {
    NONE, DIALOG
}
