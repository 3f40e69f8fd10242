/*
 * Screen where the user enters an email address to reset a password. It binds the layout and
 * creates a ForgetPasswordViewModel with itself as the context. The send button checks the field
 * and passes the address to the view model's send_to_email, and the back image runs back
 * navigation.
 */
package com.cyraria.rokia.forgetpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyraria.rokia.R;
import com.cyraria.rokia.databinding.ActivityForgetPassword2Binding;

public class ForgetPassword2Activity extends AppCompatActivity {
   ActivityForgetPassword2Binding activityForgetPassword2Binding;
   ForgetPasswordViewModel forgetPasswordViewModel;
   String email;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password2);

        activityForgetPassword2Binding = DataBindingUtil.setContentView(this,R.layout.activity_forget_password2);
        // The view model is given this activity because it casts its context back to
        // ForgetPassword2Activity, which it needs to start the login screen and then finish this
        // one.
        forgetPasswordViewModel = new ForgetPasswordViewModel(ForgetPassword2Activity.this);

        activityForgetPassword2Binding.setForgetpasswordviewmodel(forgetPasswordViewModel);
        activityForgetPassword2Binding.backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        activityForgetPassword2Binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               validation();
            }
        });
    }
    /**
     * TextUtils.isEmpty only rejects null or zero-length text, so an address of only spaces is
     * still sent. An empty field stops here and shows an error on etEmail instead of making a
     * request.
     */
    private void validation() {

        email = activityForgetPassword2Binding.etEmail.getText().toString();

        if (!TextUtils.isEmpty(email)){
            forgetPasswordViewModel.send_to_email(email);

        }
        else {
            activityForgetPassword2Binding.etEmail.setError("أدخل البريد الإلكتروني");
        }


    }
}
