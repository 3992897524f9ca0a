/*
 * Shows tag items in a RecyclerView, one item_tagos_list row for each TagosItemBean.DataBean in
 * the list given to the constructor. Each bind sets the company avatar and name, the signature and
 * the tag name, then decides the status text, selected state and tag background from the finish
 * and expiry flags. The item click listener is read only when a row holder is created, so it must
 * be set before the list first lays out.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommonTagosListAdapter extends RecyclerView.Adapter<CommonTagosListAdapter.TagosViewHolder> {

	private Context mContext;
	private final LayoutInflater mLayoutInflater;
	/**
	 * Held by reference. A null list counts as zero items, and changes made to the list need the
	 * adapter to be notified before they show.
	 */
	private List<TagosItemBean.DataBean> mItemData;

	public CommonTagosListAdapter(Context context, List<TagosItemBean.DataBean> itemData) {
		this.mContext = context;
		this.mItemData = itemData;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getItemCount() {
		return mItemData == null ? 0 : mItemData.size();
	}

	@Override
	public void onBindViewHolder(TagosViewHolder holder, int position) {
		// Every item must have a non-null company. Unfinished items must also have non-null
		// requirements, because both are dereferenced without a check.
		TagosItemBean.DataBean dataBean = mItemData.get(position);
		GlideImageUtil.showImageUrl(mContext, dataBean.getCompany().getAvatar(), holder.authorAvatarView, false, 0);
		holder.authorNameView.setText(dataBean.getCompany().getName());
		holder.labelContentView.setText(dataBean.getSignature());
		holder.labelNameView.setText(dataBean.getName());
		if (dataBean.isIs_finish()) {
			// Both branches set the selected state and the text, because holders are recycled and
			// would otherwise keep the previous row's values.
			holder.labelStatusView.setSelected(true);
			holder.labelStatusView.setText("已获得");
		} else {
			holder.labelStatusView.setSelected(false);
			// The status text is the fixed prefix followed by the required count, for example a
			// count of 5 is shown as the prefix then "5".
			holder.labelStatusView.setText("标签条件：" + dataBean.getRequirements().getCount());
		}

		// This runs after the finish branch and overrides it. An expired tag loses its selected
		// state and gets the expired text and background. When effectiveness is null, the
		// tag name gets the normal background.
		if (dataBean.getEffectiveness() != null) {
			if (dataBean.getEffectiveness().isIs_expired()) {
				holder.labelStatusView.setSelected(false);
				holder.labelNameView.setBackgroundResource(R.drawable.tago_outdate);
				holder.labelStatusView.setText("标签已失效");
			} else {
				holder.labelNameView.setBackgroundResource(R.drawable.tago_icon);
			}
		} else {
			holder.labelNameView.setBackgroundResource(R.drawable.tago_icon);
		}
	}

	@Override
	public TagosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mLayoutInflater.inflate(R.layout.item_tagos_list, parent, false);
		final TagosViewHolder holder = new TagosViewHolder(view);
		// If no listener is set at this moment, rows created now never get a click handler, even
		// if one is set later.
		if (mOnTagosListItemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// getAdapterPosition returns NO_POSITION while the item is being removed or
					// the data is changing, so the click is ignored rather than sending -1 to the
					// listener.
					if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					mOnTagosListItemClickListener.onTagosClick(holder.getAdapterPosition());
				}
			});
		}
		return holder;
	}

	class TagosViewHolder extends RecyclerView.ViewHolder {
		TextView labelNameView;
		TextView labelStatusView;
		TextView labelContentView;
		CircleImageView authorAvatarView;
		TextView authorNameView;
		TextView labelFansView;
		LinearLayout publishInfoView;

		public TagosViewHolder(View itemView) {
			super(itemView);
			labelNameView = (TextView) itemView.findViewById(R.id.tv_label_name);
			labelStatusView = (TextView) itemView.findViewById(R.id.tv_label_status);
			labelContentView = (TextView) itemView.findViewById(R.id.tv_label_content);
			authorAvatarView = (CircleImageView) itemView.findViewById(R.id.iv_author_avatar);
			authorNameView = (TextView) itemView.findViewById(R.id.tv_author_name);
			labelFansView = (TextView) itemView.findViewById(R.id.tv_label_fans);
			publishInfoView = (LinearLayout) itemView.findViewById(R.id.ll_publish_info);
		}
	}


	private OnTagosListItemClickListener mOnTagosListItemClickListener;

	public void setOnTagosListItemClickListener(OnTagosListItemClickListener onTagosListItemClickListener) {
		mOnTagosListItemClickListener = onTagosListItemClickListener;
	}

	public interface OnTagosListItemClickListener {
		void onTagosClick(int position);
	}
}
