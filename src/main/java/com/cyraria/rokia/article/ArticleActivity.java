/*
 * Shows the article list. onCreate binds the layout, creates an ArticleViewModel around this
 * activity and asks it to fetch articles. The view model later calls back into init_articles with
 * the server's list, which builds the adapter and attaches it to the RecyclerView.
 */
package com.cyraria.rokia.article;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;
import com.cyraria.rokia.databinding.ActivityArticleBinding;

import java.util.List;

public class ArticleActivity extends AppCompatActivity {

    ArticleViewModel articleViewModel;
    ActivityArticleBinding activityArticleBinding;
    ArticleAdapter articleAdapter;
    RecyclerView.LayoutManager layoutManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        activityArticleBinding = DataBindingUtil.setContentView(this,R.layout.activity_article);

        // The view model keeps this activity and calls init_articles on it, so it must be built
        // with this activity itself.
        articleViewModel  = new ArticleViewModel(this);

        activityArticleBinding.setArticleviewmodel(articleViewModel);

        articleViewModel.getArticles();

        activityArticleBinding.backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
    }


    /**
     * Runs once per successful fetch, and each call replaces the adapter and layout manager with
     * fresh ones for the given list.
     */
    public void init_articles(List<Article> article){
        articleAdapter = new ArticleAdapter(this, article);
        layoutManager = new LinearLayoutManager(this);
        // Tells RecyclerView that changes to its items don't change its own size, so it can skip
        // relaying out the container.
        activityArticleBinding.articleRecycler.setHasFixedSize(true);
        activityArticleBinding.articleRecycler.setLayoutManager(layoutManager);
        activityArticleBinding.articleRecycler.setAdapter(articleAdapter);

    }
}
