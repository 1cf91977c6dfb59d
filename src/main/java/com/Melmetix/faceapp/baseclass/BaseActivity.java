package com.Melmetix.faceapp.baseclass;

import android.app.Activity;

public class BaseActivity extends Activity {

    /**
     * The height in px kept free for an ad banner. The app shows no ad, so nothing sets it and it
     * stays 0.
     */
    public static int adViewHeight;
}
