/*
 * Fills each row of a user search list through the CommonAdapter convert callback, one
 * UsersItemBean.DataBean per row, with avatar, name, optional signature, a gender icon, follower
 * count and a signer label.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.search.bean.UsersItemBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 搜索用户列表适配器
 */
public class SearchUsersAdapter extends CommonAdapter<UsersItemBean.DataBean> {

    private Context mContext;

    public SearchUsersAdapter(Context context, int layoutId, List<UsersItemBean.DataBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, UsersItemBean.DataBean dataBean, int position) {
        CircleImageView iv_user_portrait = holder.getView(R.id.iv_user_portrait);
        GlideImageUtil.showImageUrl(mContext, dataBean.getAvatar(), iv_user_portrait, false, 0);
        holder.setText(R.id.tv_user_name, dataBean.getName());
        // A null or empty signature hides the text view; each branch sets visibility so recycled
        // rows don't keep the previous row's state.
        if (!TextUtils.isEmpty(dataBean.getSignature())) {
            holder.setVisible(R.id.tv_user_signature, true);
            holder.setText(R.id.tv_user_signature, dataBean.getSignature());
        } else {
            holder.setVisible(R.id.tv_user_signature, false);
        }
        // Gender 1 gives the boy icon, 2 the girl icon, and any other value also falls back to the
        // boy icon.
        if (dataBean.getGender() == 1){
            holder.setImageResource(R.id.iv_sex, R.mipmap.ic_boy);
        }else if (dataBean.getGender() == 2){
            holder.setImageResource(R.id.iv_sex, R.mipmap.ic_girl);
        }else {
            holder.setImageResource(R.id.iv_sex, R.mipmap.ic_boy);
        }
        holder.setText(R.id.tv_label_fans, "签粉数：" + dataBean.getFollowers_count());
        // The owner label is visible only when the user is a signer.
        if (dataBean.isIs_signer()){
            holder.setVisible(R.id.is_label_owner, true);
        }else {
            holder.setVisible(R.id.is_label_owner, false);
        }
    }
}
