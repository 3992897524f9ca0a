/*
 * Binds a list of ClocksBean entries into rows inflated from item_model_common_layout, filling
 * each row's cover, title, participant count, company block, cited tags, location and clock way.
 * The constructor fixes the cover height and the inflater once. onCreateViewHolder wires two click
 * handlers per row; each reads the row's adapter position at click time and forwards it to the
 * listener set through setOnFindItemClickListener. onBindViewHolder then fills every view from the
 * item at that position. Because rows are recycled, the company, tag and location sections are
 * shown or hidden on every bind, so a row does not keep values from an earlier item.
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

public class FindClocksItemAdapter
        extends RecyclerView.Adapter<FindClocksItemAdapter.ItemViewHolder> {

    /**
     * Receives row and tag clicks; while it is null, clicks do nothing.
     */
    private OnFindItemClickListener mOnFindItemClickListener;
    private final LayoutInflater mLayoutInflater;
    /**
     * Read directly by position in onBindViewHolder; a null list yields zero rows instead of
     * failing.
     */
    private List<FindModuleItemBean.DataBean.ClocksBean> itemData;
    private Context mContext;
    /**
     * Cover height in pixels, computed once by DensityUtil from the context with the arguments 30,
     * 16 and 9, then applied to every row's image.
     */
    private final int mImageViewHeight;

    public FindClocksItemAdapter(Context mContext, List<FindModuleItemBean.DataBean.ClocksBean> itemData) {
        this.mContext = mContext;
        this.mImageViewHeight = new DensityUtil().getImageViewHeight(this.mContext, 30, 16, 9);
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = itemData;
    }

    @Override
    public int getItemCount() {
        // Null-safe count: a null list shows as empty, so onBindViewHolder is never called against
        // it.
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount() - 1, so get() stays in
        // range.
        FindModuleItemBean.DataBean.ClocksBean item = itemData.get(position);
        // The cast requires the cover ImageView's parent in the layout to be a FrameLayout; only
        // the height is replaced, and the width stays as the layout declares it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        layoutParams.height = mImageViewHeight;
        holder.icon.setLayoutParams(layoutParams);
        GlideImageUtil.showCornerImage(mContext, item.getCover_pic(), holder.icon,
                8, false, false, true, true);
        holder.title.setText(item.getTitle());
        // Appending an empty string turns the numeric count into text; passing an int straight to
        // setText would be read as a string resource id.
        holder.signUpCount.setText(item.getTarget().getAssignees_count() + "");
        holder.modelWay.setText("人参与");
        // With a company, the avatar, type badge and name are filled; without one, the badge is
        // hidden and the avatar and name are cleared, so a recycled row shows nothing from its
        // previous item.
        if (item.getCompany() != null) {
            holder.authType.setVisibility(View.VISIBLE);
            FindModuleItemBean.DataBean.ClocksBean.CompanyBean company = item.getCompany();
            GlideImageUtil.showImageUrl(mContext, company.getAvatar(), holder.authorAvatar,
                    false, 0);
            holder.authType.setText(company.getType());
            holder.authorName.setText(company.getName());
            // The badge background is chosen from the same type text shown in the badge. getType()
            // must be non-null here, since switching on a null String throws NullPointerException,
            // and a type matching none of the three cases sets no background.
            switch (company.getType()) {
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
            holder.authType.setVisibility(View.GONE);
            holder.authorAvatar.setImageDrawable(null);
            holder.authorName.setText("");
        }
        // Writes the first cited tag's name into the label; the next block sets the visibility of
        // the label and of the tag count for both the non-empty and the empty case.
        if (item.getCited_tagos() != null && item.getCited_tagos().size() > 0) {
            holder.labelName.setVisibility(View.VISIBLE);
            holder.labelName.setText(item.getCited_tagos().get(0).getName());
        }
        if (item.getCited_tagos() != null && item.getCited_tagos().size() != 0) {
            holder.labelName.setVisibility(View.VISIBLE);
            holder.labelCount.setVisibility(View.VISIBLE);
            // Example: three cited tags produce "3 个相关标签".
            holder.labelCount.setText(item.getCited_tagos().size() + " 个相关标签");
        } else {
            holder.labelName.setVisibility(View.GONE);
            holder.labelCount.setVisibility(View.GONE);
        }
        // The price section is hidden for every item in this adapter.
        holder.priceLayout.setVisibility(View.GONE);
        if (item.getLocation() != null && item.getLocation().size() > 0) {
            holder.activityAddress.setVisibility(View.VISIBLE);
            // More than one location collapses to a count, e.g. 4 locations show "4个地点"; exactly
            // one shows its city and name joined by a middle dot.
            if (item.getLocation().size() > 1) {
                holder.activityAddress.setText(item.getLocation().size() + "个地点");
            } else {
                holder.activityAddress.setText(
                        item.getLocation().get(0).getCity() + "·" + item.getLocation().get(0).getName());
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the address view's space in the row layout.
            holder.activityAddress.setVisibility(View.INVISIBLE);
        }
        holder.clockWayLayout.setVisibility(View.VISIBLE);
        // A way value of 2 selects the manual label and thumb icon; every other value falls back
        // to the scan label and icon.
        if (item.getWay().getValue() == 2) {
            holder.clockWayText.setText("手动");
            holder.clockWayIcon.setImageResource(R.drawable.ic_thumb);
        } else {
            holder.clockWayText.setText("扫码");
            holder.clockWayIcon.setImageResource(R.drawable.ic_scan);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_model_common_layout, parent, false);
        final ItemViewHolder holder = new ItemViewHolder(view);
        // Listeners are attached once per holder, not on every bind. Reading getAdapterPosition at
        // click time keeps the reported index current after list changes, and NO_POSITION, meaning
        // the row has no current position, is dropped.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFindItemClickListener != null) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnFindItemClickListener.onItemClick(position);
                }
            }
        });
        // Tag label clicks report the same row position through onTagoClick; the label is GONE
        // when an item has no cited tags, so this only fires for rows that show one.
        holder.labelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFindItemClickListener != null) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnFindItemClickListener.onTagoClick(position);
                }
            }
        });
        return holder;
    }

    /**
     * Caches the view lookups once per inflated row, so binding does not repeat findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItem;
        ImageView icon;
        TextView title;
        TextView price;
        TextView activityAddress;
        TextView authType;
        TextView labelName;
        TextView labelCount;
        TextView modelWay;
        CircleImageView authorAvatar;
        TextView authorName;
        TextView signUpCount;
        LinearLayout priceLayout;
        LinearLayout clockWayLayout;
        ImageView clockWayIcon;
        TextView clockWayText;

        public ItemViewHolder(View view) {
            super(view);
            layoutItem = view.findViewById(R.id.ll_item_layout);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_title);
            activityAddress = view.findViewById(R.id.tv_activity_address);
            price = view.findViewById(R.id.tv_price);
            labelName = view.findViewById(R.id.tv_label_name);
            authorAvatar = view.findViewById(R.id.iv_author_avatar);
            authorName = view.findViewById(R.id.tv_author_name);
            signUpCount = view.findViewById(R.id.tv_sign_up_count);
            labelCount = view.findViewById(R.id.tv_label_count);
            modelWay = view.findViewById(R.id.tv_model_way);
            priceLayout = view.findViewById(R.id.ll_price_layout);
            clockWayLayout = view.findViewById(R.id.ll_clock_way_layout);
            clockWayIcon = view.findViewById(R.id.iv_clock_way);
            clockWayText = view.findViewById(R.id.tv_clock_way);
            authType = view.findViewById(R.id.tv_auth_type);
        }
    }

    /**
     * Row and tag-label callbacks, each given the row's adapter position, already filtered of
     * NO_POSITION.
     */
    public interface OnFindItemClickListener {
        void onItemClick(int postion);

        void onTagoClick(int position);
    }

    public void setOnFindItemClickListener(OnFindItemClickListener listener) {
        this.mOnFindItemClickListener = listener;
    }
}
