package com.custom.dynamic.uicomponents.widget.spannable;

import android.text.style.ForegroundColorSpan;

/** Stand-in (dialog library): a text colour span that remembers the range it is meant for. */
public class HighlightSpan extends ForegroundColorSpan {
    private final int start;
    private final int end;

    public HighlightSpan(int color, int start, int end) {
        super(color);
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
