/*
 * Binds BaseResponse to VersionMo, so the update check's data parses as VersionMo.
 */
package com.quanonix.ticket.common.updater;

import com.quanonix.ticket.biz.response.BaseResponse;

public class VersionResponse extends BaseResponse<VersionMo> {
}
