/*
 * Holds a link URL and title, tied by @IntentKey to the "webviewLinkUrl" and "webviewTitle"
 * extras.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentKey;

@IntentData
public class WebviewParams {
    @IntentKey("webviewLinkUrl")
    public String linkUrl;
    @IntentKey("webviewTitle")
    public String title;
}
