/*
 * One article from the server's JSON, with title and content set by Gson from the keys of the same
 * name.
 */
package com.cyraria.rokia.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one article.
 */
public class Article {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
