package com.quanonix.ticket.app.base;

import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.quanonix.ticket.BuildConfig;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The manifest's application.
 */
public class TicketApplication extends TicketBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // the request engine is set up before any request
        ShawshankSDK.init(this, BuildConfig.APPLICATION_ID + "@" + BuildConfig.VERSION_NAME);
    }
}
