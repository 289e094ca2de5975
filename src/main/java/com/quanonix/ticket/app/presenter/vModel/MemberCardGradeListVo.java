/*
 * Turns a list of card-grade models into grade view objects plus a parallel list of their
 * descriptions for display.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberCardGradeListVo {



    public List<MemberCardGradeVo> gradeVos  =   new ArrayList<MemberCardGradeVo>();

    /**
     * Kept index-aligned with gradeVos: entry x is the description of gradeVos entry x.
     */
    public ArrayList<String> gradeDescs  = new ArrayList<String>();   // for show






    public MemberCardGradeListVo(List<MemberCardGradeMo> grades) {

        loadGrades(grades);

    }



    private void loadGrades(List<MemberCardGradeMo> grades) {

        // When the input is reported empty, both lists keep their initial empty contents rather
        // than being cleared.
        if(ObjectUtil.getInstance().isEmpty(grades)) return;

        gradeVos.clear();
        gradeDescs.clear();

        for(int x =0 ;x< grades.size() ; x++ ) {

            MemberCardGradeMo grageMo = grades.get(x);

            MemberCardGradeVo temp = new MemberCardGradeVo(grageMo);

            gradeVos.add(temp);

            gradeDescs.add(temp.getGradeDesc());

        }

    }
}
