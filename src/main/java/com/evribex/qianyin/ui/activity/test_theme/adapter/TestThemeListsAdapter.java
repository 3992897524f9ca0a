/*
 * Shows test themes as cards with a cover image, name, participant count, an optional publisher
 * with a type badge, the test type and the first cited tag. Taps on a row or a tag go out through
 * OnTestItemClickListener. The listeners are attached once per holder in onCreateViewHolder and
 * read the position at tap time. The cover height is computed once in the constructor and applied
 * to every row.
 */
package com.evribex.qianyin.ui.activity.test_theme.adapter;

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
import com.evribex.qianyin.ui.activity.test_theme.bean.TestThemeListBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

/**
 * 主题列表内容
 */
public class TestThemeListsAdapter extends RecyclerView.Adapter<TestThemeListsAdapter.TestViewHolder> {

    private OnTestItemClickListener mOnTestItemClickListener;
    private Context mContext;
    private List<TestThemeListBean.DataBean> itemData;
    /**
     * Cover height from DensityUtil, computed once and applied to the icon of every row.
     */
    private final int mImageViewHeight;
    private final LayoutInflater mLayoutInflater;

    public TestThemeListsAdapter(Context mContext, List<TestThemeListBean.DataBean> itemData) {
        this.mContext = mContext;
        this.itemData = itemData;
        mImageViewHeight = new DensityUtil().getSmallImageViewHeight(this.mContext, 0, 16, 9);
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getItemCount() {
        return  itemData == null ? 0 : itemData.size();
    }


    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {

        TestThemeListBean.DataBean dataBean = itemData.get(position);
        // The cast requires the icon's parent in the row layout to be a FrameLayout; the height is
        // reset at each bind.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        lp.height = mImageViewHeight;
        holder.icon.setLayoutParams(lp);
        GlideImageUtil.showCornerImage(mContext, dataBean.getCover_pic(), holder.icon,
                8, false, false, true, true);
        holder.title.setText(dataBean.getName());
        // Concatenating with an empty string turns the participant count into text, so 128 becomes
        // "128".
        holder.signUpCount.setText(dataBean.getCount().getParticipants() + "");
        holder.modelWay.setText("人参与");

        //认证人信息
        if (dataBean.getCompany() != null){
            holder.authType.setVisibility(View.VISIBLE);
            TestThemeListBean.DataBean.CompanyBean company = dataBean.getCompany();
            holder.authType.setText(company.getType());
            holder.authorName.setText(company.getName());
            // Picks the badge background by the type text; a type other than these three leaves
            // the background as it was.
            switch (company.getType()){
                case "个人" :
                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_person);
                    break;
                case "组织" :
                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                    break;
                case "企业" :
                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_business);
                    break;
            }
        } else {
            holder.authType.setVisibility(View.GONE);
            // Clears the author name so a recycled row does not keep the previous publisher.
            holder.authorName.setText("");
        }

        //价格
        holder.priceLayout.setVisibility(View.GONE);

        //测试类型
        holder.testType.setVisibility(View.VISIBLE);
        // getType() must be non-null here, and only the type's name is shown.
        holder.testType.setText(dataBean.getType().getName());

        //标签
        if (dataBean.getCited_tagos() != null && dataBean.getCited_tagos().size() > 0){
            holder.labelFavourLayout.setVisibility(View.VISIBLE);
            holder.labelName.setText(dataBean.getCited_tagos().get(0).getName());
            holder.labelCount.setText(dataBean.getCited_tagos().size() + "个");
        } else {
            holder.labelFavourLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_model_common_small_layout, parent, false);
        final TestViewHolder holder = new TestViewHolder(view);
        // Listeners are attached once per holder, not at each bind, so they read the holder's
        // current adapter position when tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This can be RecyclerView.NO_POSITION (-1) while the list is being laid out
                // again; the click is then ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnTestItemClickListener != null){
                    mOnTestItemClickListener.onItemClick(adapterPosition);
                }
            }
        });
        // The same pattern for the tag name, routed to onTagoClick.
        holder.labelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnTestItemClickListener != null){
                    mOnTestItemClickListener.onTagoClick(position);
                }
            }
        });
        return holder;
    }

    class TestViewHolder extends RecyclerView.ViewHolder{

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
     * onItemClick fires for a tap on the whole row, and onTagoClick for a tap on the first tag's
     * name. Neither is called with -1.
     */
    public interface OnTestItemClickListener{
        void onItemClick(int position);
        void onTagoClick(int position);
    }

    /**
     * May be replaced or set to null at any time, because both click handlers check for null
     * before calling it.
     */
    public void setOnTestItemClickListener(OnTestItemClickListener onTestItemClickListener) {
        mOnTestItemClickListener = onTestItemClickListener;
    }
}
