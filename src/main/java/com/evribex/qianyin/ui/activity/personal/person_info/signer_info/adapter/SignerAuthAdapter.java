/*
 * Fills each authorizer row with the company name and avatar. The CommonAdapter base class
 * inflates layoutId and holds the list, then calls convert once per row with that row's item and
 * position.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.SignerAuthInfoBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SignerAuthAdapter extends CommonAdapter<SignerAuthInfoBean.DataBean.AuthorizersBean> {

	private Context mContext;

	public SignerAuthAdapter(Context context, int layoutId, List<SignerAuthInfoBean.DataBean.AuthorizersBean> datas) {
		super(context, layoutId, datas);
		mContext = context;

	}

	@Override
	protected void convert(ViewHolder holder, SignerAuthInfoBean.DataBean.AuthorizersBean authorizersBean, int position) {
		// Each authorizer must have a non-null company, and the avatar view in the layout must be
		// a CircleImageView because of the cast below.
		holder.setText(R.id.tv_signer_auth_name, authorizersBean.getCompany().getName());
		GlideImageUtil.showImageUrl(mContext, authorizersBean.getCompany().getAvatar(), (CircleImageView) holder.getView(R.id.iv_signer_auth_avatar), false, 0);
	}
}
