/*
 * Binds company search results through the CommonAdapter base class, which inflates the layout id
 * passed to the constructor and calls convert for each position. Each row shows an avatar, name,
 * auth badge and follower count. This adapter does not override getItemCount, so unlike the other
 * adapters here it has no item cap.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.CompanyItemBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchCompanyAdapter extends CommonAdapter<CompanyItemBean.DataBean> {

    private Context mContext;

    public SearchCompanyAdapter(Context context, int layoutId, List<CompanyItemBean.DataBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, CompanyItemBean.DataBean item, int position) {
        GlideImageUtil.showImageUrl(mContext, item.getAvatar(), (CircleImageView) viewHolder.getView(R.id.iv_user_portrait),
                false, 0);
        viewHolder.setText(R.id.tv_user_name, item.getName());
        // Forced visible on every bind, so every company row shows the badge.
        viewHolder.setVisible(R.id.ll_auth_layout, true);
        viewHolder.setText(R.id.tv_auth_type, item.getType());
        // The company name fills both the title and the auth-name field.
        viewHolder.setText(R.id.tv_auth_name, item.getName());
        viewHolder.setText(R.id.tv_label_fans, "签粉数：" + item.getFollowers_count());
        // The badge background is chosen by the numeric type_id 1, 2 or 3. These map to the same
        // three drawables that the card adapters choose by type string.
        switch (item.getType_id()) {
            case 1:
                viewHolder.setBackgroundRes(R.id.tv_auth_type, R.drawable.bg_auth_type_person);
                break;
            case 2:
                viewHolder.setBackgroundRes(R.id.tv_auth_type, R.drawable.bg_auth_type_business);
                break;
            case 3:
                viewHolder.setBackgroundRes(R.id.tv_auth_type, R.drawable.bg_auth_type_orgnazition);
                break;
        }
    }
}
