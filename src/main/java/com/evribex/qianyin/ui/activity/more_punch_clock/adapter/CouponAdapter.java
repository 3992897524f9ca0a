/*
 * Shows the cover image of each banner item in a row, but lists no more than four items.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.fragment.home.bean.BannerBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 优惠卷 适配器
 */
public class CouponAdapter extends CommonAdapter<BannerBean.DataBean.ItemsBean> {
    private List<BannerBean.DataBean.ItemsBean> itemData;
    private Context mContext;

    public CouponAdapter(Context context, int layoutId, List<BannerBean.DataBean.ItemsBean> data) {
        super(context, layoutId, data);
        this.mContext = context;
        this.itemData = data;
    }

    @Override
    protected void convert(ViewHolder holder, BannerBean.DataBean.ItemsBean item, int position) {
        GlideImageUtil.showImageUrl(mContext, item.getCover_pic(),
                (ImageView) holder.getView(R.id.iv_image),false,0);
    }

    @Override
    public int getItemCount() {
        // The count is capped at four: null gives 0, six items give 4, and three give 3.
        // RecyclerView only binds positions below this count, so items past the fourth are never
        // shown.
        return itemData == null ? 0 : itemData.size() >4 ? 4 : itemData.size();
    }
}
