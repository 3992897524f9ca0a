/*
 * Shows challenge cards in a RecyclerView, using the same card layout and click wiring as the
 * event list. Each bind hides the price block, applies the cover height computed once in the
 * constructor, and fills the title, the sign-up count with a fixed suffix label, the author block
 * and the tag info. Taps on a card or its tag label are turned into an adapter position when they
 * happen and passed to an OnFindItemClickListener through onItemClick or onTagoClick.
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

public class FindChallengeItemAdapter extends RecyclerView.Adapter<FindChallengeItemAdapter.ItemViewHolder> {

    private List<FindModuleItemBean.DataBean.ChallengesBean> itemData;
    private Context mContext;
    private final int mImageViewHeight;
    private final LayoutInflater mLayoutInflater;
    /**
     * May be null until setOnFindItemClickListener runs; the handlers read it at tap time, so
     * setting it later still takes effect.
     */
    private OnFindItemClickListener mOnFindItemClickListener;

    /**
     * 找查界面模块详情列表适配器
     */
    public FindChallengeItemAdapter(Context context, List<FindModuleItemBean.DataBean.ChallengesBean> data) {
        this.mContext = context;
        // One height for all covers, computed once from the context; the arguments match the event
        // adapter's, so both lists size their covers alike.
        mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
        mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = data;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With attachToRoot false, RecyclerView adds the item view itself while the parent still
        // supplies matching layout params.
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
        // The tag label reports through onTagoClick, apart from the card's onItemClick, using the
        // same position filter.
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
        // Hidden at the start of every bind, so the price block never shows on a challenge card,
        // new or recycled.
        holder.priceLayout.setVisibility(View.GONE);
        FindModuleItemBean.DataBean.ChallengesBean challengesBean = itemData.get(position);
        // Changing the existing params and setting them back lays the cover out again at the fixed
        // height; the cast requires FrameLayout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        params.height = mImageViewHeight;
        holder.icon.setLayoutParams(params);
        // 封面
        GlideImageUtil.showCornerImage(mContext, challengesBean.getCover_pic(), holder.icon, 8, false, false, true, true);
        // 标题
        holder.title.setText(challengesBean.getTitle());
        // Appending "" hands setText a String, e.g. a count of 12 shows "12" next to the fixed
        // "人挑战" label set below.
        holder.signUpCount.setText(challengesBean.getTarget()
                                                 .getAssignees_count() + ""); //报名人数
        holder.modelWay.setText("人挑战");
        // 作者信息
        if (challengesBean.getCompany() != null) {
            // Unlike the event adapter, the avatar and name stay visible here; only the type badge
            // is toggled.
            holder.authType.setVisibility(View.VISIBLE);
            FindModuleItemBean.DataBean.ChallengesBean.CompanyBean company = challengesBean.getCompany();
            GlideImageUtil.showImageUrl(mContext, company.getAvatar(), holder.authorAvatar, false, 0);
            holder.authType.setText(company.getType()); // 类型:个人，企业，组织
            holder.authorName.setText(company.getName());
            // Each of the three type strings picks its own badge background; other values keep the
            // background set by an earlier bind.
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
            // Without a company the name text and avatar drawable are cleared rather than hidden,
            // so a recycled holder does not show the previous item's author.
            holder.authorName.setText("");
            holder.authorAvatar.setImageDrawable(null);
        }
        // 标签
        if (challengesBean.getCited_tagos() != null && challengesBean.getCited_tagos()
                                                                    .size() > 0) {
            holder.labelName.setVisibility(View.VISIBLE);
            holder.labelName.setText(challengesBean.getCited_tagos()
                                                   .get(0)
                                                   .getName());
        }
        // 多个标签
        if (challengesBean.getCited_tagos() != null && challengesBean.getCited_tagos()
                          .size() != 0) {
            // With tags, name and count both show, e.g. three tags give "3 个相关标签"; the else hides
            // both, so the label always matches this item's tag list.
            holder.labelName.setVisibility(View.VISIBLE);
            holder.labelCount.setVisibility(View.VISIBLE);
            holder.labelCount.setText(challengesBean.getCited_tagos()
                                                    .size() + " 个相关标签");
        } else {
            holder.labelName.setVisibility(View.GONE);
            holder.labelCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no cards.
        return itemData == null ? 0 : itemData.size();
    }

    /**
     * item点击事件接口
     */
    public interface OnFindItemClickListener {
        /**
         * Receives the tapped card's adapter position, filtered so NO_POSITION never arrives.
         */
        void onItemClick(int position);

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
        TextView authorName;  //作者名称
        TextView authType;//认证类型
        TextView labelCount;   //多个标签数量
        TextView signUpCount;   //报名人数
        TextView modelWay; //人挑战、人服务
        LinearLayout priceLayout;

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
            // tv_sign_up_count and tv_model_way are looked up only by this holder; the event
            // holder reads tv_places_count from the same layout instead.
            this.signUpCount = (TextView) itemView.findViewById(R.id.tv_sign_up_count);
            this.labelCount = (TextView) itemView.findViewById(R.id.tv_label_count);
            this.modelWay = (TextView) itemView.findViewById(R.id.tv_model_way);
            this.priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_layout);
            this.authType = (TextView) itemView.findViewById(R.id.tv_auth_type);
        }
    }
}
