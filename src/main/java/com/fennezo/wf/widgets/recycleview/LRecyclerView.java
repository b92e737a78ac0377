/*
 * Wraps the caller's adapter in an inner adapter that puts the header views at list positions 0 to
 * headers−1 and the adapter's items after them. An observer on the caller's adapter shifts each
 * range it reports by the header count before passing it on, so updates land on the right rows.
 * Headers get their own range of view types, and clicks are turned back into adapter positions.
 */
package com.fennezo.wf.widgets.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fennezo.wf.databinding.ViewLrvBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView (layout view_lrv) that shows header views above the adapter's items. Item clicks
 * report the adapter's position; notifyItemRemoved takes the list position, headers included.
 */
public class LRecyclerView extends FrameLayout {

    /**
     * Header i gets view type MIN_VALUE + i, a range the inner adapter maps back to the header
     * list; the adapter's own view types must stay outside it.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    private final ViewLrvBinding binding;
    private final List<View> headers = new ArrayList<>();
    private final WrapAdapter wrapAdapter = new WrapAdapter();
    private RecyclerView.Adapter adapter;
    private OnItemClickListener onItemClickListener;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
            // With 2 headers, a change the adapter reports at position 3 becomes a change at list
            // position 5.
            wrapAdapter.notifyItemRangeChanged(start + headers.size(), count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            wrapAdapter.notifyItemRangeInserted(start + headers.size(), count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            wrapAdapter.notifyItemRangeRemoved(start + headers.size(), count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            wrapAdapter.notifyItemMoved(from + headers.size(), to + headers.size());
        }
    };

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewLrvBinding.inflate(LayoutInflater.from(context), this, true);
        binding.srl.setEnabled(false);
        binding.rv.setAdapter(wrapAdapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.rv.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return binding.rv.getLayoutManager();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The old adapter is unhooked so its later changes stop reaching this list; a null adapter
        // leaves only the headers.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // A new adapter changes every position after the headers, so the whole list is refreshed.
        wrapAdapter.notifyDataSetChanged();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        binding.rv.addItemDecoration(decoration);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // A new header goes just after the existing ones and before every item, so the insert is
        // reported at that index.
        wrapAdapter.notifyItemInserted(headers.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Rebinding every row lets holders already on screen pick up the listener, which is only
        // attached in onBindViewHolder.
        wrapAdapter.notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        wrapAdapter.notifyDataSetChanged();
    }

    public void notifyItemRemoved(int position) {
        wrapAdapter.notifyItemRemoved(position);
    }

    private class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return headers.size() + (adapter == null ? 0 : adapter.getItemCount());
        }

        @Override
        public int getItemViewType(int position) {
            // Positions past the headers exist only when an adapter is set, since getItemCount
            // counts no items otherwise.
            return position < headers.size() ? TYPE_HEADER + position : adapter.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
                View header = headers.get(viewType - TYPE_HEADER);
                // A view can have only one parent, so a header still held by an earlier parent is
                // detached before it is wrapped again.
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                // Header views without layout params get full width and their own height.
                if (header.getLayoutParams() == null) {
                    header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new RecyclerView.ViewHolder(header) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Forwards with an empty payload list, which asks the adapter for a full bind.
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // Header views are shown as given and never bound.
            if (position < headers.size()) {
                return;
            }
            adapter.onBindViewHolder(holder, position - headers.size(), payloads);
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time and shifted back, so moves since binding
                    // are counted; a result below 0, as when the holder has no position, is
                    // ignored.
                    int p = holder.getAdapterPosition() - headers.size();
                    if (p >= 0) {
                        onItemClickListener.onItemClick(v, p);
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid every view type below MIN_VALUE + header count is a header, and
            // it is stretched across all spans.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams && holder.getItemViewType() < TYPE_HEADER + headers.size()) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
