/*
 * Supplies SignupActivity with its spinner contents and, once the form passes, moves on to
 * verification. Cities, religions and social statuses are each fetched by an asynchronous Retrofit
 * call when the network is available. On a successful reply the item list is kept, a title list is
 * built in the same order, and both go to the activity's setter. Regions need no call because they
 * come from the city the activity passes in, and genders are a fixed two-entry list. add_user
 * carries the form values as intent extras to VerificationCodeActivity and finishes the signup
 * screen.
 */
package com.cyraria.rokia.signup;

import android.content.Context;
import android.content.Intent;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.api.RetrofitClientInstance;
import com.cyraria.rokia.login.UserModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupViewModel {

    Context context;
    SignupActivity signupActivity;

    MySharedPreference mySharedPreference;
    UserModel userModel;

    List<String> allcitytitle;
    List<AllCity> allCityList;
    List<String> allRegiontitle;
    List<AllReligion> allReligionList;
    List<String> all_religions_title;
    List<String> all_social_status_title;
    List<AllSocialStatus> allSocialStatusList;
    List<String> genderlist;

    /**
     * The given context must be a SignupActivity, because it is cast here; any other context fails
     * with ClassCastException.
     */
    public SignupViewModel(Context context) {
        this.context = context;
        this.signupActivity = (SignupActivity) context;
    }

    public void getCities()
    {
        // A fresh title list on each call, filled only when the reply arrives; without network it
        // stays empty and the setter is never called.
        allcitytitle = new ArrayList<>();
        if (Utilities.isNetworkAvailable(context))
        {
            //api request to call
            GetDataService getDataService = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<CityModel> call =  getDataService.get_cities();
            call.enqueue(new Callback<CityModel>() {
                @Override
                public void onResponse(Call<CityModel> call, Response<CityModel> response) {

                    if (response.isSuccessful())
                    {
                        // A non-2xx reply leaves the spinner untouched; on success, titles are
                        // added in the item list's order so positions match between the two lists.
                        allCityList = response.body().getAllCities();
                        for (AllCity allCity : allCityList)
                        {
                            allcitytitle.add(allCity.getTitle());
                        }

                        signupActivity.setCitiesSpinner(allcitytitle,allCityList);

                    }
                }

                @Override
                public void onFailure(Call<CityModel> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Builds the titles for one city's regions without a network call; for a city with two
     * regions, the spinner gets two titles in the list's order.
     */
    public void getregions(List<AllRegion> allRegions) {

        allRegiontitle = new ArrayList<>();
        for (AllRegion allRegion : allRegions)
        {
            allRegiontitle.add(allRegion.getTitle());
        }

        signupActivity.setRegionsSpinner(allRegiontitle,allRegions);

    }

    /**
     * Only passes data on: each value becomes a string extra under its own key for
     * VerificationCodeActivity, null ids included. Finishing this activity keeps Back from
     * returning to the form.
     */
    public void add_user(String user_name, String user_phone, String user_email, String user_pass, String city_id, String region_id, String religion_id, String social_status_id,String gender , String age)
    {

        //go to verification screen
        Intent intent = new Intent(signupActivity, VerificationCodeActivity.class);
        intent.putExtra("user_name",user_name);
        intent.putExtra("user_phone",user_phone);
        intent.putExtra("user_email",user_email);
        intent.putExtra("user_pass",user_pass);
        intent.putExtra("city_id",city_id);
        intent.putExtra("region_id",region_id);
        intent.putExtra("religion_id",religion_id);
        intent.putExtra("social_status_id",social_status_id);
        intent.putExtra("gender",gender);
        intent.putExtra("age",age);
        context.startActivity(intent);
        signupActivity.finish();

    }

    public void getReligions() {

        // Same flow as getCities: titles are built in item order when a 2xx reply arrives, and
        // nothing happens on failure or without network.
        all_religions_title = new ArrayList<>();
        if (Utilities.isNetworkAvailable(context))
        {
            //api request to call
            GetDataService getDataService = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<AllReligionModel> call =  getDataService.get_all_religions();
            call.enqueue(new Callback<AllReligionModel>() {
                @Override
                public void onResponse(Call<AllReligionModel> call, Response<AllReligionModel> response) {


                    if (response.isSuccessful())
                    {
                        allReligionList = response.body().getAllReligions();
                        for (AllReligion allReligion : allReligionList)
                        {
                            all_religions_title.add(allReligion.getTitle());
                        }

                        signupActivity.setReligionsSpinner(all_religions_title,allReligionList);

                    }
                }

                @Override
                public void onFailure(Call<AllReligionModel> call, Throwable t) {

                }
            });
        }

    }

    public void getSocialStatus() {

        // Follows the getCities flow for the social status list.
        all_social_status_title = new ArrayList<>();
        if (Utilities.isNetworkAvailable(context))
        {
            //api request to call
            GetDataService getDataService = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<AllSocialStatusModel> call =  getDataService.get_social_status();
            call.enqueue(new Callback<AllSocialStatusModel>() {
                @Override
                public void onResponse(Call<AllSocialStatusModel> call, Response<AllSocialStatusModel> response) {


                    if (response.isSuccessful())
                    {
                        allSocialStatusList = response.body().getAllSocialStatus();
                        for (AllSocialStatus allSocialStatus : allSocialStatusList)
                        {
                            all_social_status_title.add(allSocialStatus.getTitle());
                        }

                        signupActivity.setSocialStatusSpinner(all_social_status_title,allSocialStatusList);

                    }

                }

                @Override
                public void onFailure(Call<AllSocialStatusModel> call, Throwable t) {

                }
            });
        }

    }


    /**
     * The activity's gender listener compares against these exact texts, so changing an entry here
     * needs the same change there.
     */
    public void getgender() {
        genderlist = new ArrayList<>();
        genderlist.add("ذكر");
        genderlist.add("أنثي");

        signupActivity.setgenderspinner(genderlist);

    }
}
