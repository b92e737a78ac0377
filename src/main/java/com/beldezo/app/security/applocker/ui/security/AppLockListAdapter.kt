/*
 * Shows a mixed list of header and app rows and picks the view type from each item's class. A tap
 * on an app row goes back through appItemClicked.
 */
package com.beldezo.app.security.applocker.ui.security

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.app.security.applocker.ui.security.viewholder.AppLockItemViewHolder
import com.beldezo.app.security.applocker.ui.security.viewholder.HeaderViewHolder

/** Headers and app rows; a row's lock icon reports its app. */
class AppLockListAdapter(
    private val appItemClicked: (AppLockItemItemViewState) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = emptyList()

    /**
     * Each call replaces the whole list and redraws every row; LockerMainViewModel publishes a new
     * list on each change.
     */
    fun setItems(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Any item that is not a header gets type 1 and must be an AppLockItemItemViewState, because
     * onBindViewHolder casts it.
     */
    override fun getItemViewType(position: Int) = if (items[position] is AppLockItemHeaderViewState) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) HeaderViewHolder.create(parent) else AppLockItemViewHolder.create(parent, appItemClicked)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as AppLockItemHeaderViewState)
            is AppLockItemViewHolder -> holder.bind(items[position] as AppLockItemItemViewState)
        }
    }
}
