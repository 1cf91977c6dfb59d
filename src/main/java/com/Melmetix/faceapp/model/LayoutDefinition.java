/*
 * Describes one collage layout: its overall width and height, its Frame slots, and a preview and
 * an overlay image, each referenced either by a numeric resource-id string or by a file path. The
 * constructors derive shape from the width-to-height ratio through setShape. getWidthHeight and
 * setMargin fit and center the layout in the screen area left after three action-bar heights and
 * the ad view. The overlay bitmap and drawable are decoded lazily and cached in transient fields.
 * destroyItems recycles them together with each frame's bitmaps and cancels each frame's loading
 * task.
 */
package com.Melmetix.faceapp.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Melmetix.faceapp.R;
import com.Melmetix.faceapp.baseclass.BaseActivity;
import com.Melmetix.faceapp.utility.AppUtilityMethods;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LayoutDefinition implements Serializable {

    String DRAWABLE_PREFIX = "drawable://";
    public String previewPath;
    public String framePath;
    public List<Frame> frames = new ArrayList<>();
    public Integer layoutID;
    public Float width;
    public Float height;
    public Integer framesCount;
    public List<String> categoryName = new ArrayList<>();


    public boolean isDownloading;

    public boolean isSelected;

    public LayoutShape shape;
    public int progress;


    /**
     * width and height are assigned before setShape runs, because setShape reads both; a caller
     * must not pass a zero height.
     */
    private LayoutDefinition(int layoutID, @NonNull ArrayList<Frame> frames, float width, float height, int framesCount) {
        this.layoutID = layoutID;
        this.frames = frames;
        this.width = width;
        this.height = height;
        this.framesCount = framesCount;
        setShape();
    }

    /**
     * Copies the paths, download state and progress, and takes the other instance's frames list by
     * reference, so both objects then share one list; layoutID, size and shape stay unchanged.
     */
    public void updateValues(LayoutDefinition layoutDefinition) {
        this.framePath = layoutDefinition.framePath;
        this.previewPath = layoutDefinition.previewPath;
        this.isDownloading = layoutDefinition.isDownloading;
        this.progress = layoutDefinition.progress;
        this.frames = layoutDefinition.frames;
    }

    /**
     * Fits the layout's aspect ratio into the screen width and the height left after three
     * action-bar heights and the ad view. Example: a 600x800 layout on a 1080x1920 screen with a
     * 168 action bar and a 150 ad gives a free height of 1920-504-150=1266. The ratio is 0.75 and
     * the width-first height is 1080/0.75=1440, which is above 1266, so the height becomes 1266
     * and the width 949.5, returned as Point(949,1266). A 1:1 layout gives 1080, which fits, so it
     * returns (1080,1080).
     */
    public Point getWidthHeight(Context mContext) {

        AppUtilityMethods utility = AppUtilityMethods.getInstance();
        DisplayMetrics displayMetrics = utility.getDisplayMetrics(mContext);
        float float_W = 0.0f, float_H = 0.0f;

        int actionBarHeight = utility.getActionBarHeight(mContext);


        float_W = width / height;

        float_H = displayMetrics.widthPixels / float_W;
        if (float_H >
                displayMetrics.heightPixels - (3 * actionBarHeight) - BaseActivity.adViewHeight) {
            float_H = displayMetrics.heightPixels - (3 * actionBarHeight) - BaseActivity.adViewHeight;
            float_W = float_H * (width / height);
        } else
            float_W = displayMetrics.widthPixels;


        return new Point((int) float_W, (int) float_H);

    }

    /**
     * Centers params in the same free area getWidthHeight uses, so it expects params already sized
     * from that result. With width 949 on a 1080 screen, the left margin is 131/2=65 by integer
     * division. A height equal to the free height gets a top margin of 0, and the right and bottom
     * margins are always 0.
     */
    public void setMargin(Context mContext, RelativeLayout.LayoutParams params) {

        int topMargin = 0, leftMargin = 0;

        AppUtilityMethods utility = AppUtilityMethods.getInstance();
        int actionBarHeight = utility.getActionBarHeight(mContext);
        DisplayMetrics displayMetrics = utility.getDisplayMetrics(mContext);


        if (params.width < displayMetrics.widthPixels)
            leftMargin = (displayMetrics.widthPixels - params.width) / 2;

        float heightFree = displayMetrics.heightPixels - (3 * actionBarHeight) - (BaseActivity.adViewHeight);
        if (params.height < heightFree) {
            topMargin = (int) ((heightFree - params.height) / 2f);
        }

        params.setMargins(leftMargin, topMargin, 0, 0);
    }

    public void setShape() {
        // An exact float comparison: 600/600 is exactly 1 and gives SQUARE, while 601/600 is
        // LANDSCAPE and 600/800 is PORTRAIT. A null width or height throws when unboxed.
        if (width / height == 1) {
            shape = LayoutShape.SQUARE;
        } else if (width / height > 1) {
            shape = LayoutShape.LANDSCAPE;
        } else {
            shape = LayoutShape.PORTRAIT;
        }
    }


    public LayoutDefinition(int layoutID, @NonNull ArrayList<Frame> frames, String framePath, @NonNull String previewPath, float width, float height, int framesCount) {
        this(layoutID, frames, width, height, framesCount);
        this.framePath = framePath;
        this.previewPath = previewPath;
    }

    public enum LayoutShape {
        PORTRAIT, SQUARE, LANDSCAPE
    }

    /**
     * Caches that are not serialized, so they are rebuilt on demand after deserialization or after
     * destroyItems.
     */
    private transient Drawable foregroundDrawable;
    private transient Bitmap foregroundBitmap;

    public Drawable getForegroundDrawable(Resources resources) {
        // When the bitmap cannot be produced, null is returned and nothing is cached, so the next
        // call tries again.
        if (foregroundDrawable == null) {
            Bitmap bitmap = getForegroundBitmap(resources);
            if (bitmap != null)
                foregroundDrawable = new BitmapDrawable(resources, bitmap);
        }
        return foregroundDrawable;
    }

    public Bitmap getForegroundBitmap(Resources resources) {

        if (framePath == null) {
            return null;
        }

        if (foregroundBitmap == null) {
            // A framePath made only of digits is read as a resource id; anything else is decoded
            // as a file path.
            if (TextUtils.isDigitsOnly(framePath)) {
                int resource = Integer.parseInt(framePath);
                BitmapFactory.Options op = new BitmapFactory.Options();
                // Turning off density scaling keeps the decoded overlay at its stored pixel size,
                // so it lines up with the frame coordinates.
                op.inScaled = false;
                foregroundBitmap = BitmapFactory.decodeResource(resources, resource, op);
            } else {
                BitmapFactory.Options op = new BitmapFactory.Options();
                op.inScaled = false;
                foregroundBitmap = BitmapFactory.decodeFile(framePath, op);
            }
        }


        return foregroundBitmap;
    }


    /**
     * LANDSCAPE fixes the width to size and divides it by the ratio, so ratio 1.5 and size 300
     * give 300x200. PORTRAIT fixes the height and multiplies it by the ratio, so ratio 0.75 and
     * size 400 give 300x400. SQUARE uses size for both sides.
     */
    private void setWidthAndHeightOfImageView(LayoutDefinition layoutDefinition, int size, ImageView imageView) {
        float ratio;
        ratio = layoutDefinition.width / layoutDefinition.height;

        if (layoutDefinition.shape == null)
            setShape();
        if (layoutDefinition.shape == LayoutDefinition.LayoutShape.LANDSCAPE) {
            imageView.getLayoutParams().width = size;
            imageView.getLayoutParams().height = (int) (imageView.getLayoutParams().width / ratio);
        } else if (layoutDefinition.shape == LayoutDefinition.LayoutShape.PORTRAIT) {
            imageView.getLayoutParams().height = size;
            imageView.getLayoutParams().width = (int) (imageView.getLayoutParams().height * ratio);
        } else if (layoutDefinition.shape == LayoutDefinition.LayoutShape.SQUARE) {
            imageView.getLayoutParams().height = size;
            imageView.getLayoutParams().width = size;

        }
    }

    /**
     * Loads only a digits-only previewPath, as a resource id, with a gray placeholder; for any
     * other path the view is left unchanged.
     */
    public void setImage(ImageView imageView, Context context, int size) {
        /*
        * Set Image to Preview of ImageView
        * */
        if (TextUtils.isDigitsOnly(previewPath))
            Glide.with(context).load(Integer.parseInt(previewPath)).placeholder(R.color.graydark).into(imageView);
    }



    /**
     * Always fixes the width to size regardless of shape, so ratio 0.75 and size 300 give a height
     * of 400.
     */
    private void setWidthAndHeightOfImageViewForLibrary(LayoutDefinition layoutDefinition, int size, ImageView imageView) {
        float ratio;
        ratio = layoutDefinition.width / layoutDefinition.height;

        if (layoutDefinition.shape == null)
            setShape();


        imageView.getLayoutParams().width = size;
        imageView.getLayoutParams().height = (int) (imageView.getLayoutParams().width / ratio);

    }

    /**
     * The drawable wraps the recycled foreground bitmap, so both references are dropped together.
     * Null or already-recycled frame bitmaps are skipped, and each loading task is cancelled with
     * interruption allowed. The frames list itself is kept.
     */
    public void destroyItems() {
        destroyBitmap();

        if (foregroundDrawable != null) {
            foregroundDrawable =null;
        }

        for (int i = 0; i < frames.size(); i++) {
            Frame frame = frames.get(i);
            if (frame.bitmap != null && !frame.bitmap.isRecycled()) {
                frame.bitmap.recycle();
                frame.bitmap = null;
            }
            if (frame.maskImageBitmap != null && !frame.maskImageBitmap.isRecycled()) {
                frame.maskImageBitmap.recycle();
                frame.maskImageBitmap = null;
            }

            if (frame.asyncTask != null) {
                frame.asyncTask.cancel(true);
                frame.asyncTask = null;
            }
        }
    }

    /**
     * Recycles the cached overlay and clears the field, so a later getForegroundBitmap decodes it
     * afresh.
     */
    private void destroyBitmap() {

        if (foregroundBitmap != null) {
            foregroundBitmap.recycle();
            foregroundBitmap = null;
        }
    }

}
