/*
 * RecyclerView adapter for the label list that shows each label with an add or already-added
 * button and counts choices against a limit. Taps change selectCount and report the row position
 * and new count to the listener; in AddLabelActivity the listener then calls
 * setUnEnableSelectStatus and changeSelectStatus to update the flags and redraw. initSelectStatus
 * seeds the count and added flags from preselected id strings. Row state lives in the shared
 * DataBean list.
 */
package com.evribex.qianyin.ui.activity.publish.moment.select_label;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.PersonTagosListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddLabelAdapter extends CommonAdapter<PersonTagosListBean.DataBean> {

    private List<PersonTagosListBean.DataBean> itemData;
    private OnAddLabelClickListener mOnAddLabelClickListener;
    private int countLimit;
    /**
     * Seeded by initSelectStatus and changed only by button taps; it is not recomputed from the
     * rows' added flags.
     */
    private int selectCount = 0;//选择的数量

    /**
     * Without a countLimit argument it stays 0, so any count counts as at the limit and every add
     * button gets disabled.
     */
    public AddLabelAdapter(Context context, int layoutId, List<PersonTagosListBean.DataBean> datas) {
        super(context, layoutId, datas);
        this.itemData = datas;
    }

    public AddLabelAdapter(Context context, int layoutId, List<PersonTagosListBean.DataBean> datas,int countLimit) {
        super(context, layoutId, datas);
        this.itemData = datas;
        this.countLimit = countLimit;
    }

    @Override
    protected void convert(ViewHolder holder, PersonTagosListBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_label_name, dataBean.getName());
        if (dataBean.isAdd()) {
            holder.setVisible(R.id.tv_add, false);
            holder.setVisible(R.id.tv_already_add, true);
        } else {
            holder.setVisible(R.id.tv_add, true);
            holder.setVisible(R.id.tv_already_add, false);
        }
        // Only the add button follows the flag; the already-added button is never disabled here,
        // so a chosen label can still be removed at the limit.
        if (dataBean.isEnableSelect()) {
            ((TextView)holder.getView(R.id.tv_add)).setEnabled(true);
        } else {
            ((TextView)holder.getView(R.id.tv_add)).setEnabled(false);
        }

        ((TextView) holder.getView(R.id.tv_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count rises only when a listener is set, so a tap before
                // setOnAddLabelClickListener changes nothing.
                if (mOnAddLabelClickListener != null) {
                    selectCount++;
                    mOnAddLabelClickListener.addLabelClick(position, selectCount);
                }
            }
        });
        ((TextView) holder.getView(R.id.tv_already_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at zero, e.g. a cancel tap at 0 reports 0, not -1; unlike adding, the
                // count drops even without a listener.
                if(selectCount > 0 ){
                    selectCount--;
                }else {
                    selectCount = 0;
                }
                if (mOnAddLabelClickListener != null) {
                    mOnAddLabelClickListener.cancelAddLabelClick(position,selectCount);
                }
            }
        });
    }


    /**
     * Toggles rather than sets, so each call must match one tap; only that row is redrawn.
     */
    public void changeSelectStatus(int position) {
        if (itemData.get(position).isAdd()) {
            itemData.get(position).setAdd(false);
        } else {
            itemData.get(position).setAdd(true);
        }
        notifyItemChanged(position);
    }

    public void initSelectStatus(ArrayList<String> list) {
        selectCount = list.size();
        // Both branches mark rows whose id, as a string, equals a listed id; they differ only in
        // the enabled flag, e.g. 3 ids with a limit of 3 disable every add button.
        if(list.size() >= countLimit){
            for (int i = 0; i < itemData.size(); i++) {
                itemData.get(i).setEnableSelect(false);
                for (int j = 0; j < list.size(); j++) {
                    if ((itemData.get(i).getId() + "").equals(list.get(j))) {
                        itemData.get(i).setAdd(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < itemData.size(); i++) {
                itemData.get(i).setEnableSelect(true);
                for (int j = 0; j < list.size(); j++) {
                    if ((itemData.get(i).getId() + "").equals(list.get(j))) {
                        itemData.get(i).setAdd(true);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOnAddLabelClickListener(OnAddLabelClickListener listener) {
        this.mOnAddLabelClickListener = listener;
    }

    public interface OnAddLabelClickListener {
        void addLabelClick(int position, int selectCount);
        void cancelAddLabelClick(int position,int selectCount);
    }

    /**
     * 设置不可选状态，同时刷新UI
     */
    public void setUnEnableSelectStatus() {
        // Decides all rows at once from the current count, e.g. count 2 with limit 3 re-enables
        // every add button, then redraws the whole list.
        if(selectCount >= countLimit ){// 达到限制数
            for (int i = 0; i < itemData.size(); i++) {
                itemData.get(i).setEnableSelect(false);
            }
        } else {
            for (int i = 0; i < itemData.size(); i++) {
                itemData.get(i).setEnableSelect(true);
            }
        }
        notifyDataSetChanged();
    }
}
