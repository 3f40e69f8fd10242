/*
 * Gson-mapped body of the survey history response, holding the entries under the JSON key
 * "all_survey_history".
 */
package com.cyraria.rokia.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyModel {

    @SerializedName("all_survey_history")
    @Expose
    private List<AllSurveyHistory> allSurveyHistory = null;

    public List<AllSurveyHistory> getAllSurveyHistory() {
        return allSurveyHistory;
    }

    public void setAllSurveyHistory(List<AllSurveyHistory> allSurveyHistory) {
        this.allSurveyHistory = allSurveyHistory;
    }


}
