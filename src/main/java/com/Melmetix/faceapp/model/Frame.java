/*
 * Serializable description of one photo slot in a layout: position and size as Floats, a blur flag
 * and mask and path strings, plus per-slot edit state and requested size. Views, bitmaps, the
 * region and the loading AsyncTask are transient, so they exist only in memory and are null after
 * deserialization. LayoutDefinition.destroyItems recycles this slot's bitmaps and cancels its
 * task.
 */
package com.Melmetix.faceapp.model;

import android.graphics.Bitmap;
import android.graphics.Region;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.Serializable;

public class Frame implements Serializable {

    public Float x;
    public Float y;
    public Float width;
    public Float height;
    public Float widthPath;
    public Float heightPath;
    public Boolean isBlur;
    public String maskImagePath;
    public String path;

    public boolean isEdited;
    public int reqWidth;
    public int reqHeight;
    public String imagePath;
    public transient Bitmap bitmap, maskImageBitmap;
    public transient Region region;
    public transient ImageView imageView;
    public transient Bitmap bitmapTemp;

    public transient AsyncTask<String, Void, Bitmap> asyncTask;

    public void setDetails(String imagePath, ImageView imageView) {
        this.imagePath = imagePath;
        this.imageView = imageView;
    }


    public Frame(float x, float y, float width, float height, boolean isBlur, String maskImagePath, String path) {
        // With no separate path size given, width and height are reused as widthPath and
        // heightPath.
        this(x, y, width, height, width, height, isBlur, maskImagePath, path);
    }

    public Frame(float x, float y, float width, float height, float widthPath, float heightPath, boolean isBlur, String maskImagePath, String path) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

        this.widthPath = widthPath;
        this.heightPath = heightPath;

        this.isBlur = isBlur;
        this.maskImagePath = maskImagePath;
        this.path = path;
    }

    public Frame(Frame frame) {
        this.x = frame.x;
        this.y = frame.y;
        this.width = frame.width;
        this.height = frame.height;
        this.isBlur = frame.isBlur;
        this.maskImagePath = frame.maskImagePath;

        this.isEdited = frame.isEdited;
        this.reqWidth = frame.reqWidth;
        this.reqHeight = frame.reqHeight;
        this.imagePath = frame.imagePath;

        // Copies only a live bitmap, and bitmapTemp starts as the same reference as the new
        // bitmap; a null or recycled source leaves both fields null.
        if (frame.bitmap != null && !frame.bitmap.isRecycled()) {
            this.bitmap = Bitmap.createBitmap(frame.bitmap);
            this.bitmapTemp = this.bitmap;
        }
    }

    public Frame() {
    }

}
