/*
 * Holds four strings that Gson binds from the edit, page, revisions and talk keys of the desktop
 * object. Its fields, keys and accessors match Mobile one for one, so callers can read either
 * shape the same way.
 */
package com.talrevio.plant_identification.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Desktop {
    @SerializedName("edit")
    @Expose
    private String edit;
    /**
     * Any of these fields stays null when its key is absent, and the setters store whatever they
     * get, null included.
     */
    @SerializedName("page")
    @Expose
    private String page;
    @SerializedName("revisions")
    @Expose
    private String revisions;
    @SerializedName("talk")
    @Expose
    private String talk;

    public String getEdit() {
        return edit;
    }

    public String getPage() {
        return page;
    }

    public String getRevisions() {
        return revisions;
    }

    public String getTalk() {
        return talk;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setRevisions(String revisions) {
        this.revisions = revisions;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }
}
