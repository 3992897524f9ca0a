/*
 * Shows up to four tag search results through CommonAdapter. Each row has the tag name, styled by
 * whether the tag has expired, the organizer's avatar and name, and the signature. The text size
 * is resolved once in the constructor and applied on every bind.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.search.bean.SearchResultBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchTagosAdapter extends CommonAdapter<SearchResultBean.DataBean.TagoBean> {

    private Context mContext;
    private List<SearchResultBean.DataBean.TagoBean> itemData;
    private final int mSize;

    public SearchTagosAdapter(Context context, int layoutId, List<SearchResultBean.DataBean.TagoBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
        itemData = datas;
        // getDimensionPixelSize already converts the dimension to pixels. It is applied below with
        // COMPLEX_UNIT_PX so it is not scaled a second time.
        mSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_15);
    }

    @Override
    protected void convert(ViewHolder viewHolder, SearchResultBean.DataBean.TagoBean item, int position) {
        ((TextView) viewHolder.getView(R.id.tv_label_name)).setTextSize(TypedValue.COMPLEX_UNIT_PX, mSize);
        viewHolder.setText(R.id.tv_label_name, item.getName());
        // An expired tag gets the outdated background and a fixed expiry text; any other gets the
        // normal background and the requirement count after the "标签条件：" prefix. Both branches set
        // the background and the text, so a recycled row keeps no stale state.
        if (item.getEffectiveness().isIs_expired()) {
            viewHolder.setBackgroundRes(R.id.tv_label_name, R.drawable.tago_outdate);
            viewHolder.setText(R.id.tv_label_condition, "标签已失效");
        } else {
            viewHolder.setBackgroundRes(R.id.tv_label_name, R.drawable.tago_icon);
            viewHolder.setText(R.id.tv_label_condition, "标签条件：" + item.getRequirements().getCount());
        }
        // The organizer supplies both the avatar and the name shown under the tag.
        GlideImageUtil.showImageUrl(mContext, item.getOrganizer().getAvatar(), (CircleImageView) viewHolder.getView(R.id.iv_author_avatar),
                false, 0);
        viewHolder.setText(R.id.tv_author_name, item.getOrganizer().getName());
        viewHolder.setText(R.id.tv_label_content, item.getSignature());
    }

    /**
     * Caps the rows at four: 6 tags give 4, 1 gives 1, and null gives 0.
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
