/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Callers build an implementation with
 * RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class) and get one Call per
 * request, which they run with enqueue. Each method maps one server route under the Api/ prefix,
 * relative to that instance's base URL, to the model type its response is read into. Most GET
 * routes take no arguments; the survey history route puts the user id in a path segment. POST
 * routes send url-encoded form fields, a converted body object, or multipart parts.
 */
package com.cyraria.rokia.api;

import com.cyraria.rokia.about.AppInfoModel;
import com.cyraria.rokia.article.ArticleModel;
import com.cyraria.rokia.contact_us.ContactModel;
import com.cyraria.rokia.editprofile.Profile;
import com.cyraria.rokia.history.SurveyModel;
import com.cyraria.rokia.homefragment.QuestionModel;
import com.cyraria.rokia.homefragment.SuccessTest;
import com.cyraria.rokia.homefragment.TestModel;
import com.cyraria.rokia.login.UserModel;
import com.cyraria.rokia.signup.AllReligionModel;
import com.cyraria.rokia.signup.AllSocialStatusModel;
import com.cyraria.rokia.signup.CityModel;
import com.cyraria.rokia.terms.PolicyModel;
import com.cyraria.rokia.vedios.VideoModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface GetDataService {

    @GET("Api/getArticle")
    Call<ArticleModel> getArticles();


    @GET("Api/getVideos")
    Call<VideoModel> getVideos();


    @POST("Api/ForgetPass")
    @FormUrlEncoded
    Call<UserModel> forget_password (@Field("user_email") String user_email);

    @GET("Api/AllQuestions")
    Call<QuestionModel> get_all_questions();


    @POST("Api/addSurvey")
    Call<SuccessTest> add_survey(@Body TestModel testmodel);

    @GET("Api/getAppinfo")
    Call<AppInfoModel> about_app();

    @GET("Api/All_religions")
    Call<AllReligionModel> get_all_religions();

    /**
     * Unlike the other routes, this response is read as a top-level list, so the body is
     * deserialized straight into List<PolicyModel> with no wrapper model.
     */
    @GET("Api/getPolicy")
    Call<List<PolicyModel>> get_policy();

    @GET("Api/All_social_status")
    Call<AllSocialStatusModel> get_social_status();

    @GET("Api/getAllcities")
    Call<CityModel> get_cities();

    /**
     * Every registration value goes as a string form field, including age and gender, so callers
     * convert numbers before calling.
     */
    @FormUrlEncoded
    @POST("Api/register")
    Call<UserModel> add_new_user(@Field("user_name") String user_name,
                                 @Field("user_phone") String user_phone,
                                 @Field("user_email") String user_email,
                                 @Field("user_city") String user_city,
                                 @Field("user_region") String user_region,
                                 @Field("user_pass") String user_pass,
                                 @Field("social_status") String social_status,
                                 @Field("religion") String religion,
                                 @Field("gender") String gender,
                                 @Field("age") String age);


    @POST("Api/login_app")
    @FormUrlEncoded
    Call<UserModel> login_user (@Field("user_phone") String user_phone,
                                @Field("user_pass") String user_pass);

    @FormUrlEncoded
    @POST("Api/getProfile")
    Call<Profile> get_profile(@Field("user_id")String user_id);

    @FormUrlEncoded
    @POST("Api/send_message")
    Call<ContactModel> add_contact(@Field("user_id") String user_id,
                                 @Field("user_name") String user_name,
                                 @Field("user_email") String user_email,
                                 @Field("user_phone") String user_phone,
                                 @Field("msg_title") String msg_title,
                                 @Field("msg_content") String msg_content);


    /**
     * The current password and the new one travel as separate form fields, current_pass and
     * user_pass, in the same request.
     */
    @POST("Api/update_pass")
    @FormUrlEncoded
    Call<UserModel> update_password(@Field("user_id")String user_id,
                                    @Field("current_pass")String current_pass,
                                    @Field("user_pass")String user_pass);

    /**
     * Shares the edit_profile route with the multipart variant below and is the one to use when no
     * new image is chosen. This form variant sends user_phone, while the multipart one sends
     * user_email in that position.
     */
    @FormUrlEncoded
    @POST("Api/edit_profile")
    Call<UserModel> edit_profile_without_img(@Field("user_id")String user_id,
                                             @Field("user_name") String user_name,
                                             @Field("user_phone") String user_phone,
                                             @Field("user_city") String user_city,
                                             @Field("user_region") String user_region);


    @Multipart
    @POST("Api/edit_profile")
    Call<UserModel> edit_profile_with_img(@Part("user_id") RequestBody user_id,
                                          @Part("user_name") RequestBody user_name,
                                          @Part("user_email") RequestBody user_email,
                                          @Part("user_city") RequestBody user_city,
                                          @Part("user_region") RequestBody user_region,
                                          @Part MultipartBody.Part img_name);



    /**
     * The user id replaces {id} in the path and is URL-encoded by Retrofit; for example, id 42
     * requests Api/All_survey_history/42.
     */
    @GET("Api/All_survey_history/{id}")
    Call<SurveyModel> get_all_survey_history(@Path("id") String user_id);

}
