package com.cyraria.rokia.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "all_cities" array. The list stays null when the response lacks that
 * key.
 */
public class CityModel {

    @SerializedName("all_cities")
    @Expose
    private List<AllCity> allCities = null;

    public List<AllCity> getAllCities() {
        return allCities;
    }

}
