/*
 * Tests LayoutDefinition on a fixed 720x1280 xhdpi screen. It covers the shape taken from the
 * width:height ratio, the largest size that fits the free height, and the margins that centre it.
 * It also covers foreground loading and caching from a file or a resource id string, Glide loading
 * of the preview, taking over another definition's state, and releasing bitmaps and tasks.
 * awaitGlideBitmap is public static so MainActivityTest can wait on Glide the same way. A test
 * that changes the static BaseActivity.adViewHeight puts it back to 0.
 */
package com.Melmetix.faceapp.model;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Melmetix.faceapp.R;
import com.Melmetix.faceapp.baseclass.BaseActivity;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * On a 720x1280 xhdpi screen, whose action bar is 112 px: 3 bars leave 944 px of free height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutDefinitionTest {

    /**
     * Gives each test its own folder for the file-based foreground, which JUnit deletes
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * Builds a definition with no frames, so only the paths and the width:height ratio vary
     * between tests.
     */
    private static LayoutDefinition definition(String framePath, String previewPath, float width, float height) {
        return new LayoutDefinition(1, new ArrayList<Frame>(), framePath, previewPath, width, height, 0);
    }

    /**
     * Idles the main looper until Glide's cross-fade holds the loaded bitmap, for at most 10 s.
     */
    public static Bitmap awaitGlideBitmap(ImageView imageView) throws InterruptedException {
        // 200 rounds with a 50 ms sleep cap the wait at 10 s. Each round first runs the main
        // looper's pending work so Glide can deliver its result.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (imageView.getDrawable() instanceof TransitionDrawable)
                return ((GlideBitmapDrawable) ((TransitionDrawable) imageView.getDrawable()).getDrawable(1)).getBitmap();
            Thread.sleep(50);
        }
        throw new AssertionError("Glide loaded no bitmap");
    }

    @Test
    public void shapeFollowsTheRatio() {
        // Equal sides give SQUARE, wider than high gives LANDSCAPE and higher than wide gives
        // PORTRAIT. The frame path plays no part.
        assertEquals(LayoutDefinition.LayoutShape.SQUARE, definition(null, "", 5, 5).shape);
        assertEquals(LayoutDefinition.LayoutShape.LANDSCAPE, definition(null, "", 4, 3).shape);
        assertEquals(LayoutDefinition.LayoutShape.PORTRAIT, definition(null, "", 3, 4).shape);
    }

    @Test
    public void widthHeightFitsTheFreeArea() {
        // 4:3 is bound by width. 720 wide gives 720 * 3 / 4 = 540 high, which fits in the 944 px
        // free height.
        assertEquals(new Point(720, 540), definition(null, "", 4, 3).getWidthHeight(context));
        // 3:4 is bound by height. The full 944 px gives 944 * 3 / 4 = 708 wide.
        assertEquals(new Point(708, 944), definition(null, "", 3, 4).getWidthHeight(context));
        // The ad height also comes off the free height: 944 - 100 = 844 high, and 844 * 3 / 4 =
        // 633 wide.
        BaseActivity.adViewHeight = 100;
        try {
            assertEquals(new Point(633, 844), definition(null, "", 3, 4).getWidthHeight(context));
        } finally {
            // Reset in finally so a failed assertion does not leave the static height set for
            // later tests.
            BaseActivity.adViewHeight = 0;
        }
    }

    @Test
    public void marginCentresInTheFreeArea() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200, 100);
        params.setMargins(5, 5, 5, 5);
        // The margins come from the params' own size, not the 2:1 ratio: (720 - 200) / 2 = 260
        // left and (944 - 100) / 2 = 422 top.
        definition(null, "", 2, 1).setMargin(context, params);
        assertEquals(260, params.leftMargin);
        assertEquals(422, params.topMargin);
        // The right and bottom margins of 5 set beforehand are cleared to 0.
        assertEquals(0, params.rightMargin);
        assertEquals(0, params.bottomMargin);

        params = new RelativeLayout.LayoutParams(720, 944);
        // Params that already fill the 720x944 free area get no margin.
        definition(null, "", 2, 1).setMargin(context, params);
        assertEquals(0, params.leftMargin);
        assertEquals(0, params.topMargin);
    }

    @Test
    public void foregroundComesFromAFileOrAResource() throws Exception {
        Bitmap picture = Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File file = folder.newFile("frame.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An absolute file path is decoded from disk.
        LayoutDefinition fromFile = definition(file.getPath(), "", 5, 7);
        Bitmap bitmap = fromFile.getForegroundBitmap(resources);
        assertTrue(picture.sameAs(bitmap));
        // The bitmap is cached. A second call and the drawable both return the same instance.
        assertSame(bitmap, fromFile.getForegroundBitmap(resources));
        assertSame(bitmap, ((BitmapDrawable) fromFile.getForegroundDrawable(resources)).getBitmap());

        // Native size: not scaled up to the xhdpi screen.
        Bitmap actor = definition(String.valueOf(R.drawable.actor2), "", 3, 4).getForegroundBitmap(resources);
        assertEquals(30, actor.getWidth());
        assertEquals(40, actor.getHeight());

        // With no frame path there is no foreground.
        assertNull(definition(null, "", 3, 4).getForegroundBitmap(resources));
    }

    @Test
    public void setImageLoadsOnlyAResourcePreview() throws Exception {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        // A decimal resource id as the preview path is handed to Glide.
        definition(null, String.valueOf(R.drawable.jobsmall3), 3, 4).setImage(imageView, context, 48);
        // Until Glide delivers, the view shows the graydark colour as a placeholder.
        assertEquals(resources.getColor(R.color.graydark, null), ((ColorDrawable) imageView.getDrawable()).getColor());
        Bitmap loaded = awaitGlideBitmap(imageView);
        Bitmap preview = BitmapFactory.decodeResource(resources, R.drawable.jobsmall3);
        // Compares the centre pixel with one pixel of the source, so the check does not depend on
        // the loaded bitmap's size.
        assertEquals(preview.getPixel(12, 12), loaded.getPixel(loaded.getWidth() / 2, loaded.getHeight() / 2));

        Drawable shown = new ColorDrawable(Color.RED);
        imageView.setImageDrawable(shown);
        // A file path as preview is not loaded. After the looper idles, the drawable set before is
        // still shown.
        definition(null, "/sdcard/preview.png", 3, 4).setImage(imageView, context, 48);
        ShadowLooper.idleMainLooper();
        assertSame(shown, imageView.getDrawable());
    }

    @Test
    public void updateValuesTakesTheOthersStateAndKeepsTheForeground() {
        // Loads the foreground first so the test can see that it survives updateValues.
        LayoutDefinition definition = definition(String.valueOf(R.drawable.kid1), "1", 3, 4);
        Bitmap foreground = definition.getForegroundBitmap(resources);
        LayoutDefinition other = definition("/data/frame.png", "/data/preview.png", 3, 4);
        other.isDownloading = true;
        other.progress = 40;

        definition.updateValues(other);

        assertEquals("/data/frame.png", definition.framePath);
        assertEquals("/data/preview.png", definition.previewPath);
        assertTrue(definition.isDownloading);
        assertEquals(40, definition.progress);
        // The frames list is shared, not copied.
        assertSame(other.frames, definition.frames);
        // The cached foreground stays even though framePath now names another file.
        assertSame(foreground, definition.getForegroundBitmap(resources));
    }

    @Test
    public void destroyItemsRecyclesBitmapsAndCancelsTasks() {
        // Fills one frame with each thing destroyItems must release: a bitmap, a mask bitmap and a
        // task that was never started.
        Frame frame = new Frame(0, 0, 3, 4, false, null, null);
        Bitmap bitmap = frame.bitmap = Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888);
        Bitmap mask = frame.maskImageBitmap = Bitmap.createBitmap(3, 4, Bitmap.Config.ALPHA_8);
        AsyncTask<String, Void, Bitmap> task = frame.asyncTask = new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... paths) {
                return null;
            }
        };
        LayoutDefinition definition = definition(String.valueOf(R.drawable.politician4), "", 3, 4);
        definition.frames.add(frame);
        // Loads and wraps the foreground so there is a cached bitmap and drawable to release.
        Bitmap foreground = definition.getForegroundBitmap(resources);
        assertNotNull(definition.getForegroundDrawable(resources));

        definition.destroyItems();

        assertTrue(foreground.isRecycled());
        assertTrue(bitmap.isRecycled());
        assertTrue(mask.isRecycled());
        assertTrue(task.isCancelled());
        // The frame's fields are set to null as well as released.
        assertNull(frame.bitmap);
        assertNull(frame.maskImageBitmap);
        assertNull(frame.asyncTask);
        // After destroyItems the foreground is decoded anew, and the drawable wraps the new bitmap
        // instead of the recycled one.
        Bitmap again = definition.getForegroundBitmap(resources);
        assertNotSame(foreground, again);
        assertFalse(again.isRecycled());
        assertSame(again, ((BitmapDrawable) definition.getForegroundDrawable(resources)).getBitmap());
    }
}
