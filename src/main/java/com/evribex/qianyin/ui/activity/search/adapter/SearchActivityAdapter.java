/*
 * Renders event search results as cards in a RecyclerView, capped at four rows. onCreateViewHolder
 * inflates a card and wires two taps, the whole card and the label name, to an optional listener
 * with the row's current adapter position; onBindViewHolder then fills cover, title, first
 * location, price, remaining places, organiser badge and first cited tag. The cover height is
 * computed once in the constructor and applied on every bind. Optional parts are hidden or cleared
 * in their empty branch because holders are reused across rows.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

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
import com.evribex.qianyin.ui.activity.search.bean.SearchResultBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class SearchActivityAdapter extends RecyclerView.Adapter<SearchActivityAdapter.MyViewHolder> {
    /**
     * Kept only for the height computed at construction.
     */
    private final DensityUtil mDensityUtil;
    /**
     * Height given to every cover image so all cards share one image size whatever picture is
     * loaded.
     */
    private final int mImageViewHeight;

    /**
     * Callback for the two tap targets; both receive the adapter position of the tapped row, which
     * indexes the constructor's list while it is unchanged.
     */
    public interface OnActivityItemClickListener {
        void onThemeItemClick(int position);

        void onLabelItemClick(int position);
    }

    private Context mContext;
    private List<SearchResultBean.DataBean.EventBean> itemData;
    private OnActivityItemClickListener mOnActivityItemClickListener;

    public SearchActivityAdapter(Context context, List<SearchResultBean.DataBean.EventBean> listBeans) {
        this.mContext = context;
        this.itemData = listBeans;
        mDensityUtil = new DensityUtil();
        // Computed once here rather than per bind; the arguments pass to DensityUtil unchanged.
        mImageViewHeight = mDensityUtil.getSmallImageViewHeight(mContext, 0, 16, 10);
    }

    @Override
    public int getItemCount() {
        // Shows at most four events: null gives 0, 2 events give 2, 7 events give 4, so positions
        // past 3 are never bound even when the list is longer.
        return itemData == null ? 0 : itemData.size() > 4 ? 4 : itemData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SearchResultBean.DataBean.EventBean eventBean = itemData.get(position);
        // The cast needs the icon's parent in the card layout to be a FrameLayout; the params are
        // edited and set back so the new height takes effect.
        FrameLayout.LayoutParams imageViewLp = (FrameLayout.LayoutParams) holder.iconView.getLayoutParams();
        imageViewLp.height = mImageViewHeight;
        holder.iconView.setLayoutParams(imageViewLp);
        GlideImageUtil.showCornerImage(mContext,
                eventBean.getCover_pic(), holder.iconView, 8,
                false, false, true, true);
        holder.titleView.setText(eventBean.getName());
        // Only the first location is shown, as city and name joined by a middle dot; with none the
        // view is removed from layout instead of keeping a reused row's address.
        if (eventBean.getLocations() != null && eventBean.getLocations().size() > 0) {
            holder.addressView.setVisibility(View.VISIBLE);
            SearchResultBean.DataBean.EventBean.LocationsBean locationBean =
                    eventBean.getLocations().get(0);
            holder.addressView.setText(locationBean.getCity() + "·" + locationBean.getName());
        } else {
            holder.addressView.setVisibility(View.GONE);
        }
        // Appending "" selects the CharSequence overload of setText; an int passed directly would
        // be read as a string resource id.
        holder.priceView.setText(eventBean.getPrice() + "");
        // Label placed before the remaining place count.
        holder.modeWayView.setText("剩余:");
        holder.signUpCountView.setText(eventBean.getCount().getPlaces() + "");
        // With a company the badge and name are shown; without one the badge is gone and the name
        // cleared, so a reused holder never keeps the previous event's organiser.
        if (eventBean.getCompany() != null) {
            holder.authTypeView.setVisibility(View.VISIBLE);
            SearchResultBean.DataBean.EventBean.CompanyBean company = eventBean.getCompany();
            holder.authTypeView.setText(company.getType());
            holder.authorNameView.setText(company.getName());
            String type = company.getType();
            // Picks the badge background from the type text for the three known organiser types;
            // any other text leaves the current background unchanged.
            switch (type) {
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
        } else {
            holder.authTypeView.setVisibility(View.GONE);
            holder.authorNameView.setText("");
        }
        // The count comes from the event's cited_tagos_count field, not the list size, so it may
        // differ from the number of tags delivered; only the first tag's name is shown.
        if (eventBean.getCited_tagos() != null && eventBean.getCited_tagos().size() > 0) {
            holder.labelFavourLayout.setVisibility(View.VISIBLE);
            holder.labelCountView.setText(eventBean.getCited_tagos_count() + "个");
            SearchResultBean.DataBean.EventBean.CitedTagosBean citedTagosBean =
                    eventBean.getCited_tagos().get(0);
            holder.labelNameView.setText(citedTagosBean.getName());
        } else {
            holder.labelFavourLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views itself.
        final MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_model_common_small_search_layout, parent, false));
        // Listeners are attached once per holder, not per bind, so they look up the position at
        // tap time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnActivityItemClickListener != null) {
                    // getAdapterPosition gives NO_POSITION while the row is being removed or its
                    // change is not yet laid out; such taps are dropped instead of passing -1 on.
                    int itemPosition = holder.getAdapterPosition();
                    if (itemPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnActivityItemClickListener.onThemeItemClick(itemPosition);
                }
            }
        });
        // The label name has its own listener, so a tap on it is reported as a label click and
        // does not reach the card's listener.
        holder.labelNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnActivityItemClickListener != null) {
                    int labelPosition = holder.getAdapterPosition();
                    if (labelPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnActivityItemClickListener.onLabelItemClick(labelPosition);
                }
            }
        });
        return holder;
    }

    /**
     * Caches the card's child views once per inflated layout so each bind avoids repeated
     * findViewById lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout itemLayout;
        private final ImageView iconView;
        private final TextView addressView;
        private final TextView authTypeView;
        private final TextView authorNameView;
        private final TextView titleView;
        private final TextView labelNameView;
        private final TextView labelCountView;
        private final TextView signUpCountView;
        private final TextView modeWayView;
        private final LinearLayout priceLayout;
        private final TextView priceView;
        private final LinearLayout labelFavourLayout;


        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            addressView = (TextView) itemView.findViewById(R.id.tv_activity_address);
            authTypeView = (TextView) itemView.findViewById(R.id.tv_auth_type);
            authorNameView = (TextView) itemView.findViewById(R.id.tv_author_name);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            labelNameView = (TextView) itemView.findViewById(R.id.tv_label_name);
            labelCountView = (TextView) itemView.findViewById(R.id.tv_label_count);
            signUpCountView = (TextView) itemView.findViewById(R.id.tv_sign_up_count);
            modeWayView = (TextView) itemView.findViewById(R.id.tv_model_way);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_layout);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            labelFavourLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_favour_layout);
        }
    }

    /**
     * Taps read the field when they happen, so a listener set after binding still receives them
     * and null stops delivery.
     */
    public void setOnActivityItemClickListener(OnActivityItemClickListener onActivityItemClickListener) {
        this.mOnActivityItemClickListener = onActivityItemClickListener;
    }
}
