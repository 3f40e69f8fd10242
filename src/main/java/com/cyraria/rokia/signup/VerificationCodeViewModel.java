/*
 * Registers a new user with the backend once phone verification has finished, then sends the user
 * to the login screen. VerificationCodeActivity calls add_user after Firebase sign-in succeeds.
 * add_user checks connectivity, sends the profile fields through the Retrofit service, and reads
 * the success flag in the reply. On a flag of 1 it shows the server message, starts LoginActivity
 * and finishes the verification screen; any other flag only shows the message.
 */
package com.cyraria.rokia.signup;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.api.RetrofitClientInstance;
import com.cyraria.rokia.login.LoginActivity;
import com.cyraria.rokia.login.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationCodeViewModel {

    Context context;
    UserModel userModel;
    MySharedPreference mySharedPreference ;
    VerificationCodeActivity verificationCodeActivity ;

    public VerificationCodeViewModel(Context context) {
        this.context = context;
        // The cast means this view model must be built with a VerificationCodeActivity; any other
        // Context throws ClassCastException here.
        verificationCodeActivity = (VerificationCodeActivity) context;

    }
    public void add_user(String user_name,String user_phone,String user_email,String user_pass,String city_id,String region_id,String religion_id,String social_status_id,String gender,String age){
        // With no network the request is skipped and nothing is shown to the user.
        if (Utilities.isNetworkAvailable(context)) {
            // The arguments follow the service method's order, not add_user's: the password comes
            // after region_id, and social status comes before religion.
            Call<UserModel> userModelCall = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class).add_new_user(user_name, user_phone, user_email, city_id, region_id, user_pass,social_status_id,religion_id,gender,age);
            userModelCall.enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    if (response.isSuccessful()){
                        if (response.body().getSuccess()==1){
                            Toast.makeText(context,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                            // Finishing right after starting LoginActivity takes the verification
                            // screen off the back stack, so Back does not return to it.
                            context.startActivity(new Intent(verificationCodeActivity, LoginActivity.class));
                            verificationCodeActivity.finish();
                        }else {
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();


                        }
                    }
                }

                @Override
                public void onFailure(Call<UserModel> call, Throwable t) {

                }
            });
        }
    }
}
