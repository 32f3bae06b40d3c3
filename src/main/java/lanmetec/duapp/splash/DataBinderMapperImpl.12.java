package lanmetec.duapp.splash;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.BundleBinding;
import app.databinding.DataBundlesBinding;
import app.databinding.OfferBinding;
import app.databinding.ContractBinding;
import app.databinding.InfoPopupBindingImpl;
import app.databinding.PlanExpiryBindingImpl;
import app.databinding.ButtonPairBinding;
import app.databinding.ConfirmationDialogBinding;
import app.databinding.CheckNetworkBinding;
import app.databinding.RbInfoBinding;
import app.databinding.ChannelListBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.DownloadDialogBinding;
import app.databinding.ExtraUsageRowBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.AddOnBundleBinding;
import app.databinding.NetworkUsageBindingImpl;
import app.databinding.BundleItemBinding3;
import app.databinding.ThingsToKnowBinding;
import app.databinding.AddOnBundleBinding2;
import app.databinding.UsageDashboardBinding;
import app.databinding.FilterBinding;
import app.databinding.AmountBinding;
import app.databinding.ActivateAutopayBinding;
import app.databinding.WifiUsageBinding;
import app.databinding.TransactionSuccessBinding;
import app.databinding.DataVoicePlanBinding;
import app.databinding.ThingsToKnowBinding2;
import app.databinding.InfoDialogBinding3;
import app.databinding.PlanToggleBinding;
import app.databinding.IncludeRechargeBinding;
import app.databinding.SupportBinding;
import app.databinding.VoucherRedeemBinding;
import app.databinding.PlanItemBinding2;
import app.databinding.SimItemBindingImpl;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.TickTextBinding;
import app.databinding.SubmitCardBinding;
import app.databinding.BririTraBundleBindingImpl;
import app.databinding.ItemOriginalValueBindingImpl;
import app.databinding.ContractDetailsBindingImpl;
import app.databinding.AmountSeparatorBindingImpl;
import app.databinding.LayoutItemRenveRenViewBinding;
import app.databinding.OperatorsListFragmentBinding;
import app.databinding.TouristRadioBinding;
import app.databinding.NagCardBinding2;
import app.databinding.ContactRadioBinding3;
import app.databinding.SourceAmountBinding;
import app.databinding.ItemProgressBinding;
import app.databinding.BundleCardBinding4;
import java.util.HashMap;

/**
 * Maps the layout indices below to generated binding classes. A binding is built only when the
 * layout index and the root view's tag both match a known pair.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These private indices are the switch case labels in bindByLayoutTag, so each value must stay
     * unique. Duplicate case labels do not compile. The values run from 451 to 500 in alphabetical
     * order of layout name. For example, more_data_item is 478, nag_item is 479 and
     * national_add_ons_bundle_item is 480. Inserting a layout in the middle therefore means
     * renumbering the ones after it and updating their cases.
     */
    private static final int LAYOUT_LAYOUTITEMHOMELTEMANAHESIMVIEW = 451;
    private static final int LAYOUT_LAYOUTITEMMANAGEADDONS = 452;
    private static final int LAYOUT_LAYOUTITEMMANAGESIMVIEW = 453;
    private static final int LAYOUT_LAYOUTITEMNUMBERSADAPTER = 454;
    private static final int LAYOUT_LAYOUTOFFERDETAILS = 455;
    private static final int LAYOUT_LAYOUTOTTSUMMARYBUTTONS = 456;
    private static final int LAYOUT_LAYOUTOTTSUMMARYCHANNALS = 457;
    private static final int LAYOUT_LAYOUTOTTSUMMARYDETAILSCARD = 458;
    private static final int LAYOUT_LAYOUTOTTSUMMARYGOODTOKNOW = 459;
    private static final int LAYOUT_LAYOUTOTTSUMMARYPRICEDETAILS = 460;
    private static final int LAYOUT_LAYOUTPLANDETAILSSELECTOPTION = 461;
    private static final int LAYOUT_LAYOUTPLANPRICEDETAILS = 462;
    private static final int LAYOUT_LAYOUTRECHARGEVOUCHER = 463;
    private static final int LAYOUT_LAYOUTSIMPLETITLEDESCWITHCHECKED = 464;
    private static final int LAYOUT_LAYOUTSPEEDMETERDATACARD = 465;
    private static final int LAYOUT_LAYOUTTOURISTRECHARGE = 466;
    private static final int LAYOUT_LAYOUTTWOWAYPROGRESSBARPERCENTAGE = 467;
    private static final int LAYOUT_LISTPREPAIDBUNDLESFRAGMENT = 468;
    private static final int LAYOUT_MANAGEADDONSUCCESSFRAGMENT = 469;
    private static final int LAYOUT_MANAGEADDONSCONTAINERFRAGMENT = 470;
    private static final int LAYOUT_MANAGEADDONSITEM = 471;
    private static final int LAYOUT_MANAGEADDONSITEMOLD = 472;
    private static final int LAYOUT_MANAGEAUTOPAYMENTFRAGMENT = 473;
    private static final int LAYOUT_MANAGECREDITLIMITFRAGMENT = 474;
    private static final int LAYOUT_MANAGEPOSTPAIDADDONSFRAGMENT = 475;
    private static final int LAYOUT_MNMINUMBERSSTATUSLAYOUT = 476;
    private static final int LAYOUT_MNMISUCCESSBANNERITEM = 477;
    private static final int LAYOUT_MOREDATAITEM = 478;
    private static final int LAYOUT_NAGITEM = 479;
    private static final int LAYOUT_NATIONALADDONSBUNDLEITEM = 480;
    private static final int LAYOUT_NATIONALADDONSFRAGMENT = 481;
    private static final int LAYOUT_NETPERFORMINFORMATIVEFRAGMENT = 482;
    private static final int LAYOUT_NETWORKMENUFRAGMENT = 483;
    private static final int LAYOUT_NETWORKUSAGEABOUTFRAGMENT = 484;
    private static final int LAYOUT_NETWORKUSAGEFRAGMENT = 485;
    private static final int LAYOUT_NETWORKUSAGENETWORKDETAILSFRAGMENT = 486;
    private static final int LAYOUT_NETWORKUSAGEWIFIDETAILSFRAGMENT = 487;
    private static final int LAYOUT_NOCREDITFORALLSTARSFRAGMENT = 488;
    private static final int LAYOUT_NOREQUESTVIEW = 489;
    private static final int LAYOUT_NOTIFICATIONITEM = 490;
    private static final int LAYOUT_OLDPRICE = 491;
    private static final int LAYOUT_OPERATORSLISTFRAGMENT = 492;
    private static final int LAYOUT_PAYMENTHISTORYCARDITEM = 493;
    private static final int LAYOUT_PICKNUMBERFRAGMENT = 494;
    private static final int LAYOUT_PLANEXPIRY = 495;
    private static final int LAYOUT_PLANINFOITEM = 496;
    private static final int LAYOUT_POSTPAIDUNBILLEDUSAGEITEMVIEW = 497;
    private static final int LAYOUT_POSTPAIDVOUCHERITEM = 498;
    private static final int LAYOUT_PREPOSTMIGRATIONBOTTOMSHEETFRAGMENT = 499;
    private static final int LAYOUT_PREPOSTSUCCESSFRAGMENT = 500;

    /**
     * Keys are layout ids. getDataBinder treats a stored value above 0 as a known layout.
     * SparseIntArray.get returns 0 for a missing key, so an unregistered id reads the same as one
     * stored with 0. The 569 is only an initial capacity, and the array grows past it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(569);

    /**
     * Builds the binding for a layout index and the tag of its root view. There are three
     * outcomes. A known index with the exact expected tag gets a new binding. A known index with
     * any other tag, including null or a non-String object, throws IllegalArgumentException. An
     * index with no case returns null.
     */
    public final ViewDataBinding bindByLayoutTag(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Each case either returns or throws, so control never falls through from one case into
        // the next. Only an index with no matching case reaches the return after the switch.
        switch (layoutId) {
            // Layout names and binding class names do not follow each other. Here
            // layout_item_home_lte_manahe_sim_view builds SimItemBindingImpl, and
            // layout_speed_meter_data_card builds ContractDetailsBindingImpl. Read the pairing
            // from each case, and do not derive it from a class name. Spellings such as manahe and
            // channals are part of the tag strings and must match them exactly.
            case LAYOUT_LAYOUTITEMHOMELTEMANAHESIMVIEW: {
                // The string literal is the receiver of equals, so a null tag gives false instead
                // of a NullPointerException. A null tag then reaches the throw below. The
                // comparison is exact and case-sensitive, so a tag with any other suffix or prefix
                // is rejected.
                if ("layout/layout_item_home_lte_manahe_sim_view_0".equals(tag)) {
                  return new SimItemBindingImpl(dataBindingComponent, view);
                }
                // The message includes the received tag, so a null or mismatched tag shows up
                // directly in the exception text.
                throw new IllegalArgumentException("The tag for layout_item_home_lte_manahe_sim_view is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMMANAGEADDONS: {
                if ("layout/layout_item_manage_addons_0".equals(tag)) {
                  return new BririTraBundleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_manage_addons is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMMANAGESIMVIEW: {
                if ("layout/layout_item_manage_sim_view_0".equals(tag)) {
                  return new LayoutItemRenveRenViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_manage_sim_view is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMNUMBERSADAPTER: {
                if ("layout/layout_item_numbers_adapter_0".equals(tag)) {
                  return new ContactRadioBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_numbers_adapter is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTOFFERDETAILS: {
                if ("layout/layout_offer_details_0".equals(tag)) {
                  return new OfferBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_offer_details is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTOTTSUMMARYBUTTONS: {
                if ("layout/layout_ott_summary_buttons_0".equals(tag)) {
                  return new ButtonPairBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ott_summary_buttons is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTOTTSUMMARYCHANNALS: {
                if ("layout/layout_ott_summary_channals_0".equals(tag)) {
                  return new ChannelListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ott_summary_channals is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTOTTSUMMARYDETAILSCARD: {
                if ("layout/layout_ott_summary_details_card_0".equals(tag)) {
                  return new ServiceItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ott_summary_details_card is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTOTTSUMMARYGOODTOKNOW: {
                if ("layout/layout_ott_summary_good_to_know_0".equals(tag)) {
                  return new ThingsToKnowBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ott_summary_good_to_know is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTOTTSUMMARYPRICEDETAILS: {
                if ("layout/layout_ott_summary_price_details_0".equals(tag)) {
                  return new AmountBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ott_summary_price_details is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPLANDETAILSSELECTOPTION: {
                if ("layout/layout_plan_details_select_option_0".equals(tag)) {
                  return new DataVoicePlanBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_details_select_option is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTPLANPRICEDETAILS: {
                if ("layout/layout_plan_price_details_0".equals(tag)) {
                  return new PlanToggleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_plan_price_details is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTRECHARGEVOUCHER: {
                if ("layout/layout_recharge_voucher_0".equals(tag)) {
                  return new VoucherRedeemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_recharge_voucher is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSIMPLETITLEDESCWITHCHECKED: {
                if ("layout/layout_simple_title_desc_with_checked_0".equals(tag)) {
                  return new TickTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_simple_title_desc_with_checked is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSPEEDMETERDATACARD: {
                if ("layout/layout_speed_meter_data_card_0".equals(tag)) {
                  return new ContractDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_speed_meter_data_card is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTOURISTRECHARGE: {
                if ("layout/layout_tourist_recharge_0".equals(tag)) {
                  return new TouristRadioBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tourist_recharge is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTWOWAYPROGRESSBARPERCENTAGE: {
                if ("layout/layout_two_way_progressbar_percentage_0".equals(tag)) {
                  return new ItemProgressBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_two_way_progressbar_percentage is invalid. Received: " + tag);
            }
            case LAYOUT_LISTPREPAIDBUNDLESFRAGMENT: {
                if ("layout/list_prepaid_bundles_fragment_0".equals(tag)) {
                  return new BundleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_prepaid_bundles_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_MANAGEADDONSUCCESSFRAGMENT: {
                if ("layout/manage_add_on_success_fragment_0".equals(tag)) {
                  return new ConfirmationDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for manage_add_on_success_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_MANAGEADDONSCONTAINERFRAGMENT: {
                if ("layout/manage_add_ons_container_fragment_0".equals(tag)) {
                  return new TabPagerBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for manage_add_ons_container_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_MANAGEADDONSITEM: {
                if ("layout/manage_addons_item_0".equals(tag)) {
                  return new AddOnBundleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for manage_addons_item is invalid. Received: " + tag);
            }
            case LAYOUT_MANAGEADDONSITEMOLD: {
                if ("layout/manage_addons_item_old_0".equals(tag)) {
                  return new AddOnBundleBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for manage_addons_item_old is invalid. Received: " + tag);
            }
            case LAYOUT_MANAGEAUTOPAYMENTFRAGMENT: {
                if ("layout/manage_autopayment_fragment_0".equals(tag)) {
                  return new ActivateAutopayBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for manage_autopayment_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_MANAGECREDITLIMITFRAGMENT: {
                if ("layout/manage_credit_limit_fragment_0".equals(tag)) {
                  return new ThingsToKnowBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for manage_credit_limit_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_MANAGEPOSTPAIDADDONSFRAGMENT: {
                if ("layout/manage_postpaid_add_ons_fragment_0".equals(tag)) {
                  return new IncludeRechargeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for manage_postpaid_add_ons_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_MNMINUMBERSSTATUSLAYOUT: {
                if ("layout/mnmi_numbers_status_layout_0".equals(tag)) {
                  return new PlanItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mnmi_numbers_status_layout is invalid. Received: " + tag);
            }
            case LAYOUT_MNMISUCCESSBANNERITEM: {
                if ("layout/mnmi_success_banner_item_0".equals(tag)) {
                  return new SubmitCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mnmi_success_banner_item is invalid. Received: " + tag);
            }
            case LAYOUT_MOREDATAITEM: {
                if ("layout/more_data_item_0".equals(tag)) {
                  return new AmountSeparatorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for more_data_item is invalid. Received: " + tag);
            }
            case LAYOUT_NAGITEM: {
                if ("layout/nag_item_0".equals(tag)) {
                  return new NagCardBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nag_item is invalid. Received: " + tag);
            }
            case LAYOUT_NATIONALADDONSBUNDLEITEM: {
                if ("layout/national_add_ons_bundle_item_0".equals(tag)) {
                  return new BundleCardBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for national_add_ons_bundle_item is invalid. Received: " + tag);
            }
            case LAYOUT_NATIONALADDONSFRAGMENT: {
                if ("layout/national_add_ons_fragment_0".equals(tag)) {
                  return new DataBundlesBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for national_add_ons_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_NETPERFORMINFORMATIVEFRAGMENT: {
                if ("layout/ixnebex_informative_fragment_0".equals(tag)) {
                  return new InfoPopupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ixnebex_informative_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_NETWORKMENUFRAGMENT: {
                if ("layout/network_menu_fragment_0".equals(tag)) {
                  return new CheckNetworkBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for network_menu_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_NETWORKUSAGEABOUTFRAGMENT: {
                if ("layout/network_usage_about_fragment_0".equals(tag)) {
                  return new DownloadDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for network_usage_about_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_NETWORKUSAGEFRAGMENT: {
                if ("layout/network_usage_fragment_0".equals(tag)) {
                  return new NetworkUsageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for network_usage_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_NETWORKUSAGENETWORKDETAILSFRAGMENT: {
                if ("layout/network_usage_network_details_fragment_0".equals(tag)) {
                  return new UsageDashboardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for network_usage_network_details_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_NETWORKUSAGEWIFIDETAILSFRAGMENT: {
                if ("layout/network_usage_wifi_details_fragment_0".equals(tag)) {
                  return new WifiUsageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for network_usage_wifi_details_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_NOCREDITFORALLSTARSFRAGMENT: {
                if ("layout/no_credit_for_all_stars_fragment_0".equals(tag)) {
                  return new InfoDialogBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for no_credit_for_all_stars_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_NOREQUESTVIEW: {
                if ("layout/no_request_view_0".equals(tag)) {
                  return new SupportBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for no_request_view is invalid. Received: " + tag);
            }
            case LAYOUT_NOTIFICATIONITEM: {
                if ("layout/notification_item_0".equals(tag)) {
                  return new NotificationItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
            }
            case LAYOUT_OLDPRICE: {
                if ("layout/old_price_0".equals(tag)) {
                  return new ItemOriginalValueBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for old_price is invalid. Received: " + tag);
            }
            case LAYOUT_OPERATORSLISTFRAGMENT: {
                if ("layout/operators_list_fragment_0".equals(tag)) {
                  return new OperatorsListFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for operators_list_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_PAYMENTHISTORYCARDITEM: {
                if ("layout/payment_history_card_item_0".equals(tag)) {
                  return new SourceAmountBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_history_card_item is invalid. Received: " + tag);
            }
            case LAYOUT_PICKNUMBERFRAGMENT: {
                if ("layout/pick_number_fragment_0".equals(tag)) {
                  return new ContractBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pick_number_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_PLANEXPIRY: {
                if ("layout/plan_expiry_0".equals(tag)) {
                  return new PlanExpiryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for plan_expiry is invalid. Received: " + tag);
            }
            case LAYOUT_PLANINFOITEM: {
                if ("layout/plan_info_item_0".equals(tag)) {
                  return new RbInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for plan_info_item is invalid. Received: " + tag);
            }
            case LAYOUT_POSTPAIDUNBILLEDUSAGEITEMVIEW: {
                if ("layout/postpaid_un_billed_usage_item_view_0".equals(tag)) {
                  return new ExtraUsageRowBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for postpaid_un_billed_usage_item_view is invalid. Received: " + tag);
            }
            case LAYOUT_POSTPAIDVOUCHERITEM: {
                if ("layout/postpaid_voucher_item_0".equals(tag)) {
                  return new BundleItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for postpaid_voucher_item is invalid. Received: " + tag);
            }
            case LAYOUT_PREPOSTMIGRATIONBOTTOMSHEETFRAGMENT: {
                if ("layout/pre_post_migration_bottom_sheet_fragment_0".equals(tag)) {
                  return new FilterBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pre_post_migration_bottom_sheet_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_PREPOSTSUCCESSFRAGMENT: {
                if ("layout/pre_post_success_fragment_0".equals(tag)) {
                  return new TransactionSuccessBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pre_post_success_fragment is invalid. Received: " + tag);
            }
        }
        // An unknown index returns null without throwing. A wrong tag on a known index throws
        // instead. Callers must handle null as "not mapped here".
        return null;
    }

    /**
     * Checks that the first view of a known layout carries a tag. A null array, an empty array, or
     * an id whose entry in layoutIds is absent or not above 0 skips the check entirely. In every
     * such case, and when the check passes, the method returns null without building a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // The root view of a known layout must carry a tag
        if (view != null && view.length > 0 && layoutIds.get(layoutId) > 0) {
            // Only view[0] is inspected. Later views in the array are never checked for tags. A
            // null element at index 0 would fail on getTag before the tag test runs.
            if ((view[0].getTag()) == null) {
                // This is a plain RuntimeException, not the IllegalArgumentException thrown by
                // bindByLayoutTag. Code catching one type will not catch the other.
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    /**
     * Holds a name-keyed map of layout ids. It is filled in a static initializer, which runs once,
     * the first time LayoutIdMap itself is initialized. Loading the outer class does not trigger
     * it.
     */
    public static class LayoutIdMap {
        /**
         * Inside LayoutIdMap this field shadows the outer SparseIntArray of the same name. An
         * unqualified layoutIds here refers to this HashMap. To reach the outer array, write
         * DataBinderMapperImpl.layoutIds. As with the outer array, 569 is only an initial
         * capacity, and the map resizes as entries are added.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(569);
        static {
            // The two population calls run in this order within the class's one-time
            // initialization. Any exception they throw surfaces as an ExceptionInInitializerError.
            // After that, LayoutIdMap cannot be used for the rest of the process.
            populateLayoutIds();
            populateLayoutKeys();
        }
    }
}
