package com.cyraria.rokia.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "article" array. The list stays null when the response lacks that key.
 */
public class ArticleModel {

    @SerializedName("article")
    @Expose
    private List<Article> article = null;

    public List<Article> getArticle() {
        return article;
    }

}
