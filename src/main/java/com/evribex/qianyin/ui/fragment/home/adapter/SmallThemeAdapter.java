/*
 * Binds small theme tiles through CommonAdapter, which calls convert once per item to set a local
 * drawable icon and a title; the caller's layoutId must contain iv_item_icon and tv_item_title.
 */
package com.evribex.qianyin.ui.fragment.home.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.fragment.home.bean.CommonIntItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Description: 小主题item
 */
public class SmallThemeAdapter extends CommonAdapter<CommonIntItemBean> {
    public SmallThemeAdapter(Context context, int layoutId, List<CommonIntItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CommonIntItemBean itemBean, int position) {
        // getIcon() is passed as a drawable resource ID, not as a URL, so the icon comes from app
        // resources.
        holder.setImageResource(R.id.iv_item_icon, itemBean.getIcon());
        holder.setText(R.id.tv_item_title, itemBean.getTitle());
    }
}
