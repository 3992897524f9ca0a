/*
 * Shows a list of test entries in a RecyclerView as cards with a cover, a title, a participant
 * count, a test type, an optional company block and an optional cited-tag summary.
 * onCreateViewHolder inflates the card and attaches two click listeners per holder: one on the
 * whole card and one on the tag label. onBindViewHolder fills every view from the entry at its
 * position. Because holders are recycled, each bind sets the visibility of the optional views in
 * both branches, so nothing left over from a previous item stays on screen. Both listeners report
 * the adapter position to the callback set with setOnFindItemClickListener.
 */
package com.evribex.qianyin.ui.fragment.home.adapter;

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
import com.evribex.qianyin.ui.fragment.home.bean.FindModuleItemBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Description: 发现界面测试item
 */
public class FindTestsItemAdapter extends RecyclerView.Adapter<FindTestsItemAdapter.ItemViewHolder>{

    private Context mContext;
    private final int mImageViewHeight;
    private final LayoutInflater mLayoutInflater;
    /**
     * Kept by reference and possibly null; getItemCount turns null into 0, so binds only ever
     * index a non-null list.
     */
    private List<FindModuleItemBean.DataBean.TestsBean> itemData;
    public FindTestsItemAdapter(Context context, List<FindModuleItemBean.DataBean.TestsBean> data) {
        this.mContext = context;
        mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
        mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = data;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llItemLayout;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvActivityAddress;
        TextView tvPrice;
        TextView tvLabelName;
        CircleImageView ivAuthorAvatar;
        TextView tvAuthorName;
        TextView tvSignUpCount;
        TextView tvLabelCount;
        TextView tvModelWay;
        LinearLayout llPriceLayout;
        LinearLayout llClockWayLayout;
        ImageView ivClockWay;
        TextView tvClockWay;
        TextView tvAuthType;
        TextView tvTestType;

        public ItemViewHolder(View view) {
            super(view);

            llItemLayout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvActivityAddress = (TextView) view.findViewById(R.id.tv_activity_address);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvLabelName = (TextView) view.findViewById(R.id.tv_label_name);
            ivAuthorAvatar = (CircleImageView) view.findViewById(R.id.iv_author_avatar);
            tvAuthorName = (TextView) view.findViewById(R.id.tv_author_name);
            tvSignUpCount = (TextView) view.findViewById(R.id.tv_sign_up_count);
            tvLabelCount = (TextView) view.findViewById(R.id.tv_label_count);
            tvModelWay = (TextView) view.findViewById(R.id.tv_model_way);
            llPriceLayout = (LinearLayout) view.findViewById(R.id.ll_price_layout);
            llClockWayLayout = (LinearLayout) view.findViewById(R.id.ll_clock_way_layout);
            ivClockWay = (ImageView) view.findViewById(R.id.iv_clock_way);
            tvClockWay = (TextView) view.findViewById(R.id.tv_clock_way);
            tvAuthType = (TextView) view.findViewById(R.id.tv_auth_type);
            tvTestType = (TextView) view.findViewById(R.id.tv_test_type);
        }
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FindModuleItemBean.DataBean.TestsBean itemBean = itemData.get(position);
        // As with the other cards, the icon's parent must be a FrameLayout for this cast, and the
        // fixed height is applied on every bind.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.ivIcon.getLayoutParams();
        layoutParams.height = mImageViewHeight;
        holder.ivIcon.setLayoutParams(layoutParams);
        GlideImageUtil.showCornerImage(mContext, itemBean.getCover_pic(), holder.ivIcon, 8, false, false, true, true);
        holder.tvTitle.setText(itemBean.getTitle());
        // Concatenating with "" passes a String to setText; if the count is an int, setText(int)
        // would instead treat it as a string resource ID.
        holder.tvSignUpCount.setText(itemBean.getTarget().getAssignees_count() + "");
        // Every test card shows this fixed suffix after the count, and the test type view is made
        // visible on every bind, so getType() must not return null.
        holder.tvModelWay.setText("人参与");
        holder.tvTestType.setVisibility(View.VISIBLE);
        holder.tvTestType.setText(itemBean.getType().getName());

        // Named author, but this holds the entry's company, which supplies the avatar, the name
        // and the badge type.
        FindModuleItemBean.DataBean.TestsBean.CompanyBean author = itemBean.getCompany();
        // When company is null, the avatar, name and auth type views are hidden.
        if (author != null){
            // The three views are set back to VISIBLE here because a recycled holder may have been
            // hidden by an earlier item without a company.
            holder.tvAuthType.setVisibility(View.VISIBLE);
            holder.ivAuthorAvatar.setVisibility(View.VISIBLE);
            holder.tvAuthorName.setVisibility(View.VISIBLE);
            GlideImageUtil.showImageUrl(mContext, author.getAvatar(), holder.ivAuthorAvatar, false, 0);
            holder.tvAuthType.setText(author.getType());
            holder.tvAuthorName.setText(author.getName());
            // Chooses the badge background from the type text; a value other than these three
            // keeps the background left on this view by its previous bind.
            switch (author.getType()){
                case "个人":
                    holder.tvAuthType.setBackgroundResource(R.drawable.bg_auth_type_person);
                    break;
                case "企业":
                    holder.tvAuthType.setBackgroundResource(R.drawable.bg_auth_type_business);
                    break;
                case "组织":
                    holder.tvAuthType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                    break;
            }
        } else {
            holder.tvAuthType.setVisibility(View.GONE);
            holder.ivAuthorAvatar.setVisibility(View.GONE);
            holder.tvAuthorName.setVisibility(View.GONE);
            // Clears the name so the hidden view does not keep text from the item this holder
            // showed before.
            holder.tvAuthorName.setText("");
        }

        /**
         * 显示关联标签,关联标签数量
         */
        if (itemBean.getCited_tagos() != null && itemBean.getCited_tagos().size() > 0){
            // Only the first cited tag is named: for a list of three tags, the label shows the
            // name of element 0.
            holder.tvLabelName.setVisibility(View.VISIBLE);
            holder.tvLabelName.setText(itemBean.getCited_tagos().get(0).getName());
        }
        // This check alone decides the final visibility of both tag views. A null or empty list
        // hides them and leaves their old text untouched, while three tags give a count text of "3
        // 个相关标签".
        if (itemBean.getCited_tagos() == null || itemBean.getCited_tagos().size() == 0){
            holder.tvLabelName.setVisibility(View.GONE);
            holder.tvLabelCount.setVisibility(View.GONE);
        } else {
            holder.tvLabelName.setVisibility(View.VISIBLE);
            holder.tvLabelCount.setVisibility(View.VISIBLE);
            holder.tvLabelCount.setText(itemBean.getCited_tagos().size() + " 个相关标签");
        }
        // The price row is hidden for every item this adapter binds.
        holder.llPriceLayout.setVisibility(View.GONE);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_model_common_layout, parent, false);
        // Both listeners are attached once per holder, and each reads the position at click time;
        // NO_POSITION (-1) means a layout is pending, and the click is then dropped.
        final ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
        /**
         * 测试点击
         */
        itemViewHolder.llItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFindItemClickListener != null){
                    int adapterPosition = itemViewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnFindItemClickListener.onItemClick(adapterPosition);
                }
            }
        });
        /**
         * 标签布局点击
         */
        itemViewHolder.tvLabelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFindItemClickListener != null){
                    int adapterPosition = itemViewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Passes the card's position, not a tag index, so the receiver has to look up
                    // getCited_tagos() on that item itself. The label is GONE when there are no
                    // tags, and a GONE view gets no clicks, so this only fires for items that have
                    // at least one tag.
                    mOnFindItemClickListener.onTagoClick(adapterPosition);
                }
            }
        });
        return itemViewHolder;
    }

    /**
     * Null until set; both kinds of click are dropped while it is null.
     */
    private OnFindItemClickListener mOnFindItemClickListener;

    public void setOnFindItemClickListener(OnFindItemClickListener onFindItemClickListener){
        mOnFindItemClickListener = onFindItemClickListener;
    }

    /**
     * Implementers must handle both callbacks: one for the card and one for its tag label, and
     * each receives the adapter position.
     */
    public interface OnFindItemClickListener{
        /**
         * 测试点击
         */
        void onItemClick(int pos);

        /**
         * 标签点击
         */
        void onTagoClick(int pos);
    }
}
