/*
 * Asks the server for the app info and hands a successful reply to the AboutActivity it was built
 * with. The constructor casts the context, so any other context throws ClassCastException. With no
 * network, a failed call or an unsuccessful reply, nothing is called back and the text keeps its
 * layout value.
 */
package com.cyraria.rokia.about;

import android.content.Context;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the app info for AboutActivity. The context must be that activity.
 */
public class AboutViewModel {

    Context context;
    AboutActivity aboutActivity;

    public AboutViewModel(Context context) {
        this.context = context;
        this.aboutActivity = (AboutActivity) context;
    }

    public void getAppInfo() {
        // Without a connection no request is made at all.
        if (Utilities.isNetworkAvailable(context)) {
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            service.about_app().enqueue(new Callback<AppInfoModel>() {
                @Override
                public void onResponse(Call<AppInfoModel> call, Response<AppInfoModel> response) {
                    if (response.isSuccessful()) {
                        // The shared Retrofit posts callbacks to the main looper, so the activity
                        // may update its views here.
                        aboutActivity.init_about(response.body());
                    }
                }

                @Override
                public void onFailure(Call<AppInfoModel> call, Throwable t) {

                }
            });
        }
    }
}
