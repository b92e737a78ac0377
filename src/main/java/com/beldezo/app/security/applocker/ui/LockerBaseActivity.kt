/*
 * Base activity that gives each subclass a view model of the class it names in getViewModelClass.
 * onCreate gets the view model through a ViewModelProvider backed by LockerViewModelFactory, so
 * its constructor parameters are filled from the application.
 */
package com.beldezo.app.security.applocker.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class LockerBaseActivity<VM : ViewModel> : AppCompatActivity() {

    /**
     * The field is lateinit, so reading it before this class's onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the instance across recreation, for example on rotation, so the
        // factory builds a new one only when none is stored.
        viewModel = ViewModelProvider(this, LockerViewModelFactory(application)).get(getViewModelClass())
    }
}
