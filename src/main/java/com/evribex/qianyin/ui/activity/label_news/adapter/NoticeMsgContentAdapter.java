/*
 * Fills each row of a notice-message list from a NoticeMsgBean.DataBeanX. CommonAdapter inflates
 * the given layout and calls convert for each row. convert writes the friendly creation time, then
 * one of two text fields chosen by a flag fixed at construction.
 */
package com.evribex.qianyin.ui.activity.label_news.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.label_news.bean.NoticeMsgBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NoticeMsgContentAdapter extends CommonAdapter<NoticeMsgBean.DataBeanX> {

    /**
     * Fixed for the adapter's lifetime: true shows each item's content and false its message, so
     * one list never mixes the two fields.
     */
    private boolean isTagosBullentins;
    private Context mContext;

    public NoticeMsgContentAdapter(Context context, int layoutId, List<NoticeMsgBean.DataBeanX> data, boolean isTagosBullentins) {
        super(context, layoutId, data);
        this.mContext = context;
        this.isTagosBullentins = isTagosBullentins;
    }

    @Override
    protected void convert(ViewHolder holder, NoticeMsgBean.DataBeanX item, int position) {
        holder.setText(R.id.tv_msg_time, item.getCreated_at().getFriendly_time());

        if (isTagosBullentins) {
            holder.setText(R.id.tv_msg_content, item.getContent());
        } else {
            holder.setText(R.id.tv_msg_content, item.getMessage());
        }
    }
}
