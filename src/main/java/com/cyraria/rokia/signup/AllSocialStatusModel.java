/*
 * Gson maps the reply's "all_social_status" array into this holder, which SignupViewModel reads
 * for the social status spinner; the list stays null when that key is absent.
 */
package com.cyraria.rokia.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllSocialStatusModel {

    @SerializedName("all_social_status")
    @Expose
    private List<AllSocialStatus> allSocialStatus = null;

    public List<AllSocialStatus> getAllSocialStatus() {
        return allSocialStatus;
    }

    public void setAllSocialStatus(List<AllSocialStatus> allSocialStatus) {
        this.allSocialStatus = allSocialStatus;
    }

}
