/*
 * Appends parts to one SpannableStringBuilder. A link part is coloured over its range, with the
 * end clamped to the part's length, and is made clickable when the rule has a listener.
 */
package com.custom.dynamic.uicomponents;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.model.rule.LinkRule;
import com.custom.dynamic.uicomponents.widget.spannable.HighlightSpan;

/** Stand-in (dialog library): builds a dialog message from text parts, some with link ranges. */
public class DialogMessageBuilder {
    static final int LINK_COLOR = Color.parseColor("#1E88E5");
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public static DialogMessageBuilder create() {
        return new DialogMessageBuilder();
    }

    public DialogMessageBuilder addMessage(String message) {
        text.append(message);
        return this;
    }

    /** The whole message is the link. */
    public DialogMessageBuilder addMessageWithLink(String message) {
        return addMessageWithLink(message, new LinkRule(0, message.length(), null));
    }

    public DialogMessageBuilder addMessageWithLink(String message, LinkRule rule) {
        int offset = text.length();
        text.append(message);
        int start = offset + rule.start, end = offset + Math.min(rule.end, message.length());
        text.setSpan(new HighlightSpan(LINK_COLOR, start, end), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (rule.listener != null) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    rule.listener.onClick(widget);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    CharSequence build() {
        return text;
    }
}
