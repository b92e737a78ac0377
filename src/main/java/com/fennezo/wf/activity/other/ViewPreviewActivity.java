/*
 * Shows one file full screen, choosing an ImageView or a JZVD video player from the clean type
 * passed in the launching Intent. start() packs the path and the type into extras. attachActivity
 * reads them once and keeps the type in cleanType. Every later lifecycle hook checks that type
 * again, so only the video case touches the player. Images and video posters both load through
 * Glide with the same placeholder colour and error drawable.
 */
package com.fennezo.wf.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.fennezo.wf.R;
import com.fennezo.wf.base.BaseActivity;

import java.io.File;

public class ViewPreviewActivity extends BaseActivity {

    @BindView(R.id.jz_video)
    JzvdStd videoView;

    @BindView(R.id.image)
    ImageView image;

    private static final String KEY_CLEAN_TYPE = "KEY_CLEAN_TYPE";
    public static final String KEY_FILE_PATH = "KEY_FILE_PATH";
    /**
     * Set once in attachActivity. It is null if the extra was absent, which makes every
     * isTargetCleanType check return false.
     */
    private String cleanType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_preview;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        String filePath = getIntent().getStringExtra(KEY_FILE_PATH);
        cleanType = getIntent().getStringExtra(KEY_CLEAN_TYPE);
        // Both "图片" and "表情" use the ImageView. Any other value, including null, falls through to
        // the "视频" test and then to the exception.
        if (isTargetCleanType("图片") || isTargetCleanType("表情")) {
            image.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(filePath)
                    .placeholder(new ColorDrawable(ContextCompat.getColor(ViewPreviewActivity.this,
                            R.color.standard_color_glide_place_holder)))
                    .error(ContextCompat.getDrawable(ViewPreviewActivity.this,
                            R.drawable.ic_image_load_error))
                    .into(image);
        } else if (isTargetCleanType("视频")) {
            videoView.setVisibility(View.VISIBLE);
            // Stays null when no path was passed, so the toolbar title is set only when a File
            // object exists.
            File videoFile = null;
            if (filePath != null) {
                videoFile = new File(filePath);
            }
            Uri uri = Uri.fromFile(videoFile);
            JZDataSource jzDataSource = new JZDataSource(uri);
            if (videoFile != null) {
                setToolbarTitle(videoFile.getName());
            }
            // Sets the player up in its normal (non-full-screen) layout. The poster below loads
            // the same file path through Glide into the player's posterImageView, using
            // CENTER_INSIDE so the frame is scaled down rather than cropped.
            videoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
            videoView.posterImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(this)
                    .load(filePath)
                    .placeholder(new ColorDrawable(ContextCompat.getColor(ViewPreviewActivity.this,
                            R.color.standard_color_glide_place_holder)))
                    .error(ContextCompat.getDrawable(ViewPreviewActivity.this,
                            R.drawable.ic_image_load_error))
                    .into(videoView.posterImageView);
        } else {
            // Reached for any type other than the three handled strings, so launching without
            // KEY_CLEAN_TYPE makes the activity fail during setup.
            throw new IllegalArgumentException("cleanType not support: " +
                    cleanType);
        }
    }

    private boolean isTargetCleanType(String type) {
        // The literal is the receiver, so a null cleanType gives false rather than a
        // NullPointerException.
        return type.equals(cleanType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isTargetCleanType("视频")) {
            // Resumes the player paused in onPause. This is skipped for images, where no player
            // was set up.
            JzvdStd.goOnPlayOnResume();
        }
    }

    @Override
    public void onBackPressed() {
        if (isTargetCleanType("视频")) {
            // backPress() returns true when the player consumed the press, for example by leaving
            // full screen. In that case the activity stays open.
            if (JzvdStd.backPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isTargetCleanType("视频")) {
            JzvdStd.goOnPlayOnPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (isTargetCleanType("视频")) {
            // Releases every JZVD player before the activity is torn down.
            Jzvd.releaseAllVideos();
        }
        super.onDestroy();
    }

    public static void start(Context context, String filePath, String cleanType) {
        Intent intent = new Intent(context, ViewPreviewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_FILE_PATH, filePath);
        intent.putExtra(KEY_CLEAN_TYPE, cleanType);
        context.startActivity(intent);
    }
}
