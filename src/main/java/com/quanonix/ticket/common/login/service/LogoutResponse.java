/*
 * Binds BaseResponse to LogoutMo, the type ShawshankRequestTask parses a logout's data as.
 */
package com.quanonix.ticket.common.login.service;

import com.quanonix.ticket.biz.response.BaseResponse;
import com.quanonix.ticket.common.login.model.LogoutMo;

public class LogoutResponse extends BaseResponse<LogoutMo> {
}
