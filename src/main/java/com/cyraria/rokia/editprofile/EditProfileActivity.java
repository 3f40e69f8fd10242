/*
 * Edit-profile screen whose data arrive in a chain: onCreate asks for the saved user's profile,
 * init_profile fills the fields, keeps the city and region ids and asks for the cities,
 * setCitiesSpinner fills the city spinner selecting the profile's city, and the city listener then
 * fills the region spinner from that city's regions. city_id and region_id are shared state, set
 * first from the profile and then by the spinner listeners, and read on save. A picture picked
 * through the system chooser is kept in imageUri and decides which save call runs.
 */
package com.cyraria.rokia.editprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.cyraria.rokia.R;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.login.Member;
import com.cyraria.rokia.signup.AllCity;
import com.cyraria.rokia.signup.AllRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the saved user's profile from the server and saves changes, with the picked picture when
 * there is one.
 */
public class EditProfileActivity extends AppCompatActivity {

    /**
     * Request code that ties the chooser's result to onActivityResult; results under other codes
     * are ignored there.
     */
    static final int PICK_IMAGE = 1;

    EditProfileViewModel editProfileViewModel;
    EditText et_user_name, et_phone, et_email;
    Spinner spinner_city, spinner_region;
    ImageView img_profile;
    Uri imageUri;
    /**
     * city_id and region_id are the ids sent on save, whichever of the profile or the spinners set
     * them last.
     */
    String user_id, user_name, user_phone, user_email, city_id, region_id;
    /**
     * Kept in the same order as the spinner entries, so a spinner position indexes these lists
     * directly.
     */
    List<AllCity> allCityList;
    List<AllRegion> allRegionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        et_user_name = findViewById(R.id.et_user_name);
        et_phone = findViewById(R.id.et_phone);
        et_email = findViewById(R.id.et_email);
        spinner_city = findViewById(R.id.spinner_city);
        spinner_region = findViewById(R.id.spinner_region);
        img_profile = findViewById(R.id.img_profile);

        editProfileViewModel = new EditProfileViewModel(this);
        user_id = MySharedPreference.getInstance().Get_UserData(this).getMember().getUserId();
        editProfileViewModel.getProfile(user_id);

        // Fires once the city adapter and selection are set and again on each user choice, so the
        // region list always follows the shown city.
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                city_id = allCityList.get(position).getId();
                // A new city rebuilds the region spinner, which keeps region_id selected only if
                // that city has it.
                setRegionsSpinner(allCityList.get(position).getAllRegions());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from the list that fed the spinner, so position and entry match.
                region_id = allRegionList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen item comes back to onActivityResult under PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            }
        });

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves imageUri unchanged, so an earlier pick still counts on the next
        // save.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // Kept to be sent with the next save.
            imageUri = data.getData();
        }
    }

    /**
     * The form without a picture sends the phone, the one with a picture sends the e-mail, as
     * GetDataService declares them.
     */
    private void validation() {
        user_name = et_user_name.getText().toString();
        user_phone = et_phone.getText().toString();
        user_email = et_email.getText().toString();

        // All three fields are required even though each save call sends only one of phone or
        // e-mail.
        if (!TextUtils.isEmpty(user_name) && !TextUtils.isEmpty(user_phone) && !TextUtils.isEmpty(user_email)) {
            if (imageUri == null) {
                editProfileViewModel.edit_profile_without_img(user_id, user_name, user_phone, city_id, region_id);
            }
            else {
                editProfileViewModel.edit_profile_with_img(user_id, user_name, user_email, city_id, region_id, imageUri);
            }
        }
        else {
            // An error is set on each empty field and cleared with null on each filled one.
            et_user_name.setError(TextUtils.isEmpty(user_name) ? "أدخل إسم المستخدم" : null);
            et_phone.setError(TextUtils.isEmpty(user_phone) ? "أدخل رقم الجوال" : null);
            et_email.setError(TextUtils.isEmpty(user_email) ? "أدخل البريد الإلكتروني" : null);
        }
    }

    /**
     * Called with the server's profile; the cities are asked for next, so the profile's city can
     * be selected among them.
     */
    public void init_profile(Member member) {
        et_user_name.setText(member.getUserName());
        et_phone.setText(member.getUserPhone());
        et_email.setText(member.getUserEmail());
        // Kept so setSpinner can select them once the lists arrive.
        city_id = member.getUserCity();
        region_id = member.getUserRegion();
        // The cities are asked for only now, because selecting the profile's city needs city_id
        // set first.
        editProfileViewModel.getCities();
    }

    public void setCitiesSpinner(List<AllCity> allCityList) {
        // Stored before the adapter is set, since the city listener indexes this list as soon as a
        // selection is made.
        this.allCityList = allCityList;
        List<String> titles = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (AllCity allCity : allCityList) {
            titles.add(allCity.getTitle());
            ids.add(allCity.getId());
        }
        // Example: ids ["4","9"] with city_id "9" select position 1.
        setSpinner(spinner_city, titles, ids, city_id);
    }

    void setRegionsSpinner(List<AllRegion> allRegions) {
        this.allRegionList = allRegions;
        if (allRegions.isEmpty()) {
            // The region listener reports no selection from an empty list, so none is sent.
            region_id = null;
        }
        List<String> titles = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (AllRegion allRegion : allRegions) {
            titles.add(allRegion.getTitle());
            ids.add(allRegion.getId());
        }
        setSpinner(spinner_region, titles, ids, region_id);
    }

    /**
     * Selects the entry whose id is selected_id, or the first one when none is. An empty list
     * selects nothing.
     */
    private void setSpinner(Spinner spinner, List<String> titles, List<String> ids, String selected_id) {
        // A new adapter replaces every earlier entry of the spinner.
        spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item2, titles));
        if (!ids.isEmpty()) {
            // indexOf gives -1 when the id is absent or null, and max turns it into 0; with ids
            // ["3","7"] and selected_id "5" the first entry is selected.
            spinner.setSelection(Math.max(ids.indexOf(selected_id), 0));
        }
    }
}
