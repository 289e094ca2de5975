/*
 * Holds one privilege tag's name, built from a show's tags by ScheduleVo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class PrivilegeTagSimpleVo implements Serializable {
    public String tagName;

    public PrivilegeTagSimpleVo(String tagName) {
        this.tagName = tagName;
    }
}
