/*
 * Sends a password-reset request for an email through the Retrofit GetDataService and, when the
 * server reports success, shows its message and moves to the login screen. The request is made
 * only when Utilities.isNetworkAvailable returns true; otherwise the method returns and shows
 * nothing.
 */
package com.cyraria.rokia.forgetpassword;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;
import com.cyraria.rokia.login.LoginActivity;
import com.cyraria.rokia.login.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordViewModel  {
    Context context;
    ForgetPassword2Activity forgetPassword2Activity;
    /**
     * The cast throws ClassCastException for any context that is not a ForgetPassword2Activity, so
     * this class can only be built from that screen.
     */
    public ForgetPasswordViewModel(Context context) {
        this.context = context;
        this.forgetPassword2Activity = (ForgetPassword2Activity) context;
    }
    public void send_to_email(String email){
        if (Utilities.isNetworkAvailable(context)) {
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<UserModel> call = service.forget_password(email);
            // enqueue runs the call in the background, and Retrofit on Android delivers the
            // callback on the main thread, so the Toast and startActivity here run on the UI
            // thread.
            call.enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    if (response.isSuccessful()) {
                        // Only success == 1 navigates. Any other value, a non-2xx response or a
                        // failed call leaves the user on this screen with no message.
                        if (response.body().getSuccess() == 1) {
                            Toast.makeText(forgetPassword2Activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            context.startActivity(new Intent(forgetPassword2Activity, LoginActivity.class));
                            // Finishing removes the reset screen, so going back from login does
                            // not return to it.
                            forgetPassword2Activity.finish();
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
