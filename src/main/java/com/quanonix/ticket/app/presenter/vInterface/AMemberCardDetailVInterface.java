/*
 * Lets a presenter show one member card or a message, and close the member-card detail screen.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

/**
 * The member-card detail screen.
 */
public interface AMemberCardDetailVInterface {
    void showCard(MemberCardVo card);

    void showMessage(String message);

    void close();
}
