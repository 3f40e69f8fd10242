/*
 * Posts the user id with the current and new password through the shared Retrofit service. The
 * reply arrives on the main thread, where its message is toasted whatever the outcome and the
 * activity finishes only when success is 1. No network means no request, and a failed call or
 * unsuccessful reply shows nothing.
 */
package com.cyraria.rokia.editpassword;

import android.content.Context;
import android.widget.Toast;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;
import com.cyraria.rokia.login.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the password change for ForgetPasswordActivity, shows the server's message and closes the
 * screen on success. The context must be that activity.
 */
public class EditPasswordViewModel {

    Context context;
    ForgetPasswordActivity forgetPasswordActivity;

    public EditPasswordViewModel(Context context) {
        this.context = context;
        this.forgetPasswordActivity = (ForgetPasswordActivity) context;
    }

    public void update_password(String user_id, String current_pass, String user_pass) {
        // Without a connection the button does nothing visible.
        if (Utilities.isNetworkAvailable(context)) {
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            service.update_password(user_id, current_pass, user_pass).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    if (response.isSuccessful()) {
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // The Integer is unboxed for the compare; success 0, for example, keeps
                        // the screen open with both fields as typed so the user can try again.
                        if (response.body().getSuccess() == 1) {
                            forgetPasswordActivity.finish();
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
