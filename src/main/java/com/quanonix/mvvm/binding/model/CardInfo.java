package com.quanonix.mvvm.binding.model;

import android.content.Intent;

/**
 * The result a screen hands back when it closes ("backToFrontActivity"): result code and data.
 */
public class CardInfo {

    private final int resultCode;
    private final Intent data;

    public CardInfo(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
