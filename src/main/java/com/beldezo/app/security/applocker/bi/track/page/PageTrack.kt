/*
 * Lets this package use two page-tracking types from another package under the same names, as type
 * aliases.
 */
package com.beldezo.app.security.applocker.bi.track.page

typealias PageClickType = com.fennezo.wf.bi.track.page.PageClickType
typealias PageTrackUtils = com.fennezo.wf.bi.track.page.PageTrackUtils
