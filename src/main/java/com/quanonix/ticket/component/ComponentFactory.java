/*
 * Static methods that hand out navigation routers and newly built components for the ticket app.
 * Each router method builds a Router from a fully qualified screen class name held as a string.
 * The web-page routes start from getRouter and attach a link URL through WebviewIntentBuilder,
 * taken either from ActivityPageHelper or from the Mcop gateway URL plus a fixed path. Every
 * create method calls a no-argument constructor on each call, while getSharedCoreComponent defers
 * to SharedCoreComponent.getInstance. The class itself keeps no fields, so it imposes no order of
 * calls and no call here changes what a later one returns.
 */
package com.quanonix.ticket.component;

import com.amap.api.location.APSServiceSTarget;
import com.baidu.autoupdatesdk.ConfirmDialoigActivityATarget;
import com.umeng.message.UmengDownloadResourceServiceSTarget;
import com.umeng.message.UmengIntentServiceSTarget;
import com.umeng.message.UmengMessageCallbackHandlerServiceSTarget;
import com.umeng.message.UmengMessageIntentReceiverServiceSTarget;
import com.umeng.message.UmengServiceSTarget;
import com.umeng.message.local.UmengLocalNotificationServiceSTarget;
import com.quanonix.ticket.app.ui.activity.SixteenthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventyThirdActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentySixthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftySixthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftyNinthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftyThirdActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftyFifthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtyEighthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SecondActivityTarget;
import com.quanonix.ticket.app.ui.activity.FirstActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirdActivityTarget;
import com.quanonix.ticket.app.ui.activity.EighteenthActivityTarget;
import com.quanonix.ticket.app.ui.activity.NineteenthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftyEighthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventyFifthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftyFirstActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtyThirdActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightyFirstActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtyFifthActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtyFourthActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentyFifthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortiethActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortyFirstActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtyFirstActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortySecondActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortyNinthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortyFourthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortyThirdActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortySixthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortySeventhActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentyFourthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortyFifthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventySixthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventySeventhActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightyThirdActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventyNinthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventyEighthActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentyEighthActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentySeventhActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtySecondActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventyFourthActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtyFirstActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftiethActivityTarget;
import com.quanonix.ticket.app.ui.activity.FortyEighthActivityTarget;
import com.quanonix.ticket.app.ui.activity.NinthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventySecondActivityTarget;
import com.quanonix.ticket.app.ui.activity.TenthActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightiethActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventyFirstActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixthActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentySecondActivityTarget;
import com.quanonix.ticket.app.ui.activity.EighthActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightySecondActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentiethActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentyFirstActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtyFourthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventiethActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtySecondActivityTarget;
import com.quanonix.ticket.app.ui.activity.EleventhActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwelfthActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirteenthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FourteenthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FifteenthActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightySixthActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightyFifthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtiethActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftySecondActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtyThirdActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtyNinthActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentyThirdActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventhActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftySeventhActivityTarget;
import com.quanonix.ticket.app.ui.activity.SeventeenthActivityTarget;
import com.quanonix.ticket.app.ui.activity.TwentyNinthActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtiethActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtySeventhActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightyFourthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtySixthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FiftyFourthActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtySeventhActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtyNinthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FourthActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtySixthActivityTarget;
import com.quanonix.ticket.app.ui.activity.SixtyFifthActivityTarget;
import com.quanonix.ticket.app.ui.activity.FifthActivityTarget;
import com.quanonix.ticket.app.ui.activity.ThirtyEighthActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightySeventhActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightyEighthActivityTarget;
import com.quanonix.ticket.app.ui.activity.EightyNinthActivityTarget;
import com.quanonix.ticket.common.core.SharedCoreComponent;
import com.quanonix.ticket.common.core.FirstCoreComponent;
import com.quanonix.ticket.common.core.SecondCoreComponent;

/**
 * Final, with no fields and only static members, so callers reach every factory through the class
 * name and nothing is carried from one call to the next inside this class.
 */
public final class ComponentFactory {

    /**
     * The router of each route the code asks for. A route names the screen it opens.
     */
    public static Router getRouter() {
        // Every call returns a new Router naming the web view screen. articleDetailRouter,
        // articleListRouter, helpRequest and YKSE all start from this method, so editing this one
        // string changes the screen that all four of those routes open.
        return new Router("com.quanonix.ticket.app.ui.activity.NewWebViewActivity");
    }

    public static Router cinemaDetailPage() {
        // The target screen is named by a class-name string rather than a class reference, so
        // renaming or moving that activity is not caught at compile time; the string has to be
        // kept in step with the class by hand, and the same holds for every route in this class.
        return new Router("com.quanonix.ticket.app.ui.activity.CinemaDetailActivity");
    }

    public static Router orderPage() {
        // The router names the seat screen. SeatActivity appears in no other route here, so this
        // method is the one place to change if that screen moves.
        return new Router("com.quanonix.ticket.app.ui.activity.SeatActivity");
    }

    /** the cinema selection (a cinema is chosen and returned) */
    public static Router cinemaSelectionRouter() {
        return new Router("com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity");
    }

    /** an article: its web page */
    public static Router articleDetailRouter() {
        // Returns the bare web view router with no params attached, unlike articleListRouter,
        // helpRequest and YKSE, which each set a link URL before returning.
        return getRouter();
    }

    /** the selected cinema's articles: their web page */
    public static Router articleListRouter() {
        // The link URL is fetched from ActivityPageHelper.getArticleListUrl each time this method
        // runs and passed as a string into the builder. A change to that value is therefore seen
        // by routers built afterwards, while a router built earlier keeps the string it was given.
        return getRouter().params(com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder.create()
                .setWebviewLinkUrl(com.quanonix.ticket.app.ui.helper.ActivityPageHelper.getArticleListUrl()));
    }

    /** a good of a cinema: the cinema's goods page */
    public static Router goodsDetailRouter() {
        // Delegates to toGoods instead of repeating the class name, so this route and toGoods
        // always open the same goods screen and change together when toGoods is edited.
        return toGoods();
    }

    /** the goods page, after the seats are locked */
    public static Router toGoods() {
        return new Router("com.quanonix.ticket.app.ui.activity.GoodsSelectActivity");
    }

    /** a member card's detail */
    public static Router detailRequest() {
        // Builds the same screen name as memberCardRouter, but from a separate string literal.
        // Editing one of the two literals leaves the other route pointing where it did, so both
        // must be changed to move the detail screen.
        return new Router("com.quanonix.ticket.app.ui.activity.MemberCardDetailActivity");
    }

    /** the detail of a member card the discovery page lists */
    public static Router memberCardRouter() {
        return new Router("com.quanonix.ticket.app.ui.activity.MemberCardDetailActivity");
    }

    /** the member-card screen: a cinema's cards on sale, or the user's cards (CardCreateParams) */
    public static Router cardCreateRouter() {
        // Attaches no params, so which card list the member-card screen shows is not decided in
        // this method; the returned Router carries only the screen name.
        return new Router("com.quanonix.ticket.app.ui.activity.MemberCardActivity");
    }

    /** buying a card level */
    public static Router purchaseRequest() {
        // Names the card level screen and, like most routes here, attaches no params of its own.
        return new Router("com.quanonix.ticket.app.ui.activity.CardLevelActivity");
    }

    /** the card help page (a web page) */
    public static Router helpRequest() {
        // The link is the Mcop gateway URL with a fixed path joined by plain string concatenation,
        // read fresh on each call. For a gateway value G the page loaded is G followed directly by
        // /cards/help.html; no separator is added or removed, so the gateway value's own ending
        // decides the exact URL.
        return getRouter().params(com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder.create()
                .setWebviewLinkUrl(com.prisaro.mcopsdk.mcop.intf.Mcop.gatewayUrl() + "/cards/help.html"));
    }

    /** binding a member card (a web page of the cinema's card service) */
    public static Router YKSE() {
        // Follows helpRequest's pattern against the same gateway and differs only in the appended
        // path, so both card pages move together whenever gatewayUrl returns a different value.
        return getRouter().params(com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder.create()
                .setWebviewLinkUrl(com.prisaro.mcopsdk.mcop.intf.Mcop.gatewayUrl() + "/cards/bind.html"));
    }

    /**
     * A new instance on every call; two callers never receive the same FirstCoreComponent object
     * from this method.
     */
    public static FirstCoreComponent createFirstCoreComponent(){
        return new FirstCoreComponent();
    }

    /**
     * Like createFirstCoreComponent, a newly constructed SecondCoreComponent each time, so
     * instances are never reused between callers through this factory.
     */
    public static SecondCoreComponent createSecondCoreComponent(){
        return new SecondCoreComponent();
    }

    /**
     * The only factory here that does not construct its result itself. It returns whatever
     * SharedCoreComponent.getInstance gives, so whether callers share one object is decided in
     * that class, not here.
     */
    public static SharedCoreComponent getSharedCoreComponent(){
        return SharedCoreComponent.getInstance();
    }

    public static ConfirmDialoigActivityATarget createConfirmDialog() {
        // Constructs the confirm dialog target with its no-argument constructor; nothing is
        // configured on it before it is returned.
        return new ConfirmDialoigActivityATarget();
    }

    public static com.alipay.sdk.app.c createFirstAlipayComponent() {
        return new com.alipay.sdk.app.c();
    }

    public static com.alipay.sdk.app.b createSecondAlipayComponent() {
        return new com.alipay.sdk.app.b();
    }

    /**
     * Opens the run of create ActivityTarget methods from First to EightyNinth. Each returns a new
     * object from the no-argument constructor with no caching or setup, so adding a target means
     * adding its import and one more method in the same form.
     */
    public static FirstActivityTarget createFirstActivityTarget() {
        return new FirstActivityTarget();
    }

    public static SecondActivityTarget createSecondActivityTarget(){
        return new SecondActivityTarget();
    }
    
    /**
     * From here the methods are written one per line but behave exactly like the two above:
     * construct, return, keep nothing.
     */
    public static ThirdActivityTarget createThirdActivityTarget() {return new ThirdActivityTarget();}
    public static FourthActivityTarget createFourthActivityTarget() {return new FourthActivityTarget();}
    public static FifthActivityTarget createFifthActivityTarget() {return new FifthActivityTarget();}
    public static SixthActivityTarget createSixthActivityTarget() {return new SixthActivityTarget();}
    public static SeventhActivityTarget createSeventhActivityTarget() {return new SeventhActivityTarget();}
    public static EighthActivityTarget createEighthActivityTarget() {return new EighthActivityTarget();}
    public static NinthActivityTarget createNinthActivityTarget() {return new NinthActivityTarget();}
    public static TenthActivityTarget createTenthActivityTarget() {return new TenthActivityTarget();}
    public static EleventhActivityTarget createEleventhActivityTarget() {return new EleventhActivityTarget();}
    public static TwelfthActivityTarget createTwelfthActivityTarget() {return new TwelfthActivityTarget();}
    public static ThirteenthActivityTarget createThirteenthActivityTarget() {return new ThirteenthActivityTarget();}
    public static FourteenthActivityTarget createFourteenthActivityTarget() {return new FourteenthActivityTarget();}
    public static FifteenthActivityTarget createFifteenthActivityTarget() {return new FifteenthActivityTarget();}
    public static SixteenthActivityTarget createSixteenthActivityTarget() {return new SixteenthActivityTarget();}
    public static SeventeenthActivityTarget createSeventeenthActivityTarget() {return new SeventeenthActivityTarget();}
    public static EighteenthActivityTarget createEighteenthActivityTarget() {return new EighteenthActivityTarget();}
    public static NineteenthActivityTarget createNineteenthActivityTarget() {return new NineteenthActivityTarget();}

    /**
     * The blank lines between groups carry no meaning; the methods do not depend on each other and
     * can be reordered freely.
     */
    public static TwentiethActivityTarget createTwentiethActivityTarget() {return new TwentiethActivityTarget();}
    public static TwentyFirstActivityTarget createTwentyFirstActivityTarget() { return new TwentyFirstActivityTarget(); }
    public static TwentySecondActivityTarget createTwentySecondActivityTarget() { return new TwentySecondActivityTarget(); }
    public static TwentyThirdActivityTarget createTwentyThirdActivityTarget() { return new TwentyThirdActivityTarget(); }

    public static TwentyFourthActivityTarget createTwentyFourthActivityTarget() { return new TwentyFourthActivityTarget(); }
    public static TwentyFifthActivityTarget createTwentyFifthActivityTarget() { return new TwentyFifthActivityTarget(); }
    public static TwentySixthActivityTarget createTwentySixthActivityTarget() { return new TwentySixthActivityTarget(); }
    public static TwentySeventhActivityTarget createTwentySeventhActivityTarget() { return new TwentySeventhActivityTarget(); }
    public static TwentyEighthActivityTarget createTwentyEighthActivityTarget() { return new TwentyEighthActivityTarget(); }
    public static TwentyNinthActivityTarget createTwentyNinthActivityTarget() { return new TwentyNinthActivityTarget(); }
    public static ThirtiethActivityTarget createThirtiethActivityTarget() { return new ThirtiethActivityTarget();}

    public static ThirtyFirstActivityTarget createThirtyFirstActivityTarget() {return new ThirtyFirstActivityTarget();}
    public static ThirtySecondActivityTarget createThirtySecondActivityTarget() { return new ThirtySecondActivityTarget(); }
    public static ThirtyThirdActivityTarget createThirtyThirdActivityTarget() { return new ThirtyThirdActivityTarget(); }
    public static ThirtyFourthActivityTarget createThirtyFourthActivityTarget() { return new ThirtyFourthActivityTarget(); }
    public static ThirtyFifthActivityTarget createThirtyFifthActivityTarget() { return new ThirtyFifthActivityTarget(); }
    public static ThirtySixthActivityTarget createThirtySixthActivityTarget() { return new ThirtySixthActivityTarget(); }
    public static ThirtySeventhActivityTarget createThirtySeventhActivityTarget() { return new ThirtySeventhActivityTarget(); }
    public static ThirtyEighthActivityTarget createThirtyEighthActivityTarget() { return new ThirtyEighthActivityTarget(); }
    public static ThirtyNinthActivityTarget createThirtyNinthActivityTarget() { return new ThirtyNinthActivityTarget(); }

    public static FortiethActivityTarget createFortiethActivityTarget() { return new FortiethActivityTarget(); }
    public static FortyFirstActivityTarget createFortyFirstActivityTarget() { return new FortyFirstActivityTarget(); }
    public static FortySecondActivityTarget createFortySecondActivityTarget() { return new FortySecondActivityTarget(); }
    public static FortyThirdActivityTarget createFortyThirdActivityTarget() { return new FortyThirdActivityTarget();}
    public static FortyFourthActivityTarget createFortyFourthActivityTarget() { return new FortyFourthActivityTarget();}
    public static FortyFifthActivityTarget createFortyFifthActivityTarget() { return new FortyFifthActivityTarget();}
    public static FortySixthActivityTarget createFortySixthActivityTarget() { return new FortySixthActivityTarget();}
    public static FortySeventhActivityTarget createFortySeventhActivityTarget() { return new FortySeventhActivityTarget();}
    public static FortyEighthActivityTarget createFortyEighthActivityTarget() { return new FortyEighthActivityTarget();}
    public static FortyNinthActivityTarget createFortyNinthActivityTarget() {return new FortyNinthActivityTarget();}
    public static FiftiethActivityTarget createFiftiethActivityTarget() {return new FiftiethActivityTarget();}
    public static FiftyFirstActivityTarget createFiftyFirstActivityTarget() {return new FiftyFirstActivityTarget();}

    public static FiftySecondActivityTarget createFiftySecondActivityTarget() {return new FiftySecondActivityTarget();}
    public static FiftyThirdActivityTarget createFiftyThirdActivityTarget() {return new FiftyThirdActivityTarget();}
    public static FiftyFourthActivityTarget createFiftyFourthActivityTarget() {return new FiftyFourthActivityTarget();}
    public static FiftyFifthActivityTarget createFiftyFifthActivityTarget() {return new FiftyFifthActivityTarget();}
    public static FiftySixthActivityTarget createFiftySixthActivityTarget() {return new FiftySixthActivityTarget();}
    public static FiftySeventhActivityTarget createFiftySeventhActivityTarget() {return new FiftySeventhActivityTarget();}
    public static FiftyEighthActivityTarget createFiftyEighthActivityTarget() {return new FiftyEighthActivityTarget();}
    public static FiftyNinthActivityTarget createFiftyNinthActivityTarget() {return new FiftyNinthActivityTarget();}
    public static SixtiethActivityTarget createSixtiethActivityTarget() {return new SixtiethActivityTarget();}
    public static SixtyFirstActivityTarget createSixtyFirstActivityTarget() {return new SixtyFirstActivityTarget();}
    public static SixtySecondActivityTarget createSixtySecondActivityTarget() {return new SixtySecondActivityTarget();}
    public static SixtyThirdActivityTarget createSixtyThirdActivityTarget() {return new SixtyThirdActivityTarget();}
    public static SixtyFourthActivityTarget createSixtyFourthActivityTarget() {return new SixtyFourthActivityTarget();}
    public static SixtyFifthActivityTarget createSixtyFifthActivityTarget() {return new SixtyFifthActivityTarget();}
    public static SixtySixthActivityTarget createSixtySixthActivityTarget() {return new SixtySixthActivityTarget();}
    public static SixtySeventhActivityTarget createSixtySeventhActivityTarget() {return new SixtySeventhActivityTarget();}
    public static SixtyEighthActivityTarget createSixtyEighthActivityTarget() {return new SixtyEighthActivityTarget();}
    public static SixtyNinthActivityTarget createSixtyNinthActivityTarget() {return new SixtyNinthActivityTarget();}
    public static SeventiethActivityTarget createSeventiethActivityTarget() {return new SeventiethActivityTarget();}
    public static SeventyFirstActivityTarget createSeventyFirstActivityTarget() {return new SeventyFirstActivityTarget();}
    public static SeventySecondActivityTarget createSeventySecondActivityTarget() {return new SeventySecondActivityTarget();}
    public static SeventyThirdActivityTarget createSeventyThirdActivityTarget() {return new SeventyThirdActivityTarget();}
    public static SeventyFourthActivityTarget createSeventyFourthActivityTarget() {return new SeventyFourthActivityTarget();}
    public static SeventyFifthActivityTarget createSeventyFifthActivityTarget() {return new SeventyFifthActivityTarget();}
    public static SeventySixthActivityTarget createSeventySixthActivityTarget() {return new SeventySixthActivityTarget();}
    public static SeventySeventhActivityTarget createSeventySeventhActivityTarget() {return new SeventySeventhActivityTarget();}
    public static SeventyEighthActivityTarget createSeventyEighthActivityTarget() {return new SeventyEighthActivityTarget();}
    public static SeventyNinthActivityTarget createSeventyNinthActivityTarget() {return new SeventyNinthActivityTarget();}

    /**
     * The last group of targets, still one new instance per call with nothing shared between them.
     */
    public static EightiethActivityTarget createEightiethActivityTarget() {return new EightiethActivityTarget();}
    public static EightyFirstActivityTarget createEightyFirstActivityTarget() { return new EightyFirstActivityTarget(); }
    public static EightySecondActivityTarget createEightySecondActivityTarget() { return new EightySecondActivityTarget(); }
    public static EightyThirdActivityTarget createEightyThirdActivityTarget() { return new EightyThirdActivityTarget(); }
    public static EightyFourthActivityTarget createEightyFourthActivityTarget() { return new EightyFourthActivityTarget(); }
    public static EightyFifthActivityTarget createEightyFifthActivityTarget() { return new EightyFifthActivityTarget(); }
    public static EightySixthActivityTarget createEightySixthActivityTarget() { return new EightySixthActivityTarget(); }
    public static EightySeventhActivityTarget createEightySeventhActivityTarget() {return new EightySeventhActivityTarget(); }
    public static EightyEighthActivityTarget createEightyEighthActivityTarget() {return new EightyEighthActivityTarget(); }
    public static EightyNinthActivityTarget createEightyNinthActivityTarget() {return new EightyNinthActivityTarget(); }

    /**
     * A new BarcodeHelper per call, returned with no setup done in this method.
     */
    public static com.quanonix.ticket.common.barcode.BarcodeHelper createBarcodeHelper() {
        return new com.quanonix.ticket.common.barcode.BarcodeHelper();
    }

    /**
     * Built like the activity targets above, a fresh ActivityHelper each time with no arguments
     * passed to it.
     */
    public static com.quanonix.ticket.app.ui.activity.ActivityHelper createActivityHelper() {
        return new com.quanonix.ticket.app.ui.activity.ActivityHelper();
    }

    /**
     * Each call makes a separate Logger, so two callers that obtain one through this factory do
     * not share a logger object.
     */
    public static com.quanonix.ticket.log.Logger createLogger() {
        return new com.quanonix.ticket.log.Logger();
    }

    /**
     * The Umeng service targets below all follow one pattern: construct with no arguments and
     * return, one new object per call, with nothing registered or started here.
     */
    public static UmengServiceSTarget createUmengService() {
        return new UmengServiceSTarget();
    }

    public static UmengIntentServiceSTarget createUmengIntentService() {
        return new UmengIntentServiceSTarget();
    }

    public static UmengMessageIntentReceiverServiceSTarget createUmengMessageIntentReceiverService() {
        return new UmengMessageIntentReceiverServiceSTarget();
    }

    public static UmengMessageCallbackHandlerServiceSTarget createUmengMessageCallbackHandlerService() {
        return new UmengMessageCallbackHandlerServiceSTarget();
    }

    public static UmengDownloadResourceServiceSTarget createUmengDownloadResourceService() {
        return new UmengDownloadResourceServiceSTarget();
    }

    public static UmengLocalNotificationServiceSTarget createUmengLocalNotificationService() {
        return new UmengLocalNotificationServiceSTarget();
    }

    /**
     * Returns a new PresenterService each call; nothing in this method starts it or ties it to a
     * context.
     */
    public static com.quanonix.ticket.app.presenter.service.PresenterService createPresenterService() {
        return new com.quanonix.ticket.app.presenter.service.PresenterService();
    }
    
    /**
     * Built the same way as the Umeng service targets: a new APSServiceSTarget per call with no
     * setup before it is returned.
     */
    public static APSServiceSTarget createApsService() {
        return new APSServiceSTarget();
    }
}
