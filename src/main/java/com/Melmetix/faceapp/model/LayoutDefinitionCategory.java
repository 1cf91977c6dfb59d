/*
 * Serializable group of LayoutDefinition entries labeled either by a text name or by a resource
 * id, depending on the constructor used; setCatName shows one or the other on a TextView.
 */
package com.Melmetix.faceapp.model;

import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

public class LayoutDefinitionCategory implements Serializable {

    public String catName;
    public ArrayList<LayoutDefinition> layoutDefinitions;
    public int catRes;

    public LayoutDefinitionCategory(String catName, ArrayList<LayoutDefinition> layoutDefinitions) {
        this.catName = catName;
        this.layoutDefinitions = layoutDefinitions;
    }

    public LayoutDefinitionCategory(int catRes, ArrayList<LayoutDefinition> layoutDefinitions) {
        this.catRes = catRes;
        this.layoutDefinitions = layoutDefinitions;
    }

    /**
     * A non-null catName wins and clears the compound drawables; otherwise the text is emptied and
     * catRes is shown as the left drawable.
     */
    public void setCatName(TextView tvCatName) {

        if(catName!=null) {
            tvCatName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvCatName.setText(catName);
        }
        else {
            tvCatName.setText("");
            tvCatName.setCompoundDrawablesWithIntrinsicBounds(catRes, 0, 0, 0);
        }


    }
}
