/*
 * Copies a message and visibility flags onto an EmptyPageState.
 */
package com.quanonix.ticket.app.presenter.card;

public class ViewStateHelper {

    /**
     * 设置列表的状态
     */
    public static void populate(EmptyPageState vd, String msg, boolean isEmptyViewVisabled,
            boolean isButtonVisabled, int resultCode) {
        vd.setMessage(msg);
        vd.setEmptyVisible(isEmptyViewVisabled);
        vd.setButtonVisible(isButtonVisabled);
        // A zero resultCode leaves loading and the status code untouched; any other value turns
        // loading on and stores it as the status code.
        if (resultCode != 0) {
            vd.setLoading(true);
            vd.setStatusCode(resultCode);
        }
    }
}
