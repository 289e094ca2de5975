package com.quanonix.ticket.common.share;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares through the system's share chooser. The caller gets the chooser's return as an activity
 * result with request code {@link #REQUEST_SHARE}.
 */
public class ShareManager {

    public static final int REQUEST_SHARE = 2001;

    public static void share(ShareParamsBuilder.ShareParams params, String title, String mimeType, Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(mimeType);
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        String text = params.content;
        if (params.url != null && !params.url.equals(text)) {
            text = text == null ? params.url : text + " " + params.url;
        }
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivityForResult(Intent.createChooser(send, title), REQUEST_SHARE);
    }
}
