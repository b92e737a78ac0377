/*
 * Binds one row of the app lock list to an AppLockItemItemViewState and reports taps on the row's
 * lock icon to an optional callback.
 */
package com.beldezo.app.security.applocker.ui.security.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.beldezo.app.security.applocker.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.databinding.ItemAppLockListBinding
import com.beldezo.app.security.applocker.ui.security.AppLockItemItemViewState

class AppLockItemViewHolder(private val binding: ItemAppLockListBinding,
							private val appItemClicked: ((viewState: AppLockItemItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {


	init {
		// The listener is registered once and reads the state bound at tap time, so a recycled row
		// reports its current item; bind must have run before any tap.
		binding.imageViewLock.setOnClickListener { appItemClicked?.invoke(binding.viewState!!) }
	}

	fun bind(appLockItemViewState: AppLockItemItemViewState) {
		binding.viewState = appLockItemViewState
		// Applies the new state now instead of waiting for the next frame, so a reused row is laid
		// out with the right data.
		binding.executePendingBindings()
	}

	companion object {

		fun create(parent: ViewGroup, appItemClicked: ((viewState: AppLockItemItemViewState) -> Unit)?): AppLockItemViewHolder {
			// Inflated with attachToRoot false because RecyclerView attaches the row itself.
			return AppLockItemViewHolder(DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.item_app_lock_list,
				parent,
				false
			), appItemClicked)
		}

	}
}
