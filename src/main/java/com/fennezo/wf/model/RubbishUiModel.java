/*
 * A mutable group record that pairs a title and a total size with the RubbishFileModel entries it
 * holds. Expansion, select type and list are all set by callers and never derived here.
 */
package com.fennezo.wf.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One junk group: its title, total size, expanded state, select type (1 all, 2 some, 3 none) and files.
 */
public class RubbishUiModel implements Serializable {
    private String text;
    /**
     * A stored value set by the caller, not recomputed from the entries in list.
     */
    private long mb;
    private boolean status;
    private int type;
    /**
     * Kept by reference, so later changes to the list passed to setList show through getList.
     */
    private ArrayList<RubbishFileModel> list;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getMb() {
        return mb;
    }

    public void setMb(long mb) {
        this.mb = mb;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<RubbishFileModel> getList() {
        return list;
    }

    public void setList(ArrayList<RubbishFileModel> list) {
        this.list = list;
    }
}
