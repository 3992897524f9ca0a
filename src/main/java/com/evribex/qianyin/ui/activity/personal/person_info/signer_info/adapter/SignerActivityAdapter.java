/*
 * Fills item_model_common_layout rows from ModelActivityBean.DataBean entries. Each row gets a
 * cover image at a fixed computed height, the first location, the company badge, avatar and name,
 * and the cited tags. It also shows either a places count or the other model layout, and the
 * price. The cover height is computed once in the constructor and applied on every bind. Clicks on
 * the row, the tag label and the address go to one OnActivityItemClickListener with the adapter
 * position, and they are attached only if that listener is set before holders are created.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelActivityBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SignerActivityAdapter extends RecyclerView.Adapter<SignerActivityAdapter.SignerViewHolder> {


	private Context mContext;
	/**
	 * Held by reference; a null list counts as zero items.
	 */
	private List<ModelActivityBean.DataBean> itemData;
	private final int mImageViewHeight;

	public SignerActivityAdapter(Context context, List<ModelActivityBean.DataBean> itemData) {
		this.mContext = context;
		this.itemData = itemData;
		//计算封面的高度
		mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
	}

	@Override
	public int getItemCount() {
		return itemData == null ? 0 : itemData.size();
	}

	@Override
	public void onBindViewHolder(SignerViewHolder holder, int position) {

		final ModelActivityBean.DataBean activityBean = itemData.get(position);

		//设置控件的高度
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.iconView.getLayoutParams();
		layoutParams.height = mImageViewHeight;
		holder.iconView.setLayoutParams(layoutParams);

		//设置封面
		GlideImageUtil.showCornerImage(mContext, activityBean.getCover_pic(), holder.iconView, 8, false, false, true, true);

		// Only the first location is shown, as city, a middle dot, then name. With no locations
		// the view is hidden, which also resets a recycled row that showed one.
		if (activityBean.getLocations() != null && activityBean.getLocations().size() > 0) {
			holder.activityAddressView.setVisibility(View.VISIBLE);
			ModelActivityBean.DataBean.LocationsBean locationsBean = activityBean.getLocations().get(0);
			holder.activityAddressView.setText(locationsBean.getCity() + "·" + locationsBean.getName());
		} else {
			holder.activityAddressView.setVisibility(View.GONE);
		}

		holder.titleView.setText(activityBean.getName());

		ModelActivityBean.DataBean.CompanyBean companyBean = activityBean.getCompany();
		// When company is null, none of the badge, avatar or name views are changed on this bind.
		if (companyBean != null) {
			holder.authTypeView.setVisibility(View.VISIBLE);
			holder.authTypeView.setText(companyBean.getType());

			GlideImageUtil.showImageUrl(mContext, companyBean.getAvatar(), holder.authorAvatarView, false, 0);
			holder.authorNameView.setText(companyBean.getName());

			// A switch on a String needs getType() to be non-null. A type outside these three
			// cases leaves the background the view already had.
			switch (companyBean.getType()) {
				case "个人":
					holder.authTypeView.setBackgroundResource(R.drawable.bg_auth_type_person);
					break;
				case "企业":
					holder.authTypeView.setBackgroundResource(R.drawable.bg_auth_type_business);
					break;
				case "组织":
					holder.authTypeView.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
					break;
			}
		}

		// This block only sets the first tag's name. The next block decides visibility for both
		// tag views.
		if (activityBean.getCited_tagos() != null && activityBean.getCited_tagos().size() > 0) {
			holder.labelNameView.setVisibility(View.VISIBLE);
			holder.labelNameView.setText(activityBean.getCited_tagos().get(0).getName());
		}

		// For example, with three cited tags the first tag's name is shown and the count reads "3"
		// followed by the suffix. A null or empty list hides both views.
		if (activityBean.getCited_tagos() != null && activityBean.getCited_tagos().size() != 0) {
			holder.labelNameView.setVisibility(View.VISIBLE);
			holder.labelCountView.setVisibility(View.VISIBLE);
			holder.labelCountView.setText(activityBean.getCited_tagos().size() + "个相关标签");
		} else {
			holder.labelNameView.setVisibility(View.GONE);
			holder.labelCountView.setVisibility(View.GONE);
		}

		// A non-null count chooses the activity layout and shows its places, and the other layout
		// is shown otherwise. Both visibilities are set on every bind, so recycled rows switch
		// correctly.
		if (activityBean.getCount() != null) {
			holder.otherModelLayout.setVisibility(View.GONE);
			holder.activityModelLayout.setVisibility(View.VISIBLE);
			// Appending an empty string turns the value into text. A bare int passed to setText
			// would be read as a string resource id.
			holder.placesCountView.setText(activityBean.getCount().getPlaces()+"");
		} else {
			holder.otherModelLayout.setVisibility(View.VISIBLE);
			holder.activityModelLayout.setVisibility(View.GONE);
		}

		holder.priceView.setText(activityBean.getPrice()+"");

	}

	@Override
	public SignerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with the parent but without attaching gives the row the parent's layout
		// params, and leaves adding the row to the RecyclerView.
		final SignerViewHolder holder = new SignerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_common_layout, parent, false));
		if (mOnActivityItemClickListener != null) {
			holder.itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					mOnActivityItemClickListener.onThemeItemClick(holder.getAdapterPosition());
				}
			});

			// Tag label clicks go to their own callback instead of the row click.
			holder.labelNameView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
						return;
					}
					mOnActivityItemClickListener.onLabelItemClick(holder.getAdapterPosition());
				}
			});

			holder.activityAddressView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnActivityItemClickListener.onAddressClick(holder.getAdapterPosition());
				}
			});
		}
		return holder;
	}

	class SignerViewHolder extends RecyclerView.ViewHolder {
		TextView authTypeView;
		CircleImageView authorAvatarView;
		TextView authorNameView;
		ImageView iconView;
		TextView labelCountView;
		TextView labelNameView;
		TextView titleView;
		TextView activityAddressView;
		LinearLayout activityModelLayout;
		TextView placesCountView;
		LinearLayout otherModelLayout;
		TextView priceView;
		LinearLayout itemLayout;

		public SignerViewHolder(View itemView) {
			super(itemView);
			itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
			iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
			titleView = (TextView) itemView.findViewById(R.id.tv_title);
			activityAddressView = (TextView) itemView.findViewById(R.id.tv_activity_address);

			priceView = (TextView) itemView.findViewById(R.id.tv_price);
			labelNameView = (TextView) itemView.findViewById(R.id.tv_label_name);
			authorAvatarView = (CircleImageView) itemView.findViewById(R.id.iv_author_avatar);
			authorNameView = (TextView) itemView.findViewById(R.id.tv_author_name);

			labelCountView = (TextView) itemView.findViewById(R.id.tv_label_count);

			otherModelLayout = (LinearLayout) itemView.findViewById(R.id.ll_other_model);
			activityModelLayout = (LinearLayout) itemView.findViewById(R.id.ll_activity_model);
			placesCountView = (TextView) itemView.findViewById(R.id.tv_places_count);

			authTypeView = (TextView) itemView.findViewById(R.id.tv_auth_type);

		}
	}

	private OnActivityItemClickListener mOnActivityItemClickListener;

	public void setOnActivityItemClickListener(OnActivityItemClickListener onActivityItemClickListener) {
		mOnActivityItemClickListener = onActivityItemClickListener;
	}

	/**
	 * Every callback receives an adapter position, which the caller maps back to its own list.
	 */
	public interface OnActivityItemClickListener {
		void onThemeItemClick(int position);
		void onLabelItemClick(int position);
		void onAddressClick(int position);
	}
}
