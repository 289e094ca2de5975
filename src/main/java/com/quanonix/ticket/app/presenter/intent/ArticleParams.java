/*
 * Holds the data for an article: an ArticleVo bound by @IntentKey to
 * "com.quanonix.data.ARTICLE_VO", plus a plain title and url.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentKey;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

@IntentData
public class ArticleParams {
    @IntentKey("com.quanonix.data.ARTICLE_VO")
    public ArticleVo article;
    public String title;
    public String url;
}
