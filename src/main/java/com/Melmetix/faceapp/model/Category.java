/*
 * Serializable group of Cosplay entries with a flag, a resource id and a name; DataHelper builds
 * every instance with isFrame set true.
 */
package com.Melmetix.faceapp.model;

import java.io.Serializable;

public class Category implements Serializable {

    public boolean isFrame;
    public int catRes;
    public String catName;
    public Cosplay[] items;

    public Category(boolean isFrame, int catRes, String catName, Cosplay[] items) {
        this.isFrame = isFrame;
        this.catRes = catRes;
        this.catName = catName;
        this.items = items;
    }
}
