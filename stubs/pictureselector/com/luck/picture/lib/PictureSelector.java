package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.2 (support library), written for this app's callers. Picking runs
 * Android's own picker or camera through startActivityForResult on the given Activity or Fragment;
 * obtainMultipleResult turns the returned Intent into LocalMedia backed by files the app can read
 * (content is copied into the cache dir). Previews open an ACTION_VIEW intent.
 */
public final class PictureSelector {

    /** Intent extra that may hold the selection as an ArrayList of LocalMedia; obtainMultipleResult reads it first. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    /** The last request: the picker result Intent does not carry it. */
    private static Context sContext;
    private static int sMimeType = PictureMimeType.ofImage();
    private static int sMaxSelectNum = Integer.MAX_VALUE;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** mimeType: PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    void startForResult(Intent intent, int requestCode, int mimeType, int maxSelectNum) {
        sMimeType = mimeType;
        sMaxSelectNum = maxSelectNum;
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** Shows medias[position] in the system viewer. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        LocalMedia media = medias.get(position);
        view(media.getUri() != null ? media.getUri() : media.getPath(),
                media.getMimeType() == PictureMimeType.ofVideo() ? "video/*" : "image/*");
    }

    /** Plays the video at path in the system player. */
    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    private void view(String path, String type) {
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * The media a picker returned: the EXTRA_RESULT_SELECTION list, else the picked uris (getClipData or
     * getData), else the camera's thumbnail saved as a jpg. At most the requested maxSelectNum items.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        if (data.hasExtra(EXTRA_RESULT_SELECTION)) {
            return (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    result.add(toMedia(clip.getItemAt(i).getUri()));
                }
            }
        } else if (data.getData() != null) {
            result.add(toMedia(data.getData()));
        } else if (data.getParcelableExtra("data") instanceof Bitmap && sContext != null) {
            File file = new File(cacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(new LocalMedia(file.getPath(), PictureMimeType.ofImage(), null));
            } catch (Exception ignored) {
            }
        }
        return result.size() > sMaxSelectNum ? new ArrayList<>(result.subList(0, sMaxSelectNum)) : result;
    }

    /** A file uri gives its path; content is copied into the cache dir, named after the uri. */
    private static LocalMedia toMedia(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new LocalMedia(uri.getPath(), sMimeType, null);
        }
        if (sContext == null) {
            return new LocalMedia(uri.toString(), sMimeType, uri.toString());
        }
        ContentResolver resolver = sContext.getContentResolver();
        int mimeType = sMimeType;
        try {
            String type = resolver.getType(uri);
            if (type != null) {
                mimeType = type.startsWith("video/") ? PictureMimeType.ofVideo() : PictureMimeType.ofImage();
            }
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (ext == null) {
                ext = mimeType == PictureMimeType.ofVideo() ? "mp4" : "jpg";
            }
            File file = new File(cacheDir(), Integer.toHexString(uri.toString().hashCode()) + "." + ext);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            return new LocalMedia(file.getPath(), mimeType, uri.toString());
        } catch (Exception e) {
            return new LocalMedia(uri.toString(), mimeType, uri.toString());
        }
    }

    private static File cacheDir() {
        File dir = new File(sContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }
}
