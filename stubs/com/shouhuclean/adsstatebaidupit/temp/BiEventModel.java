package com.shouhuclean.adsstatebaidupit.temp;

/**
 * Stand-in for the ad SDK's analytics event: a name and its properties.
 */
public class BiEventModel<T> {
    private String eventName;
    private T propertiesObject;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setPropertiesObject(T propertiesObject) {
        this.propertiesObject = propertiesObject;
    }

    @Override
    public String toString() {
        return eventName + " " + new com.google.gson.Gson().toJson(propertiesObject);
    }
}
