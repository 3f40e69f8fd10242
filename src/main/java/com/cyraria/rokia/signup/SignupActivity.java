/*
 * Collects a new user's details and hands them to SignupViewModel, which fills this screen's
 * spinners by calling back into the set...Spinner methods. onCreate binds the layout, creates the
 * view model with this activity, then asks for genders, cities, religions and social statuses. The
 * gender list arrives at once; the other three arrive later from network callbacks. Each spinner
 * listener turns the picked position into an id or gender value kept in this activity's fields,
 * using the item list stored by the matching setter. On submit, validation reads the text fields
 * and either passes every value to the view model or marks the empty fields with errors.
 */
package com.cyraria.rokia.signup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyraria.rokia.R;
import com.cyraria.rokia.databinding.ActivitySignupBinding;

import java.util.ArrayList;
import java.util.List;

public class SignupActivity extends AppCompatActivity {

    ActivitySignupBinding activitySignupBinding;
    SignupViewModel signupViewModel;
    /**
     * The id fields stay null until their spinner reports a selection, and are sent as they stand
     * at submit time.
     */
    String user_name , user_phone , user_email ,user_pass , city_id , region_id , religion_id , social_status_id,user_city;
    String gender , age ;

    /**
     * Each title list backs a spinner adapter, and the item list paired with it gives the id at
     * the same index; both are set together by the matching set...Spinner method.
     */
    List<String> allcitiestitle;
    List<AllCity> allCityList;
    List<String> allregionstitle;
    List<AllRegion> allRegionList;
    List<String> allreligiontitle;
    List<AllReligion> allReligionList;
    List<String> allsocialstatustitle;
    List<AllSocialStatus> allSocialStatusList;
    List<String> genderlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        activitySignupBinding = DataBindingUtil.setContentView(this,R.layout.activity_signup);
        signupViewModel = new SignupViewModel(SignupActivity.this);
        activitySignupBinding.setSignupviewmodel(signupViewModel);
        // Empty placeholder; getgender below replaces it before returning, through
        // setgenderspinner.
        genderlist = new ArrayList<>();

        //get data from api
        signupViewModel.getCities();
        // The three network lookups return at once and fill their spinners later. When the network
        // is unavailable or a call fails, they leave their spinners without an adapter.
        signupViewModel.getgender();
        signupViewModel.getReligions();
        signupViewModel.getSocialStatus();

        activitySignupBinding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each city carries its own regions, so picking a city rebuilds the region
                // spinner. region_id is cleared until the region spinner reports a selection
                // from the new list, so a city without regions sends none.
                city_id = allCityList.get(position).getId();
                region_id = null;
                // The regions come from the chosen city object, so no network call is made here.
                signupViewModel.getregions(allCityList.get(position).getAllRegions());
                ((TextView) view).setTextColor(getResources().getColor(R.color.brown));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        activitySignupBinding.spinnerRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    // Reads from the list last given to setRegionsSpinner; an exception here is
                    // caught and leaves region_id as it was.
                    region_id = allRegionList.get(position).getId();
                    ((TextView) view).setTextColor(getResources().getColor(R.color.brown));
                }catch ( Exception e)
                {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        activitySignupBinding.spinnerReligions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position maps straight into allReligionList because its title list was built
                // from it in the same order; the social status listener relies on the same
                // pairing.
                religion_id = allReligionList.get(position).getId();
                ((TextView) view).setTextColor(getResources().getColor(R.color.brown));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        activitySignupBinding.spinnerSocialStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                social_status_id = allSocialStatusList.get(position).getId();
                ((TextView) view).setTextColor(getResources().getColor(R.color.brown));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Submit only runs validation; nothing leaves this screen until the required fields pass.
        activitySignupBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //check inputs validation
                validation();
            }
        });

        activitySignupBinding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    // Maps the shown text back to a fixed value: the first getgender entry becomes
                    // "male" and the second "female"; any other text leaves gender unchanged.
                    if (genderlist.get(position).equals("ذكر"))
                    {
                        gender = "male";
                    }
                    else if (genderlist.get(position).equals("أنثي"))
                    {
                        gender = "female";
                    }
                }catch (Exception e)
                {
                    // An exception while matching hides the selected item's view instead of
                    // setting gender.
                    view.setVisibility(View.INVISIBLE);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Reads every input again on each tap, so the values sent are the ones shown at that moment.
     */
    private void validation() {

        user_name = activitySignupBinding.etUserName.getText().toString();
        // The phone is the picker's country code followed directly by the typed digits: code 20
        // and 1001234567 give 201001234567.
        user_phone = activitySignupBinding.countryCodePicker.getSelectedCountryCode()+activitySignupBinding.etPhone.getText().toString();
        user_email = activitySignupBinding.etEmail.getText().toString();
        user_pass = activitySignupBinding.etPassword.getText().toString();
        age = activitySignupBinding.etAge.getText().toString();


        // the phone always carries the country code, so an empty number equals the bare code
        if (!TextUtils.isEmpty(user_name) && !user_phone.equals(activitySignupBinding.countryCodePicker.getSelectedCountryCode()) &&
                !TextUtils.isEmpty(user_email) && !TextUtils.isEmpty(user_pass))
        {
            // The spinner ids and gender go through as they stand, null for any that were never
            // picked.
            signupViewModel.add_user(user_name , user_phone , user_email ,user_pass ,city_id , region_id ,religion_id,social_status_id,gender,age);
        }
        else
          {

              // Each field is checked on its own so every empty field is marked in one pass, and a
              // filled field's earlier error is cleared with null.
              if (user_phone.equals(activitySignupBinding.countryCodePicker.getSelectedCountryCode()))
              {
                  activitySignupBinding.etPhone.setError("أدخل رقم الجوال");
              }
              else
              {
                  activitySignupBinding.etPhone.setError(null);
              }

              if (TextUtils.isEmpty(user_name))
              {
                  activitySignupBinding.etUserName.setError("أدخل إسم المستخدم");
              }
              else
              {
                  activitySignupBinding.etUserName.setError(null);
              }

              if (TextUtils.isEmpty(user_email))
              {
                  activitySignupBinding.etEmail.setError("أدخل البريد الإلكتروني");
              }
              else
              {
                  activitySignupBinding.etEmail.setError(null);
              }

              if (TextUtils.isEmpty(age))
              {
                  activitySignupBinding.etAge.setError("أدخل العمر");
              }
              else
              {
                  activitySignupBinding.etAge.setError(null);
              }

              if (TextUtils.isEmpty(user_pass))
              {
                  activitySignupBinding.etPassword.setError("أدخل كلمة المرور");
              }
              else
              {
                  activitySignupBinding.etPassword.setError(null);
              }

          }
    }

    /**
     * Stores both lists before the adapter is set, so the city listener has its item list when the
     * spinner reports a selection.
     */
    public void setCitiesSpinner(List<String> allcitytitle, List<AllCity> allCityList) {
        this.allcitiestitle = allcitytitle;
        this.allCityList = allCityList;

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SignupActivity.this,R.layout.spinner_item2, allcitytitle);
        activitySignupBinding.spinnerCity.setAdapter(adapter);

    }

    /**
     * Replaces the region lists on each city pick; the new adapter drives the region listener,
     * which reads allRegionList by position.
     */
    public void setRegionsSpinner(List<String> strings , List<AllRegion> allRegions) {

        this.allregionstitle = strings;
        this.allRegionList = allRegions;

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SignupActivity.this,R.layout.spinner_item2, strings);
        activitySignupBinding.spinnerRegion.setAdapter(adapter);

    }

    /**
     * The title list and the item list share indexes because the view model builds the titles from
     * the items in order.
     */
    public void setReligionsSpinner(List<String> all_religions_title , List<AllReligion> allReligionList) {

        this.allreligiontitle = all_religions_title;
        this.allReligionList = allReligionList;

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SignupActivity.this,R.layout.spinner_item2, allreligiontitle);
        activitySignupBinding.spinnerReligions.setAdapter(adapter);

    }

    public void setSocialStatusSpinner(List<String> all_social_status_title , List<AllSocialStatus> allSocialStatusList) {

        this.allsocialstatustitle = all_social_status_title;
        this.allSocialStatusList = allSocialStatusList;

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SignupActivity.this,R.layout.spinner_item2, allsocialstatustitle);
        activitySignupBinding.spinnerSocialStatus.setAdapter(adapter);

    }

    /**
     * Keeps the given list so the gender listener compares the picked text against the same
     * entries that are shown.
     */
    public void setgenderspinner(List<String> genderlist) {
        this.genderlist = genderlist;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SignupActivity.this,R.layout.spinner_item2, this.genderlist);
        activitySignupBinding.spinnerGender.setAdapter(adapter);
    }
}
