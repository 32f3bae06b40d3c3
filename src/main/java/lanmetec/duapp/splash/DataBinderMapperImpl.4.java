package lanmetec.duapp.splash;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.PlanBinding;
import app.databinding.SendFeedbackBinding;
import app.databinding.InfoBoxBinding;
import app.databinding.ChannelItemBinding;
import app.databinding.PricingBindingImpl;
import app.databinding.RenmeLixBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.PackageCardItemBinding;
import app.databinding.RechargeAmountBinding;
import app.databinding.SpeedCheckerBinding;
import app.databinding.FeedbackBinding4;
import app.databinding.OfferItemBinding;
import app.databinding.PaymentDialogBinding;
import app.databinding.RouterTestBinding;
import app.databinding.ItemInfoBinding2;
import app.databinding.BundlePurchaseBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.ServiceItemBinding2;
import app.databinding.SwitchItemBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PayNowCardBinding;
import app.databinding.DuNumbersBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.BelmeTraNumbersBinding;
import app.databinding.VelroViaBinding;
import app.databinding.TopBarLayoutBlackBinding;
import app.databinding.VelroViaSummaryBinding;
import app.databinding.ReasonItemBinding;
import app.databinding.PurchaseConfirmBinding;
import app.databinding.ToolbarBinding;
import app.databinding.BundleDetailsBinding3;
import app.databinding.RenmeLixStatusBinding;
import app.databinding.BundleSummaryBinding2;
import app.databinding.ToolbarInfoBinding;
import app.databinding.FragmentPlansBindingImpl;
import app.databinding.RoamingBundlesBinding;
import app.databinding.OptionListDialogBinding2;
import app.databinding.RankItemBinding;
import app.databinding.ItemNumberBindingImpl;
import app.databinding.BundleDetailBinding2;
import app.databinding.SpeedTestResultBinding;
import app.databinding.BundleCardBinding2;
import app.databinding.VelroViaItemBinding2;
import app.databinding.CountryBundlesBinding;
import app.databinding.SpeedCheckerBinding2;
import app.databinding.TroubleTypeBinding;
import app.databinding.LoginHeaderBinding;
import app.databinding.RoamingRatesBinding;
import app.databinding.SpeedTestBinding;
import app.databinding.WebViewBinding7;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout ids to binding objects and its variable ids to names, and lists the
 * mappers of the other modules it relies on. Each layout id is tied to exactly one layout tag and
 * one binding class. The binding class names do not follow the layout names, so the pairing in
 * createBinding is the only place here that records which class serves which layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids run in steps of one from 501 to 550, fifty in all, and each is used by exactly one
   * case in createBinding. A new layout needs a new, unused number here and a matching case. Two
   * constants with the same value would stop the switch from compiling.
   */
  private static final int LAYOUT_PREVTOPOSTORDERSUMMARY = 501;

  private static final int LAYOUT_PREVTOPOSTPLANITEM = 502;

  private static final int LAYOUT_PREVTOPOSTPLANSFRAGMENT = 503;

  private static final int LAYOUT_PREFERREDNUMBERITEM = 504;

  private static final int LAYOUT_PREPAIDBUNDLEITEM = 505;

  private static final int LAYOUT_PREPAIDBUNDLEUNSUBSCRIBE = 506;

  private static final int LAYOUT_PREPAIDTARIFFITEM = 507;

  private static final int LAYOUT_RATEITEM = 508;

  private static final int LAYOUT_RECHARGEAMOUNTLAYOUT = 509;

  private static final int LAYOUT_RECHARGEBOTTOMSHEETLAYOUT = 510;

  private static final int LAYOUT_RECHARGEHISTORYCARDITEM = 511;

  private static final int LAYOUT_RECHARGEROAMINGITEM = 512;

  private static final int LAYOUT_RENEWALSMSSELECTORFRAGMENT = 513;

  private static final int LAYOUT_REPORTACCOUNTROWITEM = 514;

  private static final int LAYOUT_ROAMINGCALLMEBACKITEM = 515;

  private static final int LAYOUT_ROAMINGDATABUNDLEORDERSUMMARY = 516;

  private static final int LAYOUT_ROAMINGPLANITEM = 517;

  private static final int LAYOUT_ROAMINGPLANSFRAGMENT = 518;

  private static final int LAYOUT_ROAMINGRATESACTIVITY = 519;

  private static final int LAYOUT_ROAMINGSUCCESSFRAGMENT = 520;

  private static final int LAYOUT_ROAMINGSUPPORTFRAGMENT = 521;

  private static final int LAYOUT_ROUTERCHECKINFOFRAGMENT = 522;

  private static final int LAYOUT_ROUTERCHECKTESTFRAGMENT = 523;

  private static final int LAYOUT_SAVEDFRIENDITEM = 524;

  private static final int LAYOUT_SELECTNUMBERSFRAGMENT = 525;

  private static final int LAYOUT_SELFCAREBUNDLESUMMARYFRAGMENT = 526;

  private static final int LAYOUT_SELFCAREBUNDLESUMMARYFRAGMENTNEW = 527;

  private static final int LAYOUT_SELFCARECONFRMATIONFRAGMENT = 528;

  private static final int LAYOUT_SHEETBOTTOMGENERICICONLOCK = 529;

  private static final int LAYOUT_SPEEDCHECKABOUTFRAGMENT = 530;

  private static final int LAYOUT_SPEEDCHECKINFOFRAGMENT = 531;

  private static final int LAYOUT_SPEEDCHECKTESTFRAGMENT = 532;

  private static final int LAYOUT_SPEEDCHECKERREFERENCETABLE = 533;

  private static final int LAYOUT_SPEEDTESTSPEEDITEMINFO = 534;

  private static final int LAYOUT_SUCCESSWITHSUMMARYFRAGMENT = 535;

  private static final int LAYOUT_SUPPORTITEM = 536;

  private static final int LAYOUT_SWITCHNOTIFICATIONITEM = 537;

  private static final int LAYOUT_TARIFFCOUNTRIESFRAGMENT = 538;

  private static final int LAYOUT_TOPBARLAYOUTBLACK = 539;

  private static final int LAYOUT_TOPBARLAYOUTPINKBG = 540;

  private static final int LAYOUT_TOPBARLEFTINDICATORLAYOUTPINKBG = 541;

  private static final int LAYOUT_TOPNUMBERITEM = 542;

  private static final int LAYOUT_TOURISTPREPAIDRECHARGEITEM = 543;

  private static final int LAYOUT_TROUBLEWITHFIXEDSERVICESFRAGMENT = 544;

  private static final int LAYOUT_TROUBLESHOOTFIXEDSERVICESFRAGMENT = 545;

  private static final int LAYOUT_TVCHANNELITEM = 546;

  private static final int LAYOUT_TVPACKAGEITEM = 547;

  private static final int LAYOUT_TVPACKAGEOFFERITEM = 548;

  private static final int LAYOUT_TVPACKAGEORDERSUMMARY = 549;

  private static final int LAYOUT_TVPACKAGEPLANITEM = 550;

  /**
   * Holds the names of the bindable variables, indexed by their numeric id, for
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 24 matches the 24 entries put below, ids 0 to 23, so the array does
     * not need to grow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 holds "_all" rather than the name of a single variable.
      sKeys.put(0, "_all");
      // Names are sorted by ASCII code, which is why the one capitalized name takes id 1, ahead of
      // every lowercase name. Adding a name in sorted order shifts the ids of all names after it.
      sKeys.put(1, "CreatePasswordView");
      sKeys.put(2, "accountListVM");
      sKeys.put(3, "accountSearchVM");
      sKeys.put(4, "actionName");
      sKeys.put(5, "adapter");
      sKeys.put(6, "alpha");
      sKeys.put(7, "appLanguageVm");
      sKeys.put(8, "bottomViewModel");
      sKeys.put(9, "callbacks");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "desc");
      sKeys.put(12, "findUsVM");
      sKeys.put(13, "isErrorVisible");
      sKeys.put(14, "item");
      sKeys.put(15, "mViewModel");
      sKeys.put(16, "model");
      sKeys.put(17, "myViewModel");
      sKeys.put(18, "position");
      sKeys.put(19, "retrieveVM");
      sKeys.put(20, "title");
      // The lookup is case-sensitive, so "viewModel" and "viewmodel" are separate entries with ids
      // 21 and 22.
      sKeys.put(21, "viewModel");
      sKeys.put(22, "viewmodel");
      sKeys.put(23, "vm");
    }
  }

  // Builds the binding for internal layout ids 501 to 550 once the view's tag matches the layout.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The id picks the expected tag, and the tag must then confirm that the view really is that
    // layout before a binding is built. A known id with any other tag, including null, throws
    // instead of binding to the wrong view tree.
    switch(localizedLayoutId) {
      case  LAYOUT_PREVTOPOSTORDERSUMMARY: {
        // The string literal comes first, so a null tag just fails the comparison instead of
        // raising a NullPointerException. The "_0" suffix is part of the tag and must match
        // exactly.
        if ("layout/pre_to_post_order_summary_0".equals(tag)) {
          // Example: id 501 with the tag "layout/pre_to_post_order_summary_0" yields a
          // VelroViaSummaryBinding over the given view.
          return new VelroViaSummaryBinding(component, view);
        }
        // The message names the layout and echoes the tag received, so "Received: null" means the
        // view carried no tag at all.
        throw new IllegalArgumentException("The tag for pre_to_post_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVTOPOSTPLANITEM: {
        if ("layout/pre_to_post_plan_item_0".equals(tag)) {
          return new BundleDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_to_post_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVTOPOSTPLANSFRAGMENT: {
        if ("layout/pre_to_post_plans_fragment_0".equals(tag)) {
          return new FragmentPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_to_post_plans_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREFERREDNUMBERITEM: {
        if ("layout/preferred_number_item_0".equals(tag)) {
          return new ItemNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preferred_number_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREPAIDBUNDLEITEM: {
        if ("layout/prepaid_bundle_item_0".equals(tag)) {
          return new VelroViaItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for prepaid_bundle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREPAIDBUNDLEUNSUBSCRIBE: {
        if ("layout/prepaid_bundle_unsubscribe_0".equals(tag)) {
          return new LoginHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prepaid_bundle_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_PREPAIDTARIFFITEM: {
        if ("layout/prepaid_tariff_item_0".equals(tag)) {
          return new PlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prepaid_tariff_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEITEM: {
        if ("layout/rate_item_0".equals(tag)) {
          return new PricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEAMOUNTLAYOUT: {
        if ("layout/recharge_amount_layout_0".equals(tag)) {
          return new RechargeAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_amount_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEBOTTOMSHEETLAYOUT: {
        if ("layout/recharge_bottom_sheet_layout_0".equals(tag)) {
          return new PaymentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEHISTORYCARDITEM: {
        if ("layout/recharge_history_card_item_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_history_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEROAMINGITEM: {
        if ("layout/recharge_roaming_item_0".equals(tag)) {
          return new PayNowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_roaming_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENEWALSMSSELECTORFRAGMENT: {
        if ("layout/renewal_s_m_s_selector_fragment_0".equals(tag)) {
          return new BelmeTraNumbersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_s_m_s_selector_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTACCOUNTROWITEM: {
        if ("layout/report_account_row_item_0".equals(tag)) {
          return new ReasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_account_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGCALLMEBACKITEM: {
        if ("layout/roaming_call_me_back_item_0".equals(tag)) {
          return new RenmeLixStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_call_me_back_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGDATABUNDLEORDERSUMMARY: {
        if ("layout/roaming_data_bundle_order_summary_0".equals(tag)) {
          return new RoamingBundlesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_data_bundle_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGPLANITEM: {
        if ("layout/roaming_plan_item_0".equals(tag)) {
          return new BundleDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGPLANSFRAGMENT: {
        if ("layout/roaming_plans_fragment_0".equals(tag)) {
          return new CountryBundlesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_plans_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGRATESACTIVITY: {
        if ("layout/roaming_rates_activity_0".equals(tag)) {
          return new RoamingRatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_rates_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGSUCCESSFRAGMENT: {
        if ("layout/roaming_success_fragment_0".equals(tag)) {
          return new SendFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGSUPPORTFRAGMENT: {
        if ("layout/roaming_support_fragment_0".equals(tag)) {
          return new RenmeLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_support_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTERCHECKINFOFRAGMENT: {
        if ("layout/router_check_info_fragment_0".equals(tag)) {
          return new SpeedCheckerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for router_check_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTERCHECKTESTFRAGMENT: {
        if ("layout/router_check_test_fragment_0".equals(tag)) {
          return new RouterTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for router_check_test_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDFRIENDITEM: {
        if ("layout/saved_friend_item_0".equals(tag)) {
          return new ServiceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTNUMBERSFRAGMENT: {
        if ("layout/select_numbers_fragment_0".equals(tag)) {
          return new DuNumbersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_numbers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFCAREBUNDLESUMMARYFRAGMENT: {
        if ("layout/selfcare_bundle_summary_fragment_0".equals(tag)) {
          return new VelroViaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selfcare_bundle_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFCAREBUNDLESUMMARYFRAGMENTNEW: {
        if ("layout/selfcare_bundle_summary_fragment_new_0".equals(tag)) {
          return new PurchaseConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selfcare_bundle_summary_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFCARECONFRMATIONFRAGMENT: {
        if ("layout/selfcare_confrmation_fragment_0".equals(tag)) {
          return new BundleSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for selfcare_confrmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETBOTTOMGENERICICONLOCK: {
        if ("layout/sheet_bottom_generic_icon_lock_0".equals(tag)) {
          return new OptionListDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_generic_icon_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDCHECKABOUTFRAGMENT: {
        if ("layout/speed_check_about_fragment_0".equals(tag)) {
          return new SpeedTestResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_check_about_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDCHECKINFOFRAGMENT: {
        if ("layout/speed_check_info_fragment_0".equals(tag)) {
          return new SpeedCheckerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_check_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDCHECKTESTFRAGMENT: {
        if ("layout/speed_check_test_fragment_0".equals(tag)) {
          return new SpeedTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_check_test_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDCHECKERREFERENCETABLE: {
        if ("layout/speed_checker_reference_table_0".equals(tag)) {
          return new InfoBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_checker_reference_table is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDTESTSPEEDITEMINFO: {
        if ("layout/speed_test_speed_item_info_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_test_speed_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSWITHSUMMARYFRAGMENT: {
        if ("layout/success_with_summary_fragment_0".equals(tag)) {
          return new FeedbackBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for success_with_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTITEM: {
        if ("layout/support_item_0".equals(tag)) {
          return new ItemInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for support_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHNOTIFICATIONITEM: {
        if ("layout/switch_notification_item_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TARIFFCOUNTRIESFRAGMENT: {
        if ("layout/tariff_countries_fragment_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for tariff_countries_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARLAYOUTBLACK: {
        if ("layout/top_bar_layout_black_0".equals(tag)) {
          return new TopBarLayoutBlackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_layout_black is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARLAYOUTPINKBG: {
        if ("layout/top_bar_layout_pinkbg_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_layout_pinkbg is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARLEFTINDICATORLAYOUTPINKBG: {
        if ("layout/top_bar_left_indicator_layout_pinkbg_0".equals(tag)) {
          return new ToolbarInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_left_indicator_layout_pinkbg is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPNUMBERITEM: {
        if ("layout/top_number_item_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_number_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISTPREPAIDRECHARGEITEM: {
        if ("layout/tourist_prepaid_recharge_item_0".equals(tag)) {
          return new BundleCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tourist_prepaid_recharge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TROUBLEWITHFIXEDSERVICESFRAGMENT: {
        if ("layout/trouble_with_fixed_services_fragment_0".equals(tag)) {
          return new TroubleTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trouble_with_fixed_services_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TROUBLESHOOTFIXEDSERVICESFRAGMENT: {
        if ("layout/troubleshoot_fixed_services_fragment_0".equals(tag)) {
          return new WebViewBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for troubleshoot_fixed_services_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TVCHANNELITEM: {
        if ("layout/tv_channel_item_0".equals(tag)) {
          return new ChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TVPACKAGEITEM: {
        if ("layout/tv_package_item_0".equals(tag)) {
          return new PackageCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TVPACKAGEOFFERITEM: {
        if ("layout/tv_package_offer_item_0".equals(tag)) {
          return new OfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_package_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TVPACKAGEORDERSUMMARY: {
        if ("layout/tv_package_order_summary_0".equals(tag)) {
          return new BundlePurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_package_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_TVPACKAGEPLANITEM: {
        if ("layout/tv_package_plan_item_0".equals(tag)) {
          return new PackageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_package_plan_item is invalid. Received: " + tag);
      }
      // Any id outside 501 to 550 gives null instead of an exception. This keeps an unknown layout
      // distinct from a known layout with a bad tag.
      default:
        return null;
    }
  }

  /**
   * Turns a variable id back into its name, using the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id outside 0 to 23,
    // negative ids included, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules, whose layouts and variables this one does not cover.
   * A new list holding new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The mapper from the data binding library's base adapters comes first, and the list keeps the
    // order in which the mappers are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorvevia.bot.DataBinderMapperImpl());
    result.add(new com.fenlezo.chatbot.android.DataBinderMapperImpl());
    result.add(new splash.duapp.lanmetec.customviews.DataBinderMapperImpl());
    return result;
  }
}
