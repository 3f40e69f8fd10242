/*
 * Contact-us screen. onCreate reads the saved user's id, name, email and phone from
 * MySharedPreference once. The send button runs Validation, which either marks empty fields or
 * passes those stored details plus the typed title and content to ContactusViewModel.add_contact.
 */
package com.cyraria.rokia.contact_us;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyraria.rokia.R;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.databinding.ActivityContactusBinding;
import com.cyraria.rokia.login.UserModel;

public class ContactusActivity extends AppCompatActivity {

    ContactusViewModel contactusViewModel;
    ActivityContactusBinding activityContactusBinding;
    MySharedPreference mySharedPreference;
    UserModel userModel;
    /**
     * Hold the latest typed title and content, read again on each Validation call.
     */
    String msg_title,msg_content;
    String user_id,user_name,user_email,user_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        activityContactusBinding = DataBindingUtil.setContentView(this,R.layout.activity_contactus);

        contactusViewModel = new ContactusViewModel(this);

        mySharedPreference = MySharedPreference.getInstance();
        // The result of Get_UserData and its member are dereferenced at once, so this screen
        // expects a user to have been saved before it opens.
        userModel = mySharedPreference.Get_UserData(this);
        user_id = userModel.getMember().getUserId();
        user_name = userModel.getMember().getUserName();
        user_email = userModel.getMember().getUserEmail();
        user_phone = userModel.getMember().getUserPhone();


        activityContactusBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Validation();
            }
        });

        activityContactusBinding.backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    /**
     * Each field is checked separately so both errors can show at once. For example, a blank title
     * with filled content sets the title error and clears any content error. The request goes out
     * only when both fields are non-empty. TextUtils.isEmpty treats only zero-length text as
     * empty, so text of spaces passes.
     */
    private  void Validation(){
        msg_title = activityContactusBinding.msgTitle.getText().toString();
        msg_content = activityContactusBinding.msgContent.getText().toString();


        if (TextUtils.isEmpty(msg_title) || TextUtils.isEmpty(msg_content)){

            if (TextUtils.isEmpty(msg_title)){
                activityContactusBinding.msgTitle.setError("أدخل نص الرسالة");
            }else {
                activityContactusBinding.msgTitle.setError(null);
            }

            if (TextUtils.isEmpty(msg_content)){
                activityContactusBinding.msgContent.setError("أدخل محتوي الرسالة");
            }else {
                activityContactusBinding.msgContent.setError(null);
            }
        }
        else {
            contactusViewModel.add_contact(user_id,user_name,user_email,user_phone,msg_title,msg_content);
        }

    }
}
