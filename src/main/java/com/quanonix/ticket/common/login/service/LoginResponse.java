/*
 * Binds BaseResponse to LoginMo, so ShawshankRequestTask parses the data field as LoginMo.
 */
package com.quanonix.ticket.common.login.service;

import com.quanonix.ticket.biz.response.BaseResponse;
import com.quanonix.ticket.common.login.model.LoginMo;

public class LoginResponse extends BaseResponse<LoginMo> {
}
