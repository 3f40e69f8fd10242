/*
 * Holds the sign-up form's views, found once by id from the given root: the name, phone, e-mail,
 * password and age fields, the country code picker, five choice spinners and the submit button,
 * plus the view model given to setSignupviewmodel.
 */
package com.cyraria.rokia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.cyraria.rokia.R;
import com.cyraria.rokia.signup.SignupViewModel;
import com.hbb20.CountryCodePicker;

/**
 * Views of activity_signup.xml, found by id.
 */
public class ActivitySignupBinding extends ViewDataBinding {

    public final EditText etUserName;
    public final CountryCodePicker countryCodePicker;
    public final EditText etPhone;
    public final EditText etEmail;
    public final EditText etPassword;
    public final EditText etAge;
    public final Spinner spinnerCity;
    public final Spinner spinnerRegion;
    public final Spinner spinnerReligions;
    public final Spinner spinnerSocialStatus;
    public final Spinner spinnerGender;
    public final Button btnLogin;

    protected SignupViewModel mSignupviewmodel;

    /**
     * Each final field is fixed here; an id absent under root leaves its field null.
     */
    public ActivitySignupBinding(View root) {
        super(root);
        etUserName = root.findViewById(R.id.et_user_name);
        countryCodePicker = root.findViewById(R.id.country_code_picker);
        etPhone = root.findViewById(R.id.et_phone);
        etEmail = root.findViewById(R.id.et_email);
        etPassword = root.findViewById(R.id.et_password);
        etAge = root.findViewById(R.id.et_age);
        spinnerCity = root.findViewById(R.id.spinner_city);
        spinnerRegion = root.findViewById(R.id.spinner_region);
        spinnerReligions = root.findViewById(R.id.spinner_religions);
        spinnerSocialStatus = root.findViewById(R.id.spinner_social_status);
        spinnerGender = root.findViewById(R.id.spinner_gender);
        btnLogin = root.findViewById(R.id.btn_login);
    }

    /**
     * Only stores the reference; the views are not filled from it.
     */
    public void setSignupviewmodel(SignupViewModel signupviewmodel) {
        this.mSignupviewmodel = signupviewmodel;
    }
}
