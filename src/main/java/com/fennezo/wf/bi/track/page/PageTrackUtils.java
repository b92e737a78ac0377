package com.fennezo.wf.bi.track.page;

import android.content.Context;

import com.shouhuclean.adsstatebaidupit.temp.Bi;
import com.shouhuclean.adsstatebaidupit.temp.BiEventModel;

/**
 * Reports a click on a page element: the page (the context's class), and the element's name.
 */
public class PageTrackUtils {

    public static void trackElement(Context context, String eventName, String elementName) {
        PageBrowseEventModel element = new PageBrowseEventModel();
        // The page is recorded as the context's runtime class name, so an application context
        // reports the application class, not a page.
        element.setElementSource(context.getClass().getName());
        element.setElementName(elementName);
        BiEventModel<PageBrowseEventModel> biEventModel = new BiEventModel<>();
        biEventModel.setEventName(eventName);
        biEventModel.setPropertiesObject(element);
        Bi.track(biEventModel);
    }
}
