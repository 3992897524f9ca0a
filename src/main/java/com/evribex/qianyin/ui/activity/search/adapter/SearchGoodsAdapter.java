/*
 * Shows up to four article search results through CommonAdapter. Each row has a resized cover, the
 * subject, and the author's avatar and name. The adapter keeps its own reference to the list it
 * also passes to the base class, so getItemCount can cap the row count.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.search.bean.SearchResultBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchGoodsAdapter extends CommonAdapter<SearchResultBean.DataBean.ArticleBean> {

    private Context mContext;
    private List<SearchResultBean.DataBean.ArticleBean> itemData;
    private final int mSmallImageViewHeight;

    public SearchGoodsAdapter(Context context, int layoutId, List<SearchResultBean.DataBean.ArticleBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
        itemData = datas;
        // Computed once and applied in every convert call, so all covers share one height.
        mSmallImageViewHeight = new DensityUtil().getSmallImageViewHeight(mContext, 0, 16, 10);

    }

    @Override
    protected void convert(ViewHolder viewHolder, SearchResultBean.DataBean.ArticleBean item, int position) {
        // Unlike the card adapters, this cast requires the icon's parent in the given layout to be
        // a LinearLayout. A different parent type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ImageView) viewHolder.getView(R.id.iv_icon)).getLayoutParams();
        layoutParams.height = mSmallImageViewHeight;
        ((ImageView) viewHolder.getView(R.id.iv_icon)).setLayoutParams(layoutParams);
        GlideImageUtil.showCornerImage(mContext, item.getCover_pic(), (ImageView) viewHolder.getView(R.id.iv_icon), 8, false, false, true, true);
        viewHolder.setText(R.id.tv_content, item.getSubject());
        GlideImageUtil.showImageUrl(mContext, item.getAvatar(), (CircleImageView) viewHolder.getView(R.id.iv_author_avatar), false, 0);
        viewHolder.setText(R.id.tv_author_name, item.getAuthor());
    }

    /**
     * This override limits convert to the first four positions, or to none if the list is null.
     */
    @Override
    public int getItemCount() {
        //条目数多于4个取4个，少于4个取实际条目数

        int count = 0;
        if (itemData == null) {
            count = 0;
        } else if (itemData.size() <= 4) {
            count = itemData.size();
        } else {
            count = 4;
        }
        return count;
    }
}
