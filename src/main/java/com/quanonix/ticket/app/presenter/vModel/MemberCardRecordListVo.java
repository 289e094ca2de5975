/*
 * Wraps each member-card record model in a MemberCardRecordVo, in input order, appending to a list
 * created empty at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;

import java.util.ArrayList;
import java.util.List;

public class MemberCardRecordListVo {

    public List<MemberCardRecordVo> records =   new ArrayList<MemberCardRecordVo>();




    public MemberCardRecordListVo(List<MemberCardRecordMo> records ) {


        buildRecords(records);

    }

    private void buildRecords(List<MemberCardRecordMo> records) {


        MemberCardRecordVo       temp;

        // There is no null check, so a null list throws NullPointerException here.
        for(MemberCardRecordMo v : records) {

             temp = new MemberCardRecordVo(v);
            this.records.add(temp);
        }


    }
}
