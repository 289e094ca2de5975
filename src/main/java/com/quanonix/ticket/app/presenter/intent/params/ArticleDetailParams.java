package com.quanonix.ticket.app.presenter.intent.params;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * Opens an article: its page (url and name as the web page's link and title) and the article
 * itself under "com.quanonix.data.ARTICLE_VO".
 */
public class ArticleDetailParams implements IntentBuilder {

    private ArticleVo article;

    public static ArticleDetailParams create() {
        return new ArticleDetailParams();
    }

    public ArticleDetailParams setArticle(ArticleVo article) {
        this.article = article;
        return this;
    }

    @Override
    public Intent toIntent() {
        Intent intent = WebviewIntentBuilder.create()
                .setWebviewLinkUrl(article.getUrl())
                .setWebviewTitle(article.getArticleName())
                .toIntent();
        intent.putExtra("com.quanonix.data.ARTICLE_VO", article);
        return intent;
    }
}
