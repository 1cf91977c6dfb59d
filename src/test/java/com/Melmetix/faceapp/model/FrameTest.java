/*
 * Checks both Frame constructors. The main one copies width and height into widthPath and
 * heightPath. The copy constructor takes the geometry, the mask and image paths and a pixel-equal
 * new bitmap, but leaves widthPath, heightPath and path null.
 */
package com.Melmetix.faceapp.model;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void copyTakesGeometryAndANewBitmapButNoPath() {
        Frame frame = new Frame(1, 2, 30, 40, true, "mask.png", "frame.png");
        assertEquals(Float.valueOf(30), frame.widthPath);
        assertEquals(Float.valueOf(40), frame.heightPath);
        // Sets the imagePath that the copy must carry over.
        frame.setDetails("photo.jpg", null);
        frame.bitmap = Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888);
        frame.bitmap.eraseColor(Color.BLUE);

        Frame copy = new Frame(frame);

        assertEquals(Float.valueOf(1), copy.x);
        assertEquals(Float.valueOf(2), copy.y);
        assertEquals(Float.valueOf(30), copy.width);
        assertEquals(Float.valueOf(40), copy.height);
        assertEquals("mask.png", copy.maskImagePath);
        assertEquals("photo.jpg", copy.imagePath);
        assertNull(copy.widthPath);
        assertNull(copy.heightPath);
        assertNull(copy.path);
        assertNotSame(frame.bitmap, copy.bitmap);
        assertTrue(frame.bitmap.sameAs(copy.bitmap));
        // In the copy, bitmapTemp points at the copy's own new bitmap.
        assertSame(copy.bitmap, copy.bitmapTemp);

        frame.bitmap.recycle();
        // A recycled source bitmap is not copied, so the copy has none.
        assertNull(new Frame(frame).bitmap);
    }
}
