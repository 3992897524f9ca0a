/*
 * Shows each coupon item of a response as one text line, its name followed by " x 1".
 * ResponseRecommendAdapter builds a new instance for every row it binds and nests it in that row's
 * reward list.
 */
package com.evribex.qianyin.ui.activity.response.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.response.bean.RecommendResponseListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TagosRewardAdapter extends CommonAdapter<RecommendResponseListBean.DataBean.CouponsBean.ItemsBeanX> {

    public TagosRewardAdapter(Context context, int layoutId, List<RecommendResponseListBean.DataBean.CouponsBean.ItemsBeanX> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, RecommendResponseListBean.DataBean.CouponsBean.ItemsBeanX item, int position) {
        holder.setText(R.id.tv_content, item.getName() + " x 1");
    }

}
