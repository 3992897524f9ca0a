/*
 * Binds each goods entry into a list row: a cover image with rounded corners, the subject, the
 * author's circular avatar and the author's name. The cover height is computed once in the
 * constructor and set on every bound row, so all covers share one height whatever the size of
 * their image.
 */
package com.evribex.qianyin.ui.activity.more_goods.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_goods.bean.MoreGoodsBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MoreGoodsAdapter extends CommonAdapter<MoreGoodsBean.DataBean> {
    private Context mContext;
    private final int mSmallImageViewHeight;

    public MoreGoodsAdapter(Context context, int layoutId, List<MoreGoodsBean.DataBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        // Computed once here rather than on each bind, because it depends only on the context and
        // fixed arguments.
        mSmallImageViewHeight = new DensityUtil().getSmallImageViewHeight(mContext,0,16,9);
    }

    @Override
    protected void convert(ViewHolder holder, MoreGoodsBean.DataBean data, int position) {
        // The cast assumes the icon's parent is a LinearLayout; the height set below overrides the
        // one from the layout file.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ImageView) holder.getView(R.id.iv_icon)).getLayoutParams();
        params.height = mSmallImageViewHeight;
        ((ImageView) holder.getView(R.id.iv_icon)).setLayoutParams(params);
        GlideImageUtil.showCornerImage(mContext, data.getCover_pic(), (ImageView) holder.getView(R.id.iv_icon),8,false,false,true,true);
        holder.setText(R.id.tv_content, data.getSubject());
        GlideImageUtil.showImageUrl(mContext, data.getAvatar(), (CircleImageView) holder.getView(R.id.iv_author_avatar), false, 0);
        holder.setText(R.id.tv_author_name, data.getAuthor());
    }
}
