package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.biz.model.ArticleMo;

import java.io.Serializable;

/**
 * An article row; made from null it is an empty padding row (no id).
 */
public class ArticleVo extends BaseObservable implements Serializable {

    private final ArticleMo mo;

    public ArticleVo(ArticleMo mo) {
        this.mo = mo;
    }

    public String getArticleId() {
        return mo == null ? null : mo.articleId;
    }

    public String getArticleName() {
        return mo == null ? null : mo.articleName;
    }

    public String getImgUrl() {
        return mo == null ? null : mo.imgUrl;
    }

    public String getUrl() {
        return mo == null ? null : mo.url;
    }
}
