/*
 * Holds a page request as an action code plus a nested title-and-link holder. Both are filled
 * through setters and stay zero or null until then.
 */
package com.quanonix.ticket.app.presenter.vModel;

/**
 * A bridged page's request: what to do (action 1 = share) and the page's title and link.
 */
public class DataBaseVo2 {

    private int action;
    private PageData data;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public PageData getData() {
        return data;
    }

    public void setData(PageData data) {
        this.data = data;
    }

    /**
     * Prints the nested data through PageData.toString, giving for example DataBaseVo2{action=1,
     * data={title=..., url=...}}; a null data prints as null.
     */
    @Override
    public String toString() {
        return "DataBaseVo2{action=" + action + ", data=" + data + "}";
    }

    public static class PageData {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "{title=" + title + ", url=" + url + "}";
        }
    }
}
