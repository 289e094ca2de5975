/*
 * Converts member-card models into card view objects for a list screen. It flags the first card
 * and pre-marks cards whose numbers the shared PriceCalculator reports as selected. The optional
 * cinema only decides whether card names are replaced with the grade description.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.PriceCalculator;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MemberCardListVo {



    public List<MemberCardVo> cards;


    private  CinemaVo  cinema ;




    public MemberCardListVo(List<MemberCardMo> cards) {

        HashSet<String> selectCardNumbers = PriceCalculator.getInstance().getSelectedCardNumbers();

        buildCards(cards, selectCardNumbers);

    }

    public MemberCardListVo(List<MemberCardMo> cards, CinemaVo v) {

        HashSet<String> selectCardNumbers = PriceCalculator.getInstance().getSelectedCardNumbers();

        // Assigned before buildCards because that method checks cinema while it builds each card.
        cinema = v;

        buildCards(cards, selectCardNumbers);
    }






    private void buildCards(List<MemberCardMo> cards, HashSet<String> selectCardNumbers) {

        // With no cards, the cards field stays null rather than becoming an empty list.
        if(ObjectUtil.getInstance().isEmpty(cards))return;

        this.cards  = new ArrayList<MemberCardVo>();

        boolean first = true;

        for(MemberCardMo card : cards){

            MemberCardVo temp = new MemberCardVo(card);

            if(cinema!= null) {

                temp.setCardName(card.gradeDesc);
            }

            if(first ){
                temp.isFirst.set(true);
                first = false;
            }
            else  temp.isFirst.set(false);


            // A selected card is shown as having a remembered, unexpired password.
            if(selectCardNumbers != null && selectCardNumbers.contains(temp.getCardNumber())){
                temp.setRememberPass(true);
                temp.setPassIsUnExpired(true);

            }

            this.cards.add(temp);



        }


    }
}
