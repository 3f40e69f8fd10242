/*
 * Holds one region of a city as a string id and title. It is read-only and filled by Gson.
 */
package com.cyraria.rokia.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one region of a city.
 */
public class AllRegion {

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
