/*
 * Pairs each click-event constant with the string sent as its event name, returned by
 * getEventName.
 */
package com.fennezo.wf.bi.track.page;

/**
 * Names of the element-click events.
 */
public enum PageClickType {
    APP_CLICK("app_click"),
    APP_WARNING("app_warning");

    private final String eventName;

    PageClickType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
