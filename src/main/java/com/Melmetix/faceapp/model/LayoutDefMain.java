/*
 * Serializable root wrapper that keeps the given ArrayList of LayoutDefinitionCategory groups
 * as-is.
 */
package com.Melmetix.faceapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class LayoutDefMain implements Serializable {

    public ArrayList<LayoutDefinitionCategory> categories;

    public LayoutDefMain(ArrayList<LayoutDefinitionCategory> categories) {
        this.categories = categories;
    }
}
