package com.quanonix.ticket.biz.model;

import com.prisaro.movie.seat.model.SeatMap;

import java.util.List;

/**
 * A schedule's seat map with the hall's notice and the user's unpaid orders.
 */
public class SeatMapMo extends SeatMap {
    public String notice;
    public List<OrderMo> unpaidOrders;
}
