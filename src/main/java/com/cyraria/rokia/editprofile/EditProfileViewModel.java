/*
 * Wraps four server calls on the shared Retrofit service for EditProfileActivity; each is skipped
 * without network, says nothing on failure and delivers its reply on the main thread. getProfile
 * leads to init_profile, which calls getCities back here, so the two loads run in that order. Both
 * save calls share one callback: the one with a picture reads the whole image into memory and
 * sends every value as a multipart part, the other sends the plain values.
 */
package com.cyraria.rokia.editprofile;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.MySharedPreference;
import com.cyraria.rokia.api.RetrofitClientInstance;
import com.cyraria.rokia.login.UserModel;
import com.cyraria.rokia.signup.CityModel;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the profile and the cities for EditProfileActivity and saves its changes. The context must
 * be that activity.
 */
public class EditProfileViewModel {

    Context context;
    EditProfileActivity editProfileActivity;

    public EditProfileViewModel(Context context) {
        this.context = context;
        this.editProfileActivity = (EditProfileActivity) context;
    }

    public void getProfile(String user_id) {
        if (Utilities.isNetworkAvailable(context)) {
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            service.get_profile(user_id).enqueue(new Callback<Profile>() {
                @Override
                public void onResponse(Call<Profile> call, Response<Profile> response) {
                    // A reply whose success is not 1 leaves the form empty and asks for no cities.
                    if (response.isSuccessful() && response.body().getSuccess() == 1) {
                        editProfileActivity.init_profile(response.body().getMember());
                    }
                }

                @Override
                public void onFailure(Call<Profile> call, Throwable t) {

                }
            });
        }
    }

    public void getCities() {
        if (Utilities.isNetworkAvailable(context)) {
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            service.get_cities().enqueue(new Callback<CityModel>() {
                @Override
                public void onResponse(Call<CityModel> call, Response<CityModel> response) {
                    if (response.isSuccessful()) {
                        // The city list goes straight to the spinner, along with each city's
                        // regions for the later region spinner.
                        editProfileActivity.setCitiesSpinner(response.body().getAllCities());
                    }
                }

                @Override
                public void onFailure(Call<CityModel> call, Throwable t) {

                }
            });
        }
    }

    public void edit_profile_without_img(String user_id, String user_name, String user_phone, String user_city, String user_region) {
        if (Utilities.isNetworkAvailable(context)) {
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            // save_callback returns a new callback object for each request.
            service.edit_profile_without_img(user_id, user_name, user_phone, user_city, user_region).enqueue(save_callback());
        }
    }

    public void edit_profile_with_img(String user_id, String user_name, String user_email, String user_city, String user_region, Uri imageUri) {
        if (Utilities.isNetworkAvailable(context)) {
            byte[] image;
            // try-with-resources closes the stream whether or not the read succeeds.
            try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
                // The whole picture is read into one byte array before the request is built.
                image = Okio.buffer(Okio.source(inputStream)).readByteArray();
            } catch (IOException e) {
                // A read error is toasted and nothing is sent.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The file part is named user_img and takes the uri's last path segment as its file
            // name; a uri ending in /media/42 gives the name 42.
            MultipartBody.Part img_name = MultipartBody.Part.createFormData("user_img", imageUri.getLastPathSegment(),
                    RequestBody.create(MediaType.parse("image/*"), image));
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            // Each value becomes its own text/plain part, so the server receives them as form
            // fields beside the file.
            service.edit_profile_with_img(text(user_id), text(user_name), text(user_email), text(user_city), text(user_region), img_name)
                    .enqueue(save_callback());
        }
    }

    private RequestBody text(String value) {
        // With no charset in the media type, OkHttp encodes the string as UTF-8.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * On success the server's message shows and the saved user is replaced with the returned one.
     */
    private Callback<UserModel> save_callback() {
        return new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.body().getSuccess() == 1) {
                        // The whole reply replaces the stored user, so screens that read it later
                        // see the new profile values.
                        MySharedPreference.getInstance().Create_Update_UserData(context, response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {

            }
        };
    }
}
