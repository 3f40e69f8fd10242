/*
 * Fetches the policy list from the backend and passes it to TermsActivity for display. getPolicy
 * checks connectivity, queues the Retrofit call, and on a successful HTTP response hands the body
 * to init_recycler.
 */
package com.cyraria.rokia.terms;

import android.content.Context;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PolicyViewModel {
    TermsActivity termsActivity ;
    Context context ;

    public PolicyViewModel(Context context) {
        this.context = context;
        // The cast requires this view model to be built with a TermsActivity.
        termsActivity = (TermsActivity) context;
    }
    public void getPolicy(){
        if (Utilities.isNetworkAvailable(context)) {
            Call<List<PolicyModel>> listCall = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class).get_policy();
            listCall.enqueue(new Callback<List<PolicyModel>>() {
                @Override
                public void onResponse(Call<List<PolicyModel>> call, Response<List<PolicyModel>> response) {
                    // isSuccessful holds only for 2xx codes; any other response leaves the list
                    // unbuilt.
                    if (response.isSuccessful()) {
                        // Retrofit on Android delivers callbacks on the main thread, so
                        // init_recycler can touch views directly.
                        termsActivity.init_recycler(response.body());
                    }

                }

                @Override
                public void onFailure(Call<List<PolicyModel>> call, Throwable t) {

                }
            });
        }

    }

}
