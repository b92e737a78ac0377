/*
 * Lists scan rows that show a spinning progress icon while a model's status is 0, and switch to
 * its size text and a finished icon when the status is 1. setList swaps the list and redraws all
 * rows. onBindViewHolder sets the text and size on every bind, then sets visibility and the
 * rotation according to the status. Each position is its own view type, so a row's holder keeps
 * the visibility and animation left from its previous bind at that position.
 */
package com.fennezo.wf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.TikTokUIModel;

import java.util.ArrayList;

public class TikTokAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Null until setList is called; getItemCount reads it without a check, so setList has to run
     * before the list is shown.
     */
    private ArrayList<TikTokUIModel> mArrayList;

    public TikTokAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(ArrayList<TikTokUIModel> mArrayList) {
        this.mArrayList = mArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tiktok, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            TikTokUIModel model = mArrayList.get(position);
            ((ViewHolder) holder).text.setText(model.getText());
            ((ViewHolder) holder).mb.setText(model.getMb());
            // Status 1 hides the spinner and clears the rotation set by an earlier status-0 bind.
            // Any status other than 0 or 1 changes no visibility and keeps what the holder showed
            // before.
            if (model.getStatus() == 0) {
                ((ViewHolder) holder).mb.setVisibility(View.GONE);
                ((ViewHolder) holder).pro.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).finish.setVisibility(View.GONE);
                // Rotates 1080 degrees, three full turns, around the icon's center; with the 1000
                // ms duration set below, that is three turns each second.
                Animation rotateAnimation = new RotateAnimation(0, 1080, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000); //动画旋转时间
                rotateAnimation.setRepeatCount(Animation.INFINITE);// 动画属性：循环
                rotateAnimation.setRepeatMode(Animation.RESTART);// 动画重复模式
                LinearInterpolator lin = new LinearInterpolator();//阅读LinearInterpolator可得到以线性变化的动画
                // Because 1080 degrees ends at the starting angle, the linear speed, infinite
                // repeats and restart mode give a steady spin with no visible jump at each
                // restart.
                rotateAnimation.setInterpolator(lin);
                ((ViewHolder) holder).pro.setAnimation(rotateAnimation);
            }else if (model.getStatus() == 1){
                ((ViewHolder) holder).mb.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).pro.setVisibility(View.GONE);
                ((ViewHolder) holder).finish.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).pro.clearAnimation();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pro, finish;
        TextView text, mb;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_text);
            mb = itemView.findViewById(R.id.item_mb);
            pro = itemView.findViewById(R.id.item_pro);
            finish = itemView.findViewById(R.id.item_finish);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each row is its own view type, so holders are never shared between positions.
        return position;
    }

}
