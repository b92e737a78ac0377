/*
 * Offers setContentView and inflate calls that build the hand-written binding classes of this
 * package. Both inflate the layout and find the binding's static bind(View) by reflection. The
 * reified type parameter tells them which binding class to build.
 */
package com.beldezo.app.security.applocker.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** DataBinding's calls, answered by the hand-written binding classes of this package. */
object DataBindingUtil {

    /**
     * Inflates with no parent, then makes the binding's root the activity's content view.
     */
    inline fun <reified T : ViewBinding> setContentView(activity: Activity, layoutId: Int): T =
        inflate<T>(activity.layoutInflater, layoutId, null, false).also { activity.setContentView(it.root) }

    inline fun <reified T : ViewBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        // Inflates without attaching, so that the root exists before the code below adds it.
        val root = inflater.inflate(layoutId, parent, false)
        // attachToParent set to true with a null parent throws NullPointerException from the !!
        // operator.
        if (attachToParent) parent!!.addView(root)
        // Calls T's static bind(View). A T without one throws NoSuchMethodException, and bind's
        // missing-view error arrives wrapped in an InvocationTargetException.
        return T::class.java.getMethod("bind", View::class.java).invoke(null, root) as T
    }
}
