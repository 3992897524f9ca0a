/*
 * Binds one answer option per row for the nested option lists of TestContentAdapter, with
 * CommonAdapter supplying the view holders. Each row shows the option's selection state, its
 * letter, and either its cover image or its text name.
 */
package com.evribex.qianyin.ui.activity.test_theme.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.NewTestTypeBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TestOptionAdapter extends CommonAdapter<NewTestTypeBean.DataBean.QuestionsBean.ItemsBean.OptionsBean> {

    private Context mContext;
    private List<NewTestTypeBean.DataBean.QuestionsBean.ItemsBean.OptionsBean> mItemData;

    public TestOptionAdapter(Context context, int layoutId, List<NewTestTypeBean.DataBean.QuestionsBean.ItemsBean.OptionsBean> datas) {
        super(context, layoutId, datas);
        mItemData = datas;
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, NewTestTypeBean.DataBean.QuestionsBean.ItemsBean.OptionsBean _data, int position) {

        // The flag is set by the click handler in TestContentAdapter; setSelected switches the
        // indicator's selected state to match.
        if (_data.isOptionSelect()){
            holder.getView(R.id.iv_option_select).setSelected(true);
        } else {
            holder.getView(R.id.iv_option_select).setSelected(false);
        }

        // The letter ("A", "B", …) written into the bean by TestContentAdapter before this adapter
        // was created.
        holder.setText(R.id.tv_option_index, _data.getOptionIndex());

        // An image takes precedence: a non-empty cover_pic hides the text even when a name is
        // present.
        if(!TextUtils.isEmpty(_data.getCover_pic())){

            holder.setVisible(R.id.tv_option_content, false);
            holder.setVisible(R.id.iv_option_image, true);
            GlideImageUtil.showImageUrl(mContext, _data.getCover_pic(), (((ImageView) holder.getView(R.id.iv_option_image))), false, 0);

        } else {

            holder.setVisible(R.id.tv_option_content, true);
            holder.setVisible(R.id.iv_option_image, false);
            holder.setText(R.id.tv_option_content, _data.getName());
        }

    }

}
