package com.cyraria.rokia.editprofile;

import com.cyraria.rokia.login.Member;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the getProfile reply. member stays null when the user is unknown.
 */
public class Profile {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("member")
    @Expose
    private Member member;

    public Integer getSuccess() {
        return success;
    }

    public Member getMember() {
        return member;
    }

}
