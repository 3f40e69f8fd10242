/*
 * Gson maps the reply's "all_religions" array into this holder; the list stays null when that key
 * is absent.
 */
package com.cyraria.rokia.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllReligionModel {

    @SerializedName("all_religions")
    @Expose
    private List<AllReligion> allReligions = null;

    public List<AllReligion> getAllReligions() {
        return allReligions;
    }

    public void setAllReligions(List<AllReligion> allReligions) {
        this.allReligions = allReligions;
    }

}
