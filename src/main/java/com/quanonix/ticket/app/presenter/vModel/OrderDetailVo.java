/*
 * Presents one order for display. The constructor converts the model's ticket, goods, payment and
 * card-level parts into view objects once. The remaining getters read the stored OrderMo's fields
 * each time they are called. Order status and order type values are kept as string constants
 * alongside, and isRefundable turns the model's refund flag into a boolean.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderPayMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailVo  {

    // 等待支付
    public static final String waitPayStatus    =   "wait_pay";
    // 等待 出票
    public static final String waitTicketStatus =   "wait_ticket";
    // 等待 出货
    public static final String waitGoodsStatus   =   "wait_goods";
    // 出票成功
    public static final String ticketSuccessStatus = "ticket_success";
    // 已放映
    public static final String hasShownStatus = "has_shown";
    // 出货成功
    public static final String goodsSuccessStatus = "goods_success";
    // 商品已兑换
    public static final String goodsExchangedStatus = "goods_exchanged";
    // 退款中
    public static final String refundingStatus  =   "refunding";
    // 退款失败
    public static final String refundFailedStatus = "refund_failed";
    // 退款完成
    public static final String refundFinishedStatus=  "refund_finished";
    // 会员卡 创建成功
    public static final String levelSuccessStatus = "LEVEL_SUCCESS";

    public static final String ticketType = "TICKET";   // 看电影
    public static final String goodsType  = "GOODS";    // 只取食物
    public static final String ticketGoodsType = "TICKET_GOODS"; // 看电影 + 取食物
    public static final String levelGoodsType  = "LEVEL_GOODS"; // 电子卡

    /**
     * 出票信息
     */
    public TicketOrderInfoVo  ticketInfo;

    /**
     * 商品 列表
     */
    public List<GoodVo> goodsList;

    /**
     * 支付信息
     */
    public OrderPayVo payInfo;


    /**
     * 创建会员卡 信息
     */
    public CardLevelOrderInfo levelInfo;

    /**
     *  订单信息
     */
    private OrderMo orderMo;


    /**
     * orderMo must be non-null because its fields are read immediately; each missing part leaves
     * the matching public field null.
     */
    public OrderDetailVo(OrderMo orderMo){

        // Kept for the read-through getters below, while the converted parts stay fixed from
        // construction on.
        this.orderMo =  orderMo;

        ticketInfo =       convertTicket(orderMo.ticketInfo);

        goodsList =         convertGoods(orderMo.goodsInfos);

        payInfo =          convertPay(orderMo.payInfo);

        levelInfo =         convertLevel(orderMo.levelInfo);
    }

    /**
     * Returns null, not an empty list, when there are no goods; null entries are skipped, so a
     * list holding only nulls yields an empty list.
     */
    private List<GoodVo> convertGoods(List<GoodMo> mos){

        List<GoodVo> list = null;

        if(!ObjectUtil.getInstance().isEmpty(mos)){

            list = new ArrayList<GoodVo>();

            for (GoodMo good : mos){

                // Goods keep the model's order.
                if(!ObjectUtil.getInstance().isNull(good))
                    list.add(new GoodVo(good));
            }

        }

        return list;

    }

    private TicketOrderInfoVo   convertTicket(TicketOrderMo mo){

        // A null ticket model gives a null ticketInfo, which callers of getTicketInfo have to
        // allow for.
        TicketOrderInfoVo vo =   ObjectUtil.getInstance().isNull(mo) ? null : new TicketOrderInfoVo(mo);

        return vo;

    }

    private OrderPayVo          convertPay(OrderPayMo mo){

        // Payment follows the same rule: an absent model gives a null payInfo.
        OrderPayVo vo = ObjectUtil.getInstance().isNull(mo) ? null : new OrderPayVo(mo);

        return vo;

    }

    private CardLevelOrderInfo convertLevel(CardLevelForSaleInfo mo){

        // levelInfo is set only for orders that carry a card-level model and is null otherwise.
        CardLevelOrderInfo vo = ObjectUtil.getInstance().isNull(mo) ? null : new CardLevelOrderInfo(mo);
        return vo;

    }


    /**
     * Returns the object built in the constructor, not a fresh conversion.
     */
    public TicketOrderInfoVo getTicketInfo(){

        return ticketInfo;
    }

    /**
     * These getters do not cache: each reads orderMo again, so they reflect later changes to the
     * model.
     */
    public String   getOrderId(){

        return orderMo.orderId;
    }

    public String getOrderStatus(){

        return orderMo.orderStatus;
    }



    public String getCinemaLinkId() {
        return orderMo.cinemaLinkId;
    }



    public String getCinemaName() {
        return orderMo.cinemaName;
    }



    public long getCreateTime() {
        return orderMo.createTime;
    }

    public String getOrderType() {
        return orderMo.orderType;
    }



    public String getCinemaAddress() {
        return orderMo.cinemaAddress;
    }

    public String getOrderCode() {
        return orderMo.orderCode;
    }



    public String getTicketPrice() {
        return orderMo.ticketPrice;
    }


    public String getGoodsPrice() {
        return orderMo.goodsPrice;
    }


    public String getTotalAmount() {
        return orderMo.totalAmount;
    }



    public String getConfirmationId() {
        return orderMo.confirmationId;
    }

    public String getPickUpCode() {
        return orderMo.pickUpCode;

    }

    /**
     * 手机号码
     * @return
     */

    public  String  getMobile(){
        return orderMo.mobile;
    }


    /**
     * Returns the list built in the constructor, which may be null.
     */
    public List<GoodVo>   getGoodsList(){

        return  goodsList;
    }

    public long getRefundSuccessTime(){

        return orderMo.refundSuccessTime;
    }

    /**
     * 订单过期时间
     * @return
     */
    public long getExpireIn(){

        return  orderMo.expireIn;
    }

    /**
     * 是否可退款 refundFlag 为 'Y'
     * @return
     */
    public boolean isRefundable(){

        // True only for the exact string "Y"; "y", "N" or a missing flag give false.
        if(!ObjectUtil.getInstance().isNull(orderMo)
                && !ObjectUtil.getInstance().isNull((Object) orderMo.refundFlag)
                && "Y".equals(orderMo.refundFlag)){

            return  true;

        }
        return false;
    }

    /**
     * 客服电话
     * @return
     */
    public String getServicePhone() {
        return orderMo.servicePhone;
    }

    /**
     * 影院电话
     * @return
     */
    public String getCinemaPhoneNumber() {
        return orderMo.cinemaPhoneNumber;
    }

    public String getNotice() {
        return orderMo.notice;
    }

    public String getPickUpPass() {
        return orderMo.pickUpPass;
    }
}
