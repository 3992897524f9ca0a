/*
 * Supplies a TagFlowLayout with one inflated label view per limited tag, each showing the tag's
 * name.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.PunchClockDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 限制标签 适配器
 */
public class ClocksLabelLimitAdapter extends TagAdapter<PunchClockDetailBean.DataBean.LimitedTagosBean>{
    private final LayoutInflater mLayoutInflater;
    private TagFlowLayout mTagFlowLayout;

    public ClocksLabelLimitAdapter(Context context, List<PunchClockDetailBean.DataBean.LimitedTagosBean> datas, TagFlowLayout tagFlowLayout) {
        super(datas);
        mLayoutInflater = LayoutInflater.from(context);
        this.mTagFlowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, PunchClockDetailBean.DataBean.LimitedTagosBean item) {
        // The layout is inflated against the TagFlowLayout given to the constructor, not the
        // parent argument, so it gets that layout's layout params. attachToRoot is false because
        // the flow layout adds the returned view itself.
        View view = mLayoutInflater.inflate(R.layout.item_find_labels,
                mTagFlowLayout,false);
        TextView tv_label_name = (TextView) view.findViewById(R.id.tv_label_name);
        tv_label_name.setText(item.getName());
        return view;
    }
}
