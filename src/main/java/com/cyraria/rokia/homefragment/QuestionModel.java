/*
 * Gson-mapped body of the question list response, holding the questions under the JSON key
 * "all_questions".
 */
package com.cyraria.rokia.homefragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionModel {
    @SerializedName("all_questions")
    @Expose
    private List<AllQuestion> allQuestions = null;

    public List<AllQuestion> getAllQuestions() {
        return allQuestions;
    }

    public void setAllQuestions(List<AllQuestion> allQuestions) {
        this.allQuestions = allQuestions;
    }
}
