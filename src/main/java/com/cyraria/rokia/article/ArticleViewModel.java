/*
 * Fetches articles from the server on behalf of ArticleActivity and hands the resulting list back
 * to that activity.
 */
package com.cyraria.rokia.article;

import android.content.Context;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleViewModel {

    Context context;
    ArticleActivity articleActivity;

    /**
     * The context is cast to ArticleActivity, so passing any other Context throws
     * ClassCastException here.
     */
    public ArticleViewModel(Context context) {
        this.context = context;
        this.articleActivity = (ArticleActivity)context;
    }

    public void getArticles(){

        // With no network, nothing is requested and the list stays empty.
        if (Utilities.isNetworkAvailable(context)){
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            service.getArticles().enqueue(new Callback<ArticleModel>() {
                @Override
                public void onResponse(Call<ArticleModel> call, Response<ArticleModel> response) {
                    // Retrofit delivers this callback on the Android main thread, so init_articles
                    // may touch views. Non-2xx responses and failures are ignored.
                    if (response.isSuccessful()){
                        articleActivity.init_articles(response.body().getArticle());
                    }
                }

                @Override
                public void onFailure(Call<ArticleModel> call, Throwable t) {

                }
            });
        }
    }
}
