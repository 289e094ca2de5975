/*
 * Carries a list of item strings, a selected int and a flag string through intent extras and back
 * into a SelectItemParams. Writers chain create() or createWith() with setters and finish with
 * toIntent() or toBundle(). Readers call parseIntent() or parseBundle(), both of which decode in
 * fromIntent(). The keys "selectItemList", "selectItem" and "flag" must match on both sides and in
 * SelectItemParams.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentBuilder;

import java.util.ArrayList;

public final class SelectItemIntentBuilder implements IntentBuilder {
    private SelectItemParams params = new SelectItemParams();

    public static SelectItemParams parseIntent(Intent intent) {
        return create().fromIntent(intent).getParams();
    }

    public static SelectItemIntentBuilder create() {
        return new SelectItemIntentBuilder();
    }

    public static SelectItemIntentBuilder createWith(SelectItemParams params) {
        return create().setParams(params);
    }

    public SelectItemIntentBuilder setParams(SelectItemParams params) {
        this.params = params;
        return this;
    }

    public static SelectItemParams parseBundle(Bundle bundle) {
        return create().fromBundle(bundle).getParams();
    }

    public Bundle toBundle() {
        return toIntent().getExtras();
    }

    public SelectItemIntentBuilder fromBundle(Bundle bundle) {
        // A null bundle returns the builder unchanged; a non-null one is placed in a blank Intent
        // so fromIntent() decodes it.
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        // The list goes in as a string ArrayList extra so that getStringArrayListExtra in
        // fromIntent() can read it back.
        intent.putStringArrayListExtra("selectItemList", this.params.selectItemList);
        intent.putExtra("selectItem", this.params.selectItem);
        intent.putExtra("flag", this.params.flag);
        return intent;
    }

    public SelectItemIntentBuilder fromIntent(Intent intent) {
        if (intent != null) {
            this.params.selectItemList = intent.getStringArrayListExtra("selectItemList");
            // An absent "selectItem" reads as 0, so a missing value and an explicit 0 look the
            // same to the receiver.
            this.params.selectItem = intent.getIntExtra("selectItem", 0);
            this.params.flag = intent.getStringExtra("flag");
        }
        return this;
    }

    public SelectItemParams getParams() {
        return this.params;
    }

    public SelectItemIntentBuilder setSelectItemList(ArrayList<String> selectItemList) {
        this.params.selectItemList = selectItemList;
        return this;
    }

    public SelectItemIntentBuilder setSelectItem(int selectItem) {
        this.params.selectItem = selectItem;
        return this;
    }

    public SelectItemIntentBuilder setFlag(String flag) {
        this.params.flag = flag;
        return this;
    }
}
