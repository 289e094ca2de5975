/*
 * Maps an error type and a network flag to a localized message from the app's string resources,
 * through one lazily created shared instance.
 */
package com.quanonix.ticket.app.presenter.support;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 错误消息提供者
 */
public class ErrorMessageProvider {

    private static final String tag = ErrorMessageProvider.class.getSimpleName();
    private static ErrorMessageProvider instance = null;

    private ErrorMessageProvider() {
    }

    /**
     * Synchronized, so threads calling it at the same time still get one instance; the instance is
     * created on first use and kept for the life of the process.
     */
    public synchronized static ErrorMessageProvider getInstance() {
        if (null == instance) {
            instance = new ErrorMessageProvider();
        }
        return instance;
    }


    /**
     * 获取错误消息
     *
     * @param type 错误码类型
     * @param isUnelivable 网络错误时是否为网络不给力
     * @return 错误消息
     */
    //type 2为网络错误 1为系统错误提示 其他为系统错误
    public String getErrorMessage(int type, boolean isUnelivable) {
        String errorMessage = "";
        // The isUnelivable flag is read only for type 2; for example, getErrorMessage(3, true)
        // goes to the final branch and returns system_error.
        if (type == 2) {
            if (!isUnelivable) {
                errorMessage = TicketBaseApplication.getAppContext().getResources().getString(R.string.net_work_error_tips);
            } else {
                errorMessage = TicketBaseApplication.getAppContext().getResources().getString(R.string.network_ungelivable);
            }
        } else if (type == 1) {
            errorMessage = TicketBaseApplication.getAppContext().getResources().getString(R.string.system_error_tips);
        } else {
            // Every type other than 1 or 2, including 0 and negative values, gets this generic
            // message, so the empty default is always replaced.
            errorMessage = TicketBaseApplication.getAppContext().getResources().getString(R.string.system_error);
        }

        return errorMessage;
    }

}
