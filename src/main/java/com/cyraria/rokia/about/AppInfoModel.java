/*
 * Holds the about_app text of the server's JSON reply, filled by Gson from that key.
 */
package com.cyraria.rokia.about;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the getAppinfo reply.
 */
public class AppInfoModel {

    @SerializedName("about_app")
    @Expose
    private String aboutApp;

    public String getAboutApp() {
        return aboutApp;
    }

}
