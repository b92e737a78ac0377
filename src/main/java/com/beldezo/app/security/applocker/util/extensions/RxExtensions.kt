/*
 * Runs a block once on the IO scheduler and lets a Disposable be added to a CompositeDisposable
 * with +=.
 */
package com.beldezo.app.security.applocker.util.extensions

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun doOnBackground(block: () -> Unit): Disposable =
    Completable.fromAction(block).subscribeOn(Schedulers.io()).subscribe()

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
