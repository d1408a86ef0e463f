/*
 * Holds three title forms, bound by Gson from the canonical, display and normalized keys. Summary
 * carries one of these under its titles value, alongside its own title and displaytitle strings.
 */
package com.talrevio.plant_identification.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Titles {
    @SerializedName("canonical")
    @Expose
    private String canonical;
    @SerializedName("display")
    @Expose
    private String display;
    /**
     * Each field is null when its key is absent.
     */
    @SerializedName("normalized")
    @Expose
    private String normalized;

    public String getCanonical() {
        return canonical;
    }

    public String getDisplay() {
        return display;
    }

    public String getNormalized() {
        return normalized;
    }

    public void setCanonical(String canonical) {
        this.canonical = canonical;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setNormalized(String normalized) {
        this.normalized = normalized;
    }
}
