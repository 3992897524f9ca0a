/*
 * Shows the questions of a test as a vertical list. Each row has an optional title, an optional
 * cover image and a nested list of answer options driven by TestOptionAdapter. Binding a row
 * letters its options and wires a click handler. The handler marks exactly one option selected in
 * the option beans and reports the row and option index to the OnTestOptionSelectListener. The
 * shown list mItemData belongs to the caller and is edited in place by removeTestItem and
 * jumpTestItem, while testData keeps a separate copy so jumpTestItem can still find items that
 * were removed.
 */
package com.evribex.qianyin.ui.activity.test_theme.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.NewTestTypeBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 测评主题详情页---测评题目内容
 */
public class TestContentAdapter extends RecyclerView.Adapter<TestContentAdapter.QViewHolder> {
    private static final String TAG = "TestContentAdapter";
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * The caller's own list, not a copy, so removals and moves made here change it for the caller
     * too; getItemCount and onBindViewHolder read it directly.
     */
    private List<NewTestTypeBean.DataBean.QuestionsBean.ItemsBean> mItemData;

    /**
     * Reassigned on every bind, so it holds the option adapter of whichever row was bound last;
     * the click handler uses its own captured reference instead.
     */
    private TestOptionAdapter mTestOptionAdapter;

    private OnTestOptionSelectListener mOnTestOptionSelectListener;

    public void setOnTestOptionSelectListener(OnTestOptionSelectListener mOnTestOptionSelectListener) {
        this.mOnTestOptionSelectListener = mOnTestOptionSelectListener;
    }

    /**
     * position is the row index at bind time and option the zero-based index of the tapped option,
     * so 0 is the option lettered A.
     */
    public interface OnTestOptionSelectListener{
        void onOptionSelect(int position, int option);
    }

    public TestContentAdapter(Context mContext, List<NewTestTypeBean.DataBean.QuestionsBean.ItemsBean> mItemData) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        this.mItemData = mItemData;
        // Field initializers run before the constructor body, so the empty list from testData's
        // initializer is replaced here. testData is a separate copy, so removing a shown item
        // through mItemData leaves it available to jumpTestItem. A list still empty here is
        // copied on first use, once the caller has filled it.
        this.testData = new ArrayList<>(mItemData);
    }

    @Override
    public int getItemCount() {
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    /**
     * Items are searched here by id in jumpTestItem; once this list holds items, later additions
     * the caller makes to mItemData are not copied into it.
     */
    private List<NewTestTypeBean.DataBean.QuestionsBean.ItemsBean> testData = new ArrayList<>();

    /**
     * Moves the first item whose id equals itemId to index 0, taking it out of its current place
     * in the shown list if it is still there. The position argument is not read.
     */
    public void jumpTestItem(int position, int itemId){
        if (testData.isEmpty()) {
            testData.addAll(mItemData);
        }

        for (int i = 0; i < testData.size(); i++) {
            if (itemId == testData.get(i).getId()){
                // If removeTestItem took this item out earlier, remove finds nothing and the add
                // below puts it back at the top.
                mItemData.remove(testData.get(i));
                mItemData.add(0, testData.get(i));
                // A full refresh rebinds every visible row, so the positions captured by the
                // option click handlers match the new order.
                notifyDataSetChanged();
                // Only the first match is moved.
                break;
            }
        }

    }

    /**
     * Removes the row at position from the shown list while testData keeps the item, so
     * jumpTestItem can bring it back. position must lie between 0 and size minus 1, as
     * List.remove(int) requires.
     */
    public void removeTestItem(int position){
        if (testData.isEmpty()) {
            testData.addAll(mItemData);
        }
        mItemData.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(QViewHolder holder, final int position) {

        NewTestTypeBean.DataBean.QuestionsBean.ItemsBean testTypeBean = mItemData.get(position);

        if (!TextUtils.isEmpty(testTypeBean.getSubject())){
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText("「题目」" + testTypeBean.getSubject());
        } else {
            holder.titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(testTypeBean.getCover_pic())){
            holder.coverImage.setVisibility(View.VISIBLE);
            GlideImageUtil.showImageUrl(mContext, testTypeBean.getCover_pic(), holder.coverImage, false, 0);
        } else {
            holder.coverImage.setVisibility(View.GONE);
        }

        final List<NewTestTypeBean.DataBean.QuestionsBean.ItemsBean.OptionsBean> options = testTypeBean.getOptions();
        for (int i = 0; i < options.size(); i++) {
            // Letters options by index through the character code, so 0 gives "A" (65), 1 gives
            // "B" and 3 gives "D". The letter is stored on the bean at each bind for
            // TestOptionAdapter to show.
            options.get(i).setOptionIndex(String.valueOf((char) (i+65)));
        }
        // Stops the nested option list from scrolling on its own, so drags scroll the outer
        // question list.
        holder.optionList.setNestedScrollingEnabled(false);
        // A new option adapter is built at each bind over the item's own option beans, so
        // selection flags set by clicks persist across rebinds.
        mTestOptionAdapter = new TestOptionAdapter(mContext, R.layout.layout_option_item, options);
        // Final local for the anonymous listener, because the field may be replaced by a later
        // bind of another row.
        final TestOptionAdapter optionAdapter = mTestOptionAdapter;
        holder.optionList.setLayoutManager(new LinearLayoutManager(mContext));
        holder.optionList.setAdapter(mTestOptionAdapter);

        mTestOptionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int optionPosition) {
                // Makes the choice exclusive. For example, tapping option 2 of 4 sets index 2 true
                // and indexes 0, 1 and 3 false.
                for (int i = 0; i < options.size(); i++) {
                    if (i == optionPosition){
                        options.get(optionPosition).setOptionSelect(true);
                    } else {
                        options.get(i).setOptionSelect(false);
                    }
                }
                optionAdapter.notifyDataSetChanged();
                if (mOnTestOptionSelectListener != null){
                    // position is the row index captured when this row was bound.
                    mOnTestOptionSelectListener.onOptionSelect(position, optionPosition);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int optionPosition) {
                // Long presses are not consumed.
                return false;
            }
        });
    }

    @Override
    public QViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.layout_test_content_item, parent, false);
        return new QViewHolder(itemView);
    }

    class QViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView coverImage;
        RecyclerView optionList;

        public QViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_test_title);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_test_image);
            optionList = (RecyclerView) itemView.findViewById(R.id.rv_test_option_view);
        }
    }

}
