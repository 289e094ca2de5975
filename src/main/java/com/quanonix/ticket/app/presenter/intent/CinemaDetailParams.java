/*
 * Moves a cinema, locked seats, a schedule and a good between screens: callers fill an instance
 * through the chaining setters and call toIntent, and the opened screen rebuilds the same values
 * with fromIntent. Both directions use the same four extra keys, so a key changed in one place
 * must be changed in the other.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.util.IntentUtil;

/**
 * The cinema (and what of it) a cinema page opens on; extra "selectCinema".
 */
public class CinemaDetailParams implements IntentBuilder {

    public CinemaVo cinema;
    public LockSeatsVo lockSeats;
    public ScheduleVo schedule;
    public GoodVo good;

    public static CinemaDetailParams create() {
        return new CinemaDetailParams();
    }

    public static CinemaDetailParams getInstance() {
        return create();
    }

    /**
     * With a null intent every field stays null; otherwise each field is read from the key that
     * toIntent writes it under.
     */
    public static CinemaDetailParams fromIntent(Intent intent) {
        CinemaDetailParams params = create();
        if (intent != null) {
            params.cinema = (CinemaVo) IntentUtil.getExtra(intent, "selectCinema", CinemaVo.class);
            params.lockSeats = (LockSeatsVo) IntentUtil.getExtra(intent, "lockSeatBack", LockSeatsVo.class);
            // OrderParams writes the schedule under this same "schudele" key, so the string must
            // stay identical in both classes.
            params.schedule = (ScheduleVo) IntentUtil.getExtra(intent, "schudele", ScheduleVo.class);
            params.good = (GoodVo) IntentUtil.getExtra(intent, "selectGood", GoodVo.class);
        }
        return params;
    }

    public CinemaDetailParams setCinema(CinemaVo cinema) {
        this.cinema = cinema;
        return this;
    }

    public CinemaDetailParams cinema(CinemaVo cinema) {
        return setCinema(cinema);
    }

    public CinemaDetailParams lockSeats(LockSeatsVo lockSeats) {
        this.lockSeats = lockSeats;
        return this;
    }

    public CinemaDetailParams schedule(ScheduleVo schedule) {
        this.schedule = schedule;
        return this;
    }

    public CinemaDetailParams setGood(GoodVo good) {
        this.good = good;
        return this;
    }

    @Override
    public Intent toIntent() {
        // All four extras are put even when a field was never set, so the receiving side always
        // gets the same set of keys.
        Intent intent = new Intent();
        intent.putExtra("selectCinema", cinema);
        intent.putExtra("lockSeatBack", lockSeats);
        intent.putExtra("schudele", schedule);
        intent.putExtra("selectGood", good);
        return intent;
    }
}
