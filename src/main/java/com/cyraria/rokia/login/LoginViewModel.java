package com.cyraria.rokia.login;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.api.RetrofitClientInstance;
import com.cyraria.rokia.home.HomeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the login request for LoginActivity. The Context passed in must be that activity, because
 * the constructor casts it.
 */
public class LoginViewModel {

    Context context;
    LoginActivity loginActivity ;

    MySharedPreference mySharedPreference;
    UserModel userModel;

    public LoginViewModel(Context context) {
        this.context = context;
        // Any other Context type throws ClassCastException here.
        loginActivity = (LoginActivity) context;
    }

    public void LoginUserRequest(String phone , String password)
    {

        // With no network, nothing is sent and the user sees no message.
        if (Utilities.isNetworkAvailable(context))
        {
            //api request to call
            GetDataService getDataService = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<UserModel> call =  getDataService.login_user(phone,password);
            call.enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {

                    // A non-2xx reply has no body and stays on this screen with no message. Otherwise
                    // success is judged by the body's success flag: any value other than 1 shows the
                    // server message and stays on this screen.
                    if (response.isSuccessful() && response.body().getSuccess() == 1)
                    {
                        Toast.makeText(loginActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        //save user data in sharedpreferences
                        mySharedPreference = MySharedPreference.getInstance();
                        userModel = response.body();
                        // User data is saved before HomeActivity starts, so it is stored by the
                        // time the home screen opens.
                        mySharedPreference.Create_Update_UserData(loginActivity,userModel);
                        //go to home screen
                        Intent intent = new Intent(loginActivity, HomeActivity.class);
                        context.startActivity(intent);
                        // Finishing removes the login screen, so Back from home does not return to
                        // it.
                        loginActivity.finish();
                    }
                    else if (response.isSuccessful()) {
                        Toast.makeText(loginActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UserModel> call, Throwable t) {

                }
            });
        }

    }
}
