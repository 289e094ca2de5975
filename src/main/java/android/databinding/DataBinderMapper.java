/*
 * Resolves the data binding for an inflated view: the layout id becomes its resource entry name,
 * the name is looked up in a fixed table or else turned into a class name by rule, and that
 * class's static bind method is called by reflection. The table is filled once per mapper in the
 * constructor and only read afterwards. A missing class or method yields null, and a failure
 * inside bind reaches the caller as an unchecked exception.
 */
package android.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's layout-to-binding table (the data-binding compiler writes this class for each app): a
 * layout, known by its resource name, maps to the binding class written for it, whose static
 * bind(View, DataBindingComponent) checks the root tag and maps the views. A layout missing from the
 * table has the binding named by the usual rule (foo_bar: FooBarBinding). A layout whose binding
 * class is not in the build has no binding.
 */
class DataBinderMapper {

    /**
     * Joined in front of a simple class name from the table or the naming rule, so it must end
     * with the dot.
     */
    private static final String PACKAGE = "com.quanonix.ticket.databinding.";

    /**
     * Flat pairs of layout entry name followed by binding simple name, read two at a time by the
     * constructor. The length must stay even, or the last LAYOUTS[i + 1] read throws
     * ArrayIndexOutOfBoundsException. The entries matter where the rule would give another name:
     * activity_comment_list would become ActivityCommentListBinding, but the table says
     * CommentListBinding. If a layout name appears twice, the later pair wins through put.
     */
    private static final String[] LAYOUTS = {
            "activity_activity_detail", "ActivityDetailBinding",
            "activity_film_schedule", "ActivityFilmScheduleBinding",
            "activity_buy_level", "ActivityBuyLevelBinding",
            "activity_comment_list", "CommentListBinding",
            "activity_confirm_good_order", "ActivityConfirmGoodOrderBinding",
            "activity_coupon_layout", "CouponActivityBinding",
            "activity_coupon_list", "ActivityCouponListBinding",
            "activity_film_comment", "ActivityFilmCommentBinding",
            "activity_login_user_name", "LoginUserNameBinding",
            "activity_login_user_phone", "ActivityLoginUserPhoneBinding",
            "activity_modify_email", "ModifyEmailBinding",
            "activity_modify_phone", "ModifyPhoneBinding",
            "activity_modify_username", "ModifyUsernameBinding",
            "activity_nearby_detail", "ActivityNearbyDetailBinding",
            "activity_pager_image", "ActivityPagerImageBinding",
            "activity_pay_success", "ActivityPaySuccessBinding",
            "activity_problem_commit_success", "ProblemCommitSuccessBinding",
            "activity_refund_ticket", "RefundTicketBinding",
            "activity_search_cinema", "SearchCinemaBinding",
            "activity_seat", "ActivitySeatBinding",
            "activity_select_cinema_mvvm", "ActivitySelectCinemaMvvmBinding",
            "activity_select_cinema_show_activtiy", "ActivitySelectCinemaShowBinding",
            "activity_select_city", "SelectCityBinding",
            "activity_select_interest", "ActivitySelectInterestBinding",
            "activity_select_option", "SelectOptionBinding",
            "activity_webview", "ActivityWebviewBinding",
            "activity_webview_new", "ActivityWebviewNewBinding",
            "adapter_coupon", "AdapterCouponBinding",
            "adapter_online_coupon_layout", "AdapterOnlineCouponLayoutBinding",
            "discovery_article_detail", "DiscoveryArticleDetailBinding",
            "discovery_list_title_item", "DiscoveryListTitleItemBinding",
            "fragment_activity", "FragmentActivityBinding",
            "fragment_film", "FragmentFilmBinding",
            "gallery_item_film_show", "GalleryItemFilmShowBinding",
            "goods_group_item", "GoodsGroupItemBinding",
            "grid_item_select_level", "GridItemSelectLevelBinding",
            "grid_select_interests", "GridSelectInterestsBinding",
            "header_nearby_poi", "HeaderNearbyPoiBinding",
            "include_empty_discovery_item", "IncludeEmptyDiscoveryItemBinding",
            "include_header_cinema", "IncludeHeaderCinemaBinding",
            "include_header_common", "IncludeHeaderCommonBinding",
            "include_header_common_mvvm", "HeaderCommonMvvmBinding",
            "include_header_common_mvvm2", "IncludeHeaderCommonMvvm2Binding",
            "include_header_discovery", "HeaderDiscoveryBinding",
            "include_header_film", "HeaderFilmBinding",
            "include_header_two_text_button", "HeaderTwoTextButtonBinding",
            "include_mvvm_faill_refresh", "FailRefreshBinding",
            "include_mvvm_header_back", "HeaderBackBinding",
            "include_mvvm_header_ensure_back", "HeaderEnsureBackBinding",
            "include_mvvm_header_two_text", "MvvmHeaderTwoTextBinding",
            "include_mvvm_header_width_right_text", "MvvmHeaderWidthRightTextBinding",
            "include_mvvm_schedule_bottom_bind_card_layout", "ScheduleBottomBindCardBinding",
            "include_mvvm_schedule_bottom_login_layout", "ScheduleBottomLoginBinding",
            "include_time_count_layout_mvvm", "TimeCountLayoutBinding",
            "list_item_poi", "PoiItemBinding",
            "list_item_select_level_valid_time", "ListItemSelectLevelValidTimeBinding",
            "listitem_articles", "ListitemArticlesBinding",
            "listitem_comment", "ListitemCommentBinding",
            "listitem_film_schedule_mvvm", "ListItemFilmScheduleBinding",
            "listitem_member_card_create", "ListitemMemberCardCreateBinding",
            "listitem_normal", "ListItemNormalBinding",
            "listitem_schedule_date", "ScheduleDateItemBinding",
            "listitem_screen_cinema1", "ListItemScreenCinema1Binding",
            "listitem_ticket_pos", "TicketPosItemBinding",
            "pop_pay_detail_dialog", "PopPayDetailDialogBinding",
            "popup_choose_optional_food", "PopupChooseOptionalFoodBinding",
            "recycle_discovery_card_item", "RecycleDiscoveryCardItemBinding",
            "recycle_item_activity", "RecycleItemActivityBinding",
            "recycle_item_activity_verticle", "RecycleItemActivityVerticleBinding",
            "recycle_item_actors_poster", "RecycleItemActorsPosterBinding",
            "selected_good_summary_group", "SelectedGoodSummaryGroupBinding",
            "selected_good_summary_item", "SelectedGoodSummaryItemBinding",
            "select_goods", "SelectBinding",
            "tab_item", "TabItemBinding",
            "view_login_header_default_mvvm", "LoginHeaderBinding",
    };

    /**
     * Layout entry name to binding simple name, per instance; getDataBinder only reads it.
     */
    private final Map<String, String> bindingClasses = new HashMap<>();

    DataBinderMapper() {
        // i walks the even indices. For example, i = 0 pairs activity_activity_detail with
        // ActivityDetailBinding.
        for (int i = 0; i < LAYOUTS.length; i += 2) {
            bindingClasses.put(LAYOUTS[i], LAYOUTS[i + 1]);
        }
    }

    /**
     * layoutId must be a resource id known to the view's Resources; getResourceEntryName throws
     * Resources.NotFoundException for an unknown id. The result is whatever the bind method
     * returns, cast to ViewDataBinding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        String className = bindingClasses.get(layoutName);
        // The naming rule is applied only when the table has no entry for the layout.
        if (className == null) {
            StringBuilder name = new StringBuilder();
            // Empty parts, from leading, trailing or doubled underscores, are skipped. Only each
            // part's first letter is upper-cased: listitem_screen_cinema1 gives
            // ListitemScreenCinema1, and foo__bar gives FooBar.
            for (String part : layoutName.split("_")) {
                if (!part.isEmpty()) {
                    name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            className = name.append("Binding").toString();
        }
        Method bind;
        try {
            // getMethod finds only a public method with exactly the parameters (View,
            // DataBindingComponent). Class.forName also initializes the class on first use.
            bind = Class.forName(PACKAGE + className).getMethod("bind", View.class, DataBindingComponent.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // A layout whose class or bind method cannot be found has no binding, and the caller
            // gets null instead of an exception.
            return null;
        }
        try {
            // The receiver is null because bind is looked up as a static method.
            return (ViewDataBinding) bind.invoke(null, view, bindingComponent);
        } catch (InvocationTargetException e) {
            // Unwraps the exception so that a RuntimeException thrown by bind reaches the caller
            // unchanged. Checked exceptions and Errors are wrapped in a new RuntimeException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            // Reflection refusing the call is reported as IllegalStateException, not as a missing
            // binding.
            throw new IllegalStateException(e);
        }
    }
}
