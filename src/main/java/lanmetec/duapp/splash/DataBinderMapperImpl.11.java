package lanmetec.duapp.splash;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.AppleTvPlanBinding;
import app.databinding.BenefitTextBinding;
import app.databinding.ContractActionsBinding;
import app.databinding.ContractPlanNoticeBinding;
import app.databinding.ContractStatusBinding;
import app.databinding.ContractStatusBindingImpl;
import app.databinding.CountryItemBindingImpl;
import app.databinding.DataLimitBinding;
import app.databinding.DataProgressBindingImpl;
import app.databinding.DuPayCardBinding;
import app.databinding.InfoExpandBindingImpl;
import app.databinding.IconDuTextBindingImpl;
import app.databinding.IconTitleBinding;
import app.databinding.IconTitleBindingImpl;
import app.databinding.ItemAppLimitBindingImpl;
import app.databinding.ItemCouponBindingImpl;
import app.databinding.ItemDuTvOttPackageParentBinding;
import app.databinding.ItemMonthSelectionViewBillBinding;
import app.databinding.ItemRefundOptionBindingImpl;
import app.databinding.ItemRequestDetailsBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ItemTvOttPackagesBinding;
import app.databinding.ItemValueBinding;
import app.databinding.LandlineContractCardItemBinding;
import app.databinding.OrderTrackerBinding;
import app.databinding.OttChannelContainerBinding;
import app.databinding.PaymentMethodBinding2;
import app.databinding.PlanCardBinding2;
import app.databinding.PlanSelectionItemBindingImpl;
import app.databinding.QuestionBindingImpl;
import app.databinding.RadioTitleItemBindingImpl;
import app.databinding.HeadingLottieBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.OfferDetailsBinding2;
import app.databinding.ReasonCardBinding;
import app.databinding.RequestProgressBinding;
import app.databinding.SelectedItemBinding;
import app.databinding.ServiceStatusBinding;
import app.databinding.SlotTimeBinding;
import app.databinding.SlotTimeBinding2;
import app.databinding.SummaryItemBinding;
import app.databinding.JalmeVelBinding2;
import app.databinding.RenmeRiaBinding;
import app.databinding.TitleMessageBinding;
import app.databinding.TitleSubtitleCardBinding;
import app.databinding.TitleValueBinding;
import app.databinding.TypeNameBinding;
import app.databinding.VoucherItemBinding;
import app.databinding.ViewBillBindingImpl;
import app.databinding.WifiItemBinding;

/**
 * Maps layout ids to their binding classes. The view's tag is checked before any binding is
 * constructed, so a view inflated from a different layout is never bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 401 to 450 after checking the view's tag; other ids give null.
  public final ViewDataBinding getBindingForLayout401To450(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each id from 401 to 450 has exactly one case, and Java rejects duplicate case labels, so one
    // id cannot be paired with two layouts here. An id outside the range reaches the default
    // branch and gives null. An id inside the range with a mismatched tag throws instead, so the
    // two outcomes stay distinct.
    switch(layoutId) {
      // Every case ends in either a return or a throw, so control never falls into the next case.
      // A case added without its closing throw would fall through and test the tag against the
      // next layout's string. That would return the wrong binding or report a misleading error.
      case 401: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. A null tag therefore reaches the throw below, and the message
        // reads "Received: null". The match is exact: only this full string is accepted, and any
        // other suffix, letter case or spacing throws.
        if ("layout/item_du_tv_ott_package_parent_0".equals(tag)) {
          return new ItemDuTvOttPackageParentBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix, but prints
        // the received tag in full. For example, a tag "x" here reads "The tag for
        // item_du_tv_ott_package_parent is invalid. Received: x".
        throw new IllegalArgumentException("The tag for item_du_tv_ott_package_parent is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/item_du_tv_ott_packages_0".equals(tag)) {
          return new ItemTvOttPackagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_du_tv_ott_packages is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_du_tv_voucher_0".equals(tag)) {
          return new VoucherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_du_tv_voucher is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/item_fo_data_donut_0".equals(tag)) {
          return new DataProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fo_data_donut is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_fo_data_seekbar_0".equals(tag)) {
          return new DataLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fo_data_seekbar is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_header_offer_special_ott_0".equals(tag)) {
          // The binding class is chosen by id alone, and its name need not echo the layout name.
          // Here item_header_offer_special_ott yields WifiItemBinding. Renaming either side means
          // changing the tag string, the message and the constructor together.
          return new WifiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_offer_special_ott is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_home_troubleshoot_faq_0".equals(tag)) {
          return new QuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_troubleshoot_faq is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_ht_better_signal_suggestion_0".equals(tag)) {
          return new MaterialCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ht_better_signal_suggestion is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_ht_router_position_suggest_0".equals(tag)) {
          return new HeadingLottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ht_router_position_suggest is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_ht_signal_affected_by_0".equals(tag)) {
          return new ReasonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ht_signal_affected_by is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_icp_addon_bundle_0".equals(tag)) {
          return new PlanCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icp_addon_bundle is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_idd_addon_bundle_list_0".equals(tag)) {
          return new PlanSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_idd_addon_bundle_list is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_limit_usage_app_0".equals(tag)) {
          return new ItemAppLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_limit_usage_app is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_month_selection_view_bill_0".equals(tag)) {
          return new ItemMonthSelectionViewBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_selection_view_bill is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_name_value_summery_0".equals(tag)) {
          return new TitleValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_name_value_summery is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_open_request_status_0".equals(tag)) {
          return new RequestProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_request_status is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_order_summary_entitlement_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary_entitlement is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_order_tracking_time_line_view_0".equals(tag)) {
          return new OrderTrackerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_tracking_time_line_view is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_ott_channel_container_0".equals(tag)) {
          return new OttChannelContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ott_channel_container is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_ott_channel_name_icon_0".equals(tag)) {
          // IconTitleBindingImpl serves this layout, while IconTitleBinding serves 432. They are
          // separate classes for separate layouts, so swapping or merging them changes which
          // binding each layout gets.
          return new IconTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ott_channel_name_icon is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_plan_cancellation_reason_0".equals(tag)) {
          return new ContractPlanNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_cancellation_reason is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_prepaid_switch_plans_0".equals(tag)) {
          return new RenmeRiaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepaid_switch_plans is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_price_selection_0".equals(tag)) {
          return new PaymentMethodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_selection is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_pz_desc_bundle_recharge_0".equals(tag)) {
          return new OfferDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pz_desc_bundle_recharge is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_radio_option_list_0".equals(tag)) {
          return new RadioTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_option_list is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_refund_transfer_option_0".equals(tag)) {
          return new ItemRefundOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_transfer_option is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_request_details_0".equals(tag)) {
          return new ItemRequestDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_details is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_request_status_0".equals(tag)) {
          return new ServiceStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_status is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_roaming_plan_type_0".equals(tag)) {
          return new TypeNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roaming_plan_type is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_simple_country_list_0".equals(tag)) {
          return new CountryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_country_list is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_simple_icon_double_text_0".equals(tag)) {
          return new ItemValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_icon_double_text is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_simple_icon_text_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_icon_text is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_simple_points_with_icon_0".equals(tag)) {
          return new IconDuTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_points_with_icon is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/item_status_ott_0".equals(tag)) {
          // ContractStatusBinding is used here, and ContractStatusBindingImpl is used for 446, the
          // same split as between 420 and 432.
          return new ContractStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status_ott is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_success_summery_0".equals(tag)) {
          return new SummaryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_success_summery is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_success_summery_table_0".equals(tag)) {
          return new JalmeVelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_success_summery_table is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_summery_0".equals(tag)) {
          return new SelectedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_summery is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_view_bill_interactive_0".equals(tag)) {
          return new ViewBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_bill_interactive is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_voucher_ott_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_ott is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/landline_contract_card_item_0".equals(tag)) {
          return new LandlineContractCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for landline_contract_card_item is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/layout_buy_apple_tv_0".equals(tag)) {
          return new AppleTvPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_apple_tv is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/layout_du_pay_card_sucess_0".equals(tag)) {
          return new DuPayCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_du_pay_card_sucess is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/layout_expand_view_0".equals(tag)) {
          return new InfoExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expand_view is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/layout_extras_item_followup_0".equals(tag)) {
          return new TitleMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_extras_item_followup is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/layout_home_wireless_top_card_0".equals(tag)) {
          return new TitleSubtitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_wireless_top_card is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/layout_ht_router_test_result_0".equals(tag)) {
          return new ContractStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ht_router_test_result is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/layout_ht_speed_test_result_0".equals(tag)) {
          return new ContractActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ht_speed_test_result is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/layout_item_appointment_day_0".equals(tag)) {
          return new SlotTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_appointment_day is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/layout_item_appointment_time_0".equals(tag)) {
          return new SlotTimeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_appointment_time is invalid. Received: " + tag);
      }
      // 450 is the last id this method handles. An id of 451 or above belongs outside the range
      // its name states.
      case 450: {
        if ("layout/layout_item_extra_benefit_star_0".equals(tag)) {
          return new BenefitTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_extra_benefit_star is invalid. Received: " + tag);
      }
      // Null here means this method does not handle the id. It does not mean that a known layout
      // failed to bind.
      default:
        return null;
    }
  }
}
