/*
 * Binds theme items into cards of the small common item layout for a RecyclerView.
 * onCreateViewHolder inflates the card and wires two click listeners that report the card's
 * current adapter position to the OnBigThemeItemClickListener the host sets. onBindViewHolder
 * sizes the cover, fills the badge from the company, then fills title, cover and counter according
 * to the item's model string. Tag and location rows are filled last. The list is kept by
 * reference, so the host changes it in place and then calls notifyDataSetChanged.
 */
package com.evribex.qianyin.ui.activity.big_theme.common_theme;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.bean.BigThemeBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class BigThemeDetailAdapter extends RecyclerView.Adapter<BigThemeDetailAdapter.MyViewHolder> {

    private Context mContext;
    private List<BigThemeBean.DataBean.ItemsBean> itemData;
    /**
     * Computed once in the constructor and applied to every cover in onBindViewHolder, so all
     * cards get the same image height.
     */
    private final int mImageViewHeight;

    public BigThemeDetailAdapter(Context context, List<BigThemeBean.DataBean.ItemsBean> itemData) {
        mContext = context;
        this.itemData = itemData;
        mImageViewHeight = new DensityUtil().getSmallImageViewHeight(mContext, 0, 16, 10);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BigThemeBean.DataBean.ItemsBean itemsBean = itemData.get(position);
        // The cover's layout params are cast to FrameLayout.LayoutParams, so the cover must sit
        // directly inside a FrameLayout in the item layout.
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) holder.coverImage.getLayoutParams();
        imageParams.height = mImageViewHeight;
        holder.coverImage.setLayoutParams(imageParams);
        // The badge text is the company type, and its background is chosen from that type: person,
        // business or organization. A type outside these three leaves the background unchanged.
        if (itemsBean.getCompany() != null) {
            holder.authTypeText.setVisibility(View.VISIBLE);
            BigThemeBean.DataBean.ItemsBean.CompanyBean company = itemsBean.getCompany();
            holder.authTypeText.setText(company.getType());
            holder.authorNameText.setText(company.getName());
            switch (company.getType()) {
                case "个人":
                    holder.authTypeText.setBackgroundResource(R.drawable.bg_auth_type_person);
                    break;
                case "企业":
                    holder.authTypeText.setBackgroundResource(R.drawable.bg_auth_type_business);
                    break;
                case "组织":
                    holder.authTypeText.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                    break;
            }
        } else {
            holder.authTypeText.setVisibility(View.GONE);
            // Clearing the name matters because holders are recycled, and a reused card would
            // otherwise still show the previous row's author.
            holder.authorNameText.setText("");
        }
        String model = itemsBean.getModel();
        // Optional sections are hidden before the switch. Each case then shows only the sections
        // its model uses, so nothing carries over from a recycled card.
        holder.priceLayout.setVisibility(View.GONE);
        holder.clockWayLayout.setVisibility(View.GONE);
        holder.testTypeText.setVisibility(View.GONE);
        // Each case loads the cover with the same rounding arguments, sets the title, and pairs a
        // count with its suffix text.
        switch (model) {
            case "Article":
                GlideImageUtil.showCornerImage(mContext, itemsBean.getCover_pic(), holder.coverImage, 8, false, false, true, true);
                holder.titleText.setText(itemsBean.getSubject());
                // Article always shows the author badge, which overrides whatever the company
                // branch above set.
                holder.authTypeText.setVisibility(View.VISIBLE);
                holder.authTypeText.setText("作者");
                holder.authorNameText.setText(itemsBean.getAuthor());
                holder.authTypeText.setBackgroundResource(R.drawable.bg_auth_type_author);
                holder.modelWayText.setText("次浏览");
                // Appending "" makes the count a String; TextView.setText with a bare int would
                // treat it as a string resource id.
                holder.signUpCountText.setText(itemsBean.getBrowse_count() + "");
                break;
            case "Challenge":
                GlideImageUtil.showCornerImage(mContext, itemsBean.getCover_pic(), holder.coverImage, 8, false, false, true, true);
                holder.titleText.setText(itemsBean.getName());
                holder.modelWayText.setText("人参与");
                holder.signUpCountText.setText(itemsBean.getCount().getJoiners() + "");
                break;
            case "Event":
                GlideImageUtil.showCornerImage(mContext, itemsBean.getCover_pic(), holder.coverImage, 8, false, false, true, true);
                holder.titleText.setText(itemsBean.getName());
                holder.modelWayText.setText("人参与");
                holder.signUpCountText.setText(itemsBean.getCount().getJoiners() + "");
                break;
            case "Clock":
                GlideImageUtil.showCornerImage(mContext, itemsBean.getCover_pic(), holder.coverImage, 8, false, false, true, true);
                holder.titleText.setText(itemsBean.getName());
                holder.modelWayText.setText("人参与");
                holder.signUpCountText.setText(itemsBean.getCount().getJoiners() + "");
                // The way row appears only when a way exists. Value 2 selects the thumb icon, any
                // other value the scan icon, and the way's name is shown next to it.
                if (itemsBean.getWay() != null) {
                    holder.clockWayLayout.setVisibility(View.VISIBLE);
                    if (itemsBean.getWay().getValue() == 2) {
                        //点赞
                        holder.clockWayImage.setImageResource(R.drawable.ic_thumb);
                    } else {
                        //扫码
                        holder.clockWayImage.setImageResource(R.drawable.ic_scan);
                    }
                    holder.clockWayText.setText(itemsBean.getWay().getName());
                }
                break;
            case "Test":
                GlideImageUtil.showCornerImage(mContext, itemsBean.getCover_pic(), holder.coverImage, 8, false, false, true, true);
                holder.titleText.setText(itemsBean.getName());
                holder.modelWayText.setText("人参与");
                holder.signUpCountText.setText(itemsBean.getCount().getJoiners() + "");
                // The test type label is shown only when the item has a type.
                if (itemsBean.getType() != null) {
                    holder.testTypeText.setVisibility(View.VISIBLE);
                    holder.testTypeText.setText(itemsBean.getType().getName());
                }
                break;
            // Tick items take their content from the post and user rather than from the item's own
            // cover and name, and their counter is the passed count.
            case "Tick":
                if (itemsBean.getPost() != null) {
                    // The cover comes from the first photo if there is one, otherwise from a
                    // non-empty video cover. For example, photos [a, b] give a, while no photos
                    // and video cover c give c.
                    if (itemsBean.getPost().getPhoto_list() != null && itemsBean.getPost().getPhoto_list().size() > 0) {
                        GlideImageUtil.showCornerImage(mContext, itemsBean.getPost().getPhoto_list().get(0), holder.coverImage, 8, false, false, true, true);
                    } else if (itemsBean.getPost().getVideo() != null && !TextUtils.isEmpty(itemsBean.getPost().getVideo().getCover_pic())) {
                        GlideImageUtil.showCornerImage(mContext, itemsBean.getPost().getVideo().getCover_pic(), holder.coverImage, 8, false, false, true, true);
                    }
                    // The title is the post message. If the message is empty, the user's name
                    // followed by a fixed suffix is used instead.
                    if (!TextUtils.isEmpty(itemsBean.getPost().getMessage())) {
                        holder.titleText.setText(itemsBean.getPost().getMessage());
                    } else if (itemsBean.getUser() != null) {
                        holder.titleText.setText(itemsBean.getUser().getName() + "发布了Tick");
                    }
                }
                if (itemsBean.getUser() != null) {
                    holder.authTypeText.setVisibility(View.VISIBLE);
                    holder.authTypeText.setBackgroundResource(R.drawable.bg_auth_type_author);
                    holder.authTypeText.setText("作者");
                    holder.authorNameText.setText(itemsBean.getUser().getName());
                }
                holder.modelWayText.setText("个通过");
                holder.signUpCountText.setText(itemsBean.getPassed_count() + "");
                break;
        }

        // Only the first tag is named, next to the total count; three tags show "3个" and the first
        // tag's name. The label click handler in the host also reads the first tag.
        if (itemsBean.getCited_tagos() != null && itemsBean.getCited_tagos().size() > 0) {
            holder.labelFavourLayout.setVisibility(View.VISIBLE);
            holder.labelCountText.setText(itemsBean.getCited_tagos().size() + "个");
            holder.labelNameText.setText(itemsBean.getCited_tagos().get(0).getName());
        } else {
            holder.labelFavourLayout.setVisibility(View.GONE);
        }

        // Only the first location is shown, formatted as city, a middle dot, then the place name.
        if (itemsBean.getLocations() != null && itemsBean.getLocations().size() > 0) {
            holder.activityAddressText.setVisibility(View.VISIBLE);
            BigThemeBean.DataBean.ItemsBean.LocationsBean locationsBean = itemsBean.getLocations().get(0);
            holder.activityAddressText.setText(locationsBean.getCity() + "·" + locationsBean.getName());
        } else {
            holder.activityAddressText.setVisibility(View.GONE);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_common_small_layout, parent, false));
        // Listeners are set once per holder, not per bind. The position is read at click time, so
        // it follows later inserts and removals. NO_POSITION, for example while the item is being
        // removed, is ignored.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBigThemeItemClickListener != null) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnBigThemeItemClickListener.onThemeItemClick(holder.getAdapterPosition());
                }
            }
        });
        // The tag name uses its own listener, so tapping it reports a label click instead of a
        // card click.
        holder.labelNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBigThemeItemClickListener != null) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnBigThemeItemClickListener.onLabelItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }


    /**
     * Holds every view lookup for one card so that binding does not call findViewById again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView coverImage;
        TextView titleText;
        TextView authTypeText;
        TextView authorNameText;
        TextView modelWayText;
        TextView signUpCountText;
        TextView labelNameText;
        TextView labelCountText;
        TextView activityAddressText;
        LinearLayout priceLayout;
        TextView priceText;
        TextView clockWayText;
        ImageView clockWayImage;
        LinearLayout clockWayLayout;
        TextView testTypeText;
        LinearLayout otherModelLayout;
        LinearLayout activityModelLayout;
        TextView placesCountText;
        LinearLayout labelFavourLayout;

        public MyViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.ll_item_layout);
            coverImage = view.findViewById(R.id.iv_icon);
            titleText = view.findViewById(R.id.tv_title);
            authTypeText = view.findViewById(R.id.tv_auth_type);
            authorNameText = view.findViewById(R.id.tv_author_name);
            modelWayText = view.findViewById(R.id.tv_model_way);
            signUpCountText = view.findViewById(R.id.tv_sign_up_count);
            labelNameText = view.findViewById(R.id.tv_label_name);
            labelCountText = view.findViewById(R.id.tv_label_count);
            activityAddressText = view.findViewById(R.id.tv_activity_address);
            priceLayout = view.findViewById(R.id.ll_price_layout);
            priceText = view.findViewById(R.id.tv_price);
            clockWayText = view.findViewById(R.id.tv_clock_way);
            clockWayImage = view.findViewById(R.id.iv_clock_way);
            clockWayLayout = view.findViewById(R.id.ll_clock_way_layout);
            testTypeText = view.findViewById(R.id.tv_test_type);
            otherModelLayout = view.findViewById(R.id.ll_other_model);
            activityModelLayout = view.findViewById(R.id.ll_activity_model);
            placesCountText = view.findViewById(R.id.tv_places_count);
            labelFavourLayout = view.findViewById(R.id.ll_label_favour_layout);
        }
    }

    /**
     * While this listener is null, both card and label taps are ignored.
     */
    private OnBigThemeItemClickListener mOnBigThemeItemClickListener;

    /**
     * Both callbacks receive the adapter position, not an item id; the host looks the item up in
     * its own list.
     */
    public interface OnBigThemeItemClickListener {
        void onThemeItemClick(int position);

        void onLabelItemClick(int position);
    }

    public void setOnBigThemeItemClickListener(OnBigThemeItemClickListener onBigThemeItemClickListener) {
        mOnBigThemeItemClickListener = onBigThemeItemClickListener;
    }

}
