/*
 * Checks setCatName on one TextView for both constructors. A drawable id shows that picture as the
 * left icon with empty text. A name shows as text with every compound drawable cleared.
 */
package com.Melmetix.faceapp.model;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.Melmetix.faceapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LayoutDefinitionCategoryTest {

    @Test
    public void nameShowsTextAndNoNameShowsTheIcon() {
        Context context = RuntimeEnvironment.getApplication();
        TextView textView = new TextView(context);

        new LayoutDefinitionCategory(R.drawable.bighead1, new ArrayList<LayoutDefinition>()).setCatName(textView);
        assertEquals("", textView.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable.
        Drawable icon = textView.getCompoundDrawables()[0];
        assertTrue(BitmapFactory.decodeResource(context.getResources(), R.drawable.bighead1)
                .sameAs(((BitmapDrawable) icon).getBitmap()));

        // Reusing the same TextView checks that a named category also removes the icon set just
        // before.
        new LayoutDefinitionCategory("Bighead", new ArrayList<LayoutDefinition>()).setCatName(textView);
        assertEquals("Bighead", textView.getText().toString());
        for (Drawable drawable : textView.getCompoundDrawables())
            assertNull(drawable);
    }
}
