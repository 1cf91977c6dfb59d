/*
 * Starts MainActivity under Robolectric and checks what onCreate shows. These are the first
 * category's name, the frame view's size and margins, its full-size picture, and the preview that
 * Glide loads. The expected sizes rest on the 320x470 screen with 56 px action bars named at the
 * sizing checks.
 */
package com.Melmetix.faceapp;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Melmetix.faceapp.model.LayoutDefinitionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheFirstCosplayAsALayout() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals("Actor", ((TextView) activity.findViewById(R.id.tvCatName)).getText().toString());

        // 320x470 less 3 action bars of 56 px leaves 302 px of height; 3:4 gives 226 wide.
        ImageView ivFrame = activity.findViewById(R.id.ivFrame);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivFrame.getLayoutParams();
        assertEquals(226, params.width);
        assertEquals(302, params.height);
        // (320 - 226) / 2 = 47 centres the frame horizontally. The height fills the whole free
        // area, so the top margin is 0.
        assertEquals(47, params.leftMargin);
        assertEquals(0, params.topMargin);
        Bitmap actor1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.actor1);
        // The frame view must hold actor1, decoded at its own size, pixel for pixel.
        assertTrue(actor1.sameAs(((BitmapDrawable) ivFrame.getDrawable()).getBitmap()));

        // Waits for Glide's asynchronous load, since the preview is not there when the activity
        // starts.
        Bitmap preview = LayoutDefinitionTest.awaitGlideBitmap(activity.findViewById(R.id.ivPreview));
        Bitmap small = BitmapFactory.decodeResource(activity.getResources(), R.drawable.actorsmall1);
        // Compares one pixel rather than whole bitmaps, so the check does not depend on the size
        // of the bitmap Glide delivers.
        assertEquals(small.getPixel(12, 12), preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2));
    }
}
