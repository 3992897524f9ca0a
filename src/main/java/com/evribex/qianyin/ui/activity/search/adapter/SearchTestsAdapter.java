/*
 * Shows up to four test search results in the same small card layout as SearchClocksAdapter.
 * Instead of the clock-way row and address, it shows a test-type label. The cover height is
 * computed once in the constructor, with a different last argument from the clock cards, and
 * applied on every bind. Listeners attached once per holder read the current adapter position at
 * click time. Card clicks go to onItemClick and tag-name clicks go to onTagoClick, on the listener
 * set through setOnTestItemClickListener.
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

public class SearchTestsAdapter extends RecyclerView.Adapter<SearchTestsAdapter.TestViewHolder> {

    /**
     * Kept by reference and may be null; getItemCount then returns zero and binding never reads
     * it.
     */
    private java.util.List<SearchResultBean.DataBean.TestBean> itemData;
    private Context mContext;
    private final int mImageViewHeight;
    /**
     * Created once and reused for every holder.
     */
    private final LayoutInflater mLayoutInflater;
    /**
     * May stay null, in which case clicks do nothing.
     */
    private OnTestItemClickListener mOnTestItemClickListener;

    public SearchTestsAdapter(Context context, List<SearchResultBean.DataBean.TestBean> mData) {
        mContext = context;
        itemData = mData;
        mImageViewHeight = new DensityUtil().getSmallImageViewHeight(mContext, 0, 16, 9);
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Caps the rows at four: 9 tests give 4, 3 give 3, and null gives 0.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (itemData == null) {
            count = 0;
        } else if (itemData.size() <= 4) {
            count = itemData.size();
        } else {
            count = 4;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {

        SearchResultBean.DataBean.TestBean testBean = itemData.get(position);
        //根据屏幕宽高，动态设置高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        layoutParams.height = mImageViewHeight;
        holder.icon.setLayoutParams(layoutParams);
        GlideImageUtil.showCornerImage(mContext, testBean.getCover_pic(), holder.icon, 8, false, false, true, true);
        holder.title.setText(testBean.getName());
        // The participant count sits under getCount(), not on the test itself. Concatenating with
        // an empty string makes it text, so setText does not treat an int as a resource id.
        holder.signUpCount.setText("" + testBean.getCount().getParticipants());
        holder.modelWay.setText("人参与");
        if (testBean.getCompany() != null) {
            holder.authType.setVisibility(View.VISIBLE);
            SearchResultBean.DataBean.TestBean.CompanyBean company = testBean.getCompany();
            holder.authType.setText(company.getType());
            holder.authorName.setText(company.getName());
            // The badge background is picked by matching the company type string exactly against
            // the three cases below.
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
            // The badge is hidden and the author name cleared so a recycled card shows no earlier
            // publisher. The badge text is written again whenever a company is present.
            holder.authType.setVisibility(View.GONE);
            holder.authorName.setText("");
        }
        // Because the layout is shared with the clock cards, the price row is hidden and the
        // test-type label shown on every bind.
        holder.priceLayout.setVisibility(View.GONE);
        holder.testType.setVisibility(View.VISIBLE);
        holder.testType.setText(testBean.getType().getName());
        // Shows the first cited tag's name and the total tag count with a "个" suffix. Two tags
        // give the first tag's name and "2个".
        if (testBean.getCited_tagos() != null && testBean.getCited_tagos().size() > 0) {
            holder.labelFavourLayout.setVisibility(View.VISIBLE);
            SearchResultBean.DataBean.TestBean.CitedTagosBean cited_tagos = testBean.getCited_tagos().get(0);
            holder.labelName.setText(cited_tagos.getName());
            holder.labelCount.setText(testBean.getCited_tagos().size() + "个");
        } else {
            holder.labelFavourLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached here, not in onBindViewHolder, so a recycled holder never gains
        // duplicate listeners.
        View view = mLayoutInflater.inflate(R.layout.item_model_common_small_layout, parent, false);
        final TestViewHolder viewHolder = new TestViewHolder(view);
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This can be NO_POSITION (-1) while an update is pending; the click is then
                // ignored.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnTestItemClickListener != null) {
                    mOnTestItemClickListener.onItemClick(adapterPosition);
                }
            }
        });

        // Tag-name clicks go to onTagoClick with the card's adapter position, not an index into
        // the tag list.
        viewHolder.labelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnTestItemClickListener != null) {
                    mOnTestItemClickListener.onTagoClick(adapterPosition);
                }
            }
        });

        return viewHolder;
    }

    /**
     * The field is read at click time, so replacing or clearing the listener affects holders that
     * already exist.
     */
    public void setOnTestItemClickListener(OnTestItemClickListener clickListener) {
        mOnTestItemClickListener = clickListener;
    }

    /**
     * Looks up each child view by id once per inflated card, so binding does not repeat
     * findViewById.
     */
    class TestViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        ImageView icon;
        TextView authType;
        TextView authorName;
        TextView title;
        TextView labelName;
        TextView labelCount;
        TextView signUpCount;
        TextView modelWay;
        LinearLayout priceLayout;
        TextView testType;
        LinearLayout labelFavourLayout;


        public TestViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            authType = (TextView) itemView.findViewById(R.id.tv_auth_type);
            authorName = (TextView) itemView.findViewById(R.id.tv_author_name);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            labelName = (TextView) itemView.findViewById(R.id.tv_label_name);
            labelCount = (TextView) itemView.findViewById(R.id.tv_label_count);
            signUpCount = (TextView) itemView.findViewById(R.id.tv_sign_up_count);
            modelWay = (TextView) itemView.findViewById(R.id.tv_model_way);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_layout);
            testType = (TextView) itemView.findViewById(R.id.tv_test_type);
            labelFavourLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_favour_layout);

        }

    }

    /**
     * Both callbacks receive adapter positions into the constructor's list. Because of the
     * four-row cap, these are between 0 and 3.
     */
    public interface OnTestItemClickListener {
        void onItemClick(int adapterPosition);

        /**
         * tago点击事件
         *
         * @param adapterPosition
         */
        void onTagoClick(int adapterPosition);
    }
}
