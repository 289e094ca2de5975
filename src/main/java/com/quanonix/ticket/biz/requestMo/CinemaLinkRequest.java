package com.quanonix.ticket.biz.requestMo;

/**
 * Asks for the schedules of the cinema with this link id.
 */
public class CinemaLinkRequest {
    public String cinemaLinkId;

    public CinemaLinkRequest(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }
}
