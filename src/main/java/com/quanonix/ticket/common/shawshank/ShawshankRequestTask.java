/*
 * Adapts a gateway request to ResultCallback. The base class gets the body, the session flag and
 * the service code. This class turns the base's onStart, onSuccess and onFail into calls on the
 * callback, and parses the data field using the response class's type argument.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.quanonix.ticket.biz.response.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A gateway request whose answer (parsed as responseClass, a BaseResponse) goes to a
 * ResultCallback.
 */
public class ShawshankRequestTask<T> extends ShawshankRequest {

    private final Class<? extends BaseResponse> responseClass;
    private final ResultCallback<T> callback;

    public ShawshankRequestTask(Object request, Class<? extends BaseResponse> responseClass, boolean withSession,
                                int serviceCode, ResultCallback<T> callback) {
        super(request, withSession, serviceCode);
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
        // the data type is the one the response class gives BaseResponse
        Type dataType = ((ParameterizedType) responseClass.getGenericSuperclass()).getActualTypeArguments()[0];
        // Only the data field is converted. responseClass must directly extend a parameterized
        // BaseResponse. For LoginResponse extends BaseResponse<LoginMo> the type is LoginMo; a
        // class without that type argument fails the cast.
        return converter.convertField(json, "data", dataType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        // A null callback is allowed; the result is then dropped.
        if (callback != null) {
            // onResult comes before onSuccess, with the same object.
            callback.onResult(true, (T) result);
            callback.onSuccess((T) result);
        }
    }

    @Override
    public void onFail(int errorType, int errorCode, String errorMsg) {
        if (callback != null) {
            // onResult(false, null) comes first, then onError with the gateway's error type and
            // code.
            callback.onResult(false, null);
            callback.onError(errorType, errorCode, errorMsg);
        }
    }
}
