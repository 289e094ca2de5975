/*
 * Runs one shared check: checkUpdate stores the activity and sends the build's versionCode, keyed
 * by this manager's hashCode. On success, showIfNewer builds an alert. release cancels by that
 * same key, dismisses any showing dialog and drops the activity, so a late answer finds no
 * activity and shows nothing.
 */
package com.quanonix.ticket.common.updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.quanonix.ticket.BuildConfig;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

import java.util.Collections;

/**
 * The app-update check: asks the gateway for the latest version (operation 901, no session
 * needed) and, when it is newer than this build, shows a dialog naming it.
 */
public class UpdateManager {

    static final int LATEST_VERSION = 901;

    private static final UpdateManager INSTANCE = new UpdateManager();

    /**
     * An empty anonymous subclass of ShawshankServiceBase; it provides request and cancel.
     */
    private final ShawshankServiceBase service = new ShawshankServiceBase() {
    };
    private Activity activity;
    private Dialog dialog;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity) {
        // A second call replaces the stored activity, so any dialog goes to the latest one.
        this.activity = activity;
        service.request(hashCode(), new ShawshankRequestTask<VersionMo>(
                Collections.singletonMap("versionCode", BuildConfig.VERSION_CODE), VersionResponse.class, false,
                LATEST_VERSION, new PayInfoCallback<VersionMo>() {
                    @Override
                    public void onSuccess(VersionMo latest) {
                        showIfNewer(latest);
                    }
                }));
    }

    void showIfNewer(VersionMo latest) {
        // Newer means a strictly larger code. With VERSION_CODE 12, an answer of 12 shows nothing
        // and an answer of 13 shows the dialog.
        if (activity == null || latest == null || latest.versionCode <= BuildConfig.VERSION_CODE) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.found_update_title)
                .setMessage(activity.getString(R.string.found_update_message, latest.versionName))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
    }

    /**
     * Drops the running check and the dialog (the screen is going away).
     */
    public void release() {
        service.cancel(hashCode());
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        activity = null;
    }
}
