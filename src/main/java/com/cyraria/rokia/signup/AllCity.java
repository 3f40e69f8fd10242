/*
 * Holds one city with its string id and title, plus the regions under it as AllRegion objects.
 * Only Gson fills it.
 */
package com.cyraria.rokia.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping for one city and the regions that belong to it.
 */
public class AllCity {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Stays null when the city has no "all_regions" key, so callers must check it before
     * iterating.
     */
    @SerializedName("all_regions")
    @Expose
    private List<AllRegion> allRegions = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<AllRegion> getAllRegions() {
        return allRegions;
    }

}
