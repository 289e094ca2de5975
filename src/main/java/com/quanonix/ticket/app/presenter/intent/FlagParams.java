/*
 * Carries four screen flags as intent extras; when an extra is not set, the booleans stay false
 * and the strings stay null.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentKey;

@IntentData
public class FlagParams {
    @IntentKey("justFinish")
    public boolean justFinish;
    @IntentKey("type")
    public String type;
    @IntentKey("forwardTarget")
    public String forwardTarget;
    @IntentKey("selectAllCities")
    public boolean selectAllCities;
}
