/*
 * Shows activities as cards with cover, title, first location, price, remaining places, organizing
 * company and cited tags. The cover height is computed once in the constructor and applied on each
 * bind. Click listeners are attached once per view holder and report the holder's current adapter
 * position to an optional listener, so positions stay correct after rows move. Parts of a card
 * whose data is absent are hidden.
 */
package com.evribex.qianyin.ui.activity.more_activity.adapter;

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
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityItemBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class MoreActivityListAdapter extends RecyclerView.Adapter<MoreActivityListAdapter.MyViewHolder> {
    /**
     * Holds the caller's list, which is read on every bind. A null list counts as empty.
     */
    private List<ActivityItemBean.DataBean> itemData;
    private Context mContext;
    private final int mImageViewHeight;
    private final DensityUtil mDensityUtil;
    private OnActivityItemClickListener mOnActivityItemClickListener;
    public MoreActivityListAdapter(Context context, List<ActivityItemBean.DataBean> itemData) {
        this.mContext = context;
        this.itemData = itemData;
        mDensityUtil = new DensityUtil();
        // The height depends only on the context and fixed arguments, so it is computed once and
        // reused for every row.
        mImageViewHeight = mDensityUtil.getSmallImageViewHeight(mContext, 0, 16, 9);
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // This local variable shadows the list field, which is why the list is reached through
        // this.itemData.
        ActivityItemBean.DataBean itemData = this.itemData.get(position);

        // The cast requires the icon's parent in the row layout to be a FrameLayout; any other
        // parent throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        layoutParams.height = mImageViewHeight;
        holder.icon.setLayoutParams(layoutParams);
        // The height is set before the image loads so the row keeps its size even before the cover
        // arrives.
        GlideImageUtil.showCornerImage(mContext, itemData.getCover_pic(), holder.icon, 8, false, false, true, true);

        // set title
        holder.title.setText(itemData.getName());

        // Only the first location is shown, as city and place name joined by a separator. A null
        // or empty list hides the address.
        if (itemData.getLocations() != null && itemData.getLocations().size() > 0) {
            holder.activityAddress.setVisibility(View.VISIBLE);
            ActivityItemBean.DataBean.LocationsBean locationsBean = itemData.getLocations().get(0);
            holder.activityAddress.setText(locationsBean.getCity() + "·" + locationsBean.getName());
        } else {
            holder.activityAddress.setVisibility(View.GONE);
        }

        // set price
        holder.price.setText(itemData.getPrice() + "");
        // The price above and the place count below append an empty string, since setText given an
        // int would treat it as a string resource id. getCount must not return null because its
        // result is used directly.
        holder.modelWay.setText("剩余:");

        // set remain people
        holder.signUpCount.setText(itemData.getCount().getPlaces() + "");

        // With no company, the type view is hidden and the author name is cleared.
        if (itemData.getCompany() != null) {
            holder.authType.setVisibility(View.VISIBLE);
            ActivityItemBean.DataBean.CompanyBean companyBean = itemData.getCompany();
            holder.authType.setText(companyBean.getType());
            holder.authorName.setText(companyBean.getName());

            // Each of the three known type strings picks its background drawable, and any other
            // type leaves the recycled background unchanged. Switching on a String requires a
            // non-null type.
            switch (companyBean.getType()) {
                case "个人":
                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_person);
                    break;
                case "组织":
                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                    break;
                case "企业":
                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_business);
                default:
                    break;
            }
        } else {
            holder.authType.setVisibility(View.GONE);
            holder.authorName.setText("");
        }

        // if has related labels
        if (itemData.getCited_tagos() != null && itemData.getCited_tagos().size() > 0) {
            holder.labelFavourLayout.setVisibility(View.VISIBLE);
            // The count shows how many tags are cited, while the name shows only the first one.
            // For example, three tags show 3 with a unit suffix and the first tag's name.
            holder.labelCount.setText(itemData.getCited_tagos().size() + "个");
            holder.labelName.setText(itemData.getCited_tagos().get(0).getName());
        } else {
            holder.labelFavourLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_model_common_small_search_layout, parent, false));
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so it
                // stays right after inserts or removals. NO_POSITION means the row is leaving or
                // the data changed before layout, and the click is then ignored.
                if (mOnActivityItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnActivityItemClickListener.onThemeItemClick(holder.getAdapterPosition());
                }
            }
        });
        // click on the related label
        holder.labelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label tap reports the same adapter position, so the listener must look up
                // the item and its first cited tag itself.
                if (mOnActivityItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnActivityItemClickListener.onLabelItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView activityAddress;
        TextView authType;
        TextView authorName;
        TextView title;
        TextView labelName;
        TextView labelCount;
        TextView signUpCount;
        TextView modelWay;
        LinearLayout priceLayout;
        TextView price;
        LinearLayout labelFavourLayout;
        LinearLayout itemLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            activityAddress = (TextView) itemView.findViewById(R.id.tv_activity_address);
            authType = (TextView) itemView.findViewById(R.id.tv_auth_type);
            authorName = (TextView) itemView.findViewById(R.id.tv_author_name);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            labelName = (TextView) itemView.findViewById(R.id.tv_label_name);
            labelCount = (TextView) itemView.findViewById(R.id.tv_label_count);
            signUpCount = (TextView) itemView.findViewById(R.id.tv_sign_up_count);
            modelWay = (TextView) itemView.findViewById(R.id.tv_model_way);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_layout);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            labelFavourLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_favour_layout);
        }
    }

    /**
     * Callbacks receive only the adapter position. onThemeItemClick fires for taps on the whole
     * card and onLabelItemClick for taps on the label name.
     */
    public interface OnActivityItemClickListener {
        void onThemeItemClick(int position);
        void onLabelItemClick(int position);
    }

    /**
     * Until a listener is set, or after null is set, both kinds of click are ignored.
     */
    public void setOnActivityItemClickListener(OnActivityItemClickListener onActivityItemClickListener) {
        mOnActivityItemClickListener = onActivityItemClickListener;
    }

}
