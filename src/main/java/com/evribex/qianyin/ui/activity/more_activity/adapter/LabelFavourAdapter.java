/*
 * Lists an activity's benefit tags, writing each tag's name and tip into the row layout chosen by
 * the caller. That layout must contain both tv_label_name and tv_label_favour_state.
 */
package com.evribex.qianyin.ui.activity.more_activity.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LabelFavourAdapter extends CommonAdapter<ActivityDetailBean.DataBean.EquityTagosBean> {
    public LabelFavourAdapter(Context context, int layoutId, List<ActivityDetailBean.DataBean.EquityTagosBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ActivityDetailBean.DataBean.EquityTagosBean dataBean, int position) {
        holder.setText(R.id.tv_label_name, dataBean.getName());
        holder.setText(R.id.tv_label_favour_state, dataBean.getTip());
    }
}
