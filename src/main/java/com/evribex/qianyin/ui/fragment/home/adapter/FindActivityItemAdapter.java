/*
 * Shows event cards in a RecyclerView, each with a cover, an address line, an author block with a
 * type badge, a title, a price, tag info and a place count. The constructor computes one cover
 * height that every bind applies. Click listeners are attached once per holder in
 * onCreateViewHolder, look up the adapter position at tap time, and report it to the
 * OnFindItemClickListener set through setOnFindItemClickListener: card taps go to onItemClick, tag
 * taps to onTagoClick. onBindViewHolder sets the visibility of each optional view on every bind,
 * so a recycled holder keeps none from an earlier item.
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

public class FindActivityItemAdapter extends RecyclerView.Adapter<FindActivityItemAdapter.ItemViewHolder> {

    private List<FindModuleItemBean.DataBean.EventsBean> itemData;
    private Context mContext;
    /**
     * Computed once from the context by DensityUtil with the arguments unchanged, and every cover
     * gets this same height.
     */
    private final int mImageViewHeight;
    private final LayoutInflater mLayoutInflater;
    /**
     * May be null; both click handlers read it at tap time, so the listener can be set before or
     * after the holders exist.
     */
    private OnFindItemClickListener mOnFindItemClickListener;

    /**
     * 找查界面模块详情列表适配器
     */
    public FindActivityItemAdapter(Context context, List<FindModuleItemBean.DataBean.EventsBean> data) {
        this.mContext = context;
        mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
        mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = data;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the item the RecyclerView's
        // layout params while leaving the adding of the view to RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_model_common_layout, viewGroup, false);
        final ItemViewHolder holder = new ItemViewHolder(view);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFindItemClickListener != null) {
                    // getAdapterPosition returns NO_POSITION (-1) while the item is being removed
                    // or the list awaits layout. Such a click is ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnFindItemClickListener.onItemClick(position);
                }
            }
        });
        // The tag label has its own listener, so a tap on it reaches onTagoClick with the same
        // position filter as the card.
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

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FindModuleItemBean.DataBean.EventsBean eventsBean = itemData.get(position);
        // The cover's params must be FrameLayout params or the cast throws; changing the height
        // and setting the params back makes the view lay out again at mImageViewHeight.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        params.height = mImageViewHeight;
        holder.icon.setLayoutParams(params);
        // 封面
        GlideImageUtil.showCornerImage(mContext, eventsBean.getCover_pic(), holder.icon, 8, false, false, true, true);
        // getTarget() must be non-null here, since location, price and place count are all read
        // from it without a check.
        FindModuleItemBean.DataBean.EventsBean.TargetBean target = eventsBean.getTarget();
        // 活动地点
        if (target.getLocation() != null && target.getLocation().size() > 0) {
            holder.activityAddress.setVisibility(View.VISIBLE);
            // With more than one location only the count is shown, e.g. three locations give
            // "3个地址"; with exactly one, its city and name are joined by a middle dot.
            if (target.getLocation().size() > 1) {
                holder.activityAddress.setText(target.getLocation().size() + "个地址");
            } else {
                holder.activityAddress.setText(target.getLocation().get(0).getCity() +
                        "·" + target.getLocation().get(0).getName());
            }
        } else {
            // INVISIBLE rather than GONE keeps the address line's space in the layout.
            holder.activityAddress.setVisibility(View.INVISIBLE);
        }
        // 作者信息
        if (eventsBean.getCompany() != null) {
            holder.authType.setVisibility(View.VISIBLE);
            holder.authorAvatar.setVisibility(View.VISIBLE);
            holder.authorName.setVisibility(View.VISIBLE);
            FindModuleItemBean.DataBean.EventsBean.CompanyBean company = eventsBean.getCompany();
            holder.authType.setText(company.getType()); // 类型:个人，企业，组织
            GlideImageUtil.showImageUrl(mContext, company.getAvatar(), holder.authorAvatar, false, 0);
            holder.authorName.setText(company.getName());
            // Only the three type strings shown pick a background; any other type leaves the
            // badge's current background, which on a recycled holder comes from an earlier item.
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
            // Without a company all three author views are removed with GONE, unlike the address,
            // which stays INVISIBLE.
            holder.authType.setVisibility(View.GONE);
            holder.authorAvatar.setVisibility(View.GONE);
            holder.authorName.setVisibility(View.GONE);
        }
        holder.title.setText(eventsBean.getTitle());// 标题
        // Appending "" passes a String to setText, which shows the value as text; setText with an
        // int argument would look it up as a string resource id.
        holder.price.setText(eventsBean.getTarget().getPrice() + ""); //价格
        // 标签
        if (eventsBean.getCited_tagos() != null && eventsBean.getCited_tagos()
                                                             .size() > 0) {
            holder.labelName.setVisibility(View.VISIBLE);
            holder.labelName.setText(eventsBean.getCited_tagos()
                                               .get(0)
                                               .getName());
        }
        if (eventsBean.getCited_tagos() != null && eventsBean.getCited_tagos()
                      .size() != 0) {
            // This block settles the final tag visibility: with tags, name and count show, e.g.
            // two tags give "2 个相关标签"; with none, both are hidden, which also clears visibility
            // left by a recycled item.
            holder.labelName.setVisibility(View.VISIBLE);
            holder.labelCount.setVisibility(View.VISIBLE);
            holder.labelCount.setText(eventsBean.getCited_tagos()
                                                .size() + " 个相关标签");
        } else {
            holder.labelName.setVisibility(View.GONE);
            holder.labelCount.setVisibility(View.GONE);
        }
        // 活动模板
        holder.otherModel.setVisibility(View.GONE);
        holder.activityModel.setVisibility(View.VISIBLE);
        holder.placesCount.setText(eventsBean.getTarget().getPlaces() + "");
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    /**
     * item点击事件接口
     */
    public interface OnFindItemClickListener {
        /**
         * Receives the adapter position of a tapped card, never NO_POSITION.
         */
        void onItemClick(int position);

        /**
         * Receives the position of the card whose tag label was tapped, with the same NO_POSITION
         * filter.
         */
        void onTagoClick(int position);
    }

    /**
     * 设置点击事件
     */
    public void setOnFindItemClickListener(OnFindItemClickListener onFindItemClickListener) {
        mOnFindItemClickListener = onFindItemClickListener;
    }

    /**
     * ViewHolder
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView icon;
        TextView title;   //标题
        TextView activityAddress;  //地址
        TextView price;    //价格
        TextView labelName;  //标签名称
        CircleImageView authorAvatar;  //作者头像
        TextView authType;  //认证类型
        TextView authorName;  //作者名称
        TextView labelCount;   //更过标签数量
        LinearLayout otherModel;  //其他模板
        LinearLayout activityModel; //活动模板
        TextView placesCount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            this.icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.activityAddress = (TextView) itemView.findViewById(R.id.tv_activity_address);
            this.price = (TextView) itemView.findViewById(R.id.tv_price);
            this.labelName = (TextView) itemView.findViewById(R.id.tv_label_name);
            this.authorAvatar = (CircleImageView) itemView.findViewById(R.id.iv_author_avatar);
            this.authorName = (TextView) itemView.findViewById(R.id.tv_author_name);
            this.labelCount = (TextView) itemView.findViewById(R.id.tv_label_count);
            this.authType = (TextView) itemView.findViewById(R.id.tv_auth_type);
            this.otherModel = (LinearLayout) itemView.findViewById(R.id.ll_other_model);
            this.activityModel = (LinearLayout) itemView.findViewById(R.id.ll_activity_model);
            this.placesCount = (TextView) itemView.findViewById(R.id.tv_places_count);
        }
    }
}
