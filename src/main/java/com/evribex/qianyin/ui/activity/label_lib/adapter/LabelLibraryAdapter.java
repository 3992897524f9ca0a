/*
 * Shows the label library as a vertical list of categories, with each row holding a category title
 * above a flowing wrap of label chips. The RecyclerView gets rows from onCreateViewHolder, which
 * inflates item_label_library. onBindViewHolder sets the row title from the LabelLibBean and gives
 * the row's TagFlowLayout a fresh TagAdapter over that bean's list, which inflates one
 * item_classiy_label view per HotLabelItemBean.
 */
package com.evribex.qianyin.ui.activity.label_lib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.label_lib.bean.LabelLibBean;
import com.evribex.qianyin.ui.activity.more_label.bean.HotLabelItemBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class LabelLibraryAdapter extends RecyclerView.Adapter<LabelLibraryAdapter.LibViewHolder> {
    private Context mContext;
    private List<LabelLibBean> mItemData;
    /**
     * Built once from the constructor's context and shared by row and chip inflation.
     */
    private final LayoutInflater mLayoutInflater;

    /**
     * 标签库标签列表
     */
    public LabelLibraryAdapter(Context context, List<LabelLibBean> mItemData) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mItemData = mItemData;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null; an empty list gives zero rows.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(LibViewHolder holder, int position) {
        final LabelLibBean bean = mItemData.get(position);
        holder.classifyName.setText(bean.getTitle());
        // A new TagAdapter on every bind replaces whatever chips a recycled holder showed for its
        // previous category.
        TagAdapter adapter = new TagAdapter<HotLabelItemBean>(bean.getList()) {
            @Override
            public View getView(FlowLayout parent, int position, HotLabelItemBean labelItem) {
                // attachToRoot is false because the flow layout adds the returned view itself.
                View view = mLayoutInflater.inflate(R.layout.item_classiy_label, holder.tagFlowLayout, false);
                TextView label = view.findViewById(R.id.tv_label_name);
                label.setText(labelItem.getLabelName());
                return view;
            }

        };
        holder.tagFlowLayout.setAdapter(adapter);
    }

    @Override
    public LibViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_label_library, parent, false);
        return new LibViewHolder(view);
    }

    class LibViewHolder extends RecyclerView.ViewHolder {

        TextView classifyName;
        TagFlowLayout tagFlowLayout;

        public LibViewHolder(View itemView) {
            super(itemView);
            classifyName = itemView.findViewById(R.id.tv_classify_name);
            tagFlowLayout = itemView.findViewById(R.id.flowLayout);
        }
    }
}
