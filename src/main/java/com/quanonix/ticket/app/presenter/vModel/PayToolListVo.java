/*
 * Wraps each pay tool from the answer in a PayToolVo, keeping their order. A null list gives an
 * empty one, so canSelectPayTool is then false.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.PayToolMo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayToolListVo implements Serializable {
    private final List<PayToolVo> listPayToolVo = new ArrayList<>();

    public PayToolListVo(List<PayToolMo> tools) {
        if (tools != null) {
            for (PayToolMo tool : tools) {
                listPayToolVo.add(new PayToolVo(tool));
            }
        }
    }

    public List<PayToolVo> getListPayToolVo() {
        return listPayToolVo;
    }

    public boolean canSelectPayTool() {
        return !listPayToolVo.isEmpty();
    }

    /**
     * Marks only the tool at index as selected; -1 clears the selection.
     */
    public static void selectPayTool(List<PayToolVo> tools, int index) {
        if (tools != null) {
            for (int i = 0; i < tools.size(); i++) {
                // The chosen tool is set and every other one cleared in one pass. An index out of
                // range, such as -1 or 5 in a list of 3, clears them all.
                tools.get(i).selected = i == index;
            }
        }
    }
}
