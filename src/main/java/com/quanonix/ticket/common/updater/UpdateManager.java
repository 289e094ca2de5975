package com.quanonix.ticket.common.updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.quanonix.ticket.BuildConfig;
import com.quanonix.ticket.R;

/**
 * The app-update check: asks which version is the latest and, when it is newer than this build,
 * shows a dialog naming it. Until a version source is set (the gateway's), the running build is the
 * latest.
 */
public class UpdateManager {

    /**
     * Answers the latest version name and code.
     */
    public interface VersionSource {
        /** {versionCode, versionName}, or null when unknown */
        Object[] latestVersion();
    }

    private static final UpdateManager INSTANCE = new UpdateManager();

    static VersionSource source;

    private Activity activity;
    private Dialog dialog;
    int checkCount;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public static void setVersionSource(VersionSource versionSource) {
        source = versionSource;
    }

    public void checkUpdate(Activity activity) {
        this.activity = activity;
        checkCount++;
        Object[] latest = source == null ? null : source.latestVersion();
        if (latest != null && (Integer) latest[0] > BuildConfig.VERSION_CODE) {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.found_update_title)
                    .setMessage(activity.getString(R.string.found_update_message, latest[1]))
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
            dialog.show();
        }
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        activity = null;
    }
}
