/*
 * Holds a string list, an int selection and a flag string, each tied by @IntentKey to the extra
 * name SelectItemIntentBuilder uses.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentKey;

import java.util.ArrayList;

@IntentData
public class SelectItemParams {
    @IntentKey("selectItemList")
    public ArrayList<String> selectItemList;
    @IntentKey("selectItem")
    public int selectItem;
    @IntentKey("flag")
    public String flag;
}
