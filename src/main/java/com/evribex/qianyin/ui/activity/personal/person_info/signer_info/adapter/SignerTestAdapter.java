/*
 * Turns a list of ModelTestBean.DataBean items into cards that all use one layout. The constructor
 * works out the cover height once with DensityUtil, and every bind applies that height before
 * loading the cover with rounded corners. Binding then fills in company details with a type badge,
 * the first tag and the tag count, the participant count and the type name. Click handlers for the
 * row and for the tag label are attached only if a listener was set before the holder was created.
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
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelTestBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SignerTestAdapter extends RecyclerView.Adapter<SignerTestAdapter.SignerViewHolder> {

    private List<ModelTestBean.DataBean> itemData;
    private Context mContext;
    /**
     * Computed once in the constructor and applied to the icon of every bound row, so all covers
     * share one height.
     */
    private final int mImageViewHeight;

    public SignerTestAdapter(Context context, List<ModelTestBean.DataBean> data) {
        this.mContext = context;
        this.itemData = data;
        mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here; an empty list gives zero rows.
        return itemData.size() > 0 ? itemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(SignerViewHolder holder, int position) {
        ModelTestBean.DataBean modelCommonData = itemData.get(position);

        // The cast requires the icon's layout params to be FrameLayout.LayoutParams. The height is
        // reassigned on every bind.
        FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        iconParams.height = mImageViewHeight;
        holder.icon.setLayoutParams(iconParams);

        GlideImageUtil.showCornerImage(mContext, modelCommonData.getCover_pic(), holder.icon, 8, false, false, true, true);

        holder.titleText.setText(modelCommonData.getName());
        if (modelCommonData.getCompany() != null) {
            holder.authTypeText.setVisibility(View.VISIBLE);
            ModelTestBean.DataBean.CompanyBean companyInfo = modelCommonData.getCompany();
            holder.authTypeText.setText(companyInfo.getType());
            GlideImageUtil.showImageUrl(mContext, companyInfo.getAvatar(), holder.authorAvatar, false, 0);
            holder.authorNameText.setText(companyInfo.getName());
            String auth_type = companyInfo.getType();
            // Each of the three known type strings picks its own badge drawable. Any other value
            // leaves the badge background as it was before.
            switch (auth_type) {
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
            // With no company, the badge is hidden and the avatar and name are cleared, so a
            // recycled holder shows no previous author.
            holder.authTypeText.setVisibility(View.GONE);
            holder.authorAvatar.setImageDrawable(null);
            holder.authorNameText.setText("");
        }
        //标签
        if (modelCommonData.getCited_tagos() != null && modelCommonData.getCited_tagos().size() > 0) {
            holder.labelNameText.setVisibility(View.VISIBLE);
            holder.labelNameText.setText(modelCommonData.getCited_tagos().get(0).getName());
        }

        // With tags, the count text is the list size followed by a fixed suffix, so 3 tags gives
        // "3" and then the suffix. A null or empty list hides both the name and the count.
        if (modelCommonData.getCited_tagos() != null && modelCommonData.getCited_tagos().size() != 0) {
            holder.labelNameText.setVisibility(View.VISIBLE);
            holder.labelCountText.setVisibility(View.VISIBLE);
            holder.labelCountText.setText(modelCommonData.getCited_tagos().size() + "个相关标签");
        } else {
            holder.labelNameText.setVisibility(View.GONE);
            holder.labelCountText.setVisibility(View.GONE);
        }
        // Shows the participants number converted to text, followed by a fixed label. On every row
        // the price block is hidden and the test type name is shown.
        holder.signUpCountText.setText(modelCommonData.getCount().getParticipants() + "");
        holder.modelWayText.setText("人参与");
        holder.priceLayout.setVisibility(View.GONE);
        holder.testTypeText.setVisibility(View.VISIBLE);
        holder.testTypeText.setText(modelCommonData.getType().getName());
    }

    @Override
    public SignerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final SignerViewHolder holder = new SignerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_common_layout, parent, false));
        // Handlers are attached only when a listener already exists at creation time. Holders
        // created before setOnTestItemClickListener was called never report clicks.
        if (mOnTestItemClickListener != null) {
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Can be RecyclerView.NO_POSITION (-1) while a layout is pending; the click is
                    // then ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Both handlers read the adapter position at click time, so the reported index
                    // reflects inserts and removals made after binding.
                    mOnTestItemClickListener.onThemeItemClick(holder.getAdapterPosition());
                }
            });
            // A tap on the tag label goes to onLabelItemClick instead of onThemeItemClick, with
            // the same position.
            holder.labelNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnTestItemClickListener.onLabelItemClick(holder.getAdapterPosition());
                }
            });
        }

        return holder;
    }

    /**
     * Views are looked up once in the constructor from item_model_common_layout and reused on
     * every rebind.
     */
    class SignerViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView titleText;
        TextView addressText;
        TextView priceText;
        TextView labelNameText;
        CircleImageView authorAvatar;
        TextView authorNameText;
        TextView signUpCountText;
        TextView labelCountText;
        TextView modelWayText;
        TextView testTypeText;
        TextView authTypeText;
        LinearLayout itemLayout;
        LinearLayout priceLayout;

        public SignerViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            addressText = (TextView) itemView.findViewById(R.id.tv_activity_address);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            labelNameText = (TextView) itemView.findViewById(R.id.tv_label_name);
            authorAvatar = (CircleImageView) itemView.findViewById(R.id.iv_author_avatar);
            authorNameText = (TextView) itemView.findViewById(R.id.tv_author_name);
            signUpCountText = (TextView) itemView.findViewById(R.id.tv_sign_up_count);
            labelCountText = (TextView) itemView.findViewById(R.id.tv_label_count);
            modelWayText = (TextView) itemView.findViewById(R.id.tv_model_way);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_layout);
            testTypeText = (TextView) itemView.findViewById(R.id.tv_test_type);
            authTypeText = (TextView) itemView.findViewById(R.id.tv_auth_type);
        }
    }

    /**
     * Null until setOnTestItemClickListener is called. It is read both in onCreateViewHolder and
     * inside the click handlers.
     */
    private OnTestItemClickListener mOnTestItemClickListener;

    public interface OnTestItemClickListener {
        void onThemeItemClick(int position);

        void onLabelItemClick(int position);
    }

    public void setOnTestItemClickListener(OnTestItemClickListener listener) {
        this.mOnTestItemClickListener = listener;
    }
}
