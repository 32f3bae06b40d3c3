package lanmetec.duapp.splash;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.AddPreferredNumberItemBindingImpl;
import databinding.AllStarFamilyBindingImpl;
import databinding.AllStarFamilyBindingImpl2;
import databinding.AllStarPackageBindingImpl;
import databinding.AllStarsIcpFragmentBindingImpl;
import databinding.AmountDialogBindingImpl;
import databinding.AutoPayTermsBindingImpl;
import databinding.AvatarSwitchBindingImpl;
import databinding.BenefitsDialogBindingImpl;
import databinding.BillAnalyzeBindingImpl;
import databinding.BillHistoryBindingImpl;
import databinding.BottomNavBindingImpl;
import databinding.BottomSheetAutoRechargeWeeklyFrequencyBindingImpl;
import databinding.BottomSheetMnmiRenewalBindingImpl;
import databinding.BottomsheetPrepaidBindingImpl;
import databinding.BulletInfoBindingImpl;
import databinding.BuyTvPackageItemBindingImpl;
import databinding.BuyTvPackageSectionItemBindingImpl;
import databinding.CancelServiceBindingImpl;
import databinding.CardCompoundViewFrontBindingImpl;
import databinding.ChannelsDialogBindingImpl;
import databinding.CheckNetworkItemBindingImpl;
import databinding.ConfirmDialogBindingImpl;
import databinding.CountrySelectionBindingImpl;
import databinding.CreditLimitDialogBindingImpl;
import databinding.CvvDetailsBindingImpl;
import databinding.DialogBindingImpl;
import databinding.DialogButtonsBindingImpl;
import databinding.DialogListBindingImpl;
import databinding.EnterpriseSeekbarBindingImpl;
import databinding.FeedbackBindingImpl;
import databinding.FrequencyBindingImpl;
import databinding.GenericButtonBindingImpl;
import databinding.HomeLteCardBindingImpl;
import databinding.ImageItemBindingImpl;
import databinding.InfoDialogBindingImpl;
import databinding.LanguageSettingsBindingImpl;
import databinding.ListErrorBindingImpl;
import databinding.LoginFormBindingImpl;
import databinding.OptionDialogBindingImpl;
import databinding.OrderSummaryBindingImpl;
import databinding.PlanUsageBindingImpl;
import databinding.PrepaidSummaryBindingImpl;
import databinding.ReasonDialogBindingImpl;
import databinding.SeekLabelsBindingImpl;
import databinding.UnsubscribeBindingImpl;
import databinding.UsageItemBindingImpl;
import databinding.VoucherDetailsBindingImpl;
import databinding.WarningCardBindingImpl;
import databinding.WaveProgressBindingImpl;

/**
 * Maps a layout id plus the root view's tag to the ViewDataBinding built for that layout. The tag
 * check guards against a view being inflated from one layout and then bound with another layout's
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 51 to 100 once the root view's tag matches the layout.
  public final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each id pairs with exactly one tag string and one binding class. No case falls through to
    // the next one, since every case ends in a return or a throw.
    switch(layoutId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and reaches the throw below, printed as "Received: null". Every
        // case in this switch works the same way. The whole string must match, including the
        // "layout/" prefix and the trailing "_0"; a tag that differs only in that suffix is still
        // rejected.
        if ("layout/add_preferred_number_item_0".equals(tag)) {
          return new AddPreferredNumberItemBindingImpl(bindingComponent, view);
        }
        // The message names the layout expected for this id and prints the tag that was received,
        // so a mismatch shows both sides. For example, id 51 with tag "layout/avatar_item_0"
        // reports add_preferred_number_item as expected and that tag as received.
        throw new IllegalArgumentException("The tag for add_preferred_number_item is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/all_star_enterprise_seekbar_title_0".equals(tag)) {
          // The class built here does not follow the layout name:
          // all_star_enterprise_seekbar_title yields SeekLabelsBindingImpl. The id, tag and class
          // of each case are paired by hand, so changing one of the three means checking the other
          // two in the same case.
          return new SeekLabelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_enterprise_seekbar_title is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/all_star_friends_family_fragment_0".equals(tag)) {
          return new AllStarFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_friends_family_fragment is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/all_star_package__footer_item_0".equals(tag)) {
          return new AllStarPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_package__footer_item is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/all_star_package_item_0".equals(tag)) {
          // all_star_package_item yields EnterpriseSeekbarBindingImpl, while the seekbar title
          // layout at id 52 yields SeekLabelsBindingImpl. Swapping these two to match their names
          // would bind each view with the other layout's class.
          return new EnterpriseSeekbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_package_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/all_star_unsubscribing_fragment_0".equals(tag)) {
          return new UnsubscribeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_unsubscribing_fragment is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/all_star_wow_add_on_fragment_0".equals(tag)) {
          // all_star_wow_add_on_fragment yields CountrySelectionBindingImpl, not a class named
          // after the fragment.
          return new CountrySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_wow_add_on_fragment is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/all_star_wow_bundle_summary_fragment_0".equals(tag)) {
          return new PrepaidSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_wow_bundle_summary_fragment is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/all_stars_icp_fragment_0".equals(tag)) {
          return new AllStarsIcpFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_stars_icp_fragment is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/all_stars_usage_item_0".equals(tag)) {
          return new WaveProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_stars_usage_item is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/app_language_fragment_0".equals(tag)) {
          return new LanguageSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_language_fragment is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/apple_tv_item_0".equals(tag)) {
          return new ImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apple_tv_item is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/auto_pay_fragment_0".equals(tag)) {
          return new AutoPayTermsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auto_pay_fragment is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/auto_recharge_fragment_0".equals(tag)) {
          return new FrequencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auto_recharge_fragment is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/avatar_item_0".equals(tag)) {
          return new AvatarSwitchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for avatar_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/base_recycler_menu_item_0".equals(tag)) {
          // base_recycler_menu_item yields CheckNetworkItemBindingImpl. As elsewhere in this
          // switch, the class is fixed by this case, not by the names involved.
          return new CheckNetworkItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_recycler_menu_item is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/bill_animation_layout_0".equals(tag)) {
          return new BillAnalyzeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_animation_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/bill_history_layout_0".equals(tag)) {
          return new BillHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_history_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/bottom_navigator_view_0".equals(tag)) {
          return new BottomNavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigator_view is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/bottom_sheet_auto_recharge_deactivate_0".equals(tag)) {
          // bottom_sheet_auto_recharge_deactivate yields ConfirmDialogBindingImpl, and id 71
          // beside it yields AmountDialogBindingImpl. The two bottom sheets of the same feature
          // use separate binding classes.
          return new ConfirmDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_auto_recharge_deactivate is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/bottom_sheet_auto_recharge_low_balance_0".equals(tag)) {
          return new AmountDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_auto_recharge_low_balance is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/bottom_sheet_auto_recharge_weekly_frequency_0".equals(tag)) {
          return new BottomSheetAutoRechargeWeeklyFrequencyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_auto_recharge_weekly_frequency is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/bottom_sheet_country_list_0".equals(tag)) {
          // bottom_sheet_country_list yields ListErrorBindingImpl. A search for the layout name
          // will not find this class.
          return new ListErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_country_list is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/bottom_sheet_cust_req_0".equals(tag)) {
          return new DialogButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cust_req is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/bottom_sheet_manage_credit_limit_confirmation_0".equals(tag)) {
          return new CreditLimitDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_manage_credit_limit_confirmation is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/bottom_sheet_mnmi_renewal_0".equals(tag)) {
          return new BottomSheetMnmiRenewalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mnmi_renewal is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/bottom_sheet_unsubscribe_vas_feedback_0".equals(tag)) {
          return new OptionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_unsubscribe_vas_feedback is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/bottomsheet_cancel_plan_confirmation_0".equals(tag)) {
          return new ReasonDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_cancel_plan_confirmation is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/bottomsheet_du_pay_download_0".equals(tag)) {
          // bottomsheet_du_pay_download yields DialogBindingImpl. This is distinct from
          // DialogButtonsBindingImpl at id 74 and DialogListBindingImpl at id 84, and none of the
          // three can stand in for another.
          return new DialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_pay_download is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/bottomsheet_du_tv_channel_names_0".equals(tag)) {
          return new ChannelsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_tv_channel_names is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/bottomsheet_du_tv_confirm_details_screen_0".equals(tag)) {
          return new InfoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_tv_confirm_details_screen is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/bottomsheet_du_tv_email_password_enter_sheet_0".equals(tag)) {
          return new LoginFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_tv_email_password_enter_sheet is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/bottomsheet_du_tv_voucher_details_0".equals(tag)) {
          return new VoucherDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_tv_voucher_details is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/bottomsheet_info_details_0".equals(tag)) {
          return new DialogListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_info_details is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/bottomsheet_prepaid_0".equals(tag)) {
          return new BottomsheetPrepaidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_prepaid is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/bottomsheet_switch_plan_confirmation_0".equals(tag)) {
          return new BenefitsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_switch_plan_confirmation is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/bottomsheet_voucher_code_details_0".equals(tag)) {
          return new BulletInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_voucher_code_details is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/bundle_usage_item_0".equals(tag)) {
          return new PlanUsageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bundle_usage_item is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/bundle_usage_progress_0".equals(tag)) {
          return new UsageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bundle_usage_progress is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/button_separator_item_0".equals(tag)) {
          return new GenericButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for button_separator_item is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/buy_tv_package_item_0".equals(tag)) {
          return new BuyTvPackageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buy_tv_package_item is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/buy_tv_package_section_item_0".equals(tag)) {
          return new BuyTvPackageSectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buy_tv_package_section_item is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/call_me_back_success_fragment_0".equals(tag)) {
          return new FeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_me_back_success_fragment is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/cancel_home_wireless_summary_fragment_0".equals(tag)) {
          return new OrderSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancel_home_wireless_summary_fragment is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/cancel_service_fragment_0".equals(tag)) {
          return new CancelServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancel_service_fragment is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/card_account_deactivated_0".equals(tag)) {
          return new WarningCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_account_deactivated is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/card_compound_view_back_0".equals(tag)) {
          return new CvvDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_compound_view_back is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/card_compound_view_front_0".equals(tag)) {
          return new CardCompoundViewFrontBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_compound_view_front is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/card_home_lte_plan_0".equals(tag)) {
          return new HomeLteCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_home_lte_plan is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/change_plan_fragment_0".equals(tag)) {
          // change_plan_fragment yields AllStarFamilyBindingImpl2, which is a different class from
          // the AllStarFamilyBindingImpl built for id 53. They are not interchangeable here.
          return new AllStarFamilyBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_plan_fragment is invalid. Received: " + tag);
      }
      // Ids outside 51 to 100 return null rather than throwing, so the caller has to try other id
      // ranges or handle null itself. Only an id inside this range with a wrong tag throws.
      default: {
        return null;
      }
    }
  }
}
