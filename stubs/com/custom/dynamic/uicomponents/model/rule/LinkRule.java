package com.custom.dynamic.uicomponents.model.rule;

import android.view.View;

/** Stand-in (dialog library): the range [start, end) of a message shown as a link; a null listener only highlights it. */
public class LinkRule {
    public final int start;
    public final int end;
    public final View.OnClickListener listener;

    public LinkRule(int start, int end, View.OnClickListener listener) {
        this.start = start;
        this.end = end;
        this.listener = listener;
    }
}
