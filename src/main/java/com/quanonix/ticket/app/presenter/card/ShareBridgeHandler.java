/*
 * Handles the web page's "shareInformation" bridge call for WebShareViewModel. It parses the JSON
 * payload and, for action 1, starts a share of the page's title and URL. It then stores the page's
 * callback so the view model can answer once the share returns.
 */
package com.quanonix.ticket.app.presenter.card;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.common.logging.AppLogger;
import com.quanonix.ticket.common.share.ShareManager;
import com.quanonix.ticket.common.share.ShareParamsBuilder;
import com.quanonix.ticket.common.util.JsonUtil;

class ShareBridgeHandler implements BridgeHandler {

    final WebShareViewModel owner;

    ShareBridgeHandler(WebShareViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        DataBaseVo2 base = null;
        // Reset on every call, so a later reply carries only this call's result. An unhandled
        // action leaves this new object unchanged.
        owner.shareData = new DataBaseVo<>();
        try {
            base = JsonUtil.fromJson(data, DataBaseVo2.class);
            AppLogger.info("ActivityFragmentVM",
                    "shareInformation-->data=" + data + "," + base.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (base != null) {
            switch (base.getAction()) {
                case 1:
                    String text = base.getData().getTitle();
                    // The URL serves as both the share link and the image URL, and the title is
                    // passed both as content and as the share call's second argument.
                    String link = base.getData().getUrl();
                    ShareManager.share(ShareParamsBuilder.getInstance()
                            .setUrl(link).setImageUrl(link)
                            .setContent(text)
                            .build(), text, "text/*", owner.activity);
                    owner.shareData.setCode(1);
                    owner.shareCallback = callBackFunction;
                    break;
                default:
                    break;
            }
        }
    }
}
