package com.cyraria.rokia.homefragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one possible answer. answer_degree is the score it adds to the survey
 * total.
 */
public class AllAnswer {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("answer_degree")
    @Expose
    private String answerDegree;

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerDegree() {
        return answerDegree;
    }

}
