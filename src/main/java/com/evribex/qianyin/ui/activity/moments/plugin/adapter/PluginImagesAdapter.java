/*
 * Fills each cell of a moment's image grid from a list of image URLs and loads each one with
 * GlideImageUtil. A GIF badge is shown only when the text after the last dot is exactly ".gif".
 */
package com.evribex.qianyin.ui.activity.moments.plugin.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView嵌套的适配器
 */
public class PluginImagesAdapter extends CommonAdapter<String>{

    private static final String TAG = "PluginImagesAdapter";
    private Context mContext;

    public PluginImagesAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        // 判断是否为动图
        int dotIndex = item.lastIndexOf(".");
        // Everything from the last dot onward becomes the extension, and an item with no dot gives
        // "". For example, "a/b.gif" gives ".gif". The comparison below is case-sensitive, so
        // ".GIF" does not show the badge.
        String imagesType = dotIndex >= 0 ? item.substring(dotIndex) : "";
        if(imagesType.equals(".gif")){
            holder.setVisible(R.id.iv_is_gif, true);
        } else {
            holder.setVisible(R.id.iv_is_gif, false);
        }
        // 使用Glide加载
        GlideImageUtil.showImageUrl(mContext, item, holder.<ImageView>getView(R.id.iv_plugin_image), false, 0);
    }
}
