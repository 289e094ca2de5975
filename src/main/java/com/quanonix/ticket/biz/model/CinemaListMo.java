package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * One page of cinemas, nearest first; total counts all pages.
 */
public class CinemaListMo {
    public List<CinemaMo> cinemas;
    public int total;
}
