/*
 * Static helpers that load images into ImageViews through Glide, plus a few that resize an
 * ImageView's layout params from the screen or image size. The loaders differ in their source (URL
 * string, resource id or File), in whether a CornerTransform rounds the result, in which context
 * Glide is bound to, and in cache policy. Most of them show ic_image_holder while loading. Every
 * load returns at once except in getGrayBitmap, which fetches the bitmap synchronously on a worker
 * and posts a desaturated copy back to the view. The sizing helpers replace the view's layout
 * params, so the param type they build must suit the view's parent.
 */
package com.evribex.qianyin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.widget.CornerTransform;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 图片加载和展示工具类
 */
public class GlideImageUtil {
    //图片加载
    public static void showImageUrl(Context context, final String url, ImageView imageView, final boolean isCorner, int dp) {
        // When isCorner is set, dp is converted to pixels with the given context, and all four
        // flags passed to setExceptCorner are false. The result is decoded asBitmap, so an
        // animated image shows as a still frame.
        if (isCorner) {
            CornerTransform transformation = new CornerTransform(APP.getAppContext(), DensityUtil.dip2px(context, dp));
            transformation.setExceptCorner(false, false, false, false);
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  //磁盘引擎策略
                    .transform(transformation)
                    .placeholder(R.mipmap.ic_image_holder)
                    .dontAnimate(); //去掉加载动画

            // Glide is bound to the application context, not the caller's, so the request is not
            // paused or cleared with an Activity's lifecycle. The context parameter serves only
            // the dp conversion.
            Glide
                    .with(APP.getAppContext())
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            // The plain branch has no asBitmap, so Glide may decode an animated GIF as an animated
            // drawable. It has no fitCenter either, and it keeps both memory and full disk
            // caching.
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate() //去掉加载动画
                    .placeholder(R.mipmap.ic_image_holder);

            Glide
                    .with(APP.getAppContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }

    }

    /**
     * 加载图片
     */
    public static void showImageRes(Context context, final int resId, ImageView imageView, final boolean isCorner, int dp) {
        // In the rounded branch both caches are off, so each call decodes the resource again and
        // reapplies the corner transform. The plain branch caches in memory and on disk.
        if (isCorner) {
            CornerTransform transformation = new CornerTransform(context, DensityUtil.dip2px(context, dp));
            transformation.setExceptCorner(false, false, false, false);
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)  //磁盘引擎策略
                    .transform(transformation)
                    .placeholder(R.mipmap.ic_image_holder)
                    .dontAnimate(); //去掉加载动画

            // Unlike the URL variant, Glide is bound to the caller's context, so the request
            // follows that context's lifecycle.
            Glide
                    .with(context)
                    .asBitmap()
                    .load(resId)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_image_holder)
                    .dontAnimate(); //去掉加载动画


            Glide
                    .with(context)
                    .asBitmap()
                    .load(resId)
                    .apply(requestOptions)
                    .into(imageView);
        }

    }

    /**
     * 加载图片
     */
    public static void showImageFile(Context context, File imgFile, ImageView imageView, final boolean isCorner, int dp) {
        // Uses the same options as the rounded URL load, but the source is a local File. The given
        // context is used for the dp conversion and the transform, while Glide runs on the
        // application context.
        if (isCorner) {
            CornerTransform transformation = new CornerTransform(context, DensityUtil.dip2px(context, dp));
            transformation.setExceptCorner(false, false, false, false);
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  //磁盘引擎策略
                    .transform(transformation)
                    .placeholder(R.mipmap.ic_image_holder)
                    .dontAnimate(); //去掉加载动画

            Glide
                    .with(APP.getAppContext())
                    .asBitmap()
                    .load(imgFile)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            // Unlike the plain URL branch, this plain branch still applies fitCenter and decodes
            // asBitmap.
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  //磁盘引擎策略
                    .placeholder(R.mipmap.ic_image_holder)
                    .dontAnimate(); //去掉加载动画
            Glide
                    .with(APP.getAppContext())
                    .asBitmap()
                    .load(imgFile)
                    .apply(requestOptions)
                    .into(imageView);
        }

    }

    /**
     * 调整图片宽高
     *
     * @param width
     * @param height
     * @param image
     */
    public static void setImageSize(int width, int height, ImageView image) {
        // New FrameLayout params replace whatever params the view had, so margins and other
        // earlier settings are lost. Width and height are taken as pixels or as the
        // MATCH_PARENT/WRAP_CONTENT constants.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = width;
        params.height = height;
        ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
        // The centering gravity only takes effect when the parent is a FrameLayout.
        image.setLayoutParams(params);
    }


    /**
     * Shows a grayscale copy of the image at url in img. Errors are printed and leave img
     * unchanged.
     */
    public static void getGrayBitmap(final Context context, final String url, final ImageView img) {
        ThreadUtil.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bm;
                try {
                    // submit().get() blocks this thread until Glide has decoded the bitmap. A
                    // failed load surfaces as ExecutionException and skips the view update
                    // entirely.
                    bm = Glide.with(APP.getAppContext())
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get();
                    // The view change goes inside the Runnable handed to ThreadUtil.runOnUiThread,
                    // because Android views must only be changed on the main thread.
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bm == null) {
                                ToastUtils.showCustomToast(context, "图片获取异常");
                            } else {
                                int width = bm.getWidth();
                                int height = bm.getHeight();
                                try {
                                    // A blank ARGB_8888 bitmap of the same size receives bm, drawn
                                    // at (0,0) through a ColorMatrix with saturation 0. This turns
                                    // each pixel gray while keeping its alpha, and bm itself is
                                    // not modified.
                                    Bitmap grayBm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(grayBm);
                                    Paint paint = new Paint();
                                    ColorMatrix colorMatrix = new ColorMatrix();
                                    colorMatrix.setSaturation(0);
                                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                                    paint.setColorFilter(filter);
                                    canvas.drawBitmap(bm, 0, 0, paint);
                                    img.setImageBitmap(grayBm);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 展示插件图片
     *
     * @param url
     * @param imageView
     */
    public static void showPluginImages(String url, ImageView imageView) {
        // A plain cached load with no rounding and no fitCenter. Glide's default transition is
        // kept because dontAnimate is not applied.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_image_holder);

        Glide
                .with(APP.getAppContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void showCornerImage(Context context, final String url, ImageView imageView, int imgDp,
                                       boolean isLeftTopExcept,
                                       boolean isRightTopExcept,
                                       boolean isLeftBottomExcept,
                                       boolean isRightBottomExcept) {
        // The four flags go to setExceptCorner in left-top, right-top, left-bottom, right-bottom
        // order. No fitCenter is applied, and both the transform and the request use the
        // application context.
        CornerTransform transformation = new CornerTransform(APP.getAppContext(), DensityUtil.dip2px(context, imgDp));
          transformation.setExceptCorner(isLeftTopExcept, isRightTopExcept, isLeftBottomExcept, isRightBottomExcept);
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .placeholder(R.mipmap.ic_image_holder)
                .dontAnimate(); //去掉加载动画

        Glide
                .with(APP.getAppContext())
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


    public static void showSimpCornerImage(Context context, final String url, ImageView imageView, int imgDp,
                                           boolean isLeftTopExcept,
                                           boolean isRightTopExcept,
                                           boolean isLeftBottomExcept,
                                           boolean isRightBottomExcept) {
        // Same as showCornerImage except that fitCenter is added and both the transform and the
        // request use the caller's context, so the load follows that context's lifecycle.
        CornerTransform transformation = new CornerTransform(context, DensityUtil.dip2px(context, imgDp));
        transformation.setExceptCorner(isLeftTopExcept, isRightTopExcept, isLeftBottomExcept, isRightBottomExcept);
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //磁盘引擎策略
                .transform(transformation)
                .placeholder(R.mipmap.ic_image_holder)
                .dontAnimate(); //去掉加载动画

        Glide
                .with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * 按图片比例设置控件宽高
     * @param context
     * @param imageView
     */
    public static void matchAll(Context context, ImageView imageView) {
        // 按照图片大小自适应控件大小
        int screen_w;
        int screen_h;
        // Fits a box with the image's aspect ratio inside the full screen. The screen dimension
        // that is too large for that ratio is shrunk and the other is kept.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        screen_w = metrics.widthPixels;
        screen_h = metrics.heightPixels;

        float screen_ratio = screen_w / ((float) screen_h);

        // The view must already hold a drawable, because its intrinsic size supplies the ratio.
        Drawable drawable_bg = imageView.getDrawable();
        int bg_w = drawable_bg.getIntrinsicWidth();
        int bg_h = drawable_bg.getIntrinsicHeight();

        float bg_ratio = bg_w / ((float) bg_h);

        // Example on a 1080x1920 screen (ratio 0.5625): a 500x2000 image (ratio 0.25) takes this
        // branch, width = 0.25 x 1920 = 480, giving 480x1920. A 1000x1000 image (ratio 1.0) takes
        // the next branch, height = 1000 / (1000 / 1080) = 1080, giving 1080x1080. Equal ratios
        // keep the full screen size.
        if (screen_ratio > bg_ratio) {
            screen_w = (int) (bg_w / ((float) bg_h) * screen_h);
        } else if (screen_ratio < bg_ratio) {
            screen_h = (int) (bg_h / (bg_w / ((float) screen_w)));
        }

        // LinearLayout params replace the old ones, so this suits a view whose parent is a
        // LinearLayout.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(screen_w, screen_h));
    }

    public static void scaleImage( Context context ,int imageWidth, int imageHeight, ImageView iv) {
        // 获取屏幕的宽和高
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        float mScreenWidth = metrics.widthPixels;
        float mScreenHeight = metrics.heightPixels;

        // 设置ImageView与屏幕同宽，计算等比例缩放后的图片尺寸
        Drawable drawable = iv.getDrawable();
        // When the caller passes a non-positive size, the current drawable's intrinsic size is
        // used instead. With no drawable, the given values are kept as they are.
        if ((imageWidth <= 0 || imageHeight <= 0) && drawable != null) {
            imageWidth = drawable.getIntrinsicWidth();
            imageHeight = drawable.getIntrinsicHeight();
        }
        // Keeps the image's aspect ratio at full screen width. For example, 800x600
        // on a 1080-pixel-wide screen gives 600 x 1080 / 800 = 810.
        float scaledImageHeight = imageHeight * mScreenWidth / imageWidth;
        // Width is MATCH_PARENT, so the computed height preserves the ratio only when the parent
        // spans the screen width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) scaledImageHeight);
        iv.setLayoutParams(layoutParams);
    }


    public static void showUserTimes(String url, ImageView imageView) {
        // Both caches are off, so each call fetches url again and picks up a changed image behind
        // the same URL.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.ic_image_holder);

        Glide
                .with(APP.getAppContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载图片
     */
    public static void showTimesBg(String imgUrl, ImageView imageView) {
        // Uses the same options as showPluginImages: cached in memory and on disk, with the
        // default transition.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //磁盘引擎策略
                .placeholder(R.mipmap.ic_image_holder);

        Glide
                .with(APP.getAppContext())
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }


    public static void showImageUrlEnableGif(String url, ImageView imgHead) {
        // There is no asBitmap, so an animated GIF can play. DiskCacheStrategy.RESOURCE stores
        // only the decoded result on disk, not the downloaded source.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.ic_image_holder);
        Glide
                .with(APP.getAppContext())
                .load(url)
                .apply(requestOptions)
                .into(imgHead);
    }


    //加载图片，失败时显示占位图
    public static void showImageGif(ImageView imageView, String imgUrl) {
        // No placeholder is set, so the view shows no image while the load is in progress.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.ic_image_holder);
        Glide
                .with(APP.getAppContext())
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

}
