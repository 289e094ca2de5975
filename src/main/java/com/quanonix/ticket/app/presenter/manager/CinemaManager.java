package com.quanonix.ticket.app.presenter.manager;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.JsonUtil;

/**
 * The selected cinema, kept in the preferences under {@link #KEY_CINEMA}.
 */
public class CinemaManager {

    public static final String KEY_CINEMA = "com.quanonix.data.CINEMA_VO";

    private static final CinemaManager instance = new CinemaManager();

    public static CinemaManager getInstance() {
        return instance;
    }

    public CinemaVo getCinema() {
        return PreferenceHelper.getObject(TicketApplication.getAppContext(), KEY_CINEMA, CinemaVo.class);
    }

    public void saveCinema(CinemaVo cinema) {
        PreferenceHelper.putString(TicketApplication.getAppContext(), KEY_CINEMA, JsonUtil.toJson(cinema));
    }

    /**
     * The stored cinema in place of current when it is another cinema (or when changed is true),
     * marked changeLoadedToFalse; else current. Null only while no cinema is stored and current is null.
     */
    public CinemaVo updateCinema(CinemaVo current, boolean changed) {
        CinemaVo stored = getCinema();
        if (stored == null) {
            return current;
        }
        if (changed || current == null || !stored.getCinemaLinkId().equals(current.getCinemaLinkId())) {
            stored.changeLoadedToFalse = true;
            return stored;
        }
        return current;
    }
}
