/*
 * Adapter that binds a list of Article to article_item rows. onCreateViewHolder inflates a row and
 * its holder looks up the two text views once; onBindViewHolder then only sets texts from the item
 * at that position. The list is stored by reference, so changes to it show only after the adapter
 * is notified.
 */
package com.cyraria.rokia.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;

import java.util.List;

/**
 * Lists articles, showing each one's title and content.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleHolder> {

    Context context;
    List<Article> articleList;

    public ArticleAdapter(Context context, List<Article> articleList) {
        this.context = context;
        this.articleList = articleList;
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.article_item, parent, false);
        return new ArticleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        holder.setData(articleList.get(position));
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    class ArticleHolder extends RecyclerView.ViewHolder {

        TextView txt_title;
        TextView txt_content;

        public ArticleHolder(@NonNull View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_content = itemView.findViewById(R.id.txt_content);
        }

        /**
         * A holder is reused for other positions, so both texts are set on every bind to replace
         * the previous article's.
         */
        public void setData(Article article) {
            txt_title.setText(article.getTitle());
            txt_content.setText(article.getContent());
        }
    }
}
