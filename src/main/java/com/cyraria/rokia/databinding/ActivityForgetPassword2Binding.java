/*
 * Holds the back view, the e-mail field and the send button of the password-reset layout, looked
 * up once by id from the given root, and the view model given to setForgetpasswordviewmodel.
 */
package com.cyraria.rokia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyraria.rokia.R;
import com.cyraria.rokia.forgetpassword.ForgetPasswordViewModel;

/**
 * Views of activity_forget_password2.xml, found by id.
 */
public class ActivityForgetPassword2Binding extends ViewDataBinding {

    public final TextView backimg;
    public final EditText etEmail;
    public final Button btnSend;

    protected ForgetPasswordViewModel mForgetpasswordviewmodel;

    public ActivityForgetPassword2Binding(View root) {
        super(root);
        backimg = root.findViewById(R.id.backimg);
        etEmail = root.findViewById(R.id.et_email);
        btnSend = root.findViewById(R.id.btn_send);
    }

    /**
     * Only keeps the reference; nothing in the views is bound to it here.
     */
    public void setForgetpasswordviewmodel(ForgetPasswordViewModel forgetpasswordviewmodel) {
        this.mForgetpasswordviewmodel = forgetpasswordviewmodel;
    }
}
