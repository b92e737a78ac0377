/*
 * Builds view models by reflection: it picks the first public constructor marked @Inject and fills
 * each parameter according to its type. Three known types get a fresh instance built on the
 * application, and any other type gets the application itself. LockerBaseActivity hands this
 * factory to ViewModelProvider, which calls create only when no view model is stored yet.
 */
package com.beldezo.app.security.applocker.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beldezo.app.security.applocker.data.AppLockerPreferences
import com.beldezo.app.security.applocker.data.database.lockedapps.LockedAppsDao
import com.beldezo.app.security.applocker.util.helper.file.FileManager
import javax.inject.Inject

/** Builds a view model through its @Inject constructor, handing each parameter by type. */
class LockerViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class.constructors lists only public constructors, so a class without a public @Inject
        // constructor throws NoSuchElementException here.
        val constructor = modelClass.constructors.first { it.isAnnotationPresent(Inject::class.java) }
        // Parameters are filled in order. For example, a constructor that takes
        // (AppLockerPreferences, LockedAppsDao) gets a new instance of each, built on the
        // application.
        return modelClass.cast(constructor.newInstance(*constructor.parameterTypes.map { provide(it) }.toTypedArray()))!!
    }

    /**
     * A parameter of any other type is given the application; if the application cannot be passed
     * as that type, newInstance throws IllegalArgumentException.
     */
    private fun provide(type: Class<*>): Any = when (type) {
        // Each call builds a new object, so two view models never share a preferences or database
        // helper instance.
        AppLockerPreferences::class.java -> AppLockerPreferences(application)
        LockedAppsDao::class.java -> LockedAppsDao(application)
        FileManager::class.java -> FileManager(application)
        else -> application
    }
}
