/*
 * Maps each analytics event constant to the string it is reported under, which getEventName
 * returns.
 */
package com.fennezo.wf.bi.track;

/**
 * Names of the analytics events.
 */
public enum EventType {
    APP_ALIVE("app_alive"),
    FUNCTION("function"),
    PAGE_BROWSE("page_browse");

    private final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
