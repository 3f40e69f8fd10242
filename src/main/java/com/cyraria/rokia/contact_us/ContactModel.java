/*
 * Reply to a sent message as Gson reads it: a success code and a text message, each null when its
 * key is missing.
 */
package com.cyraria.rokia.contact_us;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the send_message reply.
 */
public class ContactModel {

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
