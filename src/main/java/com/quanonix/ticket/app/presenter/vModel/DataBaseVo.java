package com.quanonix.ticket.app.presenter.vModel;

/**
 * The app's answer to a bridged page: a result code and, where there is one, its data.
 */
public class DataBaseVo<T> {

    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
