/*
 * Shows a swipeable full-screen gallery of the image paths passed in the Intent, opening and
 * closing with scale animations that start from, and return to, each image's rectangle on the
 * calling screen. start packs the paths, the starting index and the rectangles (as
 * PictureSizeBean) into extras, and initData reads them back into a PictureInfo list for
 * PhotoPreviewAdapter. onResume runs the enter animation once. The adapter reports drags, drag
 * ends and taps through PhotoCallback: a drag moves and shrinks the pager and fades the
 * background, and a release either snaps back or runs the exit animation, which finishes the
 * activity. mCurrentIndex, kept current by onPageSelected, picks the rectangle for both animations
 * and the image the menu saves.
 */
package com.evribex.qianyin.browse_pic;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.browse_pic.adapter.PhotoPreviewAdapter;
import com.evribex.qianyin.browse_pic.bean.PictureInfo;
import com.evribex.qianyin.browse_pic.bean.PictureSizeBean;
import com.evribex.qianyin.browse_pic.mvp.BrowsePictureContract;
import com.evribex.qianyin.browse_pic.mvp.BrowsePictureImp;
import com.evribex.qianyin.browse_pic.util.QAnimationUtil;
import com.evribex.qianyin.browse_pic.util.QBitmapUtils;
import com.evribex.qianyin.browse_pic.util.QStringUtils;
import com.evribex.qianyin.browse_pic.util.QWindowUtil;
import com.evribex.qianyin.util.SaveImageUtil;
import com.evribex.qianyin.widget.ViewPagerFixed;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览Activity
 */

public class BrowsePictureActivity extends BaseActivity<BrowsePictureImp> implements ViewPager.OnPageChangeListener,
        PhotoPreviewAdapter.PhotoCallback, BrowsePictureContract.View {
    /**
     * 图片集合
     **/
    public final static String PARAMS_IMGS = "imgs";
    /**
     * 记录当前图片
     **/
    public final static String PARAMS_INDEX = "index";
    /**
     * Holds an ArrayList of PictureSizeBean in the same order as the image paths; both animations
     * index it with mCurrentIndex, so it needs an entry for every image position.
     */
    public final static String PARAMS_IMGS_INFO = "imgs_info";

    @BindView(R.id.view_pager)
    ViewPagerFixed                         mViewPager;
    @BindView(R.id.ll_root_layout)
    LinearLayout                           mLlRootLayout;
    @BindView(R.id.ll_left_back)
    LinearLayout                           mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView                               mTvCenterTitle;
    @BindView(R.id.iv_right_image)
    ImageView                              mIvRightImage;
    @BindView(R.id.ll_right_handle)
    RelativeLayout                         mLlRightHandle;
    @BindView(R.id.ll_common_title)
    RelativeLayout                         mLlCommonTitle;

    /**
     * Paths read from the PARAMS_IMGS extra; also the source of the path the save menu hands to
     * SaveImageUtil.
     */
    private ArrayList<String>              mImagesList;
    /**
     * Starts from the PARAMS_INDEX extra (default 0) and then follows onPageSelected, so it always
     * names the page on screen.
     */
    private int                            mCurrentIndex;
    /**
     * Makes the enter animation run on the first onResume only, not again when the activity comes
     * back to the front.
     */
    private boolean                        firstResume = true;
    private ArrayList<PictureSizeBean>     mPicSizeInfo;
    private PhotoPreviewAdapter            mAdapter;
    /**
     * The same object as this, so the anonymous animation listeners can reach the activity.
     */
    private BrowsePictureActivity          mActivity;
    private List<String>                   mImage      = new ArrayList<>();
    private int                            mMeasuredWidth;

    /**
     * The context must be an Activity, because it is cast to call overridePendingTransition(0, 0),
     * which turns off the default window animation so only the custom scale animation is seen.
     */
    public static void start(Context context, List<String> imgs, int index, List<Rect> rects) {
        Intent intent = new Intent(context, BrowsePictureActivity.class);
        // initData reads this back with getStringArrayListExtra, so callers pass an ArrayList of
        // strings.
        intent.putExtra(PARAMS_IMGS, (Serializable) imgs);
        intent.putExtra(PARAMS_INDEX, index);
        //将矩形转换成SizeBean传输
        ArrayList<PictureSizeBean> sizeBean = new ArrayList<>();
        // One bean per rectangle, in order, so rects must line up index by index with imgs.
        for (int i = 0; i < rects.size(); i++) {
            sizeBean.add(new PictureSizeBean().build(rects.get(i)));
        }
        intent.putExtra(PARAMS_IMGS_INFO, sizeBean);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * 手指控制图片拖动
     */
    private void startDrag(float dragX, float dragY) {
        // The pager follows the finger in both directions; only a downward drag (dragY > 0) also
        // shrinks it.
        mViewPager.setTranslationX(dragX);
        mViewPager.setTranslationY(dragY);
        if (dragY > 0) {
            // The pivot is put at the window centre, so shrinking happens around the middle of the
            // screen rather than the pager's own origin.
            mViewPager.setPivotX(QWindowUtil.getWindowWidth(this) / 2);
            mViewPager.setPivotY(QWindowUtil.getWindowHeight(this) / 2);
            //存在一个竖直距离与屏幕高度的比值
            float heightScale = Math.abs(dragY) / QWindowUtil.getWindowHeight(this);
            //如果返回的scale小1,且大于0,则图片进行缩小
            if (heightScale < 1 && heightScale > 0) {
                // Example: window height 2000 and dragY 500 give heightScale 0.25, so the pager
                // scales to 0.75 and the background alpha becomes 0.75; dragY 700 gives 0.65,
                // which onDragFinish treats as an exit.
                mViewPager.setScaleX(1 - heightScale);
                mViewPager.setScaleY(1 - heightScale);
                // The black background's alpha follows the same factor as the image scale, so the
                // backdrop fades as the image shrinks.
                mLlRootLayout.setBackgroundColor(Color.parseColor(QStringUtils.getBlackAlphaBg(1 - heightScale)));
            }
        }
    }

    @Override
    protected void initData() {
        // Set first, because the listeners created later use it.
        mActivity = this;
        Intent intent = getIntent();
        // Without an Intent there is nothing to show, so the activity closes at once.
        if (intent == null) {
            finish();
        } else {
            mImagesList = intent.getStringArrayListExtra(PARAMS_IMGS);
            mCurrentIndex = intent.getIntExtra(PARAMS_INDEX, 0);
            // Unchecked cast; it is null when the caller gave no PARAMS_IMGS_INFO extra.
            mPicSizeInfo = ((ArrayList<PictureSizeBean>) intent.getSerializableExtra(PARAMS_IMGS_INFO));
            ArrayList<PictureInfo> mList = new ArrayList<>();
            if (mImagesList != null) {
                for (int i = 0; i < mImagesList.size(); i++) {
                    PictureInfo pictureInfo = new PictureInfo();
                    pictureInfo.setPic_path(mImagesList.get(i));
                    mList.add(pictureInfo);
                }
            }
            // The adapter is built even for an empty list, but in that case it is never attached,
            // since the next check finishes the activity.
            mAdapter = new PhotoPreviewAdapter(this, mList, this);
            if (mImagesList == null || mImagesList.size() == 0) {
                mActivity.finish();
            } else {
                mViewPager.setAdapter(mAdapter);
                // The listener is added after setCurrentItem, so the initial page does not go
                // through onPageSelected; mCurrentIndex already holds it from the extra.
                mViewPager.setCurrentItem(mCurrentIndex);
                mViewPager.addOnPageChangeListener(this);
            }
        }
    }

    @Override
    protected void initListener() {
        // Turns the shared title bar into a black bar with no back button or title, only the
        // "more" icon, and matches the status bar to it.
        mLlLeftBack.setVisibility(View.GONE);
        mTvCenterTitle.setText("");
        mLlCommonTitle.setBackgroundColor(0xFF000000);
        mIvRightImage.setImageResource(R.mipmap.ic_more_white);
        StatusBarCompat.setStatusBarColor(this, 0xFF000000, false);
        // Posting waits until the layout pass, so getMeasuredWidth returns the real width instead
        // of 0.
        mLlRightHandle.post(new Runnable() {
            @Override
            public void run() {
                mMeasuredWidth = mLlRightHandle.getMeasuredWidth();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse_picture;
    }

    @Override
    protected void initView() {
        // Injects the presenter through the activity component, which goes through
        // BrowsePictureActivity_MembersInjector.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the ll_right_handle click through
        // BrowsePictureActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onDrag(float dragX, float dragY) {
        // Called by the adapter for each drag movement, with offsets from where the drag began.
        this.startDrag(dragX, dragY);
    }

    @Override
    public void onDragFinish() {
        //缩放未小于0.7则复原,否则退出
        if (mViewPager.getScaleX() > 0.7f) {
            mViewPager.setTranslationX(0);
            mViewPager.setTranslationY(0);
            mViewPager.setScaleX(1);
            mViewPager.setScaleY(1);
            // Restores the fully opaque black background that the drag had faded.
            mLlRootLayout.setBackgroundColor(Color.parseColor(QStringUtils.getBlackAlphaBg(1)));
        } else {
            startExitAnim();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the index used by the exit animation and by the save option.
        this.mCurrentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPhotoClick() {
        // A single tap closes the gallery with the same animation as a long downward drag.
        startExitAnim();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission answer on to SaveImageUtil so it can act on the save request that
        // asked for it.
        SaveImageUtil.onRequestPermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded so that later resumes leave the pager at full size instead of replaying the
        // entry.
        if (firstResume) {
            startImgAnim();
            firstResume = false;
        }
    }

    @OnClick({R.id.ll_right_handle})
    public void onViewClicked() {
        // A one-item menu; position 0 saves the image of the current page through SaveImageUtil.
        BottomPopupOption popupOption = new BottomPopupOption(getContext());
        popupOption.setItemText("保存到手机相册");
        popupOption.setColors(0xFF000000);
        popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        popupOption.dismiss();
                        SaveImageUtil.saveImageUrl(BrowsePictureActivity.this, mImagesList.get(mCurrentIndex));
                        break;
                }
            }
        });
        popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
    }

    public void startExitAnim() {
        // The background is cleared to alpha 0 first, so only the image is seen while it shrinks
        // back.
        mLlRootLayout.setBackgroundColor(Color.parseColor(QStringUtils.getBlackAlphaBg(0)));
        //计算回去的放大比例
        float endScale = QBitmapUtils.getCurrentPicOriginalScale(mActivity, mPicSizeInfo.get(mCurrentIndex));
        // Scales the pager toward the original rectangle of the current image; finishing waits for
        // onAnimationEnd so the activity stays until the image has moved back.
        QAnimationUtil.startExitViewScaleAnim(mViewPager, endScale, mPicSizeInfo.get(mCurrentIndex), new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // overridePendingTransition(0, 0) stops the window's own exit animation from
                // playing on top of the one just finished.
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void startImgAnim() {
        //计算进入的放大比例
        float enterScale = QBitmapUtils.getCurrentPicOriginalScale(mActivity, mPicSizeInfo.get(mCurrentIndex));
        // Grows the pager from the current image's original rectangle up to full screen.
        QAnimationUtil.startEnterViewScaleAnim(mViewPager, enterScale, mPicSizeInfo.get(mCurrentIndex), new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // Fades in the root background alongside the scale, using the same original-scale factor.
        QAnimationUtil.startEnterViewAlphaAnim(mLlRootLayout, QBitmapUtils.getCurrentPicOriginalScale(mActivity, mPicSizeInfo.get(mCurrentIndex)));
    }
}
