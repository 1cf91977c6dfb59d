/*
 * Round-trips model objects through Java serialization and checks what survives. A Category keeps
 * its items but loses each Cosplay's facePoint. A LayoutDefMain keeps its categories, definitions
 * and frames and each frame's path, but not the bitmaps. roundTrip writes one object to an
 * in-memory stream and reads it straight back, so nothing touches files.
 */
package com.Melmetix.faceapp.model;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.Melmetix.faceapp.R;
import com.Melmetix.faceapp.vision.FacePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SerializationTest {

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void categoryKeepsItsItemsAndDropsFacePoint() throws Exception {
        Cosplay cosplay = new Cosplay(R.drawable.kid1, R.drawable.kidsmall1);
        cosplay.facePoint = new FacePoint();
        Category copy = roundTrip(new Category(true, R.drawable.kid1, "Kid", new Cosplay[]{cosplay}));

        assertEquals(R.drawable.kidsmall1, copy.items[0].preRes);
        // facePoint was set before writing but is null after reading.
        assertNull(copy.items[0].facePoint);
    }

    @Test
    public void layoutDefMainKeepsItsTreeAndDropsBitmaps() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Frame frame = new Frame(0, 0, 3, 4, false, "mask.png", "frame.png");
        frame.bitmap = Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888);
        ArrayList<Frame> frames = new ArrayList<>();
        frames.add(frame);
        LayoutDefinition definition = new LayoutDefinition(7, frames, String.valueOf(R.drawable.job2),
                String.valueOf(R.drawable.jobsmall2), 3, 4, 1);
        // Decoding the foreground before writing gives a cached bitmap whose loss the test can
        // check.
        Bitmap foreground = definition.getForegroundBitmap(resources);
        ArrayList<LayoutDefinition> definitions = new ArrayList<>();
        definitions.add(definition);
        ArrayList<LayoutDefinitionCategory> categories = new ArrayList<>();
        categories.add(new LayoutDefinitionCategory("Job", definitions));

        LayoutDefMain copy = roundTrip(new LayoutDefMain(categories));

        LayoutDefinition copied = copy.categories.get(0).layoutDefinitions.get(0);
        assertEquals("frame.png", copied.frames.get(0).path);
        // The frame's bitmap is dropped while its path is kept.
        assertNull(copied.frames.get(0).bitmap);
        // The copy holds no cached foreground, so it decodes the job2 resource again into a new
        // instance with the same pixels.
        Bitmap decoded = copied.getForegroundBitmap(resources);
        assertNotSame(foreground, decoded);
        assertTrue(foreground.sameAs(decoded));
    }
}
