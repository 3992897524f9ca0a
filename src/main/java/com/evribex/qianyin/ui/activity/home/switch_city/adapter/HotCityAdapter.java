/*
 * Shows hot cities in a RecyclerView: CommonAdapter inflates the given row layout for each
 * HotCityListBean.DataBean in the list and calls convert, which puts the city name into the
 * tv_hot_city text view.
 */
package com.evribex.qianyin.ui.activity.home.switch_city.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.home.switch_city.bean.HotCityListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HotCityAdapter extends CommonAdapter<HotCityListBean.DataBean> {

    public HotCityAdapter(Context context, int layoutId, List<HotCityListBean.DataBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, HotCityListBean.DataBean hotCityListBean, int position) {
        holder.setText(R.id.tv_hot_city,hotCityListBean.getName());
    }
}
