/*
 * Fetches the video list over the network and passes it to the owning VediosFragment. getVedios
 * checks connectivity, builds a Retrofit service and queues the request asynchronously. A
 * successful response's videos go to init_videos, while other outcomes leave the screen unchanged.
 */
package com.cyraria.rokia.vedios;

import android.content.Context;

import com.cyraria.rokia.Utilities.Utilities;
import com.cyraria.rokia.api.GetDataService;
import com.cyraria.rokia.api.RetrofitClientInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VediosViewModel {

    Context context;
    VediosFragment vediosFragment;

    public VediosViewModel(Context context,VediosFragment vediosFragment){
            this.context=context;
            this.vediosFragment=vediosFragment;
    }


    public void getVedios() {
        // With no network, nothing is requested and the fragment never receives videos.
        if(Utilities.isNetworkAvailable(context))
        {
            GetDataService getDataService= RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<VideoModel> videoModelCall=getDataService.getVideos();
            // On Android, Retrofit runs these callbacks on the main thread, so init_videos can
            // touch views directly.
            videoModelCall.enqueue(new Callback<VideoModel>() {
                @Override
                public void onResponse(Call<VideoModel> call, Response<VideoModel> response) {

                    // Only 2xx responses reach the fragment.
                    if(response.isSuccessful())
                    {
                        vediosFragment.init_videos(response.body().getVideos());
                    }
                }

                @Override
                public void onFailure(Call<VideoModel> call, Throwable t) {

                }
            });
        }
    }
}
