/*
 * Reacts to a want-to-see click in FilmDetailActivity by updating filmVo, the count label and the
 * header colours, then calling showWantToSee().
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.listener.WantToSeeListener;

class WantToSeeCallback implements WantToSeeListener {
    final FilmDetailActivity activity;

    WantToSeeCallback(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWantToSeeClick() {
        if (this.activity.filmVo != null) {
            this.activity.filmVo.setWantToSee(true);
            this.activity.filmVo.setWantToSeeCount();
            // The label shows the count followed by the person_wanted_see string.
            this.activity.ifdbiTvWantSeeCount.setText(String.valueOf(this.activity.filmVo.getWantToSeeCount()) + this.activity.getResources().getString(R.string.person_wanted_see));
            this.activity.applyHeaderColors(this.activity.enNameColor);
        }
        // This runs even when filmVo is null, in which case no state or label changes first.
        this.activity.showWantToSee();
    }
}
