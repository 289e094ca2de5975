package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;

public class AboutViewModel extends ActivityDelegate {
    public ExpertInfoViewModel menu = new ExpertInfoViewModel(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null, TicketApplication.getStr(R.string.about));

    public AboutViewModel(Activity activity) {
        super(activity);
    }

    public String getVersionName() {
        String result = "";
        try {
            // If the package lookup throws, the version stays an empty string and the formatted
            // label is still returned.
            result = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return TicketApplication.getStr(R.string.version_name, result);
    }

    public String getCopyrightText() {
        return TicketApplication.getStr(R.string.copyright_notice, TicketApplication.getStr(R.string.copyright_name));
    }
}
