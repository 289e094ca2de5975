/*
 * Carries the selected activity and the selected cinema between screens as intent extras, each
 * field tied to its extra key by its @IntentKey annotation.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentKey;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@IntentData
public class ActivityCinemaParams {
    @IntentKey("selectActivity")
    public ActivitySimpleVo selectActivity;
    @IntentKey("selectCinema")
    public CinemaVo selectCinema;
}
