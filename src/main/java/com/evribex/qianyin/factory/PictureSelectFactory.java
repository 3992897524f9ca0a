package com.evribex.qianyin.factory;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evribex.qianyin.R;

import java.util.List;

/**
 * Static launchers for the PictureSelector picker. Each call configures the picker and starts it
 * at once. Results come back through the caller's onActivityResult under request code 909 for the
 * camera, 2 for video and 188 for every image gallery variant, so a caller that uses several 188
 * variants can't tell them apart by code. All variants save camera shots to the same "/签瘾" output
 * path.
 */
public class PictureSelectFactory {

    /**
     * Opens the camera directly for a single compressed image, returned under code 909. Quality 90
     * applies to the compression, and images under the 100 threshold are left as they are.
     */
    public static void openCameraForActivity(Activity activity) {

        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).compress(true)
                .setOutputCameraPath("/签瘾")
                .cropCompressQuality(90)
                .minimumCompressSize(100).forResult(909);
    }

    /**
     * Same settings as the activity camera launcher, but the picker is created from the fragment.
     * The fragment must therefore handle code 909.
     */
    public static void openCameraForFragment(Fragment fragment) {
        PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage()).compress(true)
                .setOutputCameraPath("/签瘾")
                .cropCompressQuality(90)
                .minimumCompressSize(100).forResult(909);
    }

    /**
     * Image gallery with crop and compression both off, so the original files are returned. The
     * user picks 1 to maxSelectNum images, so callers should pass at least 1 to stay above the
     * fixed minimum of 1.
     */
    public static void openGalleryForActivity(Activity activity, int maxSelectNum) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 选择性使用
                .setOutputCameraPath("/签瘾")
                .enableCrop(false)
                .compress(false)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(188);
    }

    /**
     * Image gallery with compression on. circleDimmedLayer switches the crop screen between two
     * modes. When true, the circle is on, the bottom controls are shown, and the rectangle frame
     * and grid are hidden. When false, the reverse holds. freeStyleCropEnabled turns free-style
     * cropping, rotating, scaling and dragging the frame on or off together.
     */
    public static void openGalleryForActivity(Activity activity, int maxSelectNum, boolean freeStyleCropEnabled, boolean circleDimmedLayer) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 选择性使用
                .setOutputCameraPath("/签瘾")
                .compress(true)// 是否压缩
                .hideBottomControls(!circleDimmedLayer)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(freeStyleCropEnabled)// 裁剪框是否可拖拽
                .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                .showCropFrame(!circleDimmedLayer)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(!circleDimmedLayer)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(freeStyleCropEnabled) // 裁剪是否可旋转图片
                .scaleEnabled(freeStyleCropEnabled)// 裁剪是否可放大缩小图片
                .isDragFrame(freeStyleCropEnabled)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    /**
     * Fragment image gallery, compressed and returned under code 188. selectionMedias is handed to
     * the picker as the current selection, so it reopens with those items already checked.
     */
    public static void openGalleryForFragment(Fragment fragment, int maxSelectNum, List<LocalMedia> selectionMedias) {

        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 选择性使用
                .setOutputCameraPath("/签瘾")
                .compress(true)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .selectionMedia(selectionMedias)//选择的图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(188);
    }

    /**
     * Video picker returned under code 2. The camera button and image preview are off and video
     * preview is on. maxSelectNum caps the number of videos, despite its inline comment.
     * Compression is on, with the same 100 threshold.
     */
    public static void openGallerySelectVideoForActivity(Activity activity, int maxSelectNum) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 选择性使用
                .setOutputCameraPath("/签瘾")
                .enableCrop(false)
                .compress(true)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(2);
    }

    /**
     * Picks exactly one image because min and max are both 1, even though selectionMode stays 2.
     * The result therefore holds a single entry. There is no crop, the image is compressed, and it
     * is returned under code 188.
     */
    public static void openGalleryForScan(Activity activity) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 选择性使用
                .setOutputCameraPath("/签瘾")
                .enableCrop(false)
                .compress(true)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(188);
    }

    /**
     * Compressed image gallery without cropping, returned under code 188. Unlike the other gallery
     * variants, it sets no crop quality and no bottom-controls flag, so those come from the
     * library defaults.
     */
    public static void openGalleryForWeb(Activity activity, int maxSelectNum) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 选择性使用
                .setOutputCameraPath("/签瘾")
                .enableCrop(false)
                .compress(true)// 是否压缩
                .isGif(true)// 是否显示gif图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(188);
    }

    /**
     * Adds an optional crop fixed at 16:9, with free-style frame, rotation, scaling and dragging
     * all on and the bottom controls hidden. With enableCrop false, the images come back uncropped
     * but still compressed.
     */
    public static void openGalleryForWeb(Activity activity, int maxSelectNum, boolean enableCrop) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 选择性使用
                .setOutputCameraPath("/签瘾")
                .enableCrop(enableCrop)
                .compress(true)// 是否压缩
                .withAspectRatio(16, 9)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    /**
     * Same as the 16:9 web variant, except the caller sets the crop ratio. For example, 1 and 1
     * gives a square and 3 and 4 a portrait box. It sets no GIF flag, so GIF visibility follows
     * the library default.
     */
    public static void openGalleryForWeb(Activity activity, int maxSelectNum, boolean enableCrop, int withAspectRatioX, int withAspectRatioY) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 选择性使用
                .setOutputCameraPath("/签瘾")
                .enableCrop(enableCrop)
                .compress(true)// 是否压缩
                .withAspectRatio(withAspectRatioX, withAspectRatioY)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    /**
     * Uses the same crop switches as the circleDimmedLayer gallery variant. freeStyle drives
     * rotation, scaling and frame dragging, and circleDimmedLayer drives the frame, grid and
     * bottom controls. Compression and the Glide size multiplier are off, so the original files
     * are returned.
     */
    public static void openGalleryForNotCompress(Activity activity, int maxSelectNum, boolean freeStyle, boolean circleDimmedLayer) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isGif(true)// 是否显示gif图片
                .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .setOutputCameraPath("/签瘾")
                .compress(false)// 是否压缩
                .hideBottomControls(!circleDimmedLayer)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(freeStyle)// 裁剪框是否可拖拽
                .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                .showCropFrame(!circleDimmedLayer)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(!circleDimmedLayer)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .rotateEnabled(freeStyle) // 裁剪是否可旋转图片
                .scaleEnabled(freeStyle)// 裁剪是否可放大缩小图片
                .isDragFrame(freeStyle)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    /**
     * Always crops, with a rectangle frame and grid shown and the crop box sized by cropWidth and
     * cropHeight. The camera button is hidden and compression is off. Results come back under code
     * 188.
     */
    public static void squareImageForTimes(Activity activity, int maxSelectNum, int cropWidth, int cropHeight) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .setOutputCameraPath("/签瘾")
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(false)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(cropWidth, cropHeight)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }

    /**
     * Always crops to a circle, with the rectangle frame and grid hidden and the box sized by
     * cropWidth and cropHeight. The camera button is hidden and compression is off. Results come
     * back under code 188.
     */
    public static void circleImageForTimes(Activity activity, int maxSelectNum, int cropWidth, int cropHeight) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.my_picture_default_style)//主题样式设置  具体参考 values/styles   用法：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .imageFormat(".png")//保存的图片格式
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(false)// 是否压缩
                .setOutputCameraPath("/签瘾")
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(90)// 裁剪压缩质量 默认90
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(cropWidth, cropHeight)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .forResult(188);
    }
}
