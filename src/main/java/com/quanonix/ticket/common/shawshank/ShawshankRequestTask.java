package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.quanonix.ticket.biz.response.BaseResponse;

/**
 * A gateway request whose answer (parsed as responseClass, a BaseResponse) goes to a
 * ResultCallback.
 */
public class ShawshankRequestTask<T> extends ShawshankRequest {

    private final Class<? extends BaseResponse> responseClass;
    private final ResultCallback<T> callback;

    public ShawshankRequestTask(Object request, Class<? extends BaseResponse> responseClass, boolean needSession,
                                int serviceCode, ResultCallback<T> callback) {
        super(request, needSession, serviceCode);
        this.responseClass = responseClass;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public Object parse(String json, JsonConverter converter) {
        return converter.convert(json, responseClass).data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        if (callback != null) {
            callback.onResult(true, (T) result);
            callback.onSuccess((T) result);
        }
    }

    @Override
    public void onFail(int errorType, int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onResult(false, null);
            callback.onError(errorType, errorCode, errorMsg);
        }
    }
}
