/*
 * Receives one login request's outcome, with the service's failure codes on error.
 */
package com.quanonix.ticket.common.login;

public interface LoginListener {
    void onSuccess();

    void onFail(int bizType, int resultCode, String resultMsg);
}
