/*
 * Holds a user record from a reply: id, name, phone, email, city and region, all as strings. It is
 * read-only and filled by Gson.
 */
package com.cyraria.rokia.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for the user object inside a reply. All values arrive as strings.
 */
public class Member {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_phone")
    @Expose
    private String userPhone;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("user_city")
    @Expose
    private String userCity;
    @SerializedName("user_region")
    @Expose
    private String userRegion;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Holds the full phone with the country code in front. LoginTest checks it against the picker
     * code joined to the typed number.
     */
    public String getUserPhone() {
        return userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserRegion() {
        return userRegion;
    }

}
