package com.Melmetix.faceapp.utility;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class AppUtilityMethods {

    private static AppUtilityMethods instance;

    public static AppUtilityMethods getInstance() {
        if (instance == null)
            instance = new AppUtilityMethods();
        return instance;
    }

    /**
     * The screen's width and height in px.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The height in px of the action bar of the context's theme (its actionBarSize), 0 where the
     * theme gives none.
     */
    public int getActionBarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
            return TypedValue.complexToDimensionPixelSize(typedValue.data, getDisplayMetrics(context));
        return 0;
    }
}
