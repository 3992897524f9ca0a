/*
 * Binds each collected goods entry into a RecyclerView row: CommonAdapter calls convert per
 * position, which sizes and loads the rounded cover, then shows the subject with the author's name
 * and circular avatar. There is no tag strip and no click handling here.
 */
package com.evribex.qianyin.ui.activity.personal.collection.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.collection.bean.GoodsCollectListBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 商品 收藏
 */
public class CollectGoodsAdapter extends CommonAdapter<GoodsCollectListBean.DataBean> {
    private final int mImageViewHeight;
    private Context mContext;

    public CollectGoodsAdapter(Context context, int layoutId, List<GoodsCollectListBean.DataBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsCollectListBean.DataBean bean, int position) {
        // Here the icon's parent must be a FrameLayout, matching this cast; the height computed
        // once in the constructor is applied on every bind.
        FrameLayout.LayoutParams ivLayoutParams = (FrameLayout.LayoutParams) ((ImageView) holder.getView(R.id.iv_icon)).getLayoutParams();
        ivLayoutParams.height = mImageViewHeight;
        ((ImageView) holder.getView(R.id.iv_icon)).setLayoutParams(ivLayoutParams);
        GlideImageUtil.showCornerImage(mContext, bean.getCover_pic(),
                (ImageView) holder.getView(R.id.iv_icon), 8, false, false, true, true);


        holder.setText(R.id.tv_title, bean.getSubject()); //商品名称
        // The avatar view must be a CircleImageView for this cast to succeed.
        GlideImageUtil.showImageUrl(mContext, bean.getAvatar(), (CircleImageView) holder.getView(R.id.iv_author_avatar), false, 0);
        holder.setText(R.id.tv_author_name, bean.getAuthor());

    }
}
