/*
 * Fluent builder: each setter stores one field and returns the builder, and build copies the four
 * fields into an immutable ShareParams. Fields that were never set stay null. Later setter calls
 * do not change params already built.
 */
package com.quanonix.ticket.common.share;

/**
 * Collects what a share sends: title, text, link and image link.
 */
public class ShareParamsBuilder {

    /**
     * One share's content, as built.
     */
    public static class ShareParams {
        public final String title;
        public final String content;
        public final String url;
        public final String imageUrl;

        /**
         * Copies the builder's fields at this moment. The constructor is package-private, so
         * params come only from build.
         */
        ShareParams(ShareParamsBuilder builder) {
            this.title = builder.title;
            this.content = builder.content;
            this.url = builder.url;
            this.imageUrl = builder.imageUrl;
        }
    }

    private String title;
    private String content;
    private String url;
    private String imageUrl;

    /**
     * Returns a fresh builder on each call, not a shared one.
     */
    public static ShareParamsBuilder getInstance() {
        return new ShareParamsBuilder();
    }

    public ShareParamsBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareParamsBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public ShareParamsBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareParamsBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareParams build() {
        return new ShareParams(this);
    }
}
