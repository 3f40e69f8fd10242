package com.cyraria.rokia.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one past survey. All values arrive as strings.
 */
public class AllSurveyHistory {

    @SerializedName("survey_date")
    @Expose
    private String surveyDate;
    @SerializedName("total_degree")
    @Expose
    private String totalDegree;

    public String getSurveyDate() {
        return surveyDate;
    }

    public String getTotalDegree() {
        return totalDegree;
    }

}
