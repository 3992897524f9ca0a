/*
 * Supplies one text chip per limited tag to a TagFlowLayout. Each chip is inflated from the label
 * item layout and shows the tag's name.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TagosLabelLimitAdapter extends TagAdapter<TagosDetailBean.DataBean.LimitedTagosBean> {
    private TagFlowLayout mTagFlowLayout;
    private final LayoutInflater mLayoutInflater;

    public TagosLabelLimitAdapter(Context context, List<TagosDetailBean.DataBean.LimitedTagosBean> datas, TagFlowLayout flowLayout) {
        super(datas);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mTagFlowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, TagosDetailBean.DataBean.LimitedTagosBean limitedTagosBean) {
        // Inflates against the flow layout given to the constructor rather than the parent
        // argument, with attachToRoot false. The layout parameters come from that layout, and
        // attaching the view is left to the caller.
        View view = mLayoutInflater.inflate(R.layout.item_find_labels, mTagFlowLayout, false);
        TextView textView = view.findViewById(R.id.tv_label_name);
        textView.setText(limitedTagosBean.getName());

        return view;
    }
}
