/*
 * Binds ModelClockBean.DataBean entries to rows of the same item_model_common_layout used for
 * challenges. On top of the cover, title, publisher, tag and participant views, it adds location
 * text and a clock-way badge. The cover height is computed once in the constructor and applied in
 * onBindViewHolder for every row. onCreateViewHolder attaches row, label and address click
 * handlers that forward the adapter position to an OnClockItemClickListener. It does so only when
 * a listener is already set, so setOnClockItemClickListener must be called before holders are
 * created.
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
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelClockBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SignerClockAdapter extends RecyclerView.Adapter<SignerClockAdapter.SignerViewHolder> {

    private Context mContext;
    private List<ModelClockBean.DataBean> itemData;
    private OnClockItemClickListener mOnClockItemClickListener;
    /**
     * Computed once from DensityUtil.getImageViewHeight with the arguments 30, 16 and 9, then
     * shared by every row's cover image.
     */
    private final int mImageViewHeight;

    public SignerClockAdapter(Context context, List<ModelClockBean.DataBean> itemData) {
        this.mContext = context;
        this.itemData = itemData;
        mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(SignerViewHolder holder, int position) {

        ModelClockBean.DataBean dataBean = itemData.get(position);

        // The cast requires the icon's parent in the layout to be a FrameLayout; the height is
        // reapplied on each bind so recycled holders keep the same cover size.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        layoutParams.height = mImageViewHeight;
        holder.icon.setLayoutParams(layoutParams);

        GlideImageUtil.showCornerImage(mContext, dataBean.getCover_pic(),
                holder.icon, 8, false, false, true, true);

        holder.title.setText(dataBean.getName());

        if (dataBean.getCompany() != null) {
            holder.authType.setVisibility(View.VISIBLE);
            ModelClockBean.DataBean.CompanyBean companyBean = dataBean.getCompany();
            holder.authType.setText(companyBean.getType());
            GlideImageUtil.showImageUrl(mContext, companyBean.getAvatar(), holder.authorAvatar, false, 0);

            holder.authorName.setText(companyBean.getName());

            // Picks the badge background by exact match on the type text; a type matching none of
            // the three cases keeps the background the recycled view already had.
            switch (companyBean.getType()) {
                case "个人":

                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_person);

                    break;

                case "企业":

                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_business);

                    break;

                case "组织":

                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);

                    break;
            }
        } else {
            // Without a company the publisher views are cleared, so no badge, avatar or name from
            // an earlier entry stays on a recycled row.
            holder.authType.setVisibility(View.GONE);
            holder.authorAvatar.setImageDrawable(null);
            holder.authorName.setText("");
        }

        // With at least one tag, the label shows the first tag's name and the count shows the
        // total; for two tags that is the first name and "2个相关标签". A null or empty list hides both
        // views.
        if (dataBean.getCited_tagos() != null && dataBean.getCited_tagos().size() > 0) {
            holder.labelName.setVisibility(View.VISIBLE);
            holder.labelName.setText(dataBean.getCited_tagos().get(0).getName());
        }

        if (dataBean.getCited_tagos() != null && dataBean.getCited_tagos().size() != 0) {
            holder.labelName.setVisibility(View.VISIBLE);
            holder.labelCount.setVisibility(View.VISIBLE);
            holder.labelCount.setText(dataBean.getCited_tagos().size()+"个相关标签");
        } else {
            holder.labelName.setVisibility(View.GONE);
            holder.labelCount.setVisibility(View.GONE);
        }

        // Unlike the challenge adapter, the participant count is read directly from the entry, not
        // from a nested count object.
        holder.signUpCount.setText(""+dataBean.getParticipants());

        holder.modelWay.setText("人参与");

        holder.priceLayout.setVisibility(View.GONE);

        // Location text has three cases: none hides the line with INVISIBLE, keeping its space;
        // one shows "city·name"; more than one shows only the number, so three locations give
        // "3个地点".
        if (dataBean.getLocations() != null && dataBean.getLocations().size() > 0) {
            holder.activityAddress.setVisibility(View.VISIBLE);
            if (dataBean.getLocations().size() > 1) {
                holder.activityAddress.setText(dataBean.getLocations().size()+"个地点");
            } else {
                holder.activityAddress.setText(dataBean.getLocations().get(0).getCity() +
                        "·" + dataBean.getLocations().get(0).getName());
            }
        } else {
            holder.activityAddress.setVisibility(View.INVISIBLE);
        }

        // The clock-way badge is shown on every row bound by this adapter.
        holder.clockWayLayout.setVisibility(View.VISIBLE);
        // A way value of exactly 2 selects the "手动" text with ic_thumb; any other value selects
        // "扫码" with ic_scan.
        if (dataBean.getWay().getValue() == 2) {
            holder.clockWayText.setText("手动");
            holder.clockWayIcon.setImageResource(R.drawable.ic_thumb);
        } else {
            holder.clockWayText.setText("扫码");
            holder.clockWayIcon.setImageResource(R.drawable.ic_scan);
        }
    }

    @Override
    public SignerViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(group.getContext());
        final SignerViewHolder viewHolder = new SignerViewHolder(
                layoutInflater.inflate(R.layout.item_model_common_layout, group, false));

        // Listeners are attached only to holders created after a listener is set; holders created
        // earlier never forward any of the three clicks.
        if (mOnClockItemClickListener != null) {
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while the holder has no adapter position, for example
                    // after its item has been removed.
                    if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnClockItemClickListener.onThemeItemClick(viewHolder.getAdapterPosition());
                }
            });

            viewHolder.labelName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnClockItemClickListener.onLabelItemClick(viewHolder.getAdapterPosition());
                }
            });

            // Each bind sets the address visibility again from the entry's locations, so this
            // value only holds until the first bind.
            viewHolder.activityAddress.setVisibility(View.VISIBLE);
            viewHolder.activityAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClockItemClickListener.onAddressClick(viewHolder.getAdapterPosition());
                }
            });
        }
        return viewHolder;
    }

    public void setOnClockItemClickListener(OnClockItemClickListener l) {
        this.mOnClockItemClickListener = l;
    }

    public interface OnClockItemClickListener {
        void onThemeItemClick(int position);
        void onLabelItemClick(int position);
        void onAddressClick(int position);
    }

    /**
     * Caches the child views of item_model_common_layout once per inflated row, including the
     * clock-way badge views that the challenge holder does not look up.
     */
    class SignerViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        ImageView icon;
        TextView title;
        TextView activityAddress;
        TextView price;
        TextView labelName;
        CircleImageView authorAvatar;
        TextView authorName;
        TextView signUpCount;
        TextView labelCount;
        TextView modelWay;
        LinearLayout priceLayout;
        LinearLayout clockWayLayout;
        ImageView clockWayIcon;
        TextView clockWayText;
        TextView authType;

        public SignerViewHolder(View v) {
            super(v);
            itemLayout = (LinearLayout) v.findViewById(R.id.ll_item_layout);
            icon = (ImageView) v.findViewById(R.id.iv_icon);
            title = (TextView) v.findViewById(R.id.tv_title);
            activityAddress = (TextView) v.findViewById(R.id.tv_activity_address);
            price = (TextView) v.findViewById(R.id.tv_price);
            labelName = (TextView) v.findViewById(R.id.tv_label_name);
            authorAvatar = (CircleImageView) v.findViewById(R.id.iv_author_avatar);
            authorName = (TextView) v.findViewById(R.id.tv_author_name);
            signUpCount = (TextView) v.findViewById(R.id.tv_sign_up_count);
            labelCount = (TextView) v.findViewById(R.id.tv_label_count);
            modelWay = (TextView) v.findViewById(R.id.tv_model_way);
            priceLayout = (LinearLayout) v.findViewById(R.id.ll_price_layout);
            clockWayLayout = (LinearLayout) v.findViewById(R.id.ll_clock_way_layout);
            clockWayIcon = (ImageView) v.findViewById(R.id.iv_clock_way);
            clockWayText = (TextView) v.findViewById(R.id.tv_clock_way);
            authType = (TextView) v.findViewById(R.id.tv_auth_type);
        }
    }

}
