/*
 * Holds the addSurvey reply, a numeric success code and a message, filled only by Gson since it
 * has no setters.
 */
package com.cyraria.rokia.homefragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the addSurvey reply.
 */
public class SuccessTest {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

}
