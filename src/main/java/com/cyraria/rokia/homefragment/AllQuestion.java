/*
 * Holds one survey question: string id and title, plus its choices as AllAnswer objects. It has no
 * setters, so only Gson deserialization fills it.
 */
package com.cyraria.rokia.homefragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping for one question with its possible answers.
 */
public class AllQuestion {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Stays null when the reply has no "all_answers" key, so callers must check it before
     * iterating.
     */
    @SerializedName("all_answers")
    @Expose
    private List<AllAnswer> allAnswers = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<AllAnswer> getAllAnswers() {
        return allAnswers;
    }

}
