/*
 * Binds hot tags into a list, showing only the name of each tag's target.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.HotTagosBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HotLabelAdapter extends CommonAdapter<HotTagosBean.DataBean.TagosBean> {

    public HotLabelAdapter(Context context, int layoutId, List<HotTagosBean.DataBean.TagosBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HotTagosBean.DataBean.TagosBean tagosBean, int position) {
        // The name comes from the nested target, so each tag must have a non-null target.
        holder.setText(R.id.tv_label_name, tagosBean.getTarget().getName());
    }
}
