/*
 * Holds the integer service codes that request senders attach to each ShawshankRequestTask, as
 * public compile-time constants. The constants are not sorted by value, and only a few carry a
 * note naming the call they stand for. No two of them share a value. The account sender refers to
 * 2193 to 2198 and 294 by name. Both senders pass others, such as 272 and 274 to 279, as equal
 * literals, so changing one of those constants does not change what those senders send.
 */
package com.quanonix.ticket.biz.common;

public class ServiceCodes {

    /**
     * These four have names rather than numbers; neither the account sender nor the verification
     * sender uses them.
     */
    public static final int ANDROIDTV = 401;
    public static final int WEEX = 301;
    public static final int YKSE = 302;
    public static final int CODE_303 = 303;

    /**
     * Codes 703 to 711 are grouped here, while 701 and 702 appear much further down.
     */
    public static final int CODE_703 = 703;
    public static final int CODE_704 = 704;
    public static final int CODE_705 = 705;
    public static final int CODE_706 = 706;
    public static final int CODE_707 = 707;
    public static final int CODE_708 = 708;
    public static final int CODE_709 = 709;
    public static final int CODE_710 = 710;
    public static final int CODE_711 = 711;

    public static final int CODE_1000 = 1000;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1020 = 1020;
    public static final int CODE_1030 = 1030;

    public static final int CODE_1100 = 1100;
    public static final int CODE_1101 = 1101;
    public static final int CODE_1102 = 1102;
    public static final int CODE_1103 = 1103;
    public static final int CODE_1104 = 1104;

    public static final int CODE_1200 = 1200;

    /**
     * The smallest values in the class; every other code has three or four digits.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;

    public static final int CODE_304 = 304;

    /**
     * Passed by getMyOnlineCoupons in the account sender.
     */
    public static final int CODE_2197 = 2197;

    public static final int CODE_292 = 292;

    /**
     * 2196.等级信息
     */
    public static final int CODE_2196 = 2196;

    /**
     * Passed by listAccountPoints; codes 2190 to 2198 are scattered through the class rather than
     * kept together.
     */
    public static final int CODE_2193 = 2193;

    public static final int CODE_501 = 501;

    public static final int CODE_215 = 215;

    public static final int CODE_2201 = 2201;

    /**
     * 2194.站内信
     */
    public static final int CODE_2194 = 2194;

    public static final int CODE_2191 = 2191;

    /**
     * Passed by getAvailablePoints, the one account call sent through the request helper.
     */
    public static final int CODE_2198 = 2198;

    public static final int CODE_411 = 411;

    public static final int CODE_2203 = 2203;

    public static final int CODE_219 = 219;

    public static final int CODE_223 = 223;

    public static final int CODE_235 = 235;

    public static final int CODE_406 = 406;

    public static final int CODE_412 = 412;

    /**
     * sendVerifyCode sends this value as the literal 276, not through this constant.
     */
    public static final int CODE_276 = 276;

    public static final int CODE_213 = 213;

    public static final int CODE_2204 = 2204;

    public static final int CODE_211 = 211;

    /**
     * 277.更新账户信息.
     */
    public static final int CODE_277 = 277;

    public static final int CODE_408 = 408;

    public static final int CODE_407 = 407;

    /**
     * 2195.会员积点返回
     */
    public static final int CODE_2195 = 2195;

    public static final int CODE_231 = 231;

    /**
     * 279.获取账户扩展信息.
     */
    public static final int CODE_279 = 279;

    public static final int CODE_236 = 236;

    public static final int CODE_220 = 220;

    public static final int CODE_233 = 233;

    public static final int CODE_503 = 503;

    public static final int CODE_702 = 702;

    public static final int CODE_221 = 221;

    public static final int CODE_201 = 201;

    public static final int CODE_403 = 403;

    public static final int CODE_404 = 404;

    public static final int CODE_2192 = 2192;

    public static final int CODE_504 = 504;

    public static final int CODE_2190 = 2190;

    public static final int CODE_216 = 216;

    public static final int CODE_217 = 217;

    public static final int CODE_234 = 234;

    public static final int CODE_409 = 409;

    public static final int CODE_222 = 222;

    public static final int CODE_2101 = 2101;

    public static final int CODE_218 = 218;

    public static final int CODE_293 = 293;

    public static final int CODE_273 = 273;

    public static final int CODE_402 = 402;

    public static final int CODE_405 = 405;

    public static final int CODE_502 = 502;

    public static final int CODE_701 = 701;

    /**
     * 272.发送验证码
     */
    public static final int CODE_272 = 272;

    public static final int CODE_2202 = 2202;

    public static final int CODE_212 = 212;

    /**
     * 278:根据sid获取账户信息
     */
    public static final int CODE_278 = 278;

    public static final int CODE_271 = 271;

    public static final int CODE_410 = 410;

    /**
     * 275.修改密码.
     */
    public static final int CODE_275 = 275;

    /**
     * 274.绑定手机.
     */
    public static final int CODE_274 = 274;
    /**
     * 294.在线优惠券激活
     */
    public static final int CODE_294 = 294;
}
