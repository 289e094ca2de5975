/*
 * Holds shared string keys, type codes and fixed settings that other classes match or look up by
 * exact value, plus the nested Config and StatusCodes holders. Config is reached through the
 * single static instance config, whose getters return fixed literals. Most members are
 * compile-time constants, and several share one value, so a check against one of them also matches
 * its twins.
 */
package com.quanonix.ticket.app.presenter.support;

/**
 * APP常量
 */
public class AppConstants {

    /**
     * The app's configuration: the main screen's presenter class, the film-schedule layout mode
     * (0: activities and film list shown; 1: activity hint and notice) and whether card pages
     * opened on their own show a back arrow.
     */
    public static final class Config {
        /**
         * Returns the Class object of MainPresenterImpl, not an instance, so any caller wanting a
         * presenter has to create it from this class.
         */
        public Class<?> getPresenterClass() {
            return com.quanonix.ticket.app.presenter.main.MainPresenterImpl.class;
        }

        /**
         * Always returns 0; nothing is read from storage or the server, so a different mode needs
         * a change to this literal.
         */
        public int getMode() {
            return 0;
        }

        /**
         * Always returns true, with no stored setting behind it.
         */
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * Config has no fields, so every caller sharing this one instance gets the same fixed answers.
     */
    public static final Config config = new Config();

    /**
     * Each coupon key's value is the same text as its field name, and the online variants differ
     * by the "Online" part, so offline and online entries never share a key.
     */
    public static final String allCouponCodeList = "allCouponCodeList";
    public static final String imax3dType = "IMAX3D";
    public static final String addedCouponList = "addedCouponList";
    public static final String getCouponRequest = "getCouponRequest";
    public static final String addedOnlineCouponList = "addedOnlineCouponList";
    public static final String allOnlineCouponList = "allOnlineCouponList";
    public static final String getOnlineCouponRequest = "getOnlineCouponRequest";
    /**
     * The service identifiers are lower camel case, unlike the upper-case type codes below;
     * String.equals is case-sensitive, so a value like "WIFI" would not match wifiService.
     */
    public static final String wifiService = "wifi";
    public static final String threeDGlassService = "threeDGlass";
    public static final String parkingService = "parking";
    public static final String loungeService = "lounge";
    public static final String ticketMachineService = "ticketMachine";
    public static final String creditCardSupportService = "creditCardSupport";
    public static final String pubService = "pub";
    public static final String loverSeatService = "loverSeat";
    public static final String childrenDiscountService = "childrenDiscount";
    public static final String infantCareService = "infantCare";
    public static final String activityIdKey = "activityId";
    public static final String sizeLarge = "LARGE";
    public static final String sizeMiddle = "MIDDLE";
    public static final String sizeSmall = "SMALL";
    /**
     * The four account codes are distinct values in upper snake case; a check against one never
     * matches another.
     */
    public static final String accountRegisterType = "ACCOUNT_REGISTER";
    public static final String accountResetPasswordType = "ACCOUNT_RESET_PASSWORD";
    public static final String accountBindMobileType = "ACCOUNT_BIND_MOBILE";
    public static final String quickLoginType = "QUICK_LOGIN";
    public static final String selectActivityKey = "selectActivity";
    public static final String needRefreshMainCinemaListKey = "needRefreshMainCinemaList";
    public static final String needRefreshCinemaShowListKey = "needRefreshCinemaShowList";
    /**
     * Screen formats are spread over several constants with mixed case: "2D", "3D" and "4D" are
     * upper case, type2dimax is lower case and imax3dType is upper case, so each must be compared
     * with its own constant.
     */
    public static final String type2D = "2D";
    public static final String needRefreshFilmShowKey = "needRefreshFilmShow";
    public static final String ticketOrderKey = "ticketOrder";
    /**
     * The industry codes run from CONSTRUCTION through OTHER as one upper-case set; OTHER is part
     * of this set only, not of the interest or genre codes.
     */
    public static final String constructionType = "CONSTRUCTION";
    public static final String medicineType = "MEDICINE";
    public static final String chemicalType = "CHEMICAL";
    public static final String financialType = "FINANCIAL";
    public static final String machineType = "MACHINE";
    public static final String clothingType = "CLOTHING";
    public static final String educationType = "EDUCATION";
    public static final String electronType = "ELECTRON";
    public static final String mediaType = "MEDIA";
    public static final String foodServiceType = "FOODSERVICE";
    public static final String transportType = "TRANSPORT";
    public static final String itType = "IT";
    public static final String telecomType = "TELECOM";
    public static final String powerType = "POWER";
    public static final String touringType = "TOURING";
    public static final String otherType = "OTHER";
    /**
     * Only the numbers are defined here; intCode1001Alt on the later line holds the same 1001 as
     * intCode1001, so either constant matches the same integer.
     */
    public static final int intCode1002 = 1002;
    /**
     * Interest codes continue with GAME and COOKING further down; all are upper case with no
     * suffix, unlike the film genres, which end in _FILM.
     */
    public static final String photoType = "PHOTO";
    public static final String travelType = "TRAVEL";
    public static final String danceType = "DANCE";
    public static final String songsType = "SONGS";
    public static final String movieType = "MOVIE";
    public static final String shoppingType = "SHOPPING";
    public static final String singType = "SING";
    public static final String sportType = "SPORT";
    public static final String petType = "PET";
    public static final String interestListKey = "interestList";
    public static final String emailKey = "email";
    public static final String userNameKey = "userName";
    public static final String interestKey = "interest";
    public static final String industryKey = "industry";
    public static final String userPhoneKey = "userPhone";
    public static final String welcomeAdsListKey = "welcomeAdsList";
    public static final int intCode1001 = 1001;
    /**
     * Genre codes all end in "_FILM", so they never equal filmType ("FILM"), which is a separate
     * code for comment targets.
     */
    public static final String scienceFictionFilmType = "SCIENCE_FICTION_FILM";
    public static final String featureFilmType = "FEATURE_FILM";
    public static final String romanceFilmType = "ROMANCE_FILM";
    public static final String horrorFilmType = "HORROR_FILM";
    public static final String youthFilmType = "YOUTH_FILM";
    public static final String cartoonFilmType = "CARTOON_FILM";
    public static final String suspenseFilmType = "SUSPENSE_FILM";
    public static final String documentFilmType = "DOCUMENT_FILM";
    public static final String comedyFilmType = "COMEDY_FILM";
    public static final String actionFilmType = "ACTION_FILM";
    public static final String fictionFilmType = "FICTION_FILM";
    public static final String warFilmType = "WAR_FILM";
    /**
     * INLOVE is written as one word with no underscore, so it must match that exact spelling.
     */
    public static final String singleType = "SINGLE";
    public static final String inLoveType = "INLOVE";
    public static final String marriedType = "MARRIED";
    public static final String parenthoodType = "PARENTHOOD";
    public static final int intCode1001Alt = 1001;
    public static final String studentType = "STUDENT";
    /**
     * The value is all lower case, "payinfo", unlike the camel-case field name, so only this
     * constant gives the exact key.
     */
    public static final String payInfoKey = "payinfo";
    /**
     * Privilege codes all share the "privilegeType_" prefix; the gold seat, birthday and free
     * viewing variants are defined lower down.
     */
    public static final String privilegeTypeGetCoupons = "privilegeType_GetCoupons";
    /**
     * Keys with the "com.quanonix.data." prefix are different strings from short keys of similar name.
     * For example, cinemaVoKey is "com.quanonix.data.CINEMA_VO", not "cinemaVo".
     */
    public static final String skinVoKey = "com.quanonix.data.SKIN_VO";
    /**
     * The FILM, FILM_COMMENT and SUB_COMMENT codes and the feedback kinds that follow are distinct
     * upper-case strings; none of them equals a genre code.
     */
    public static final String filmType = "FILM";
    public static final String filmCommentType = "FILM_COMMENT";
    public static final String subCommentType = "SUB_COMMENT";
    public static final String suggestedUseType = "SUGGESTED_USE";
    public static final String complaintType = "COMPLAINT";
    public static final String ticketQuestionType = "TICKET_QUESTION";
    public static final String activityQuestionType = "ACTIVITY_QUESTION";
    /**
     * The LEVEL_ codes plus WAIT_LEVEL form one set; WAIT_LEVEL begins with a different word, so a
     * prefix check for "LEVEL_" would miss it.
     */
    public static final String waitLevelType = "WAIT_LEVEL";
    public static final String levelSuccessType = "LEVEL_SUCCESS";
    public static final String levelFailedType = "LEVEL_FAILED";
    public static final String levelNumberType = "LEVEL_NUMBER";
    public static final String levelGuideShowType = "LEVEL_GUIDE_SHOW";
    public static final String levelIsMaxType = "LEVEL_IS_MAX";
    public static final String levelBuyLimitType = "LEVEL_BUY_LIMIT";
    /**
     * goodsType has the same value as goodsTypeTwo below, so both match "GOODS".
     */
    public static final String ticketType = "TICKET";
    public static final String goodsType = "GOODS";
    public static final String moneyType = "MONEY";
    public static final String timesType = "TIMES";
    /**
     * The status labels are Chinese words compared as text, so the exact characters matter; they
     * are separate from the numeric-string codes in StatusCodes.
     */
    public static final String validStatus = "有效";
    public static final String checkedOutStatus = "已核销";
    public static final String voidedStatus = "作废";
    public static final String lockedStatus = "已锁定";
    public static final String expiredStatus = "已过期";
    public static final String invalidStatus = "失效";

    /**
     * The codes are strings "1" to "5", not ints, so they must be compared with equals against a
     * string; an int 1 or a boxed Integer never equals code1.
     */
    public static final class StatusCodes {
        public static final String code1 = "1";
        public static final String code2 = "2";
        public static final String code3 = "3";
        public static final String code4 = "4";
        public static final String code5 = "5";

    }

    public static final String gameType = "GAME";
    public static final String cookingType = "COOKING";
    /**
     * This action and the activity name below are full dotted strings, not short keys, so they
     * must be matched whole.
     */
    public static final String discoveryCinemaSelectedAction = "com.quanonix.ticket.DISCOVERY_CINEMA_SELECTED";
    public static final String articleListActivity = "app.ui.activity.ARTICLE_LIST";
    /**
     * The article keys, like the other "com.quanonix.data." keys, are distinct from the short
     * camel-case keys elsewhere in this class.
     */
    public static final String articleVoKey = "com.quanonix.data.ARTICLE_VO";
    public static final String articleListKey = "com.quanonix.data.ARTICLE_LIST";
    public static final String supportCinemasKey = "com.quanonix.data.SUPPORT_CINEMAS";
    public static final String allType = "ALL";
    public static final String memberCardType = "MEMBERCARD";
    public static final String articleType = "ARTICLE";
    /**
     * Same value as goodsType, so a value checked against either constant gives the same result.
     */
    public static final String goodsTypeTwo = "GOODS";
    public static final String currentCinemaListKey = "com.quanonix.data.CURRENT_CINEMA_LIST";
    /**
     * The city-code key extends currentCinemaListKey's text with "_CITY_CODE", so the two remain
     * distinct keys even though one begins with the other.
     */
    public static final String currentCinemaListCityCodeKey = "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE";
    public static final String selectedGoodsIdKey = "com.quanonix.data.SELECTED_GOODS_ID";
    public static final String pushTypeKey = "pushType";
    public static final String emptyString = "";
    /**
     * The invoice codes end in "_INVOICE", while mobileType and moicaType are separate upper-case
     * codes with no suffix.
     */
    public static final String giftInvoiceType = "GIFT_INVOICE";
    public static final String personalInvoiceType = "PERSONAL_INVOICE";
    public static final String companyInvoiceType = "COMPANY_INVOICE";
    public static final String mobileType = "MOBILE";
    public static final String moicaType = "MOICA";
    public static final String invoiceInfoKey = "invoiceInfo";
    public static final String invoiceTipsKey = "invoiceTips";
    public static final String goldSeatPrivilegeType = "privilegeType_GoldSeat";
    public static final String birthdayPrivilegeType = "privilegeType_Birthday";
    public static final String freeViewingPrivilegeType = "privilegeType_FreeViewing";
    public static final String registerCountryZoneKey = "registerCountryZone";
    /**
     * The action names use mixed case ("GetDataFromApp", "GoAppView", "openActivityPage",
     * "UserLogour"), and each must be matched with its exact casing.
     */
    public static final String getDataFromAppAction = "GetDataFromApp";
    public static final String goAppViewAction = "GoAppView";
    public static final String shareInformationKey = "shareInformation";
    public static final String appHost = "app.ticketing.example";
    /**
     * typeKey, typeKeyTwo and typeKeyThree all hold "type", so a value stored under any of them is
     * found under the others.
     */
    public static final String typeKey = "type";
    public static final String openActivityPageAction = "openActivityPage";
    public static final String dataKey = "data";
    /**
     * This is the HTTP header name; header names are case-insensitive under HTTP, though the
     * string itself is fixed.
     */
    public static final String cookieHeader = "Cookie";
    public static final String userLogourAction = "UserLogour";
    public static final String phoneListKey = "phoneList";
    public static final String accountVoKey = "accountVo";
    public static final String phoneKey = "phone";
    public static final String photoListKey = "photoList";
    public static final String contentKey = "content";
    public static final String memberCardApplyVoKey = "memberCardApplyVo";
    public static final String confirmationIdKey = "confirmationId";
    public static final String goodCodeKey = "goodCode";
    /**
     * cinemaLinkIdKey is the short "cinemaLinkId", while cinemaLinkIdsKey is a prefixed key, so
     * the singular and plural keys never collide.
     */
    public static final String cinemaLinkIdKey = "cinemaLinkId";
    public static final String cinemaVoKey = "com.quanonix.data.CINEMA_VO";
    public static final String cinemaLinkIdsKey = "com.quanonix.data.CINEMA_LINK_IDS";
    public static final String lastCityKey = "com.quanonix.data.LAST_CITY";
    public static final String lastCityListKey = "com.quanonix.data.LAST_CITY_LIST";
    public static final String selectGoodsKey = "selectGoods";
    public static final String commentContentKey = "commentContent";
    public static final String commentRatingKey = "commentRating";
    public static final String myCommentKey = "myComment";
    public static final String webviewLinkUrlKey = "webviewLinkUrl";
    public static final String webviewTitleKey = "webviewTitle";
    public static final String selectItemListKey = "selectItemList";
    public static final String selectItemKey = "selectItem";
    public static final String flagKey = "flag";
    /**
     * showNoticeKey and shouldBackToMainKey use snake_case values, unlike the camel-case keys
     * around them.
     */
    public static final String showNoticeKey = "show_notice";
    public static final String type3D = "3D";
    /**
     * The plain longitude, latitude and city keys differ from the cardLogin variants, so the two
     * sets of location values are kept under separate keys.
     */
    public static final String longitudeKey = "longitude";
    public static final String cityCodeKey = "cityCode";
    public static final String skipSourceKey = "skipSource";
    public static final String selectPayToolVoKey = "selectPayToolVo";
    public static final String giveMemberCardListLogicNameKey = "giveMemberCardListLogicName";
    public static final String selectCityNameKey = "selectCityName";
    public static final String firstUseKey = "firstUse";
    public static final String latitudeKey = "latitude";
    public static final String orderTypeKey = "orderType";
    public static final String cardLoginCityNameKey = "cardLoginCityName";
    public static final String needLoadCouponKey = "needLoadCoupon";
    /**
     * The value ends with a space, so a literal "advertisementImageUrl" without it is a different
     * key; only this constant matches it.
     */
    public static final String advertisementImageUrlKey = "advertisementImageUrl ";
    public static final String cardLoginSelectCityNameKey = "cardLoginSelectCityName";
    public static final String filmIdKey = "filmId";
    public static final String goodsParamsJsonKey = "goodsParamsJson";
    public static final String selectPrivilegeKey = "selectPrivilege";
    public static final String selectCinemaKey = "selectCinema";
    public static final String giveMemberCardApplyLogicNameKey = "giveMemberCardApplyLogicName";
    public static final String cardLoginCityCodeKey = "cardLoginCityCode";
    public static final String giveGoodsServiceNameKey = "giveGoodsServiceName";
    /**
     * selectedCinemaKey is a prefixed key, while selectCinemaKey is the short "selectCinema", so
     * despite similar names they address different entries.
     */
    public static final String selectedCinemaKey = "com.quanonix.data.SELECTED_CINEMA";
    public static final String goodsListKey = "goodsList";
    public static final String goodsParamsDisplayJsonKey = "goodsParamsDisplayJson";
    public static final String cityNameKey = "cityName";
    public static final String filmKey = "film";
    public static final String dateKey = "date";
    /**
     * filmTypeHot and filmTypeComing hold the same text as their names and are unrelated to the
     * _FILM genre codes.
     */
    public static final String filmTypeHot = "filmTypeHot";
    public static final String needLoadOnlineCouponKey = "needLoadOnlineCoupon";
    public static final String filmDetailVoKey = "filmDetailVo";
    public static final String totalPriceKey = "totalPrice";
    public static final String consumeTimesKey = "consumeTimes";
    public static final String cardLoginLongitudeKey = "cardLoginLongitude";
    public static final String lockSeatBackKey = "lockSeatBack";
    public static final String dubitingKey = "dubiting";
    public static final String advertisementImageUrlsKey = "advertisementImageUrls";
    public static final String pointDiscountKey = "pointDiscount";
    public static final String memberCardRechargeVoKey = "memberCardRechargeVo";
    public static final String memberCardListLogicKey = "memberCardListLogic";
    public static final String payToolListKey = "payToolList";
    public static final String typeKeyTwo = "type";
    public static final String selectGoodIdKey = "selectGoodId";
    public static final String cardLoginLatitudeKey = "cardLoginLatitude";
    public static final String cardLoginSelectCityCodeKey = "cardLoginSelectCityCode";
    public static final String needRefreshKey = "needRefresh";
    public static final String type2dimax = "2dimax";
    public static final String jumuType = "JUMU";
    public static final String filmTrailerSourceKey = "filmTrailerSource";
    public static final String skipClassNameKey = "skipClassName";
    public static final String type4D = "4D";
    public static final String goodsParasKey = "goodsParas";
    public static final String shouldBackToMainKey = "should_back_to_main";
    public static final String typeKeyThree = "type";
    public static final String positionKey = "position";
    public static final String selectCityCodeKey = "selectCityCode";
    public static final String memberCardKey = "memberCard";
    /**
     * The stored value is "schudele", not the field's spelling, and any lookup must use that exact
     * text.
     */
    public static final String scheduleKey = "schudele";
    public static final String filmTypeComing = "filmTypeComing";
    public static final String orderIdKey = "orderId";
    public static final String cinemaVoListKey = "cinemaVoList";
    public static final String selectGradeKey = "selectGrade";
    /**
     * This field is not final, so it is not a compile-time constant; any code can reassign it, and
     * readers see the latest assignment.
     */
    public static String filmStills = "filmStills";

}
