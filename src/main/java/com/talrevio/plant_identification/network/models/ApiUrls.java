/*
 * Plain holder for six string values that Gson reads from one JSON object. Each field's
 * @SerializedName gives the snake_case key it binds to. The getters and setters only read and
 * write the fields, with no checks. Summary holds one of these as its api_urls value.
 */
package com.talrevio.plant_identification.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiUrls {
    /**
     * A key missing from the JSON leaves its field null, so a caller of any getter here must
     * handle null.
     */
    @SerializedName("edit_html")
    @Expose
    private String editHtml;
    @SerializedName("media")
    @Expose
    private String media;
    @SerializedName("metadata")
    @Expose
    private String metadata;
    @SerializedName("references")
    @Expose
    private String references;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("talk_page_html")
    @Expose
    private String talkPageHtml;

    public String getEditHtml() {
        return editHtml;
    }

    public String getMedia() {
        return media;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getReferences() {
        return references;
    }

    public String getSummary() {
        return summary;
    }

    public String getTalkPageHtml() {
        return talkPageHtml;
    }

    public void setEditHtml(String editHtml) {
        this.editHtml = editHtml;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setReferences(String references) {
        this.references = references;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTalkPageHtml(String talkPageHtml) {
        this.talkPageHtml = talkPageHtml;
    }
}
