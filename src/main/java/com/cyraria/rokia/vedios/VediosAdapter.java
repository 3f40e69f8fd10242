/*
 * Shows Video titles in a RecyclerView using the video_item layout. Each row's holder keeps its
 * title TextView, and on every bind it sets the text and a click listener for that row's video.
 * The row count follows the size of the list that was passed in.
 */
package com.cyraria.rokia.vedios;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;

import java.util.List;

/**
 * Lists videos by title. Tapping a row opens the video's link in whatever app handles it.
 */
public class VediosAdapter extends RecyclerView.Adapter<VediosAdapter.VideoHolder> {

    /**
     * The constructor keeps this list itself rather than a copy, and getItemCount reads it, so a
     * null list throws there.
     */
    List<Video> videoList;
    Context context;

    public VediosAdapter(List<Video> videoList, Context context) {
        this.videoList = videoList;
        this.context = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.setData(videoList.get(position));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    class VideoHolder extends RecyclerView.ViewHolder {

        TextView txt_title;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
        }

        /**
         * The listener is replaced on every bind, so a recycled row opens its current video and
         * not the one it showed before. The parameter is final because the anonymous listener
         * captures it.
         */
        public void setData(final Video video) {
            txt_title.setText(video.getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uri.parse does not check the link. If no app handles ACTION_VIEW for the
                    // link, startActivity throws ActivityNotFoundException.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getLink())));
                }
            });
        }
    }
}
