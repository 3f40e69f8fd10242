/*
 * Fetches every survey history entry for a user id through GetDataService and passes the list to
 * the owning HistoryFragment's init_recycler. Without a network nothing is requested. A failed
 * call or a non-2xx response never reaches init_recycler, so the fragment's list stays unset.
 */
package com.cyraria.rokia.history;

import android.content.Context;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyHistoryViewModel {
    HistoryFragment historyFragment;
    /**
     * Holds the list from the latest response; each successful response overwrites it.
     */
    List<AllSurveyHistory> allSurveyHistoryList;
    Context context;

    public SurveyHistoryViewModel(Context context, HistoryFragment historyFragment) {
        this.context = context;
        this.historyFragment = historyFragment;
    }
    public void getSurveyHistory(String user_id){
        // When no network is available, the call is skipped and init_recycler is not called at
        // all.
        if (Utilities.isNetworkAvailable(context)) {
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<SurveyModel> call = service.get_all_survey_history(user_id);
            call.enqueue(new Callback<SurveyModel>() {
                @Override
                public void onResponse(Call<SurveyModel> call, Response<SurveyModel> response) {
                   // The body is read directly, so a successful response is expected to carry one.
                   if (response.isSuccessful()){
                       // If the body has no "all_survey_history", this is null, and init_recycler
                       // gets an empty list instead.
                       allSurveyHistoryList = response.body().getAllSurveyHistory();
                       historyFragment.init_recycler(allSurveyHistoryList != null ? allSurveyHistoryList : new ArrayList<>());
                   }
                }

                @Override
                public void onFailure(Call<SurveyModel> call, Throwable t) {

                }
            });
        }

    }
}
