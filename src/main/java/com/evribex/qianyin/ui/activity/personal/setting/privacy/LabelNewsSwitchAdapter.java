/*
 * Renders each tag as its name and a switch image whose selected state mirrors isSubscribed. It
 * lets the activity toggle one row after the server accepts a change. The adapter holds the list
 * the activity fills, so handleSwitch edits the activity's data directly.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

import android.content.Context;
import android.widget.ImageView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.PersonTagosListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 标签新消息开关
 */
public class LabelNewsSwitchAdapter extends CommonAdapter<PersonTagosListBean.DataBean> {

    /**
     * The same list instance passed to super, so changes made here are the rows the base adapter
     * draws.
     */
    private List<PersonTagosListBean.DataBean> mItemData;

    public LabelNewsSwitchAdapter(Context context, int layoutId, List<PersonTagosListBean.DataBean> datas) {
        super(context, layoutId, datas);
        mItemData = datas;
    }

    @Override
    protected void convert(ViewHolder holder, PersonTagosListBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_label_name, dataBean.getName());
        ImageView ivSwitch = holder.getView(R.id.iv_switch);
        //设置选中图片
        ivSwitch.setSelected(dataBean.isSubscribed());
    }

    //处理开关
    public void handleSwitch(final int position) {
        //切换选中状态
        if (mItemData.get(position).isSubscribed()) {
            // Inverts the flag, so true becomes false and false becomes true; the image updates
            // when the row rebinds below.
            mItemData.get(position).setSubscribed(false);
        } else {
            mItemData.get(position).setSubscribed(true);
        }
        //刷新
        notifyItemChanged(position);
        // Rebinds every row from mItemData, including the one just changed.
        notifyItemRangeChanged(0,mItemData.size());
    }
}
