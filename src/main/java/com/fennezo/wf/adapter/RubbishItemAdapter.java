/*
 * Shows a list of junk-file entries, each row with an icon, a name, a formatted size and a
 * selection mark, and reports taps to a listener instead of changing the entries itself. setList
 * swaps the backing list and redraws every row. onBindViewHolder reads the entry at the row's
 * position. The click handler passes that position and the inverted selection flag to the
 * registered RubbishClickListener, and the mark only changes after the caller updates the entry
 * and the row is bound again.
 */
package com.fennezo.wf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.RubbishFileModel;
import com.fennezo.wf.utils.file.FileUtil;

import java.util.ArrayList;

public class RubbishItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Stays null until setList is called, and getItemCount reads it without a check, so a list has
     * to be set before the RecyclerView asks for rows.
     */
    private ArrayList<RubbishFileModel> mArrayList;

    public RubbishItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * May be null, in which case taps on rows do nothing.
     */
    RubbishClickListener mRubbishClickListener;

    public void setItemClickListener(RubbishClickListener listener) {
        this.mRubbishClickListener = listener;
    }

    /**
     * The adapter keeps the given list itself, so later edits to it only show after another notify
     * call.
     */
    public void setList(ArrayList<RubbishFileModel> mArrayList) {
        this.mArrayList = mArrayList;
        notifyDataSetChanged();
    }

    public ArrayList<RubbishFileModel> getList(){
        return mArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_clean_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            RubbishFileModel rubbishFileModel = mArrayList.get(position);
            ((ViewHolder) holder).icon.setImageDrawable(rubbishFileModel.getIcon());
            ((ViewHolder) holder).text.setText(rubbishFileModel.getName());
            ((ViewHolder) holder).mb.setText(FileUtil.formatFileSize(rubbishFileModel.getSize()).replace("-", " "));
            ((ViewHolder) holder).status.setImageResource(rubbishFileModel.isStatus()?R.drawable.rubbish_select_all:R.drawable.rubbish_select_null);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flipped value is only computed here and never stored: an entry with
                    // status true sends false, and the row keeps its old mark until the model
                    // changes and the row is rebound.
                    boolean status = !rubbishFileModel.isStatus();
                    if (mRubbishClickListener != null){
                        // The position was captured when this row was bound, so it names the entry
                        // shown at that bind.
                        mRubbishClickListener.onClickListener(position,status);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon, status;
        TextView text, mb;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_icon);
            text = itemView.findViewById(R.id.item_text);
            mb = itemView.findViewById(R.id.item_mb);
            status = itemView.findViewById(R.id.item_status);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only ever
        // reused at the same position.
        return position;
    }

    /**
     * The callback receives the tapped row's index and the selection state that row should switch
     * to.
     */
    interface RubbishClickListener {
        void onClickListener(int position, boolean status);
    }
}
