/*
 * Displays groups of cleanable files. Each group is a header with its label, total size, expand
 * arrow and a selection icon, above a nested list of files driven by a RubbishItemAdapter.
 * Selection codes are 1 when all children are checked, 2 when some are, and 3 when none are;
 * getType derives the code from the children and refreshUI draws it. Tapping a child, or the
 * header's select control, updates the children and redraws the icon. The handler then writes the
 * new child list and code back to the group model and posts a message with code 1017 on the
 * default EventBus.
 */
package com.fennezo.wf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.RubbishFileModel;
import com.fennezo.wf.model.RubbishUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileUtil;
import com.fennezo.wf.widgets.recycleview.FixRecyclerView;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RubbishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //数据列表
    private ArrayList<RubbishUiModel> mArrayList;
    //保存数据列表
    private ArrayList<RubbishUiModel> mResultArrayList = new ArrayList<>();
    //上下文
    private Context mContext;
    //instance
    private LRecyclerView mLRecyclerView;

    public RubbishAdapter(Context context, LRecyclerView lRecyclerView) {
        this.mContext = context;
        this.mLRecyclerView = lRecyclerView;
    }

    public ArrayList<RubbishUiModel> getList() {
        // Hands out the second list filled in setList. It holds the same group objects that
        // binding reads, so the child lists and codes written by the handlers are seen through it.
        return this.mResultArrayList;
    }

    public void setList(ArrayList<RubbishUiModel> list) {
        this.mArrayList = list;
        // Rebinding runs in a later layout pass, not inside this call, so the copy below is
        // complete before any row is bound again.
        notifyDataSetChanged();
        mResultArrayList.clear();
        // addAll copies references to the group models, not the models themselves. A null list
        // throws a NullPointerException here, after mArrayList has already been replaced.
        mResultArrayList.addAll(mArrayList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_clean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {

            RubbishUiModel rubbishUiModel = mArrayList.get(position);

            ((ViewHolder) holder).text.setText(rubbishUiModel.getText());
            ((ViewHolder) holder).mb.setText(FileUtil.formatFileSize(rubbishUiModel.getMb()).replace("-", " "));
            ((ViewHolder) holder).fixRecyclerView.setVisibility(rubbishUiModel.isStatus() ? View.VISIBLE : View.GONE);
            ((ViewHolder) holder).arrow.setImageResource(rubbishUiModel.isStatus() ? R.drawable.ic_up : R.drawable.ic_down);
            // The icon comes from the group's stored code; a code other than 1, 2 or 3 leaves
            // whatever icon the holder already showed.
            refreshUI(rubbishUiModel.getType(), (ViewHolder) holder);

            //刷新列表
            refreshList(rubbishUiModel, (ViewHolder) holder);

            //插入列表
            insertList(rubbishUiModel, (ViewHolder) holder, position);
        }
    }

    /**
     * 刷新列表
     */
    private void refreshList(final RubbishUiModel rubbishUiModel, final ViewHolder holder) {
        //1.添加展开事件
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the current view visibility and keeps the new state in the
                // model's status flag, which a rebind shows again.
                int visibility = holder.fixRecyclerView.getVisibility();
                rubbishUiModel.setStatus(visibility != View.VISIBLE);
                holder.fixRecyclerView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                holder.arrow.setImageResource(visibility == View.VISIBLE ? R.drawable.ic_down : R.drawable.ic_up);
            }
        });
    }

    /**
     * 插入列表
     */
    private void insertList(final RubbishUiModel rubbishUiModel, final ViewHolder holder, final int posi) {
        //clean的内部子列表
        ArrayList<RubbishFileModel> list = rubbishUiModel.getList();
        // A group with no children keeps its header but gets no inner adapter or select-all
        // handler; those of a previous bind of the holder are removed.
        if (list == null || list.size() <= 0) {
            holder.fixRecyclerView.setAdapter(null);
            holder.select.setOnClickListener(null);
            return;
        }
        //1.设置布局格式
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        holder.fixRecyclerView.setLayoutManager(manager);

        //2.设置adapter
        final RubbishItemAdapter mRubbishItemAdapter = new RubbishItemAdapter(mContext);

        //2.1 设置点击监听
        mRubbishItemAdapter.setItemClickListener(new RubbishItemAdapter.RubbishClickListener() {
            @Override
            public void onClickListener(int position, boolean status) {
                // The list is read back from the inner adapter, so position indexes the list most
                // recently passed to its setList.
                ArrayList<RubbishFileModel> arrayList = mRubbishItemAdapter.getList();
                arrayList.get(position).setStatus(status);
                // Example: three children with two checked are neither all nor none, so the code
                // is 2 and the half icon is drawn.
                int type = getType(arrayList);
                refreshUI(type, holder);

                //2.3更新数据
                ArrayList<RubbishFileModel> mList = new ArrayList<>();
                mList.clear();
                for (int i = 0; i < arrayList.size(); i++) {
                    mList.add(arrayList.get(i));
                }
                // A new ArrayList holding the same child objects is passed to the inner adapter
                // and stored on the group.
                mRubbishItemAdapter.setList(mList);

                //2.4更新子数据
                try {
                    // posi is the group position captured at bind time. An index error or any
                    // other failure here is only printed, and the header icon and children keep
                    // their new state.
                    mResultArrayList.get(posi).setList(mList);
                    mResultArrayList.get(posi).setType(type);
                    EventBus.getDefault().post(new EventBusMessage<>(1017, new Pair<>(1, 1)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //2.2 设置adapter
        holder.fixRecyclerView.setAdapter(mRubbishItemAdapter);
        //2.3 设置最新的子数据
        mRubbishItemAdapter.setList(list);

        //3.添加全选列表点击事件
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<RubbishFileModel> arrayList = mRubbishItemAdapter.getList();
                // Example: with some children checked, currentType 2 reverses to 3, so the control
                // clears every child rather than checking the rest. Only from code 3 does it check
                // them all.
                int currentType = getType(arrayList);
                int type = reverseList(currentType);

                refreshUI(type, holder);

                //2.3更新数据
                ArrayList<RubbishFileModel> mList = new ArrayList<>();
                mList.clear();
                for (int i = 0; i < arrayList.size(); i++) {
                    RubbishFileModel rubbishFileModel = arrayList.get(i);
                    // Every child gets the same status: true for code 1, false for any other code.
                    rubbishFileModel.setStatus(type == 1 ? true : false);
                    mList.add(rubbishFileModel);
                }
                mRubbishItemAdapter.setList(mList);

                //2.4更新子数据
                try {
                    mResultArrayList.get(posi).setList(mList);
                    mResultArrayList.get(posi).setType(type);
                    EventBus.getDefault().post(new EventBusMessage<>(1017, new Pair<>(1, 1)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * 刷新UI
     */
    private void refreshUI(int type, ViewHolder holder) {
        if (type == 1) {
            holder.type.setImageResource(R.drawable.rubbish_select_all);
        } else if (type == 2) {
            holder.type.setImageResource(R.drawable.rubbish_select_half);
        } else if (type == 3) {
            holder.type.setImageResource(R.drawable.rubbish_select_null);
        }
    }

    private int getType(ArrayList<RubbishFileModel> arrayList) {
        // An empty list passes selectAll and so counts as code 1.
        if (selectAll(arrayList)) {
            return 1;
        } else if (selectNull(arrayList)) {
            return 3;
        } else {
            return 2;
        }
    }

    /*type--1**/
    private boolean selectAll(ArrayList<RubbishFileModel> arrayList) {
        // Returns at the first unchecked child; it is true only when none is unchecked.
        boolean flag = true;
        for (int i = 0; i < arrayList.size(); i++) {
            RubbishFileModel rubbishFileModel = arrayList.get(i);
            if (!rubbishFileModel.isStatus()) {
                flag = false;
                return false;
            }
        }
        return flag;
    }

    /*type--3**/
    private boolean selectNull(ArrayList<RubbishFileModel> arrayList) {
        // Returns at the first checked child; it is true only when none is checked.
        boolean flag = true;
        for (int i = 0; i < arrayList.size(); i++) {
            RubbishFileModel rubbishFileModel = arrayList.get(i);
            if (rubbishFileModel.isStatus()) {
                flag = false;
                return false;
            }
        }
        return flag;
    }

    @Override
    public int getItemCount() {
        // Before setList is called, a null list gives zero rows instead of throwing.
        return mArrayList == null ? 0 : mArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        TextView text;
        ImageView arrow;
        TextView mb;
        ImageView type;
        RelativeLayout select;
        FixRecyclerView fixRecyclerView;

        public ViewHolder(View item) {
            super(item);
            layout = item.findViewById(R.id.item_layout);
            text = item.findViewById(R.id.item_text);
            arrow = item.findViewById(R.id.item_arrow);
            mb = item.findViewById(R.id.item_mb);
            type = item.findViewById(R.id.item_type);
            select = item.findViewById(R.id.item_select);
            fixRecyclerView = item.findViewById(R.id.frv_rubbish_list);
        }

    }

    /*type=1-type=3**/
    private int reverseList(int type) {
        // Codes 1 and 2 both map to 3, and 3 maps to 1. Any other input, which getType never
        // produces, gives -1, which refreshUI ignores.
        if (type == 1 || type == 2) {
            return 3;
        } else if (type == 3) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder and its nested list are never rebound to another
        // group.
        return position;
    }

}
