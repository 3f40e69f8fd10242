/*
 * Change-password form. onCreate reads the saved user's id once; on save both password fields are
 * read, and when both are non-empty they go with that id to EditPasswordViewModel, otherwise each
 * empty field gets an error.
 */
package com.cyraria.rokia.editpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.cyraria.rokia.R;
import com.cyraria.rokia.api.MySharedPreference;

/**
 * Change-password form: the saved user's current password and a new one go to the server, which
 * checks the current one.
 */
public class ForgetPasswordActivity extends AppCompatActivity {

    EditPasswordViewModel editPasswordViewModel;
    EditText et_current_password, et_new_password;
    String user_id, current_pass, user_pass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        editPasswordViewModel = new EditPasswordViewModel(this);
        // Assumes a saved user: with none, Get_UserData returns null and this line throws before
        // the form appears.
        user_id = MySharedPreference.getInstance().Get_UserData(this).getMember().getUserId();
        et_current_password = findViewById(R.id.et_current_password);
        et_new_password = findViewById(R.id.et_new_password);

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });

        findViewById(R.id.backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void validation() {
        current_pass = et_current_password.getText().toString();
        user_pass = et_new_password.getText().toString();

        // No client check of length or match is made; any two non-empty strings are sent.
        if (!TextUtils.isEmpty(current_pass) && !TextUtils.isEmpty(user_pass)) {
            editPasswordViewModel.update_password(user_id, current_pass, user_pass);
        }
        else {
            // Setting null removes an earlier error, so with the current password filled and the
            // new one empty only the new field is marked.
            et_current_password.setError(TextUtils.isEmpty(current_pass) ? "أدخل كلمة المرور الحالية" : null);
            et_new_password.setError(TextUtils.isEmpty(user_pass) ? "أدخل كلمة المرور الجديدة" : null);
        }
    }
}
