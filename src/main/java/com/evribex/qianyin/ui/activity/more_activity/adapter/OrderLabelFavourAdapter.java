/*
 * Binds each equity tago bean to one row through the library's CommonAdapter, which inflates the
 * given layout and calls convert for every item. The selection mark only mirrors the bean's local
 * labelSelect flag, so a caller moves the mark by changing flags on the beans and refreshing the
 * adapter.
 */
package com.evribex.qianyin.ui.activity.more_activity.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Owned equity tags offered at checkout: name, tip text and a mark on the one selected.
 */
public class OrderLabelFavourAdapter extends CommonAdapter<ActivityDetailBean.DataBean.EquityTagosBean> {
    public OrderLabelFavourAdapter(Context context, int layoutId, List<ActivityDetailBean.DataBean.EquityTagosBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ActivityDetailBean.DataBean.EquityTagosBean dataBean, int position) {
        holder.setText(R.id.tv_label_name, dataBean.getName());
        holder.setText(R.id.tv_label_favour_state, dataBean.getTip());
        holder.getView(R.id.iv_select_label).setSelected(dataBean.isLabelSelect());
    }
}
