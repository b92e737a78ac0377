/*
 * Gives subclasses one CompositeDisposable that onCleared clears, so work added to it is disposed
 * along with the view model.
 */
package com.beldezo.app.security.applocker.ui

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class RxAwareViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
