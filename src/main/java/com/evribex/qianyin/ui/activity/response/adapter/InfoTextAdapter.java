/*
 * Binds each string to tv_content wrapped in 「」 corner brackets and colored with color_404040,
 * using the context held by CommonAdapter.
 */
package com.evribex.qianyin.ui.activity.response.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InfoTextAdapter extends CommonAdapter<String> {

    public InfoTextAdapter(Context context, int layoutId, List<String> datas) {

        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {

        holder.setText(R.id.tv_content, "「" + item + "」");
        // The color is set on every bind, so a recycled holder never keeps a different color.
        holder.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.color_404040));
    }
}
