/*
 * Holds one growth value string that GrowthIntentBuilder stores under "growthValue".
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class GrowthParams {
    public String growthValue;
}
