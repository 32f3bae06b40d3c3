package lanmetec.duapp.splash;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ConfirmationBinding;
import app.databinding.HeaderBarBinding;
import databinding.TroubleshootFixedServicesBinding;
import app.databinding.DonateCharityBinding;
import app.databinding.ContainerBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.PlanItemBinding;
import app.databinding.UserInfoBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContainerPanelBinding;
import app.databinding.ContractItemBinding;
import app.databinding.SuccessDialogBinding;
import app.databinding.ContainerFrameBinding;
import app.databinding.ContainerLayoutBinding2;
import app.databinding.ContainerWrapperBinding;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.ContainerBindingImpl2;
import app.databinding.ContainerBinding3;
import app.databinding.ContainerFrameBinding2;
import app.databinding.SimpleFrameBinding;
import app.databinding.ConfirmationBinding3;
import app.databinding.LearnMoreBinding;
import app.databinding.WebPageBinding;
import app.databinding.ContainerBinding4;
import app.databinding.ToolbarContainerBinding;
import app.databinding.ContainerBinding5;
import app.databinding.WebViewBinding4;
import app.databinding.HeaderBarBinding2;
import app.databinding.ContainerBinding6;
import app.databinding.IndicatorBinding;
import app.databinding.BundleDetailsBinding2;
import app.databinding.ContainerBinding7;
import app.databinding.StatusBarBinding;
import app.databinding.ContainerBinding8;
import app.databinding.BundleCardBinding;
import app.databinding.ContainerBinding9;
import app.databinding.ActivityWithTopBarBindingImpl;
import app.databinding.ContainerWithTopBarBindingImpl;
import app.databinding.AddMoreBinding;
import app.databinding.ContainerBinding10;
import app.databinding.ActivityTopBarBindingImpl;
import app.databinding.ContainerTopBarBindingImpl;
import app.databinding.AccountInputBinding3;
import app.databinding.ContainerBinding11;
import app.databinding.ActivityMNMIRenewalBinding;
import app.databinding.FrameContainerBinding9;
import app.databinding.FrameContainerBinding10;
import app.databinding.BottomContainerBinding;
import app.databinding.ContainerBinding13;
import app.databinding.ContainerBinding14;

/**
 * Maps each data-bound layout to its binding class in two steps. layoutIds turns an R.layout id
 * into a small internal number. The getDataBinder switches then turn that number, plus the root
 * view's tag, into a binding instance. Both steps must agree on every number: a layout renumbered
 * in one place and not the other is bound with the wrong class or not at all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbers 1 to 50 are the case labels of getDataBinder4. Every number must be unique across
   * the whole numbering, since a shared number would send two layouts to the same case. The
   * numbers follow the layout file names in ASCII order, where '_' sorts before letters.
   */
  private static final int LAYOUT_ACCOUNTITEM = 1;
  private static final int LAYOUT_ACCOUNTROWITEM = 2;
  private static final int LAYOUT_ACTIVITYAUTORECHARGE = 3;
  private static final int LAYOUT_ACTIVITYAVATAR = 4;
  private static final int LAYOUT_ACTIVITYBOT = 5;
  private static final int LAYOUT_ACTIVITYCANCELMYPLAN = 6;
  private static final int LAYOUT_ACTIVITYCARD = 7;
  private static final int LAYOUT_ACTIVITYCARDWEBVIEW = 8;
  private static final int LAYOUT_ACTIVITYCHANGEPLAN = 9;
  private static final int LAYOUT_ACTIVITYCIRCLEFAMILYCREATE = 10;
  private static final int LAYOUT_ACTIVITYDASHBOARD = 11;
  private static final int LAYOUT_ACTIVITYDEACTIVATEREFUNDROAMING = 12;
  private static final int LAYOUT_ACTIVITYDEACTIVATESERVICEWITHSMS = 13;
  private static final int LAYOUT_ACTIVITYDELINKCONFIRM = 14;
  private static final int LAYOUT_ACTIVITYDONATECHARITY = 15;
  private static final int LAYOUT_ACTIVITYERROR = 16;
  private static final int LAYOUT_ACTIVITYESHOPWEBVIEW = 17;
  private static final int LAYOUT_ACTIVITYFAMILYCIRCLEINFO = 18;
  private static final int LAYOUT_ACTIVITYFORCEDLOGOUT = 19;
  private static final int LAYOUT_ACTIVITYFORGOT = 20;
  private static final int LAYOUT_ACTIVITYHELPLAYOUT = 21;
  private static final int LAYOUT_ACTIVITYINFO = 22;
  private static final int LAYOUT_ACTIVITYLOGIN = 23;
  private static final int LAYOUT_ACTIVITYLOGIN2FA = 24;
  /**
   * ASCII order is why activity_m_n_m_i_renewal (25) comes before activity_main (26): after the
   * shared "activity_m", '_' (95) sorts before 'a' (97).
   */
  private static final int LAYOUT_ACTIVITYMNMIRENEWAL = 25;
  private static final int LAYOUT_ACTIVITYMAIN = 26;
  private static final int LAYOUT_ACTIVITYMANAGECARD = 27;
  private static final int LAYOUT_ACTIVITYMANAGEFAMILYCIRCLE = 28;
  private static final int LAYOUT_ACTIVITYMANAGEHOMELTESIM = 29;
  private static final int LAYOUT_ACTIVITYMANAGEPLAN = 30;
  private static final int LAYOUT_ACTIVITYMANAGESIM = 31;
  private static final int LAYOUT_ACTIVITYNOERROAMING = 32;
  private static final int LAYOUT_ACTIVITYOFFERSSPECIALOTT = 33;
  private static final int LAYOUT_ACTIVITYREGISTER = 34;
  private static final int LAYOUT_ACTIVITYREQUESTORDER = 35;
  private static final int LAYOUT_ACTIVITYROAMINGCALLMEBACK = 36;
  private static final int LAYOUT_ACTIVITYROUTERPLACEMENT = 37;
  private static final int LAYOUT_ACTIVITYSECUREPAY = 38;
  private static final int LAYOUT_ACTIVITYSELFCAREBUNDLES = 39;
  private static final int LAYOUT_ACTIVITYTROUBLESHOOTFIXEDSERVICES = 40;
  private static final int LAYOUT_ACTIVITYTUTORIAL = 41;
  private static final int LAYOUT_ACTIVITYUPGRADEHOMEPLAN = 42;
  private static final int LAYOUT_ACTIVITYVOICESPAMPOLICY = 43;
  private static final int LAYOUT_ACTIVITYWALLETWEBVIEW = 44;
  private static final int LAYOUT_ACTIVITYWEB = 45;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 46;
  private static final int LAYOUT_ADDBUNDLEITEMONETIME = 47;
  private static final int LAYOUT_ADDBUNDLEITEMRECURRING = 48;
  private static final int LAYOUT_ADDMOREBUNDLESITEM = 49;
  private static final int LAYOUT_ADDPREFERREDNUMBER = 50;

  // Maps layout resource ids to the internal layout numbers used by the binder switches.
  public static final SparseIntArray layoutIds = new SparseIntArray(569);

  // Registers layouts 501 to 569 in the lookup table.
  public static void initLayoutIds() {
    // Keys are R.layout ids and values are the internal numbers. SparseIntArray.put replaces the
    // value of a key already present, so calling this more than once leaves the same entries. Each
    // number must differ from every other registered number. The highest here, 569, matches the
    // initial capacity given to layoutIds. SparseIntArray does no synchronization, so filling must
    // finish before other threads read the table.
    layoutIds.put(R.layout.pre_to_post_order_summary, 501);
    layoutIds.put(R.layout.pre_to_post_plan_item, 502);
    layoutIds.put(R.layout.pre_to_post_plans_fragment, 503);
    layoutIds.put(R.layout.preferred_number_item, 504);
    layoutIds.put(R.layout.prepaid_bundle_item, 505);
    layoutIds.put(R.layout.prepaid_bundle_unsubscribe, 506);
    layoutIds.put(R.layout.prepaid_tariff_item, 507);
    layoutIds.put(R.layout.rate_item, 508);
    layoutIds.put(R.layout.recharge_amount_layout, 509);
    layoutIds.put(R.layout.recharge_bottom_sheet_layout, 510);
    layoutIds.put(R.layout.recharge_history_card_item, 511);
    layoutIds.put(R.layout.recharge_roaming_item, 512);
    layoutIds.put(R.layout.renewal_s_m_s_selector_fragment, 513);
    layoutIds.put(R.layout.report_account_row_item, 514);
    layoutIds.put(R.layout.roaming_call_me_back_item, 515);
    layoutIds.put(R.layout.roaming_data_bundle_order_summary, 516);
    layoutIds.put(R.layout.roaming_plan_item, 517);
    layoutIds.put(R.layout.roaming_plans_fragment, 518);
    layoutIds.put(R.layout.roaming_rates_activity, 519);
    layoutIds.put(R.layout.roaming_success_fragment, 520);
    layoutIds.put(R.layout.roaming_support_fragment, 521);
    layoutIds.put(R.layout.router_check_info_fragment, 522);
    layoutIds.put(R.layout.router_check_test_fragment, 523);
    layoutIds.put(R.layout.saved_friend_item, 524);
    layoutIds.put(R.layout.select_numbers_fragment, 525);
    layoutIds.put(R.layout.selfcare_bundle_summary_fragment, 526);
    layoutIds.put(R.layout.selfcare_bundle_summary_fragment_new, 527);
    layoutIds.put(R.layout.selfcare_confrmation_fragment, 528);
    layoutIds.put(R.layout.sheet_bottom_generic_icon_lock, 529);
    layoutIds.put(R.layout.speed_check_about_fragment, 530);
    layoutIds.put(R.layout.speed_check_info_fragment, 531);
    layoutIds.put(R.layout.speed_check_test_fragment, 532);
    layoutIds.put(R.layout.speed_checker_reference_table, 533);
    layoutIds.put(R.layout.speed_test_speed_item_info, 534);
    layoutIds.put(R.layout.success_with_summary_fragment, 535);
    layoutIds.put(R.layout.support_item, 536);
    layoutIds.put(R.layout.switch_notification_item, 537);
    layoutIds.put(R.layout.tariff_countries_fragment, 538);
    layoutIds.put(R.layout.top_bar_layout_black, 539);
    layoutIds.put(R.layout.top_bar_layout_pinkbg, 540);
    layoutIds.put(R.layout.top_bar_left_indicator_layout_pinkbg, 541);
    layoutIds.put(R.layout.top_number_item, 542);
    layoutIds.put(R.layout.tourist_prepaid_recharge_item, 543);
    layoutIds.put(R.layout.trouble_with_fixed_services_fragment, 544);
    layoutIds.put(R.layout.troubleshoot_fixed_services_fragment, 545);
    layoutIds.put(R.layout.tv_channel_item, 546);
    layoutIds.put(R.layout.tv_package_item, 547);
    layoutIds.put(R.layout.tv_package_offer_item, 548);
    layoutIds.put(R.layout.tv_package_order_summary, 549);
    layoutIds.put(R.layout.tv_package_plan_item, 550);
    layoutIds.put(R.layout.unbilled_usage_card_item, 551);
    layoutIds.put(R.layout.unbilled_usage_details_item, 552);
    layoutIds.put(R.layout.unbilled_usage_filter_bottom_sheet, 553);
    layoutIds.put(R.layout.unbilled_usage_filter_item, 554);
    layoutIds.put(R.layout.update_password_fragment, 555);
    layoutIds.put(R.layout.update_username_fragment, 556);
    layoutIds.put(R.layout.upgrade_home_plan_fragment, 557);
    layoutIds.put(R.layout.upgrade_plan_item, 558);
    layoutIds.put(R.layout.usage_history_item, 559);
    layoutIds.put(R.layout.usage_item, 560);
    layoutIds.put(R.layout.usage_item_shimmer, 561);
    layoutIds.put(R.layout.username_and_password_fragment, 562);
    layoutIds.put(R.layout.valid_roaming_country_activity, 563);
    layoutIds.put(R.layout.vas_footer_item_layout, 564);
    layoutIds.put(R.layout.view_upsell_flexi_view, 565);
    layoutIds.put(R.layout.virgin_number_layout, 566);
    layoutIds.put(R.layout.voice_of_du_item, 567);
    layoutIds.put(R.layout.voucher_success_fragment, 568);
    layoutIds.put(R.layout.wow_friends_family_fragment, 569);
  }

  // Creates the binding for layouts 1 to 50 after checking the view's tag; returns null for other numbers.
  public final ViewDataBinding getDataBinder4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
     // The argument is the internal number from layoutIds, not an R.layout id. A raw R.layout id
     // lies far outside 1 to 50 and gets null.
     switch(localizedLayoutId) {
    // Each case accepts only the exact tag "layout/<name>_0" for its layout, which data binding
    // sets on that layout's root view. The check confirms the view really came from the layout
    // this number stands for.
    case  LAYOUT_ACCOUNTITEM:{
        // The literal is the receiver of equals, so a null tag does not throw
        // NullPointerException. A null or non-String tag fails the comparison and reaches the
        // IllegalArgumentException below, whose message then reads "Received: null".
        if ("layout/account_item_0".equals(tag)) {
          // Binding class names do not follow layout names: account_item yields
          // ContractItemBinding, and account_row_item yields PlanItemBinding. Find a layout's
          // binding by its case here, not by class name.
          return new ContractItemBinding(component, view);
        }
        // A tag mismatch throws instead of returning null. A view from another layout, or a tag
        // with any other suffix, fails at once rather than being bound as the wrong class.
        throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
      }
    case  LAYOUT_ACCOUNTROWITEM:{
        if ("layout/account_row_item_0".equals(tag)) {
          return new PlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_row_item is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYAUTORECHARGE:{
        if ("layout/activity_auto_recharge_0".equals(tag)) {
          return new SuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_recharge is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYAVATAR:{
        if ("layout/activity_avatar_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYBOT:{
        if ("layout/activity_bot_0".equals(tag)) {
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCANCELMYPLAN:{
        if ("layout/activity_cancel_my_plan_0".equals(tag)) {
          return new ContainerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_my_plan is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCARD:{
        if ("layout/activity_card_0".equals(tag)) {
          return new HeaderBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCARDWEBVIEW:{
        if ("layout/activity_card_web_view_0".equals(tag)) {
          return new ContainerBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_web_view is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCHANGEPLAN:{
        if ("layout/activity_change_plan_0".equals(tag)) {
          return new ContainerBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_plan is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCIRCLEFAMILYCREATE:{
        if ("layout/activity_circle_family_create_0".equals(tag)) {
          return new ContainerBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_family_create is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDASHBOARD:{
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ContainerBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDEACTIVATEREFUNDROAMING:{
        if ("layout/activity_deactivate_refund_roaming_0".equals(tag)) {
          return new FrameContainerBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deactivate_refund_roaming is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDEACTIVATESERVICEWITHSMS:{
        if ("layout/activity_deactivate_service_with_sms_0".equals(tag)) {
          return new ContainerBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deactivate_service_with_sms is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDELINKCONFIRM:{
        if ("layout/activity_delink_confirm_0".equals(tag)) {
          return new ConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delink_confirm is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDONATECHARITY:{
        if ("layout/activity_donate_charity_0".equals(tag)) {
          return new DonateCharityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donate_charity is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYERROR:{
        if ("layout/activity_error_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYESHOPWEBVIEW:{
        if ("layout/activity_eshop_webview_0".equals(tag)) {
          return new ContainerFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eshop_webview is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYFAMILYCIRCLEINFO:{
        if ("layout/activity_family_circle_info_0".equals(tag)) {
          return new ContainerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_circle_info is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYFORCEDLOGOUT:{
        if ("layout/activity_forced_logout_0".equals(tag)) {
          return new ConfirmationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forced_logout is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYFORGOT:{
        if ("layout/activity_forgot_0".equals(tag)) {
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYHELPLAYOUT:{
        if ("layout/activity_help_layout_0".equals(tag)) {
          return new ContainerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_layout is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYINFO:{
        if ("layout/activity_info_0".equals(tag)) {
          return new StatusBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYLOGIN:{
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYLOGIN2FA:{
        if ("layout/activity_login_2fa_0".equals(tag)) {
          return new ActivityWithTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_2fa is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMNMIRENEWAL:{
        // The layout name keeps an underscore between each letter of m_n_m_i, and the tag must
        // match character for character.
        if ("layout/activity_m_n_m_i_renewal_0".equals(tag)) {
          return new ActivityMNMIRenewalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_m_n_m_i_renewal is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMAIN:{
        if ("layout/activity_main_0".equals(tag)) {
          return new BottomContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGECARD:{
        if ("layout/activity_manage_card_0".equals(tag)) {
          return new HeaderBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_card is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGEFAMILYCIRCLE:{
        if ("layout/activity_manage_family_circle_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_family_circle is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGEHOMELTESIM:{
        if ("layout/activity_manage_home_ltesim_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_home_ltesim is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGEPLAN:{
        if ("layout/activity_manage_plan_0".equals(tag)) {
          return new ContainerLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_plan is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGESIM:{
        if ("layout/activity_manage_sim_0".equals(tag)) {
          return new ContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_sim is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYNOERROAMING:{
        if ("layout/activity_no_er_roaming_0".equals(tag)) {
          return new LearnMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_er_roaming is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYOFFERSSPECIALOTT:{
        if ("layout/activity_offers_special_ott_0".equals(tag)) {
          return new ContainerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers_special_ott is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYREGISTER:{
        if ("layout/activity_register_0".equals(tag)) {
          return new IndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYREQUESTORDER:{
        if ("layout/activity_request_order_0".equals(tag)) {
          return new ContainerBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_order is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYROAMINGCALLMEBACK:{
        if ("layout/activity_roaming_call_me_back_0".equals(tag)) {
          return new ContainerWithTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roaming_call_me_back is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYROUTERPLACEMENT:{
        if ("layout/activity_router_placement_0".equals(tag)) {
          return new ContainerTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_router_placement is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYSECUREPAY:{
        if ("layout/activity_secure_pay_0".equals(tag)) {
          return new FrameContainerBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secure_pay is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYSELFCAREBUNDLES:{
        if ("layout/activity_selfcare_bundles_0".equals(tag)) {
          return new ContainerBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selfcare_bundles is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYTROUBLESHOOTFIXEDSERVICES:{
        if ("layout/activity_troubleshoot_fixed_services_0".equals(tag)) {
          return new TroubleshootFixedServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_troubleshoot_fixed_services is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYTUTORIAL:{
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYUPGRADEHOMEPLAN:{
        if ("layout/activity_upgrade_home_plan_0".equals(tag)) {
          return new ContainerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_home_plan is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYVOICESPAMPOLICY:{
        if ("layout/activity_voice_spam_policy_0".equals(tag)) {
          return new ContainerWrapperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_spam_policy is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYWALLETWEBVIEW:{
        if ("layout/activity_wallet_webview_0".equals(tag)) {
          return new ContainerFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_webview is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYWEB:{
        if ("layout/activity_web_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYWEBVIEW:{
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
    case  LAYOUT_ADDBUNDLEITEMONETIME:{
        if ("layout/add_bundle_item_one_time_0".equals(tag)) {
          return new BundleDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for add_bundle_item_one_time is invalid. Received: " + tag);
      }
    case  LAYOUT_ADDBUNDLEITEMRECURRING:{
        if ("layout/add_bundle_item_recurring_0".equals(tag)) {
          return new BundleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_bundle_item_recurring is invalid. Received: " + tag);
      }
    case  LAYOUT_ADDMOREBUNDLESITEM:{
        if ("layout/add_more_bundles_item_0".equals(tag)) {
          return new AddMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_more_bundles_item is invalid. Received: " + tag);
      }
    case  LAYOUT_ADDPREFERREDNUMBER:{
        if ("layout/add_preferred_number_0".equals(tag)) {
          return new AccountInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for add_preferred_number is invalid. Received: " + tag);
      }
    }
    // Numbers with no case fall through to null, including 0, which SparseIntArray.get returns for
    // an id never registered. Only a known number with a wrong tag throws.
    return null;
  }

}
