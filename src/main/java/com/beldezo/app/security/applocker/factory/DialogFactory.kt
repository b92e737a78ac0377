/*
 * Gives this package the name DialogFactory for a base dialog factory from another package, as a
 * type alias.
 */
package com.beldezo.app.security.applocker.factory

typealias DialogFactory = com.fennezo.wf.base.DialogFactory
