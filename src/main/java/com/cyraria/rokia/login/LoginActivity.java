/*
 * Launcher screen that reads a phone number and password, checks that neither field is empty, and
 * passes both to LoginViewModel, which is built with this activity. The sign-up and
 * forgotten-password links only start those activities. The error hints sit on the fields
 * themselves, and they are refreshed on every failed attempt.
 */
package com.cyraria.rokia.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.cyraria.rokia.R;
import com.cyraria.rokia.forgetpassword.ForgetPassword2Activity;
import com.cyraria.rokia.signup.SignupActivity;
import com.hbb20.CountryCodePicker;

/**
 * Launcher screen. The phone is sent as SignupActivity registers it: the picker's country code
 * followed by the typed number.
 */
public class LoginActivity extends AppCompatActivity {

    LoginViewModel loginViewModel;
    CountryCodePicker countryCodePicker;
    EditText et_phone, et_password;
    String phone, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Created once per onCreate, so a recreated activity gets a fresh view model bound to the
        // new instance.
        loginViewModel = new LoginViewModel(LoginActivity.this);
        countryCodePicker = findViewById(R.id.country_code_picker);
        et_phone = findViewById(R.id.et_phone);
        et_password = findViewById(R.id.et_password);

        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });

        findViewById(R.id.txt_signup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, SignupActivity.class));
            }
        });

        findViewById(R.id.txt_forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPassword2Activity.class));
            }
        });
    }

    private void validation() {
        phone = countryCodePicker.getSelectedCountryCode() + et_phone.getText().toString();
        password = et_password.getText().toString();

        // The password is not trimmed, so a value made only of spaces counts as filled and is
        // sent.
        if (!TextUtils.isEmpty(et_phone.getText()) && !TextUtils.isEmpty(password)) {
            loginViewModel.LoginUserRequest(phone, password);
        }
        else {
            // Each field's error is set or cleared on its own. If only the password is empty, the
            // phone error is cleared with null and only the password shows its message.
            et_phone.setError(TextUtils.isEmpty(et_phone.getText()) ? "أدخل رقم الجوال" : null);
            et_password.setError(TextUtils.isEmpty(password) ? "أدخل كلمة المرور" : null);
        }
    }
}
