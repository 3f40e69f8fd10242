/*
 * Holds one social status choice as a string id and title. It is read-only and filled by Gson.
 */
package com.cyraria.rokia.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one social status entry.
 */
public class AllSocialStatus {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

}
