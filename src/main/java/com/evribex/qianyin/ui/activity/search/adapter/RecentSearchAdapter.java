/*
 * Turns search history entries into tag views for a zhy TagFlowLayout, one item_search_key view
 * per entry showing its word. It does not override getCount, so the number of views comes from
 * TagAdapter for the list passed to super.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.search.bean.SearchHistoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class RecentSearchAdapter extends TagAdapter<SearchHistoryBean.DataBean> {
    private Context mContext;
    private TagFlowLayout mFlowLayout;
    private final LayoutInflater mLayoutInflater;

    public RecentSearchAdapter(Context context, TagFlowLayout tagFlowLayout, List<SearchHistoryBean.DataBean> datas) {
        super(datas);
        this.mContext = context;
        this.mFlowLayout = tagFlowLayout;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistoryBean.DataBean bean) {
        // Returned unattached; the stored flow layout supplies layout params only.
        View view = mLayoutInflater.inflate(R.layout.item_search_key, mFlowLayout, false);
        TextView searchKeyView = (TextView) view.findViewById(R.id.tv_search_key_name);
        // Only the entry's word is read from the bean.
        searchKeyView.setText(bean.getWord());
        return view;
    }
}
