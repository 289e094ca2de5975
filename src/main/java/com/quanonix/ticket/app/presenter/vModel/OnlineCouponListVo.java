/*
 * Builds an order's coupon list and works out each coupon's discount against ticket and goods
 * amounts taken from a PrivilegeVo. The plain constructor only wraps models. The constructors that
 * take a PrivilegeVo also run applyCouponDiscount on every entry, and the one taking view objects
 * puts a not-use entry first and stores clones in appliedCoupons. filterCoupons then recalculates
 * matching entries with the caller's usage flags.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OnlineCouponListVo {

    private ArrayList<OnlineCouponVo> coupons;

    private ArrayList<OnlineCouponVo> appliedCoupons;

    /**
     * Wraps models only, with no discount calculated; an empty input leaves coupons as an empty
     * list.
     */
    public OnlineCouponListVo(List<OnlineCouponMo> list) {

        coupons = new ArrayList<OnlineCouponVo>();

        if(!ObjectUtil.getInstance().isEmpty(list)) {
            for (OnlineCouponMo couponMo : list) {

                OnlineCouponVo vo = new OnlineCouponVo(couponMo);

                coupons.add(vo);
            }
        }
    }

    public OnlineCouponListVo(PrivilegeVo privilege, List<OnlineCouponMo> list){

        coupons = new ArrayList<OnlineCouponVo>();

        if(ObjectUtil.getInstance().isEmpty(list))  return ;

        long ticketAmount = calcTicketAmount(privilege);
        long goodsAmount = calcGoodsAmount(privilege);
        for(OnlineCouponMo couponMo : list){

            OnlineCouponVo v = new OnlineCouponVo(couponMo);

            // Both usage flags are false, so each coupon keeps only its own cantUseAnyMore state.
            applyCouponDiscount(v, ticketAmount, goodsAmount, false, false, getTicketCount2(privilege));

            coupons.add(v);
        }



    }



    public OnlineCouponListVo(List<OnlineCouponVo> coupons, PrivilegeVo privilege){


        initCoupons(coupons, privilege);
    }

    private void initCoupons(List<OnlineCouponVo> coupons, PrivilegeVo privilege) {

        // Unlike the other constructors, an empty input leaves both coupons and appliedCoupons
        // null.
        if(ObjectUtil.getInstance().isEmpty(coupons))  return ;

        this.coupons = new ArrayList<OnlineCouponVo>();

        // The not-use entry is added at index 0 only when the first element is not one already, so
        // a list built here is not given a second one.
        if(!coupons.get(0).notUseOnlineCoupon){

            addNotUseCoupon(this.coupons);

        }

        long ticketAmount = calcTicketAmount(privilege);
        long goodsAmount = calcGoodsAmount(privilege);
        for(int i=0; i< coupons.size();i++){

            applyCouponDiscount(coupons.get(i),ticketAmount, goodsAmount, false, false, getTicketCount2(privilege));

            this.coupons.add(coupons.get(i));
        }

        if(!ObjectUtil.getInstance().isEmpty(this.coupons)){
            if(this.appliedCoupons == null){
                this.appliedCoupons =   new ArrayList<OnlineCouponVo>();
            }
            else{
                this.appliedCoupons.clear();
            }
            for(OnlineCouponVo v : this.coupons){
                appliedCoupons.add(v.clone());
            }
        }


    }

    /**
     * Placeholder with a null model, meaning no coupon: selected, zero discount, and skipped by
     * applyCouponDiscount.
     */
    private void addNotUseCoupon(List<OnlineCouponVo> coupons){

        OnlineCouponVo vo =   new OnlineCouponVo(null);
        vo.notUseOnlineCoupon =  true;
        vo.selected = true;
        vo.setDiscountPrice(0l);

        coupons.add(vo);

    }


    /**
     *
     * @param vo           优惠券
     * @param price        票价
     * @param goodPrice    商品价格
     * @param payXiubi0    为 true 时票券不可再用
     * @param payGoods0    为 true 时其他券不可再用
     * @param ticketCount  票数
     */
    private void applyCouponDiscount(OnlineCouponVo vo, long price, long goodPrice, boolean payXiubi0, boolean payGoods0, int ticketCount){

        boolean ticketSaleType = vo.notUseOnlineCoupon;

        // Any exception inside, such as NumberFormatException from Long.parseLong on a non-numeric
        // remainder, is swallowed, and flags set before it stay set.
        try{

        if(!ticketSaleType){

            // Usage flags can only turn cantUseAnyMore on, never off: use type 1 follows payXiubi0
            // and any other type follows payGoods0.
            if(!ObjectUtil.getInstance().isNull((Object) vo.getRemainPrice())){

                if(1 == vo.getUseTypeInt()){

                    vo.cantUseAnyMore = payXiubi0 || vo.cantUseAnyMore;
                }
                else{

                    vo.cantUseAnyMore = payGoods0 || vo.cantUseAnyMore;
                }


                vo.setIllegalOnlineCoupon(false);
            }
            else{ // 卡券非法
                // A coupon with no remaining price is marked illegal and given the full ticket
                // price as its remainder, so for use type 1 the discount is price - price = 0.
                vo.setRemainPrice(String.valueOf(price));
                vo.cantUseAnyMore = true;
                vo.setIllegalOnlineCoupon(true);
            }

            long remainPrice = Long.parseLong(vo.getRemainPrice()) ;

            // Type 2 discounts one ticket: with 9000 over 3 tickets, price becomes 3000 and the
            // remainder 0, giving a use-type-1 discount of 3000. A count of 0 changes nothing.
            if(2 == vo.getTypeInt()){

                if(0 != ticketCount){
                    price = price/ticketCount;
                    remainPrice = 0;
                }

            }

            // The discount is the amount minus the remainder, for example 9000 - 2000 = 7000 for
            // tickets.
            if(1 ==vo.getUseTypeInt()){

                vo.setDiscountPrice(price - remainPrice);
            }
            else if(2 == vo.getUseTypeInt()){
                vo.setDiscountPrice(goodPrice - remainPrice);
            }

            else {
                // Any other use type makes the coupon unusable and leaves its discount as it was.
                vo.cantUseAnyMore = true;
            }
        }
        }
        catch(Exception e){}


    }

    public List<OnlineCouponVo> getCoupons(){
        return coupons;

    }

    /**
     * Returns a new list. Null input gives an empty list. If this list is still null, it is set to
     * empty and every input is returned unchanged. Otherwise only inputs whose code occurs here
     * are kept, each recalculated.
     */
    public List<OnlineCouponVo> filterCoupons(List<OnlineCouponVo> coupons, PrivilegeVo privilege , boolean payXiubi0, boolean payGood0){

        ArrayList<OnlineCouponVo> temp =  new ArrayList<OnlineCouponVo>();

        if(coupons == null) return temp;

        if(this.coupons == null) {
            this.coupons = new ArrayList<OnlineCouponVo>();
            temp.addAll(coupons);
            return temp;
        }

         HashSet<String> set =   new HashSet<String>();

         for(OnlineCouponVo vo : this.coupons){

             set.add(vo.getCouponCode());
         }

        long ticketAmount = calcTicketAmount(privilege);
        long goodsAmount = calcGoodsAmount(privilege);
         for(OnlineCouponVo vo : coupons){

             if(set.contains(vo.getCouponCode())){
                 applyCouponDiscount(vo,ticketAmount, goodsAmount,payXiubi0, payGood0, getTicketCount2(privilege));
                 temp.add(vo);
             }
         }
        return  temp;
    }

    public  ArrayList<OnlineCouponVo> getAppliedCoupons(){
        return appliedCoupons;
    }


    /**
     * The ticket amount is the original ticket total minus the ticket fee, with a fee that parses
     * to -1 treated as 0; privilege must be non-null.
     */
    public long calcTicketAmount(PrivilegeVo privilege)    {
          long ticketAmount;
        //出票费
        long preCost = MoneyFormatter.getInstance().parseAmount(privilege.getTicketCost());

        if (preCost == -1) {
            preCost = 0;
        }

        //优惠前总票价
        ticketAmount = MoneyFormatter.getInstance().parseAmount(privilege.getOriginalTicketTotalPrice()) - preCost;

        return ticketAmount;
    }

    public long calcGoodsAmount(PrivilegeVo vo){
        long goodsAmount;
        long preCardCost = MoneyFormatter.getInstance().parseAmount(vo.getGoodsCost());
        if (preCardCost == -1) {
            preCardCost = 0;
        }
        goodsAmount = MoneyFormatter.getInstance().parseAmount(vo.getOriginalGoodsTotalPrice()) - preCardCost;


        return goodsAmount;

    }

    /**
     * 票数
     * @param list
     * @return
     */
    private int getTicketCount2(PrivilegeVo list) {
        // Only the first ticket info is read; a null privilege, list or first entry gives 0, and a
        // negative count is clamped to 0.
        int count = 0;
        if(list == null || list.getTicketInfos() == null || list.getTicketInfos().get(0) == null ) {
            return  count;

        }
        TicketOrderInfoVo info = (TicketOrderInfoVo) list.getTicketInfos().get(0);
        count = info.getTicketCount();
        if(count < 0){
            count = 0 ;
        }
        return count;
    }
}
