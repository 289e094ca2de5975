package com.quanonix.ticket.app.ui.adapter.goods;

import java.util.List;

/**
 * One row of the goods page's summary: a chosen good (title), its count (subtitle) and the
 * optional foods chosen with it (items; null when it has none).
 */
public class GoodSummaryGroup {
    public String title;
    public String subtitle;
    public List<String> items;

    public GoodSummaryGroup(String title, String subtitle, List<String> items) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }
}
