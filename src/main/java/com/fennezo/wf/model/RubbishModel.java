/*
 * Serializable wrapper around one ArrayList of RubbishUiModel. The getter returns the stored list
 * itself, so changes made by callers show through.
 */
package com.fennezo.wf.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RubbishModel implements Serializable {

    private ArrayList<RubbishUiModel> arrayList;

    public ArrayList<RubbishUiModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<RubbishUiModel> arrayList) {
        this.arrayList = arrayList;
    }
}
