package com.fennezo.wf.utils.bus;

import androidx.core.util.Pair;

/**
 * EventBus event: a type code and an optional pair of values.
 */
public class EventBusMessage<A, B> {

    private final int type;
    /**
     * May be null when the type alone is the message.
     */
    private final Pair<A, B> message;

    public EventBusMessage(int type, Pair<A, B> message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public Pair<A, B> getMessage() {
        return message;
    }
}
