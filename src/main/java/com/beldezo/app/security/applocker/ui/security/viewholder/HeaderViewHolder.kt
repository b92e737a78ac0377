/*
 * Shows the header row of the locked apps list from an AppLockItemHeaderViewState. create inflates
 * the header layout unattached for RecyclerView to add, and bind sets the state and runs pending
 * bindings at once, so a reused header is drawn with its new values.
 */
package com.beldezo.app.security.applocker.ui.security.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.beldezo.app.security.applocker.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.beldezo.app.security.applocker.R
import com.beldezo.app.security.applocker.databinding.ItemLockedListHeaderBinding
import com.beldezo.app.security.applocker.ui.security.AppLockItemHeaderViewState

class HeaderViewHolder(private val binding: ItemLockedListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(headerViewState: AppLockItemHeaderViewState) {
		binding.viewState = headerViewState
		binding.executePendingBindings()
	}

	companion object {

		fun create(parent: ViewGroup): HeaderViewHolder {
			val binding = DataBindingUtil.inflate<ItemLockedListHeaderBinding>(
				LayoutInflater.from(parent.context),
				R.layout.item_locked_list_header,
				parent,
				false
			)
			return HeaderViewHolder(binding)
		}
	}
}
