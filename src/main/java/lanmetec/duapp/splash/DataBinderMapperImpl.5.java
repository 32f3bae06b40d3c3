package lanmetec.duapp.splash;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.TelneZaItemBinding2;
import app.databinding.TelneZaDetailsItemBinding;
import app.databinding.ContractOptionsBinding;
import app.databinding.InternationalCallBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.UsernameBinding;
import app.databinding.WirelessPlanBinding;
import app.databinding.BundleCardBinding3;
import app.databinding.UsageCardBinding;
import app.databinding.DataUsageWaveBinding;
import app.databinding.BundleLoadingBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.CountryPickerBinding;
import app.databinding.ContactUsBinding2;
import app.databinding.ViewUpsellFlexiViewBinding;
import app.databinding.VirginNumberItemBinding;
import app.databinding.PrisaVelItemBinding2;
import app.databinding.CouponRulesFaqBinding;
import app.databinding.AllStarFamilyBinding3;
import app.databinding.InfoFeedbackBinding;
import app.databinding.PlanCardBinding3;
import app.databinding.PlanTitleBinding2;
import app.databinding.DividerLabelBinding;
import app.databinding.OfferCardBinding;
import app.databinding.BundleSummaryBinding;
import app.databinding.RemainingLabelBinding;
import app.databinding.BundleItemBinding2;
import app.databinding.UsageLimitCardBinding;
import app.databinding.CountrySelectBinding;
import app.databinding.CreateFamilyBannerItemLayoutBinding;
import app.databinding.StepperPagerBinding2;
import app.databinding.PaymentInfoBinding2;
import app.databinding.CrownTitleBinding;
import app.databinding.EshopOfferItemBinding;
import app.databinding.TroubleTicketItemBinding;
import app.databinding.ContainerListBinding;
import app.databinding.ShimmerPostPaidBinding;
import app.databinding.OptionListDialogBinding;
import app.databinding.RetryBinding;
import app.databinding.BundleDetailBinding;
import app.databinding.ContactUsBinding;
import app.databinding.DelinkAccountItemBinding;
import app.databinding.DelinkOtherRowItemBinding;
import app.databinding.LottieAnimationBinding2;
import app.databinding.FilterBinding2;
import app.databinding.CampaignBannerBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.NagCardBinding;
import app.databinding.EShopBinding;
import app.databinding.TopBarContainerBinding;
import app.databinding.StatusBarLayoutBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.BundleBuyItemBinding;
import app.databinding.AppLimitSetBinding;
import app.databinding.InviteStatusBinding;
import app.databinding.PoolLimitSetBinding;
import app.databinding.FilterItemBinding;
import app.databinding.LocationItemBinding;
import app.databinding.AccountInputBinding2;
import app.databinding.AccountSelectionBinding;
import app.databinding.BundleSelectionBinding;
import app.databinding.ContactsBinding;
import app.databinding.OttSearchBinding;
import app.databinding.BundleDetailsBinding;
import app.databinding.AllStarPackagesBinding;
import app.databinding.UsageStatsBindingImpl;
import app.databinding.AppleTvBuyBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.CreditBenefitsBinding;

/**
 * This class maps a layout id plus the tag found on the view to a new binding for that view.
 * Lookup is split across two methods by id range. Each method returns a binding, throws when the
 * tag does not fit the id, or returns null when the id is not its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids 551 to 569 are only handled by getUsageLayoutBinder. They do not overlap 101 to 150, so
   * any id matches a case in at most one of the two methods. A new id that fell inside the other
   * block's range would match nothing in this block's method and get null.
   */
  private static final int LAYOUT_UNBILLEDUSAGECARDITEM = 551;

  private static final int LAYOUT_UNBILLEDUSAGEDETAILSITEM = 552;

  private static final int LAYOUT_UNBILLEDUSAGEFILTERBOTTOMSHEET = 553;

  private static final int LAYOUT_UNBILLEDUSAGEFILTERITEM = 554;

  private static final int LAYOUT_UPDATEPASSWORDFRAGMENT = 555;

  private static final int LAYOUT_UPDATEUSERNAMEFRAGMENT = 556;

  private static final int LAYOUT_UPGRADEHOMEPLANFRAGMENT = 557;

  private static final int LAYOUT_UPGRADEPLANITEM = 558;

  private static final int LAYOUT_USAGEHISTORYITEM = 559;

  private static final int LAYOUT_USAGEITEM = 560;

  private static final int LAYOUT_USAGEITEMSHIMMER = 561;

  private static final int LAYOUT_USERNAMEANDPASSWORDFRAGMENT = 562;

  private static final int LAYOUT_VALIDROAMINGCOUNTRYACTIVITY = 563;

  private static final int LAYOUT_VASFOOTERITEMLAYOUT = 564;

  private static final int LAYOUT_VIEWUPSELLFLEXIVIEW = 565;

  private static final int LAYOUT_VIRGINNUMBERLAYOUT = 566;

  private static final int LAYOUT_VOICEOFDUITEM = 567;

  private static final int LAYOUT_VOUCHERSUCCESSFRAGMENT = 568;

  private static final int LAYOUT_WOWFRIENDSFAMILYFRAGMENT = 569;

  /**
   * This block is declared after the 551 block, but declaration order has no effect. Only the
   * numeric value is matched in the switch.
   */
  private static final int LAYOUT_CHANGEPLANSUCCESSFRAGMENT = 101;

  private static final int LAYOUT_CHANGEPLANSITEM = 102;

  private static final int LAYOUT_CHANGEPLANSRULESITEM = 103;

  private static final int LAYOUT_COMMITMENTDESCRIPTIONITEM = 104;

  private static final int LAYOUT_COMMITMENTITEM = 105;

  private static final int LAYOUT_CONFIRMATIONFRAGMENT = 106;

  private static final int LAYOUT_CONTRACTALLSTARRENEWALDATEITEMSHIMMER = 107;

  private static final int LAYOUT_CONTRACTCARDITEMNEW = 108;

  private static final int LAYOUT_CONTRACTCARDITEMSHIMMER = 109;

  private static final int LAYOUT_COUNTRYSELECTIONITEMVIEW = 110;

  private static final int LAYOUT_CREATEFAMILYBANNERITEMLAYOUT = 111;

  private static final int LAYOUT_CREATEFAMILYPARENTFRAGMENT = 112;

  private static final int LAYOUT_CREDITLIMITUPDATESUCCESSFRAGMENT = 113;

  private static final int LAYOUT_CROWNITEM = 114;

  private static final int LAYOUT_CURATEDOFFERSLISTITEM = 115;

  private static final int LAYOUT_CUSTREQUESTITEM = 116;

  private static final int LAYOUT_CUSTOMERREQUESTFRAGMENT = 117;

  private static final int LAYOUT_DASHBOARDSHIMMERLAYOUT = 118;

  private static final int LAYOUT_DASHBOTTOMSHEETLAYOUT = 119;

  private static final int LAYOUT_DASHBOARDCARDRETRY = 120;

  private static final int LAYOUT_DATABUNDLEORDERSUMMARY = 121;

  private static final int LAYOUT_DATAEMPTYVIEW = 122;

  private static final int LAYOUT_DELINKACCOUNTITEM = 123;

  private static final int LAYOUT_DELINKOTHERROWITEM = 124;

  private static final int LAYOUT_DIALOGBIRTHDAYCELEBRATION = 125;

  private static final int LAYOUT_DIALOGFRAGMENTFILTERTVPACKAGES = 126;

  private static final int LAYOUT_DISPLAYOFFERSCHILDITEM = 127;

  private static final int LAYOUT_DISPLAYOFFERSHEADERITEM = 128;

  private static final int LAYOUT_DROPDOWNMSGITEM = 129;

  private static final int LAYOUT_ESHOPMENUFRAGMENT = 130;

  private static final int LAYOUT_EMPTYACTIVITYLAYOUT = 131;

  private static final int LAYOUT_EMPTYGRADIENTACTIVITYLAYOUT = 132;

  private static final int LAYOUT_ESHOPBULLETINOFFERLISTITEM = 133;

  private static final int LAYOUT_FAMILYCIRCLEALLOWMEMBERBUYING = 134;

  private static final int LAYOUT_FAMILYCIRCLEAPPUSAGELIMIT = 135;

  private static final int LAYOUT_FAMILYCIRCLEINVITEMEMBER = 136;

  private static final int LAYOUT_FAMILYCIRCLESHAREPOOLALLOCATION = 137;

  private static final int LAYOUT_FILTERITEMTVPACKAGES = 138;

  private static final int LAYOUT_FINDUSLISTITEM = 139;

  private static final int LAYOUT_FRAGMENTACCOUNT = 140;

  private static final int LAYOUT_FRAGMENTACCOUNTLINKING = 141;

  private static final int LAYOUT_FRAGMENTADDBUNDLE = 142;

  private static final int LAYOUT_FRAGMENTADDPREFERREDNUMBER = 143;

  private static final int LAYOUT_FRAGMENTADDITIONALPACKAGES = 144;

  private static final int LAYOUT_FRAGMENTALLSTARBUNDLEORDERSUMMARY = 145;

  private static final int LAYOUT_FRAGMENTALLSTARSETVOICEDATA = 146;

  private static final int LAYOUT_FRAGMENTANALYZEBILL = 147;

  private static final int LAYOUT_FRAGMENTAPPLETVBUY = 148;

  private static final int LAYOUT_FRAGMENTAPPLYFABCREDITCARDCONFIRMATION = 149;

  /**
   * This is the highest id in the lower block. Its value must stay below 551 so the two ranges
   * stay apart.
   */
  private static final int LAYOUT_FRAGMENTAPPLYFORFABCREDITCARD = 150;

  // Creates the binding for layout ids 551-569 once the view's tag matches; null for other ids.
  public final ViewDataBinding getUsageLayoutBinder(DataBindingComponent mViewModel, View view, int internalId,
      Object tag) {
    // The case labels compile only because every LAYOUT_ constant is a static final int with a
    // literal initializer. Giving one a computed value, or a value already used by another case in
    // the same switch, stops this switch from compiling.
    switch(internalId) {
        case LAYOUT_UNBILLEDUSAGECARDITEM: {
          // The literal is on the left so a null tag yields false instead of a
          // NullPointerException, and the call then reaches the throw below. Because String.equals
          // is used, the tag must be a String with exactly this text. Any other object type, or a
          // String missing the trailing "_0", such as "layout/unbilled_usage_card_item", never
          // matches.
          if ("layout/unbilled_usage_card_item_0".equals(tag)) {
            // The binding class is chosen by the layout id alone, not derived from the layout
            // name. Renaming a layout or a binding class therefore means editing both the tag
            // literal and this constructor call.
            return new TelneZaItemBinding2(mViewModel, view);
          }
          // A known id with the wrong tag throws instead of returning null, so a view inflated
          // from a different layout is never bound by this class. IllegalArgumentException is
          // unchecked, so callers are not forced to catch it. A null tag shows up in the message
          // as "Received: null".
          throw new IllegalArgumentException("The tag for unbilled_usage_card_item is invalid. Received: " + tag);
        }
        case LAYOUT_UNBILLEDUSAGEDETAILSITEM: {
          if ("layout/unbilled_usage_details_item_0".equals(tag)) {
            return new TelneZaDetailsItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for unbilled_usage_details_item is invalid. Received: " + tag);
        }
        case LAYOUT_UNBILLEDUSAGEFILTERBOTTOMSHEET: {
          if ("layout/unbilled_usage_filter_bottom_sheet_0".equals(tag)) {
            return new ContractOptionsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for unbilled_usage_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_UNBILLEDUSAGEFILTERITEM: {
          if ("layout/unbilled_usage_filter_item_0".equals(tag)) {
            return new InternationalCallBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for unbilled_usage_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEPASSWORDFRAGMENT: {
          if ("layout/update_password_fragment_0".equals(tag)) {
            return new ChangePasswordBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for update_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEUSERNAMEFRAGMENT: {
          if ("layout/update_username_fragment_0".equals(tag)) {
            return new UsernameBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for update_username_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEHOMEPLANFRAGMENT: {
          if ("layout/upgrade_home_plan_fragment_0".equals(tag)) {
            return new WirelessPlanBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_home_plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEPLANITEM: {
          if ("layout/upgrade_plan_item_0".equals(tag)) {
            return new BundleCardBinding3(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USAGEHISTORYITEM: {
          if ("layout/usage_history_item_0".equals(tag)) {
            return new UsageCardBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for usage_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USAGEITEM: {
          if ("layout/usage_item_0".equals(tag)) {
            return new DataUsageWaveBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for usage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USAGEITEMSHIMMER: {
          if ("layout/usage_item_shimmer_0".equals(tag)) {
            return new BundleLoadingBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for usage_item_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_USERNAMEANDPASSWORDFRAGMENT: {
          if ("layout/username_and_password_fragment_0".equals(tag)) {
            return new AccountSettingsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for username_and_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VALIDROAMINGCOUNTRYACTIVITY: {
          if ("layout/valid_roaming_country_activity_0".equals(tag)) {
            return new CountryPickerBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for valid_roaming_country_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VASFOOTERITEMLAYOUT: {
          if ("layout/vas_footer_item_layout_0".equals(tag)) {
            return new ContactUsBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for vas_footer_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPSELLFLEXIVIEW: {
          if ("layout/view_upsell_flexi_view_0".equals(tag)) {
            return new ViewUpsellFlexiViewBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for view_upsell_flexi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRGINNUMBERLAYOUT: {
          if ("layout/virgin_number_layout_0".equals(tag)) {
            return new VirginNumberItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for virgin_number_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEOFDUITEM: {
          if ("layout/voice_of_du_item_0".equals(tag)) {
            return new PrisaVelItemBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for voice_of_du_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERSUCCESSFRAGMENT: {
          if ("layout/voucher_success_fragment_0".equals(tag)) {
            return new CouponRulesFaqBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for voucher_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WOWFRIENDSFAMILYFRAGMENT: {
          if ("layout/wow_friends_family_fragment_0".equals(tag)) {
            return new AllStarFamilyBinding3(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for wow_friends_family_fragment is invalid. Received: " + tag);
        }
    }
    // This is reached only for an id with no case in this switch. Every case either returns or
    // throws, so a matched id never falls through to here. The null leaves it to the caller to
    // handle ids outside 551 to 569.
    return null;
  }

  // Creates the binding for layout ids 101-150 once the view's tag matches; null for other ids.
  public final ViewDataBinding getPlanLayoutBinder(DataBindingComponent mViewModel, View view, int internalId,
      Object tag) {
    // The contract is the same as getUsageLayoutBinder, with the id range 101 to 150 instead.
    switch(internalId) {
        case  LAYOUT_CHANGEPLANSUCCESSFRAGMENT: {
          if ("layout/change_plan_success_fragment_0".equals(tag)) {
            return new InfoFeedbackBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for change_plan_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPLANSITEM: {
          if ("layout/change_plans_item_0".equals(tag)) {
            return new PlanCardBinding3(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for change_plans_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPLANSRULESITEM: {
          if ("layout/change_plans_rules_item_0".equals(tag)) {
            return new PlanTitleBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for change_plans_rules_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMITMENTDESCRIPTIONITEM: {
          if ("layout/commitment_description_item_0".equals(tag)) {
            return new DividerLabelBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for commitment_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMITMENTITEM: {
          if ("layout/commitment_item_0".equals(tag)) {
            return new OfferCardBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for commitment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONFRAGMENT: {
          if ("layout/confirmation_fragment_0".equals(tag)) {
            return new BundleSummaryBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTALLSTARRENEWALDATEITEMSHIMMER: {
          if ("layout/contract_all_star_renewal_date_item_shimmer_0".equals(tag)) {
            return new RemainingLabelBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for contract_all_star_renewal_date_item_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTCARDITEMNEW: {
          if ("layout/contract_card_item_new_0".equals(tag)) {
            return new BundleItemBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for contract_card_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTCARDITEMSHIMMER: {
          if ("layout/contract_card_item_shimmer_0".equals(tag)) {
            return new UsageLimitCardBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for contract_card_item_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYSELECTIONITEMVIEW: {
          if ("layout/country_selection_item_view_0".equals(tag)) {
            return new CountrySelectBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for country_selection_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEFAMILYBANNERITEMLAYOUT: {
          if ("layout/create_family_banner_item_layout_0".equals(tag)) {
            return new CreateFamilyBannerItemLayoutBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for create_family_banner_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEFAMILYPARENTFRAGMENT: {
          if ("layout/create_family_parent_fragment_0".equals(tag)) {
            return new StepperPagerBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for create_family_parent_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITLIMITUPDATESUCCESSFRAGMENT: {
          if ("layout/credit_limit_update_success_fragment_0".equals(tag)) {
            return new PaymentInfoBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for credit_limit_update_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CROWNITEM: {
          if ("layout/crown_item_0".equals(tag)) {
            return new CrownTitleBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for crown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURATEDOFFERSLISTITEM: {
          if ("layout/curated_offers_list_item_0".equals(tag)) {
            return new EshopOfferItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for curated_offers_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTREQUESTITEM: {
          if ("layout/cust_request_item_0".equals(tag)) {
            return new TroubleTicketItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for cust_request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERREQUESTFRAGMENT: {
          if ("layout/customer_request_fragment_0".equals(tag)) {
            return new ContainerListBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for customer_request_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSHIMMERLAYOUT: {
          // The tag has an underscore inside "dash_board", which the constant name does not show.
          // The expected text must be copied from the tag, not rebuilt from the constant name.
          if ("layout/dash_board_shimmer_layout_0".equals(tag)) {
            return new ShimmerPostPaidBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dash_board_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOTTOMSHEETLAYOUT: {
          if ("layout/dash_bottom_sheet_layout_0".equals(tag)) {
            return new OptionListDialogBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dash_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCARDRETRY: {
          if ("layout/dashboard_card_retry_0".equals(tag)) {
            return new RetryBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_DATABUNDLEORDERSUMMARY: {
          if ("layout/data_bundle_order_summary_0".equals(tag)) {
            return new BundleDetailBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for data_bundle_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAEMPTYVIEW: {
          if ("layout/data_empty_view_0".equals(tag)) {
            return new ContactUsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for data_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DELINKACCOUNTITEM: {
          if ("layout/delink_account_item_0".equals(tag)) {
            return new DelinkAccountItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for delink_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELINKOTHERROWITEM: {
          if ("layout/delink_other_row_item_0".equals(tag)) {
            return new DelinkOtherRowItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for delink_other_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIRTHDAYCELEBRATION: {
          if ("layout/dialog_birthday_celebration_0".equals(tag)) {
            return new LottieAnimationBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dialog_birthday_celebration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFILTERTVPACKAGES: {
          if ("layout/dialog_fragment_filter_tv_packages_0".equals(tag)) {
            return new FilterBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_filter_tv_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPLAYOFFERSCHILDITEM: {
          if ("layout/display_offers_child_item_0".equals(tag)) {
            return new CampaignBannerBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for display_offers_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPLAYOFFERSHEADERITEM: {
          if ("layout/display_offers_header_item_0".equals(tag)) {
            return new ExpandableItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for display_offers_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPDOWNMSGITEM: {
          if ("layout/dropdown_msg_item_0".equals(tag)) {
            return new NagCardBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dropdown_msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESHOPMENUFRAGMENT: {
          if ("layout/e_shop_menu_fragment_0".equals(tag)) {
            return new EShopBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for e_shop_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYACTIVITYLAYOUT: {
          if ("layout/empty_activity_layout_0".equals(tag)) {
            return new TopBarContainerBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for empty_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYGRADIENTACTIVITYLAYOUT: {
          if ("layout/empty_gradient_activity_layout_0".equals(tag)) {
            return new StatusBarLayoutBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for empty_gradient_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ESHOPBULLETINOFFERLISTITEM: {
          if ("layout/eshop_bullet_in_offer_list_item_0".equals(tag)) {
            return new SingleTextBinding3(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for eshop_bullet_in_offer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCIRCLEALLOWMEMBERBUYING: {
          if ("layout/family_circle_allow_member_buying_0".equals(tag)) {
            return new BundleBuyItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_allow_member_buying is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCIRCLEAPPUSAGELIMIT: {
          if ("layout/family_circle_app_usage_limit_0".equals(tag)) {
            return new AppLimitSetBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_app_usage_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCIRCLEINVITEMEMBER: {
          if ("layout/family_circle_invite_member_0".equals(tag)) {
            return new InviteStatusBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_invite_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCIRCLESHAREPOOLALLOCATION: {
          if ("layout/family_circle_share_pool_allocation_0".equals(tag)) {
            return new PoolLimitSetBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_share_pool_allocation is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEMTVPACKAGES: {
          if ("layout/filter_item_tv_packages_0".equals(tag)) {
            return new FilterItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for filter_item_tv_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDUSLISTITEM: {
          if ("layout/findus_list_item_0".equals(tag)) {
            return new LocationItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for findus_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountInputBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLINKING: {
          if ("layout/fragment_account_linking_0".equals(tag)) {
            return new AccountSelectionBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_linking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBUNDLE: {
          if ("layout/fragment_add_bundle_0".equals(tag)) {
            return new BundleSelectionBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPREFERREDNUMBER: {
          if ("layout/fragment_add_preferred_number_0".equals(tag)) {
            return new ContactsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_preferred_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONALPACKAGES: {
          if ("layout/fragment_additional_packages_0".equals(tag)) {
            return new OttSearchBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSTARBUNDLEORDERSUMMARY: {
          if ("layout/fragment_all_star_bundle_order_summary_0".equals(tag)) {
            return new BundleDetailsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_star_bundle_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSTARSETVOICEDATA: {
          if ("layout/fragment_all_star_set_voice_data_0".equals(tag)) {
            return new AllStarPackagesBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_star_set_voice_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYZEBILL: {
          if ("layout/fragment_analyze_bill_0".equals(tag)) {
            return new UsageStatsBindingImpl(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analyze_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLETVBUY: {
          if ("layout/fragment_apple_tv_buy_0".equals(tag)) {
            return new AppleTvBuyBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apple_tv_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYFABCREDITCARDCONFIRMATION: {
          if ("layout/fragment_apply_fab_credit_card_confirmation_0".equals(tag)) {
            return new ConfirmDialogBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_fab_credit_card_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYFORFABCREDITCARD: {
          // The tag spells the name as "f_a_b", unlike "fab" in the tag just above. The comparison
          // is letter-for-letter, so "layout/fragment_apply_for_fab_credit_card_0" would throw
          // here. The constant's name plays no part in the match.
          if ("layout/fragment_apply_for_f_a_b_credit_card_0".equals(tag)) {
            return new CreditBenefitsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_for_f_a_b_credit_card is invalid. Received: " + tag);
        }
    }
    // This is reached only for ids outside 101 to 150, including every id in 551 to 569. Each
    // matched case has already returned or thrown.
    return null;
  }
}
