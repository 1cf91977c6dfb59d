/*
 * Builds a one-frame LayoutDefinition from the first Cosplay of the first DataHelper category and
 * shows it. The Cosplay's resource ids are passed as decimal strings for the frame and preview
 * paths. The definition is wrapped in a LayoutDefinitionCategory only to show the category's name.
 * ivFrame is sized and centred in the free screen area before its foreground drawable is set, and
 * the preview is loaded into ivPreview. The definition stays in a field so onDestroy can release
 * its bitmaps and tasks.
 */
package com.Melmetix.faceapp;

import android.graphics.Point;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Melmetix.faceapp.baseclass.BaseActivity;
import com.Melmetix.faceapp.model.Category;
import com.Melmetix.faceapp.model.Cosplay;
import com.Melmetix.faceapp.model.DataHelper;
import com.Melmetix.faceapp.model.Frame;
import com.Melmetix.faceapp.model.LayoutDefinition;
import com.Melmetix.faceapp.model.LayoutDefinitionCategory;

import java.util.ArrayList;

/**
 * Shows the first cosplay picture of DataHelper as a layout: its category name, the picture as
 * the layout's foreground and its small preview.
 */
public class MainActivity extends BaseActivity {

    /**
     * Held so onDestroy can call destroyItems on the same definition onCreate built.
     */
    private LayoutDefinition layoutDefinition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Category category = DataHelper.categories[0];
        Cosplay cosplay = category.items[0];

        // One frame covering the whole 3:4 picture.
        ArrayList<Frame> frames = new ArrayList<>();
        frames.add(new Frame(0, 0, 3, 4, false, null, null));
        // A decimal string of a drawable id is read as that resource. The last argument is 1, the
        // single frame.
        layoutDefinition = new LayoutDefinition(0, frames, String.valueOf(cosplay.res),
                String.valueOf(cosplay.preRes), 3, 4, frames.size());

        ArrayList<LayoutDefinition> layoutDefinitions = new ArrayList<>();
        layoutDefinitions.add(layoutDefinition);
        LayoutDefinitionCategory layoutDefinitionCategory =
                new LayoutDefinitionCategory(category.catName, layoutDefinitions);
        // With the String constructor, setCatName shows the name as text and clears any icon.
        layoutDefinitionCategory.setCatName(findViewById(R.id.tvCatName));

        ImageView ivFrame = findViewById(R.id.ivFrame);
        // Gives the largest 3:4 size that fits the screen less three action bars and the ad
        // height. For example, a 320x470 screen with 56 px bars gives 226x302.
        Point point = layoutDefinition.getWidthHeight(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(point.x, point.y);
        // Centres using the params' own size, so it must come after they are sized. With the
        // numbers above, the left margin is (320 - 226) / 2 = 47.
        layoutDefinition.setMargin(this, params);
        ivFrame.setLayoutParams(params);
        ivFrame.setImageDrawable(layoutDefinition.getForegroundDrawable(getResources()));

        ImageView ivPreview = findViewById(R.id.ivPreview);
        layoutDefinition.setImage(ivPreview, this, ivPreview.getLayoutParams().width);
    }

    @Override
    protected void onDestroy() {
        // Recycles the foreground and frame bitmaps and cancels frame tasks before the activity
        // goes.
        layoutDefinition.destroyItems();
        super.onDestroy();
    }
}
