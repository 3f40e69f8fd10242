/*
 * Request body for a survey submission. It is filled through setters and written by Gson under the
 * snake_case keys shown. In SurveyTest the user fields and token come from the saved login, and
 * there is one AllQuestAnswer per answered question.
 */
package com.cyraria.rokia.homefragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body POSTed to Api/addSurvey: the user's data, token and the chosen answers.
 */
public class TestModel {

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
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("all_quest_answers")
    @Expose
    private List<AllQuestAnswer> allQuestAnswers = null;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The list is kept as given, not copied, so changes made to it before the request is
     * serialized still go into the body.
     */
    public void setAllQuestAnswers(List<AllQuestAnswer> allQuestAnswers) {
        this.allQuestAnswers = allQuestAnswers;
    }

}
