package lanmetec.duapp.splash;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddressDetailsBinding;
import app.databinding.AllStarPlanBinding;
import app.databinding.AmountInputBinding;
import app.databinding.AppDownloadItemBinding;
import app.databinding.BulletItemBinding2;
import app.databinding.BundleItemBinding;
import app.databinding.CampaignItemBinding;
import app.databinding.CheckBoxItemBinding2;
import app.databinding.CheckIconItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ChooseItemRadioBindingImpl;
import app.databinding.ContactBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ContactRadioBindingImpl;
import app.databinding.ContentBinding4;
import app.databinding.ContractListItemBinding;
import app.databinding.CurrencyAmountBinding;
import app.databinding.ErrorInfoBinding;
import app.databinding.EsimPollingBinding;
import app.databinding.ExtraBenefitsBinding;
import app.databinding.HeadingUpdateBinding;
import app.databinding.IndexListBinding2;
import app.databinding.InfoIconBinding;
import app.databinding.ItemChangePlansRulesBinding;
import app.databinding.ItemCountryWithIconBinding;
import app.databinding.ItemEligibleContractBinding;
import app.databinding.ItemPlanBenefitBinding;
import app.databinding.ItemPlanOptionBindingImpl;
import app.databinding.MailInputBinding;
import app.databinding.MsisdnEditBinding;
import app.databinding.OfferDetailsBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OrderSummaryCartBinding;
import app.databinding.PaymentInfoBinding;
import app.databinding.PaymentItemBinding;
import app.databinding.PostPaidPlanBinding;
import app.databinding.QuickAccessBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RechargeItemBinding;
import app.databinding.RequestStatusBinding;
import app.databinding.SlotSelectionBinding;
import app.databinding.StatusMessageBinding;
import app.databinding.SummaryCardBinding2;
import app.databinding.TickItemBinding;
import app.databinding.TitleIndexBinding;
import app.databinding.TvPlanDetailsBinding;
import app.databinding.UpdateInfoBinding;
import app.databinding.PrisaVelBinding;
import app.databinding.WebViewProgressBinding;
import app.databinding.WeekDaysBinding;

/**
 * Maps a layout id and the tag on that layout's root view to the binding generated for it. Every
 * binding built here gets the same DataBindingComponent and root view that were passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
  public final ViewDataBinding createBinding2(DataBindingComponent root, View view, int layoutId, Object tag) {
    // Only ids 351 to 400 have cases. Any other id skips the switch and reaches the null return
    // below. Every case either returns or throws, so no case falls through into the next.
    switch (layoutId) {
      // In this range the ids rise in the alphabetical order of the layout names, from
      // fragment_view_fnf_number at 351 to item_du_tv_ott_package_child at 400.
      case 351:
        // The expected tag is "layout/" plus the layout name plus "_0". The literal is the
        // receiver of equals, so a null tag returns false and reaches the exception below instead
        // of a NullPointerException. The match is exact and case-sensitive, so each literal must
        // stay identical to the tag its layout's root view carries.
        if ("layout/fragment_view_fnf_number_0".equals(tag)) {
          return new MsisdnEditBinding(root, view);
        }
        // The message names the layout tied to this id and the tag actually found. A view whose
        // tag belongs to another layout is rejected here rather than wrapped in a binding of the
        // wrong type.
        throw new IllegalArgumentException("The tag for fragment_view_fnf_number is invalid. Received: " + tag);
      case 352:
        if ("layout/fragment_voice_of_du_0".equals(tag)) {
          return new PrisaVelBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_of_du is invalid. Received: " + tag);
      case 353:
        if ("layout/fragment_voice_spam_policy_0".equals(tag)) {
          return new HeadingUpdateBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_spam_policy is invalid. Received: " + tag);
      case 354:
        if ("layout/fragment_wallet_webview_0".equals(tag)) {
          return new WebViewProgressBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_webview is invalid. Received: " + tag);
      case 355:
        // The binding class built for an id need not share the layout's name. Here id 355,
        // fragment_welcome, builds QuickAccessBinding. Take the class from this switch, not from
        // the layout name.
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new QuickAccessBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      case 356:
        if ("layout/friends_family_info_item_0".equals(tag)) {
          return new ContactBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for friends_family_info_item is invalid. Received: " + tag);
      case 357:
        if ("layout/friends_family_item_0".equals(tag)) {
          return new ContactItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for friends_family_item is invalid. Received: " + tag);
      case 358:
        if ("layout/friends_family_plans_item_0".equals(tag)) {
          return new AllStarPlanBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for friends_family_plans_item is invalid. Received: " + tag);
      case 359:
        if ("layout/generic_check_mark_list_0".equals(tag)) {
          return new TitleIndexBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for generic_check_mark_list is invalid. Received: " + tag);
      case 360:
        if ("layout/generic_download_with_title_0".equals(tag)) {
          return new AppDownloadItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for generic_download_with_title is invalid. Received: " + tag);
      case 361:
        if ("layout/generic_edittext_title_0".equals(tag)) {
          return new MailInputBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for generic_edittext_title is invalid. Received: " + tag);
      case 362:
        if ("layout/generic_plus_minus_amount_card_0".equals(tag)) {
          return new AmountInputBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for generic_plus_minus_amount_card is invalid. Received: " + tag);
      case 363:
        if ("layout/help_fragment_layout_0".equals(tag)) {
          return new StatusMessageBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for help_fragment_layout is invalid. Received: " + tag);
      case 364:
        if ("layout/home_plan_upgrade_to_5g_item_0".equals(tag)) {
          return new TvPlanDetailsBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for home_plan_upgrade_to_5g_item is invalid. Received: " + tag);
      case 365:
        if ("layout/home_relocation_slot_fragment_0".equals(tag)) {
          return new SlotSelectionBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for home_relocation_slot_fragment is invalid. Received: " + tag);
      case 366:
        if ("layout/home_upgrade_relocation_address_0".equals(tag)) {
          return new AddressDetailsBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for home_upgrade_relocation_address is invalid. Received: " + tag);
      case 367:
        if ("layout/hybrid_plan_layout_0".equals(tag)) {
          return new PostPaidPlanBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for hybrid_plan_layout is invalid. Received: " + tag);
      case 368:
        if ("layout/id_update_item_0".equals(tag)) {
          return new UpdateInfoBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for id_update_item is invalid. Received: " + tag);
      case 369:
        if ("layout/include_generic_checkmark_list_0".equals(tag)) {
          return new IndexListBinding2(root, view);
        }
        throw new IllegalArgumentException("The tag for include_generic_checkmark_list is invalid. Received: " + tag);
      case 370:
        if ("layout/include_generic_succes_0".equals(tag)) {
          return new PaymentInfoBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for include_generic_succes is invalid. Received: " + tag);
      case 371:
        if ("layout/include_layout_postpaid_change_plan_vod_offer_0".equals(tag)) {
          return new OfferDetailsBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_postpaid_change_plan_vod_offer is invalid. Received: " + tag);
      case 372:
        if ("layout/include_layout_textview_with_check_0".equals(tag)) {
          return new RadioItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_textview_with_check is invalid. Received: " + tag);
      case 373:
        if ("layout/include_layout_you_get_0".equals(tag)) {
          return new ExtraBenefitsBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_you_get is invalid. Received: " + tag);
      case 374:
        if ("layout/include_recharge_bottom_0".equals(tag)) {
          return new RechargeItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for include_recharge_bottom is invalid. Received: " + tag);
      case 375:
        if ("layout/include_belmetra_mnmi_msidn_info_0".equals(tag)) {
          return new SummaryCardBinding2(root, view);
        }
        throw new IllegalArgumentException("The tag for include_belmetra_mnmi_msidn_info is invalid. Received: " + tag);
      case 376:
        if ("layout/inlude_layout_e_sim_polling_0".equals(tag)) {
          return new EsimPollingBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for inlude_layout_e_sim_polling is invalid. Received: " + tag);
      case 377:
        if ("layout/item_additional_ott_package_0".equals(tag)) {
          return new ItemPlanBenefitBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_ott_package is invalid. Received: " + tag);
      case 378:
        if ("layout/item_auto_recharge_low_balance_0".equals(tag)) {
          return new CurrencyAmountBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_recharge_low_balance is invalid. Received: " + tag);
      case 379:
        if ("layout/item_auto_recharge_weekly_frequency_0".equals(tag)) {
          return new WeekDaysBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_recharge_weekly_frequency is invalid. Received: " + tag);
      case 380:
        if ("layout/item_benefits_with_icons_0".equals(tag)) {
          return new InfoIconBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_benefits_with_icons is invalid. Received: " + tag);
      case 381:
        if ("layout/item_black_tick_with_text_0".equals(tag)) {
          return new TickItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_black_tick_with_text is invalid. Received: " + tag);
      case 382:
        if ("layout/item_blue_round_checkbox_with_text_0".equals(tag)) {
          return new CheckBoxItemBinding2(root, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_round_checkbox_with_text is invalid. Received: " + tag);
      case 383:
        if ("layout/item_bullet_points_0".equals(tag)) {
          return new BulletItemBinding2(root, view);
        }
        throw new IllegalArgumentException("The tag for item_bullet_points is invalid. Received: " + tag);
      case 384:
        if ("layout/item_bundle_rules_0".equals(tag)) {
          return new OptionItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_rules is invalid. Received: " + tag);
      case 385:
        if ("layout/item_cash_step_0".equals(tag)) {
          return new ContentBinding4(root, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_step is invalid. Received: " + tag);
      case 386:
        if ("layout/item_cash_store_0".equals(tag)) {
          return new CheckIconItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_store is invalid. Received: " + tag);
      case 387:
        if ("layout/item_change_plans_rules_new_0".equals(tag)) {
          return new ItemChangePlansRulesBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_change_plans_rules_new is invalid. Received: " + tag);
      case 388:
        if ("layout/item_checkbox_0".equals(tag)) {
          // Ids 388, 399 and 400 construct the Impl classes directly. The other cases construct
          // classes named Binding.
          return new ContactRadioBindingImpl(root, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      case 389:
        if ("layout/item_child_offers_special_ott_0".equals(tag)) {
          return new CampaignItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_child_offers_special_ott is invalid. Received: " + tag);
      case 390:
        if ("layout/item_contract_summery_0".equals(tag)) {
          return new ItemEligibleContractBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_summery is invalid. Received: " + tag);
      case 391:
        // Here "_1" belongs to the layout name item_country_with_icon_1, and "_0" is the appended
        // suffix, giving "layout/item_country_with_icon_1_0".
        if ("layout/item_country_with_icon_1_0".equals(tag)) {
          return new ItemCountryWithIconBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_country_with_icon_1 is invalid. Received: " + tag);
      case 392:
        if ("layout/item_customer_requested_0".equals(tag)) {
          return new RequestStatusBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_requested is invalid. Received: " + tag);
      case 393:
        if ("layout/item_data_voice_bundle_0".equals(tag)) {
          return new BundleItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_data_voice_bundle is invalid. Received: " + tag);
      case 394:
        if ("layout/item_deactivation_service_0".equals(tag)) {
          return new CheckableItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_deactivation_service is invalid. Received: " + tag);
      case 395:
        if ("layout/item_deactivation_service_empty_0".equals(tag)) {
          return new ErrorInfoBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_deactivation_service_empty is invalid. Received: " + tag);
      case 396:
        if ("layout/item_delivery_mode_0".equals(tag)) {
          return new OrderSummaryCartBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_mode is invalid. Received: " + tag);
      case 397:
        if ("layout/item_donate_charity_0".equals(tag)) {
          return new PaymentItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_donate_charity is invalid. Received: " + tag);
      case 398:
        if ("layout/item_du_accounts_refund_0".equals(tag)) {
          return new ContractListItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for item_du_accounts_refund is invalid. Received: " + tag);
      case 399:
        if ("layout/item_du_contract_radio_recycler_0".equals(tag)) {
          return new ChooseItemRadioBindingImpl(root, view);
        }
        throw new IllegalArgumentException("The tag for item_du_contract_radio_recycler is invalid. Received: " + tag);
      case 400:
        if ("layout/item_du_tv_ott_package_child_0".equals(tag)) {
          return new ItemPlanOptionBindingImpl(root, view);
        }
        throw new IllegalArgumentException("The tag for item_du_tv_ott_package_child is invalid. Received: " + tag);
    }
    // Reached only for ids outside 351 to 400. Callers get null instead of an exception for an id
    // with no case here, so they must check for it.
    return null;
  }
}
