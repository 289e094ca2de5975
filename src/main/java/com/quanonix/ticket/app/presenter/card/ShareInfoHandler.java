/*
 * Handles the web page's "shareInformation" bridge call by parsing the JSON payload; for action 1
 * it opens the system share sheet with the page's title and URL. It also marks shareData with code
 * 1 and stores the bridge callback, so the view model can answer the page later in
 * onActivityResult.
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
import com.quanonix.ticket.common.util.ObjectUtil;

class ShareInfoHandler implements BridgeHandler {
    final ShareViewModel presenter;

    ShareInfoHandler(ShareViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        DataBaseVo2 paramVo = null;
        // shareData is replaced on every call, even one that fails to parse, so an earlier result
        // does not carry into the reply.
        this.presenter.shareData = new DataBaseVo<>();
        try {
            paramVo = JsonUtil.fromJson(data, DataBaseVo2.class);
            AppLogger.debug("ActivityFragmentVM", "shareInformation-->data=" + data + "," + paramVo.toString());
        } catch (Exception e) {
            // On a parse failure the raw payload is shown in an error and paramVo stays null, so
            // nothing is shared.
            ObjectUtil.getInstance().showError(this.presenter.activity, "JSON\u6570\u636e\u7ed3\u6784\u9519\u8bef\uff1a" + data);
            e.printStackTrace();
        }
        if (paramVo != null) {
            switch (paramVo.getAction()) {
                case 1:
                    String title = paramVo.getData().getTitle();
                    String url = paramVo.getData().getUrl();
                    ShareManager.share(ShareParamsBuilder.getInstance().setUrl(url).setContent(url).setTitle(title).build(), title, "text/*", this.presenter.activity);
                    this.presenter.shareData.setCode(1);
                    this.presenter.callback = function;
                    return;
                default:
                    return;
            }
        }
    }
}
