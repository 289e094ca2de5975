/*
 * Lists the four main-screen tabs in the order they appear, each a MainPageView made from a title
 * string, an icon string and a page object.
 */
package com.quanonix.ticket.app.presenter.main;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.MainPageView;

import com.quanonix.ticket.app.presenter.intent.params.CardCreateParams;
import com.quanonix.ticket.app.ui.activity.MemberCardPage;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's pages, one tab each, in tab order (AppConstants.config names this class).
 */
public class MainPresenterImpl {

    /**
     * Each call makes new page objects, none of which has built its view yet.
     */
    public List<MainPageView> createPages() {
        List<MainPageView> pages = new ArrayList<>();
        pages.add(new MainPageView(R.string.schedule_tab, R.string.iconf_schedule, new FilmSchedulePage()));
        pages.add(new MainPageView(R.string.tab_discovery, R.string.iconf_discovery, new DiscoveryPage()));
        pages.add(new MainPageView(R.string.tab_activity, R.string.iconf_activity, new SharePage()));
        // The member-card tab gets an intent that carries only the listitem_member_card page type
        // and no cinema, which is the user's-cards variant.
        pages.add(new MainPageView(R.string.my_member_card, R.string.iconf_viphd, new MemberCardPage(null,
                CardCreateParams.create().setLayoutId(R.layout.listitem_member_card).toIntent(), true)));
        return pages;
    }
}
