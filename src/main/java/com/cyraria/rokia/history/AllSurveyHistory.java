package com.cyraria.rokia.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one past survey. All values arrive as strings.
 */
public class AllSurveyHistory {

    @SerializedName("survey_id")
    @Expose
    private String surveyId;
    @SerializedName("survey_date")
    @Expose
    private String surveyDate;
    @SerializedName("total_degree")
    @Expose
    private String totalDegree;

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getSurveyDate() {
        return surveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public String getTotalDegree() {
        return totalDegree;
    }

    public void setTotalDegree(String totalDegree) {
        this.totalDegree = totalDegree;
    }

}
