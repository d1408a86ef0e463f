/*
 * Groups the two nested objects that Gson reads from the desktop and mobile keys into Desktop and
 * Mobile instances; Summary reaches them through its content_urls value.
 */
package com.talrevio.plant_identification.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentUrls {
    @SerializedName("desktop")
    @Expose
    private Desktop desktop;
    @SerializedName("mobile")
    @Expose
    private Mobile mobile;

    public Desktop getDesktop() {
        return desktop;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setDesktop(Desktop desktop) {
        this.desktop = desktop;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }
}
