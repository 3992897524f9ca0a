/*
 * Builds a full-screen popup from a layout, wires its six choice rows and its close icon to one
 * click handler, and shows it from the bottom of the anchor's window. init must run before
 * showMoreWindow, because it sets the content view and the size. onClick starts the chosen screen
 * and then falls through to dismiss for every click, the close icon included.
 */
package com.evribex.qianyin.widget.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.publish.moment.PublishMomentsActivity;
import com.evribex.qianyin.ui.activity.publish.publish_others.PublishOthersActivity;

/**
 * Full-screen publish menu behind MainActivity's "+": a moment opens PublishMomentsActivity, a
 * label, activity, challenge, punch clock or test opens PublishOthersActivity with that
 * Constant.FROM_PUBLISH_* value as "from_where". Any choice closes the menu.
 */
public class PublishWindow extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;

    public PublishWindow(Activity activity) {
        mActivity = activity;
    }

    public void init() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_publish_window, null);
        int[] ids = {R.id.ll_publish_moment, R.id.ll_publish_label, R.id.ll_publish_activity,
                R.id.ll_publish_challenge, R.id.ll_publish_punch_clock, R.id.ll_publish_test, R.id.iv_close_publish};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, outside touch enabled and a background set let a back press or a touch
        // outside close the popup; the background is transparent so only the layout shows.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showMoreWindow(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_publish_moment:
                mActivity.startActivity(new Intent(mActivity, PublishMomentsActivity.class));
                break;
            case R.id.ll_publish_label:
                publishOthers(Constant.FROM_PUBLISH_LABEL);
                break;
            case R.id.ll_publish_activity:
                publishOthers(Constant.FROM_PUBLISH_ACTIVITY);
                break;
            case R.id.ll_publish_challenge:
                publishOthers(Constant.FROM_PUBLISH_CHALLENGE);
                break;
            case R.id.ll_publish_punch_clock:
                publishOthers(Constant.FROM_PUBLISH_PUNCH_CLOCK);
                break;
            case R.id.ll_publish_test:
                publishOthers(Constant.FROM_PUBLISH_TEST);
                break;
            // The close icon lands here and does nothing before the dismiss below.
            default:
                break;
        }
        dismiss();
    }

    /**
     * Every choice except a moment opens the same activity, and only the int under FROM_WHERE
     * tells them apart.
     */
    private void publishOthers(int fromWhere) {
        Intent intent = new Intent(mActivity, PublishOthersActivity.class);
        intent.putExtra(Constant.FROM_WHERE, fromWhere);
        mActivity.startActivity(intent);
    }
}
