package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * An article of a cinema's discovery page, as the gateway sends it.
 */
public class ArticleMo implements Serializable {
    public String articleId;
    public String articleName;
    public String imgUrl;
    public String url;
}
