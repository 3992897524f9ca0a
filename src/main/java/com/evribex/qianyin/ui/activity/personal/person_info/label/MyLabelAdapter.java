/*
 * Supplies labels to a StellarMap in groups of ten, each shown as a TextView with a random text
 * size and a repeating up-and-down drift. getGroupCount and getCount split the string list into
 * pages, getNextGroupOnZoom moves through the groups cyclically, and getView maps a group and
 * position back to an index in the list.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.label;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.leon.stellarmap.lib.StellarMap;
import com.evribex.qianyin.R;

import java.util.List;
import java.util.Random;

/**
 * 并排展示标签数据使用Adapter
 */

public class MyLabelAdapter implements StellarMap.Adapter {

    /**
     * 标签数据List
     */
    private final List<String> mList;
    /**
     * 上下文
     */
    private final Context      mContext;
    /**
     * 每页显示标签数量
     */
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * 标签的动画控制监听
     */

    private OnLabelItemAnimStatusListener mOnLabelItemAnimStatusListener;

    public MyLabelAdapter(Context context, List<String> data) {
        mContext = context;
        mList = data;
        // mRandom is declared further down but set here; getView and getRandomColor share it.
        mRandom = new Random();
    }

    @Override
    public int getCount(int group) {
        // Only the last group can be partial. With 23 labels there are 3 groups and the last has
        // 3; with 20 labels both groups have 10.
        return (mList.size() % DEFAULT_PAGE_SIZE != 0 && group == getGroupCount() - 1) ? mList.size() % DEFAULT_PAGE_SIZE
                : DEFAULT_PAGE_SIZE;
    }

    @Override
    public int getGroupCount() {
        // Rounds the division up, so 23 labels give 3 groups and an empty list gives 0.
        int count = mList.size() / DEFAULT_PAGE_SIZE;
        if (mList.size() % DEFAULT_PAGE_SIZE != 0) {
            count++;
        }
        return count;
    }

    @Override
    public int getNextGroupOnZoom(int group, boolean isZoomIn) {
        // Returning 0 for an empty list avoids a modulo by zero in the next line.
        if (getGroupCount() == 0) {
            return 0;
        }
        // Wraps around in both directions: with 3 groups, zooming in from group 2 gives 0 and
        // zooming out from group 0 gives 2.
        return isZoomIn ? (group + 1) % getGroupCount() : (group - 1 + getGroupCount()) % getGroupCount();
    }

    private final Random mRandom;

    /**
     * 随机获取颜色
     *
     * @return 随机颜色
     */
    public int getRandomColor() {

        // 30-199
        return Color.argb(255, 30 + mRandom.nextInt(170), 30 + mRandom.nextInt(170), 30 + mRandom.nextInt(170));
    }

    @Override
    public View getView(int group, int position, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            //重新创建view
            holder = new ViewHolder();
            // Inflating with a null parent means layout params from the item's root element are
            // not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_label_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_label_name);
            // The holder is stored as the tag so a reused convertView skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //deal view data
        String tag = mList.get(group * DEFAULT_PAGE_SIZE + position);
        holder.textView.setText(tag);
        // nextInt(6) gives 0 to 5, so the text size is 14 to 19, and the drift distance below is
        // 28 to 38.
        int targetSize = mRandom.nextInt(6) + 14;
        holder.textView.setTextSize(targetSize);
        holder.textView.setTextColor(Color.parseColor("#404040"));
        // Moves only along Y, from 0 to twice the text size. REVERSE with INFINITE repeats makes
        // it go down and back for 1500 ms each way, without end.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, targetSize * 2);
        anim.setDuration(1500);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setRepeatCount(TranslateAnimation.INFINITE);
        anim.setRepeatMode(TranslateAnimation.REVERSE);
        // A new animation is started on every bind, so a reused view drops its old one.
        holder.textView.startAnimation(anim);

        return convertView;
    }


    /**
     * set animation start or stop listener
     */
    public void setOnLabelItemAnimStatusListener(OnLabelItemAnimStatusListener mOnLabelItemAnimStatusListener) {
        this.mOnLabelItemAnimStatusListener = mOnLabelItemAnimStatusListener;
    }


    /**
     * Cache item view
     */
    class ViewHolder {
        TextView textView;
    }


    /**
     * 动画监听
     */
    public interface OnLabelItemAnimStatusListener {
        /**
         * 动画开始
         *
         * @param view      当前播放动画的view对象
         * @param animation 动画对象
         */
        void itemAnimStart(View view, Animation animation);

        /**
         * 动画结束
         *
         * @param view      当前播放动画的view对象
         * @param animation 动画对象
         */
        void itemAnimStop(View view, Animation animation);
    }

}
