/*
 * Network side of the survey screen: it fetches the question list and submits a filled TestModel,
 * reporting both results back to HomeFragment. Each method builds a GetDataService from
 * RetrofitClientInstance and enqueues its call only when Utilities.isNetworkAvailable returns
 * true. Without a network, on a failed call, or on a non-2xx response, nothing is passed back to
 * the fragment.
 */
package com.cyraria.rokia.homefragment;

import android.content.Context;
import android.widget.Toast;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel  {
    Context context;
    HomeFragment homeFragment;
    /**
     * Holds the list from the latest question response.
     */
    List<AllQuestion> allQuestionList;

    public HomeViewModel(Context context, HomeFragment homeFragment) {
        this.context = context;
        this.homeFragment = homeFragment;
    }
    public void getQuestions(){
        if (Utilities.isNetworkAvailable(context)) {
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<QuestionModel> call = service.get_all_questions();
            call.enqueue(new Callback<QuestionModel>() {
                @Override
                public void onResponse(Call<QuestionModel> call, Response<QuestionModel> response) {
                    if (response.isSuccessful()){
                        // The body is read directly. The list, null if the key was absent, goes
                        // unchanged to setQuestions, which also keeps it for the answer-count
                        // check on confirm.
                        allQuestionList = response.body().getAllQuestions();
                        homeFragment.setQuestions(allQuestionList);
                    }
                }

                @Override
                public void onFailure(Call<QuestionModel> call, Throwable t) {

                }
            });
        }

    }

    /**
     * Only a response with success == 1 shows the server message and clears the local answers, so
     * a rejected submit keeps the stored answers for another try.
     */
    public void add_survey(TestModel testModel){
        if (Utilities.isNetworkAvailable(context)) {
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<SuccessTest> call = service.add_survey(testModel);
            call.enqueue(new Callback<SuccessTest>() {
                @Override
                public void onResponse(Call<SuccessTest> call, Response<SuccessTest> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getSuccess() == 1){
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // Clearing happens only after the server accepted the survey, never
                            // before the request.
                            homeFragment.delete_all_data();
                        }

                    }
                }

                @Override
                public void onFailure(Call<SuccessTest> call, Throwable t) {

                }
            });
        }

    }

}
