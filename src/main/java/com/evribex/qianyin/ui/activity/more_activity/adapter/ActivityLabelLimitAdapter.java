/*
 * Supplies views to a tag flow layout, inflating one label per limited-tag entry and setting its
 * name. Inflation uses the flow layout passed to the constructor rather than the parent given to
 * getView. Because attachToRoot is false, that layout only supplies layout params and the view is
 * not added to it.
 */
package com.evribex.qianyin.ui.activity.more_activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ActivityLabelLimitAdapter extends TagAdapter<ActivityDetailBean.DataBean.LimitedTagosBean> {
    private final LayoutInflater mLayoutInflater;
    /**
     * Used only as the parent for inflation in getView.
     */
    private TagFlowLayout mTagFlowLayout;

    public ActivityLabelLimitAdapter(Context context, List<ActivityDetailBean.DataBean.LimitedTagosBean> list, TagFlowLayout tagFlowLayout) {
        super(list);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mTagFlowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, ActivityDetailBean.DataBean.LimitedTagosBean limitedTagosBean) {
        //set the text data
        View view = mLayoutInflater.inflate(R.layout.item_find_labels, mTagFlowLayout, false);
        // The label view is newly inflated on every call, so nothing is reused between positions.
        TextView labelName = (TextView) view.findViewById(R.id.tv_label_name);
        labelName.setText(limitedTagosBean.getName());
        return view;
    }
}
