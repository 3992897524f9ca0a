/*
 * Supplies the tag views for a TagFlowLayout, one inflated label per LimitedTagosBean showing its
 * name.
 */
package com.evribex.qianyin.ui.activity.test_theme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @see {@link TagFlowLayout} 的自定义adapter
 */

public class TestLabelLimitAdapter extends TagAdapter<TestDetailBean.DataBean.LimitedTagosBean> {

    private final LayoutInflater mLayoutInflater;
    private TagFlowLayout mTagFlowLayout;

    /**
     * @see {@link TagFlowLayout}
     * Constructor
     * @param context 上下文
     * @param datas 适配器填充的适配数据
     * @param tagFlowLayout tag流布局
     */
    public TestLabelLimitAdapter(Context context, List<TestDetailBean.DataBean.LimitedTagosBean> datas, TagFlowLayout tagFlowLayout) {
        super(datas);
        mLayoutInflater = LayoutInflater.from(context);
        this.mTagFlowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, TestDetailBean.DataBean.LimitedTagosBean obj) {

        // The flow layout given to the constructor, not the parent argument, supplies the layout
        // params, and false leaves the view unattached so TagFlowLayout can add it. The position
        // argument is not read.
        View itemView = mLayoutInflater.inflate(R.layout.item_find_labels, mTagFlowLayout, false);

        TextView labelName = (TextView) itemView.findViewById(R.id.tv_label_name);
        labelName.setText(obj.getName());

        return itemView;
    }
}
