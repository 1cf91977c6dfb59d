/*
 * Checks DataHelper's static tables against the drawable resources. There must be six categories
 * in a fixed order, each with its item count, and 34 masks in a fixed naming order. Every category
 * picture, Cosplay picture and preview, and mask picture and preview must decode.
 */
package com.Melmetix.faceapp.model;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Uses the resource's entry name as the failure message, so a picture that fails to decode is
     * named in the report.
     */
    private void assertDecodes(int res) {
        assertNotNull(resources.getResourceEntryName(res), BitmapFactory.decodeResource(resources, res));
    }

    @Test
    public void everyCategoryAndMaskPictureDecodes() {
        String[] names = {"Actor", "Actress", "Bighead", "Job", "Politician", "Kid"};
        // Every category holds 8 items except the last, Kid, which holds 7.
        int[] counts = {8, 8, 8, 8, 8, 7};
        assertEquals(names.length, DataHelper.categories.length);
        for (int c = 0; c < names.length; c++) {
            Category category = DataHelper.categories[c];
            assertEquals(names[c], category.catName);
            assertEquals(counts[c], category.items.length);
            assertDecodes(category.catRes);
            for (Cosplay cosplay : category.items) {
                assertDecodes(cosplay.res);
                assertDecodes(cosplay.preRes);
            }
        }

        assertEquals(34, DataHelper.masks.length);
        for (int i = 0; i < DataHelper.masks.length; i++) {
            // Indices 0 to 15 map to mask_old_m1 to mask_old_m16, and the rest restart at 1 as
            // mask_old_w. Index 16 gives mask_old_w1 and index 33 gives mask_old_w18.
            String name = i < 16 ? "mask_old_m" + (i + 1) : "mask_old_w" + (i - 15);
            assertEquals(name, resources.getResourceEntryName(DataHelper.masks[i].res));
            // Each mask's preview is named as the mask with a pre_ prefix.
            assertEquals("pre_" + name, resources.getResourceEntryName(DataHelper.masks[i].preRes));
            assertDecodes(DataHelper.masks[i].res);
            assertDecodes(DataHelper.masks[i].preRes);
        }
    }
}
