package com.prisaro.movie.shawshank;

/**
 * A plain HTTP GET of url, without gateway envelope, session or time sync; the body is handed to
 * parse().
 */
public abstract class ShawshankHttpRequest extends ShawshankRequest {

    public String url;

    protected ShawshankHttpRequest(String url) {
        super(null, false, 0);
        this.url = url;
    }
}
