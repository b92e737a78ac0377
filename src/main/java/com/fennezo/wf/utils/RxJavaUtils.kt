package com.fennezo.wf.utils

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Every [periodMs] milliseconds, on the main thread, a value falling from 1 towards 0 over [seconds] seconds and
 * then below 0; the observer ends the run itself on the first negative value.
 */
fun timeNext(activity: Activity, seconds: Int, periodMs: Int, observer: Observer<Double>) {
    Observable.interval(periodMs.toLong(), TimeUnit.MILLISECONDS)
        .map { 1.0 - (it + 1) * periodMs / (seconds * 1000.0) }
        .subscribeWhileAlive(activity, observer)
}

/**
 * Completes [observer] on the main thread after [seconds] seconds.
 */
fun autoNext(activity: Activity, seconds: Long, observer: Observer<Long>) {
    // The timer emits 0 once and then completes.
    Observable.timer(seconds, TimeUnit.SECONDS).subscribeWhileAlive(activity, observer)
}

/**
 * Only onNext and onComplete are dropped once the activity is destroyed; onSubscribe and onError
 * go straight to observer.
 */
private fun <T : Any> Observable<T>.subscribeWhileAlive(activity: Activity, observer: Observer<T>) {
    observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<T> by observer {
        override fun onNext(t: T) {
            if (!activity.isDestroyed) observer.onNext(t)
        }

        override fun onComplete() {
            if (!activity.isDestroyed) observer.onComplete()
        }
    })
}
