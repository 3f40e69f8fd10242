package com.cyraria.rokia.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the register, login, password and edit-profile replies. member and token
 * stay null when the reply lacks them.
 */
public class UserModel {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("member")
    @Expose
    private Member member;
    @SerializedName("token")
    @Expose
    private String token;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Member getMember() {
        return member;
    }

    public String getToken() {
        return token;
    }

}
