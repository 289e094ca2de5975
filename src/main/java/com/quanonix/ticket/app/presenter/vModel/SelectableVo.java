package com.quanonix.ticket.app.presenter.vModel;

/**
 * One row of a pick list: its label and whether it is picked (listitem_normal).
 */
public class SelectableVo {
    public boolean selected;
    public String label;
}
