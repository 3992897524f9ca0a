/*
 * Adapts a list of limit tags for a TagFlowLayout, producing one label view per tag that shows the
 * tag's name.
 */
package com.evribex.qianyin.ui.activity.more_challenge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_challenge.bean.ChallengeDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 标签限制条件
 */

public class ChallengeLabelLimitAdapter extends TagAdapter<ChallengeDetailBean.DataBean.LimitedTagosBean> {

    private final LayoutInflater mLayoutInflater;
    private TagFlowLayout mTagFlowLayout;

    public ChallengeLabelLimitAdapter(Context context, List<ChallengeDetailBean.DataBean.LimitedTagosBean> datas,
                                      TagFlowLayout tagFlowLayout) {
        super(datas);
        mLayoutInflater = LayoutInflater.from(context);
        // The flow layout is kept only to serve as the inflation parent in getView.
        mTagFlowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, ChallengeDetailBean.DataBean.LimitedTagosBean limitOrCitedBean) {
        // Each call inflates a new view. Passing the flow layout as parent with attachToRoot false
        // gives the label that layout's parameters without adding it, which leaves the adding to
        // the caller.
        View view = mLayoutInflater.inflate(R.layout.item_find_labels, mTagFlowLayout, false);
        TextView text = (TextView) view.findViewById(R.id.tv_label_name);
        text.setText(limitOrCitedBean.getName());
        return view;
    }
}
