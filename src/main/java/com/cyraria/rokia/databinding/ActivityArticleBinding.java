/*
 * Holds the back view and the article list of the article layout, looked up once by id from the
 * given root, plus the view model passed to setArticleviewmodel.
 */
package com.cyraria.rokia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraria.rokia.R;
import com.cyraria.rokia.article.ArticleViewModel;

/**
 * Views of activity_article.xml, found by id.
 */
public class ActivityArticleBinding extends ViewDataBinding {

    public final TextView backimg;
    public final RecyclerView articleRecycler;

    protected ArticleViewModel mArticleviewmodel;

    public ActivityArticleBinding(View root) {
        super(root);
        backimg = root.findViewById(R.id.backimg);
        articleRecycler = root.findViewById(R.id.article_recycler);
    }

    /**
     * Only stores the reference; no view is changed.
     */
    public void setArticleviewmodel(ArticleViewModel articleviewmodel) {
        this.mArticleviewmodel = articleviewmodel;
    }
}
