/*
 * Supplies tag data to a tag-cloud view through the TagosAdapter callbacks: item count, item
 * lookup, a popularity value and one freshly inflated view per tag. Each tag view shows either the
 * tag's decoration image or its plain name, never both.
 */
package com.evribex.qianyin.widget.tago;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class TextTagosAdapter extends TagosAdapter {

    private List<UserOwnTagosBean.DataBean> mTagos;
    private Context mContext;

    public TextTagosAdapter(Context mContext, List<UserOwnTagosBean.DataBean> mTagos) {
        this.mTagos = mTagos;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tags, so the view shows nothing.
        return mTagos == null ? 0 : mTagos.size();
    }

    @Override
    public Object getItem(int position) {
        return mTagos.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // Popularity depends only on position and cycles through 0 to 6; for example, position 9
        // gives 9 % 7 = 2.
        return position % 7;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor, float alpha) {
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        // Inflates with the constructor's context, not the context argument. The null parent means
        // the root's XML layout params are not turned into params for any parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_my_label_item,null);
        TextView name = view.findViewById(R.id.tv_label_name);
        ImageView tagoDress = view.findViewById(R.id.iv_tago_dress);
        // The image branch needs both the dress-up flag and a non-empty icon URL. A dressed-up tag
        // without an icon falls back to showing its name.
        if (mTagos.get(position).isIs_dress_up() && !TextUtils.isEmpty(mTagos.get(position).getIcon())){
            tagoDress.setVisibility(View.VISIBLE);
            name.setVisibility(View.GONE);
            GlideImageUtil.showImageUrl(mContext,mTagos.get(position).getIcon(),tagoDress,false,0);
        }else {
            tagoDress.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
            name.setText(mTagos.get(position).getName());
        }
        return view;
    }
}
