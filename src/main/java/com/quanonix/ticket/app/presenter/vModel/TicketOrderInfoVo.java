/*
 * Reads a ticket order's film, hall, show time, seat names and count from the wrapped
 * TicketOrderMo. setTicketCount writes into that model, so the change is seen by anything else
 * holding the same mo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.TicketOrderMo;

import java.io.Serializable;

public class TicketOrderInfoVo implements Serializable {
    private final TicketOrderMo mo;

    public TicketOrderInfoVo(TicketOrderMo mo) {
        this.mo = mo;
    }

    public String getFilmName() {
        return mo.filmName;
    }

    public String getHallName() {
        return mo.hallName;
    }

    public long getShowTime() {
        return mo.showDate;
    }

    public String getSeatNames() {
        return mo.seatNames;
    }

    public int getTicketCount() {
        return mo.ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        mo.ticketCount = ticketCount;
    }
}
