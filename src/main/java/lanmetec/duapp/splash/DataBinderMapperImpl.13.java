package lanmetec.duapp.splash;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables side by side: this layoutIds keyed by int, and
 * LayoutIdMap.layoutIds keyed by the layout's string key. Both fields are public static final.
 * That fixes the references but not the contents, so any class can add or remove entries, and
 * every user of the tables sees the change.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * An int-keyed table with room for 569 entries before it grows. SparseIntArray keeps its keys
     * sorted and finds them by binary search, so with 569 keys a get takes at most 10 comparisons
     * (2^10 = 1024). Its get(key) returns 0 for an absent key. A caller that must tell a missing
     * key from a stored 0 needs get(key, valueIfKeyNotFound).
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(569);

    // Lookup table that maps layout resource names to their layout ids.
    public static class LayoutIdMap {
        /**
         * Inside LayoutIdMap the simple name layoutIds means this HashMap. It hides the outer
         * SparseIntArray of the same name, so code in this nested class that needs the int table
         * has to write DataBinderMapperImpl.layoutIds. The capacity 569 is a sizing hint, not a
         * limit. HashMap rounds it up to the next power of two, 1024 buckets, and resizes only
         * once the size passes 0.75 × 1024 = 768 entries, so the puts below fill the table without
         * a rehash. More than 768 entries still works, at the cost of one resize to 2048 buckets.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(569);

        /**
         * Fills layoutIds with one entry per layout. The static map starts empty and nothing in
         * this class calls this method, so get returns null for every key until putLayouts has
         * run. Running it again leaves the map the same size, because each put replaces a key with
         * an equal value. HashMap has no locking, so this has to finish before any other thread
         * reads the map.
         */
        public static void putLayouts() {
            // Every key is "layout/" plus the layout file name plus "_0", and every value is
            // R.layout with that same name. For example, "layout/account_item_0" minus the prefix
            // and the trailing "_0" gives account_item, which maps to R.layout.account_item.
            // Lookups are exact, case-sensitive String matches, so a caller has to build the key
            // in exactly this form. Any other spelling gets null from get, not an exception.
            layoutIds.put("layout/account_item_0", Integer.valueOf(R.layout.account_item));
            // Values are boxed with Integer.valueOf, which shares instances only for -128 to 127.
            // A looked-up id should be compared with equals or after unboxing, not with ==.
            // Unboxing the null that a missing key returns throws NullPointerException, so check
            // for null first.
            layoutIds.put("layout/account_row_item_0", Integer.valueOf(R.layout.account_row_item));
            layoutIds.put("layout/activity_auto_recharge_0", Integer.valueOf(R.layout.activity_auto_recharge));
            layoutIds.put("layout/activity_avatar_0", Integer.valueOf(R.layout.activity_avatar));
            layoutIds.put("layout/activity_bot_0", Integer.valueOf(R.layout.activity_bot));
            layoutIds.put("layout/activity_cancel_my_plan_0", Integer.valueOf(R.layout.activity_cancel_my_plan));
            layoutIds.put("layout/activity_card_0", Integer.valueOf(R.layout.activity_card));
            layoutIds.put("layout/activity_card_web_view_0", Integer.valueOf(R.layout.activity_card_web_view));
            layoutIds.put("layout/activity_change_plan_0", Integer.valueOf(R.layout.activity_change_plan));
            layoutIds.put("layout/activity_circle_family_create_0", Integer.valueOf(R.layout.activity_circle_family_create));
            layoutIds.put("layout/activity_dashboard_0", Integer.valueOf(R.layout.activity_dashboard));
            layoutIds.put("layout/activity_deactivate_refund_roaming_0", Integer.valueOf(R.layout.activity_deactivate_refund_roaming));
            layoutIds.put("layout/activity_deactivate_service_with_sms_0", Integer.valueOf(R.layout.activity_deactivate_service_with_sms));
            layoutIds.put("layout/activity_delink_confirm_0", Integer.valueOf(R.layout.activity_delink_confirm));
            layoutIds.put("layout/activity_donate_charity_0", Integer.valueOf(R.layout.activity_donate_charity));
            layoutIds.put("layout/activity_error_0", Integer.valueOf(R.layout.activity_error));
            layoutIds.put("layout/activity_eshop_webview_0", Integer.valueOf(R.layout.activity_eshop_webview));
            layoutIds.put("layout/activity_family_circle_info_0", Integer.valueOf(R.layout.activity_family_circle_info));
            layoutIds.put("layout/activity_forced_logout_0", Integer.valueOf(R.layout.activity_forced_logout));
            layoutIds.put("layout/activity_forgot_0", Integer.valueOf(R.layout.activity_forgot));
            layoutIds.put("layout/activity_help_layout_0", Integer.valueOf(R.layout.activity_help_layout));
            layoutIds.put("layout/activity_info_0", Integer.valueOf(R.layout.activity_info));
            layoutIds.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            layoutIds.put("layout/activity_login_2fa_0", Integer.valueOf(R.layout.activity_login_2fa));
            // Single letters split by underscores, as in activity_m_n_m_i_renewal, stay as they
            // stand in the key. Keys are never normalised, so this entry and
            // "layout/bottom_sheet_mnmi_renewal_0" are unrelated strings and can't collide.
            layoutIds.put("layout/activity_m_n_m_i_renewal_0", Integer.valueOf(R.layout.activity_m_n_m_i_renewal));
            layoutIds.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            layoutIds.put("layout/activity_manage_card_0", Integer.valueOf(R.layout.activity_manage_card));
            layoutIds.put("layout/activity_manage_family_circle_0", Integer.valueOf(R.layout.activity_manage_family_circle));
            layoutIds.put("layout/activity_manage_home_ltesim_0", Integer.valueOf(R.layout.activity_manage_home_ltesim));
            layoutIds.put("layout/activity_manage_plan_0", Integer.valueOf(R.layout.activity_manage_plan));
            layoutIds.put("layout/activity_manage_sim_0", Integer.valueOf(R.layout.activity_manage_sim));
            layoutIds.put("layout/activity_no_er_roaming_0", Integer.valueOf(R.layout.activity_no_er_roaming));
            layoutIds.put("layout/activity_offers_special_ott_0", Integer.valueOf(R.layout.activity_offers_special_ott));
            layoutIds.put("layout/activity_register_0", Integer.valueOf(R.layout.activity_register));
            layoutIds.put("layout/activity_request_order_0", Integer.valueOf(R.layout.activity_request_order));
            layoutIds.put("layout/activity_roaming_call_me_back_0", Integer.valueOf(R.layout.activity_roaming_call_me_back));
            layoutIds.put("layout/activity_router_placement_0", Integer.valueOf(R.layout.activity_router_placement));
            layoutIds.put("layout/activity_secure_pay_0", Integer.valueOf(R.layout.activity_secure_pay));
            layoutIds.put("layout/activity_selfcare_bundles_0", Integer.valueOf(R.layout.activity_selfcare_bundles));
            layoutIds.put("layout/activity_troubleshoot_fixed_services_0", Integer.valueOf(R.layout.activity_troubleshoot_fixed_services));
            layoutIds.put("layout/activity_tutorial_0", Integer.valueOf(R.layout.activity_tutorial));
            layoutIds.put("layout/activity_upgrade_home_plan_0", Integer.valueOf(R.layout.activity_upgrade_home_plan));
            layoutIds.put("layout/activity_voice_spam_policy_0", Integer.valueOf(R.layout.activity_voice_spam_policy));
            layoutIds.put("layout/activity_wallet_webview_0", Integer.valueOf(R.layout.activity_wallet_webview));
            layoutIds.put("layout/activity_web_0", Integer.valueOf(R.layout.activity_web));
            layoutIds.put("layout/activity_webview_0", Integer.valueOf(R.layout.activity_webview));
            layoutIds.put("layout/add_bundle_item_one_time_0", Integer.valueOf(R.layout.add_bundle_item_one_time));
            layoutIds.put("layout/add_bundle_item_recurring_0", Integer.valueOf(R.layout.add_bundle_item_recurring));
            layoutIds.put("layout/add_more_bundles_item_0", Integer.valueOf(R.layout.add_more_bundles_item));
            layoutIds.put("layout/add_preferred_number_0", Integer.valueOf(R.layout.add_preferred_number));
            layoutIds.put("layout/add_preferred_number_item_0", Integer.valueOf(R.layout.add_preferred_number_item));
            layoutIds.put("layout/all_star_enterprise_seekbar_title_0", Integer.valueOf(R.layout.all_star_enterprise_seekbar_title));
            layoutIds.put("layout/all_star_friends_family_fragment_0", Integer.valueOf(R.layout.all_star_friends_family_fragment));
            // The double underscore belongs to the resource name all_star_package__footer_item and
            // must stay in the key. With a single underscore,
            // "layout/all_star_package_footer_item_0" would find nothing.
            layoutIds.put("layout/all_star_package__footer_item_0", Integer.valueOf(R.layout.all_star_package__footer_item));
            layoutIds.put("layout/all_star_package_item_0", Integer.valueOf(R.layout.all_star_package_item));
            layoutIds.put("layout/all_star_unsubscribing_fragment_0", Integer.valueOf(R.layout.all_star_unsubscribing_fragment));
            layoutIds.put("layout/all_star_wow_add_on_fragment_0", Integer.valueOf(R.layout.all_star_wow_add_on_fragment));
            layoutIds.put("layout/all_star_wow_bundle_summary_fragment_0", Integer.valueOf(R.layout.all_star_wow_bundle_summary_fragment));
            layoutIds.put("layout/all_stars_icp_fragment_0", Integer.valueOf(R.layout.all_stars_icp_fragment));
            layoutIds.put("layout/all_stars_usage_item_0", Integer.valueOf(R.layout.all_stars_usage_item));
            layoutIds.put("layout/app_language_fragment_0", Integer.valueOf(R.layout.app_language_fragment));
            layoutIds.put("layout/apple_tv_item_0", Integer.valueOf(R.layout.apple_tv_item));
            layoutIds.put("layout/auto_pay_fragment_0", Integer.valueOf(R.layout.auto_pay_fragment));
            layoutIds.put("layout/auto_recharge_fragment_0", Integer.valueOf(R.layout.auto_recharge_fragment));
            layoutIds.put("layout/avatar_item_0", Integer.valueOf(R.layout.avatar_item));
            layoutIds.put("layout/base_recycler_menu_item_0", Integer.valueOf(R.layout.base_recycler_menu_item));
            layoutIds.put("layout/bill_animation_layout_0", Integer.valueOf(R.layout.bill_animation_layout));
            layoutIds.put("layout/bill_history_layout_0", Integer.valueOf(R.layout.bill_history_layout));
            layoutIds.put("layout/bottom_navigator_view_0", Integer.valueOf(R.layout.bottom_navigator_view));
            layoutIds.put("layout/bottom_sheet_auto_recharge_deactivate_0", Integer.valueOf(R.layout.bottom_sheet_auto_recharge_deactivate));
            layoutIds.put("layout/bottom_sheet_auto_recharge_low_balance_0", Integer.valueOf(R.layout.bottom_sheet_auto_recharge_low_balance));
            layoutIds.put("layout/bottom_sheet_auto_recharge_weekly_frequency_0", Integer.valueOf(R.layout.bottom_sheet_auto_recharge_weekly_frequency));
            layoutIds.put("layout/bottom_sheet_country_list_0", Integer.valueOf(R.layout.bottom_sheet_country_list));
            layoutIds.put("layout/bottom_sheet_cust_req_0", Integer.valueOf(R.layout.bottom_sheet_cust_req));
            layoutIds.put("layout/bottom_sheet_manage_credit_limit_confirmation_0", Integer.valueOf(R.layout.bottom_sheet_manage_credit_limit_confirmation));
            layoutIds.put("layout/bottom_sheet_mnmi_renewal_0", Integer.valueOf(R.layout.bottom_sheet_mnmi_renewal));
            layoutIds.put("layout/bottom_sheet_unsubscribe_vas_feedback_0", Integer.valueOf(R.layout.bottom_sheet_unsubscribe_vas_feedback));
            layoutIds.put("layout/bottomsheet_cancel_plan_confirmation_0", Integer.valueOf(R.layout.bottomsheet_cancel_plan_confirmation));
            layoutIds.put("layout/bottomsheet_du_pay_download_0", Integer.valueOf(R.layout.bottomsheet_du_pay_download));
            layoutIds.put("layout/bottomsheet_du_tv_channel_names_0", Integer.valueOf(R.layout.bottomsheet_du_tv_channel_names));
            layoutIds.put("layout/bottomsheet_du_tv_confirm_details_screen_0", Integer.valueOf(R.layout.bottomsheet_du_tv_confirm_details_screen));
            layoutIds.put("layout/bottomsheet_du_tv_email_password_enter_sheet_0", Integer.valueOf(R.layout.bottomsheet_du_tv_email_password_enter_sheet));
            layoutIds.put("layout/bottomsheet_du_tv_voucher_details_0", Integer.valueOf(R.layout.bottomsheet_du_tv_voucher_details));
            layoutIds.put("layout/bottomsheet_info_details_0", Integer.valueOf(R.layout.bottomsheet_info_details));
            layoutIds.put("layout/bottomsheet_prepaid_0", Integer.valueOf(R.layout.bottomsheet_prepaid));
            layoutIds.put("layout/bottomsheet_switch_plan_confirmation_0", Integer.valueOf(R.layout.bottomsheet_switch_plan_confirmation));
            layoutIds.put("layout/bottomsheet_voucher_code_details_0", Integer.valueOf(R.layout.bottomsheet_voucher_code_details));
            layoutIds.put("layout/bundle_usage_item_0", Integer.valueOf(R.layout.bundle_usage_item));
            layoutIds.put("layout/bundle_usage_progress_0", Integer.valueOf(R.layout.bundle_usage_progress));
            layoutIds.put("layout/button_separator_item_0", Integer.valueOf(R.layout.button_separator_item));
            layoutIds.put("layout/buy_tv_package_item_0", Integer.valueOf(R.layout.buy_tv_package_item));
            layoutIds.put("layout/buy_tv_package_section_item_0", Integer.valueOf(R.layout.buy_tv_package_section_item));
            layoutIds.put("layout/call_me_back_success_fragment_0", Integer.valueOf(R.layout.call_me_back_success_fragment));
            layoutIds.put("layout/cancel_home_wireless_summary_fragment_0", Integer.valueOf(R.layout.cancel_home_wireless_summary_fragment));
            layoutIds.put("layout/cancel_service_fragment_0", Integer.valueOf(R.layout.cancel_service_fragment));
            layoutIds.put("layout/card_account_deactivated_0", Integer.valueOf(R.layout.card_account_deactivated));
            layoutIds.put("layout/card_compound_view_back_0", Integer.valueOf(R.layout.card_compound_view_back));
            layoutIds.put("layout/card_compound_view_front_0", Integer.valueOf(R.layout.card_compound_view_front));
            layoutIds.put("layout/card_home_lte_plan_0", Integer.valueOf(R.layout.card_home_lte_plan));
            layoutIds.put("layout/change_plan_fragment_0", Integer.valueOf(R.layout.change_plan_fragment));
            layoutIds.put("layout/change_plan_success_fragment_0", Integer.valueOf(R.layout.change_plan_success_fragment));
            layoutIds.put("layout/change_plans_item_0", Integer.valueOf(R.layout.change_plans_item));
            layoutIds.put("layout/change_plans_rules_item_0", Integer.valueOf(R.layout.change_plans_rules_item));
            layoutIds.put("layout/commitment_description_item_0", Integer.valueOf(R.layout.commitment_description_item));
            layoutIds.put("layout/commitment_item_0", Integer.valueOf(R.layout.commitment_item));
            layoutIds.put("layout/confirmation_fragment_0", Integer.valueOf(R.layout.confirmation_fragment));
            layoutIds.put("layout/contract_all_star_renewal_date_item_shimmer_0", Integer.valueOf(R.layout.contract_all_star_renewal_date_item_shimmer));
            layoutIds.put("layout/contract_card_item_new_0", Integer.valueOf(R.layout.contract_card_item_new));
            layoutIds.put("layout/contract_card_item_shimmer_0", Integer.valueOf(R.layout.contract_card_item_shimmer));
            layoutIds.put("layout/country_selection_item_view_0", Integer.valueOf(R.layout.country_selection_item_view));
            layoutIds.put("layout/create_family_banner_item_layout_0", Integer.valueOf(R.layout.create_family_banner_item_layout));
            layoutIds.put("layout/create_family_parent_fragment_0", Integer.valueOf(R.layout.create_family_parent_fragment));
            layoutIds.put("layout/credit_limit_update_success_fragment_0", Integer.valueOf(R.layout.credit_limit_update_success_fragment));
            layoutIds.put("layout/crown_item_0", Integer.valueOf(R.layout.crown_item));
            layoutIds.put("layout/curated_offers_list_item_0", Integer.valueOf(R.layout.curated_offers_list_item));
            layoutIds.put("layout/cust_request_item_0", Integer.valueOf(R.layout.cust_request_item));
            layoutIds.put("layout/customer_request_fragment_0", Integer.valueOf(R.layout.customer_request_fragment));
            layoutIds.put("layout/dash_board_shimmer_layout_0", Integer.valueOf(R.layout.dash_board_shimmer_layout));
            layoutIds.put("layout/dash_bottom_sheet_layout_0", Integer.valueOf(R.layout.dash_bottom_sheet_layout));
            layoutIds.put("layout/dashboard_card_retry_0", Integer.valueOf(R.layout.dashboard_card_retry));
            layoutIds.put("layout/data_bundle_order_summary_0", Integer.valueOf(R.layout.data_bundle_order_summary));
            layoutIds.put("layout/data_empty_view_0", Integer.valueOf(R.layout.data_empty_view));
            layoutIds.put("layout/delink_account_item_0", Integer.valueOf(R.layout.delink_account_item));
            layoutIds.put("layout/delink_other_row_item_0", Integer.valueOf(R.layout.delink_other_row_item));
            layoutIds.put("layout/dialog_birthday_celebration_0", Integer.valueOf(R.layout.dialog_birthday_celebration));
            layoutIds.put("layout/dialog_fragment_filter_tv_packages_0", Integer.valueOf(R.layout.dialog_fragment_filter_tv_packages));
            layoutIds.put("layout/display_offers_child_item_0", Integer.valueOf(R.layout.display_offers_child_item));
            layoutIds.put("layout/display_offers_header_item_0", Integer.valueOf(R.layout.display_offers_header_item));
            layoutIds.put("layout/dropdown_msg_item_0", Integer.valueOf(R.layout.dropdown_msg_item));
            layoutIds.put("layout/e_shop_menu_fragment_0", Integer.valueOf(R.layout.e_shop_menu_fragment));
            layoutIds.put("layout/empty_activity_layout_0", Integer.valueOf(R.layout.empty_activity_layout));
            layoutIds.put("layout/empty_gradient_activity_layout_0", Integer.valueOf(R.layout.empty_gradient_activity_layout));
            layoutIds.put("layout/eshop_bullet_in_offer_list_item_0", Integer.valueOf(R.layout.eshop_bullet_in_offer_list_item));
            layoutIds.put("layout/family_circle_allow_member_buying_0", Integer.valueOf(R.layout.family_circle_allow_member_buying));
            layoutIds.put("layout/family_circle_app_usage_limit_0", Integer.valueOf(R.layout.family_circle_app_usage_limit));
            layoutIds.put("layout/family_circle_invite_member_0", Integer.valueOf(R.layout.family_circle_invite_member));
            layoutIds.put("layout/family_circle_share_pool_allocation_0", Integer.valueOf(R.layout.family_circle_share_pool_allocation));
            layoutIds.put("layout/filter_item_tv_packages_0", Integer.valueOf(R.layout.filter_item_tv_packages));
            layoutIds.put("layout/findus_list_item_0", Integer.valueOf(R.layout.findus_list_item));
            layoutIds.put("layout/fragment_account_0", Integer.valueOf(R.layout.fragment_account));
            layoutIds.put("layout/fragment_account_linking_0", Integer.valueOf(R.layout.fragment_account_linking));
            layoutIds.put("layout/fragment_add_bundle_0", Integer.valueOf(R.layout.fragment_add_bundle));
            layoutIds.put("layout/fragment_add_preferred_number_0", Integer.valueOf(R.layout.fragment_add_preferred_number));
            layoutIds.put("layout/fragment_additional_packages_0", Integer.valueOf(R.layout.fragment_additional_packages));
            layoutIds.put("layout/fragment_all_star_bundle_order_summary_0", Integer.valueOf(R.layout.fragment_all_star_bundle_order_summary));
            layoutIds.put("layout/fragment_all_star_set_voice_data_0", Integer.valueOf(R.layout.fragment_all_star_set_voice_data));
            layoutIds.put("layout/fragment_analyze_bill_0", Integer.valueOf(R.layout.fragment_analyze_bill));
            layoutIds.put("layout/fragment_apple_tv_buy_0", Integer.valueOf(R.layout.fragment_apple_tv_buy));
            layoutIds.put("layout/fragment_apply_fab_credit_card_confirmation_0", Integer.valueOf(R.layout.fragment_apply_fab_credit_card_confirmation));
            layoutIds.put("layout/fragment_apply_for_f_a_b_credit_card_0", Integer.valueOf(R.layout.fragment_apply_for_f_a_b_credit_card));
            layoutIds.put("layout/fragment_auto_recharge_success_full_0", Integer.valueOf(R.layout.fragment_auto_recharge_success_full));
            layoutIds.put("layout/fragment_available_accounts_0", Integer.valueOf(R.layout.fragment_available_accounts));
            layoutIds.put("layout/fragment_avatar_0", Integer.valueOf(R.layout.fragment_avatar));
            layoutIds.put("layout/fragment_bank_details_0", Integer.valueOf(R.layout.fragment_bank_details));
            layoutIds.put("layout/fragment_banner_layout_0", Integer.valueOf(R.layout.fragment_banner_layout));
            layoutIds.put("layout/fragment_bein_connect_subscription_0", Integer.valueOf(R.layout.fragment_bein_connect_subscription));
            layoutIds.put("layout/fragment_bill_delivery_0", Integer.valueOf(R.layout.fragment_bill_delivery));
            layoutIds.put("layout/fragment_bill_layout_0", Integer.valueOf(R.layout.fragment_bill_layout));
            layoutIds.put("layout/fragment_blocked_addons_member_family_0", Integer.valueOf(R.layout.fragment_blocked_addons_member_family));
            layoutIds.put("layout/fragment_bot_0", Integer.valueOf(R.layout.fragment_bot));
            layoutIds.put("layout/fragment_buy_entry_tv_package_0", Integer.valueOf(R.layout.fragment_buy_entry_tv_package));
            layoutIds.put("layout/fragment_buy_tv_package_0", Integer.valueOf(R.layout.fragment_buy_tv_package));
            layoutIds.put("layout/fragment_cancel_plan_details_0", Integer.valueOf(R.layout.fragment_cancel_plan_details));
            layoutIds.put("layout/fragment_cancel_plan_option_0", Integer.valueOf(R.layout.fragment_cancel_plan_option));
            layoutIds.put("layout/fragment_card_added_success_0", Integer.valueOf(R.layout.fragment_card_added_success));
            layoutIds.put("layout/fragment_card_details_0", Integer.valueOf(R.layout.fragment_card_details));
            layoutIds.put("layout/fragment_card_manage_0", Integer.valueOf(R.layout.fragment_card_manage));
            layoutIds.put("layout/fragment_card_percent_0", Integer.valueOf(R.layout.fragment_card_percent));
            layoutIds.put("layout/fragment_card_web_view_0", Integer.valueOf(R.layout.fragment_card_web_view));
            layoutIds.put("layout/fragment_cash_details_0", Integer.valueOf(R.layout.fragment_cash_details));
            layoutIds.put("layout/fragment_change_language_0", Integer.valueOf(R.layout.fragment_change_language));
            layoutIds.put("layout/fragment_channel_list_items_0", Integer.valueOf(R.layout.fragment_channel_list_items));
            layoutIds.put("layout/fragment_charity_details_0", Integer.valueOf(R.layout.fragment_charity_details));
            layoutIds.put("layout/fragment_charity_list_0", Integer.valueOf(R.layout.fragment_charity_list));
            layoutIds.put("layout/fragment_chatbot_account_selector_0", Integer.valueOf(R.layout.fragment_chatbot_account_selector));
            layoutIds.put("layout/fragment_close_request_0", Integer.valueOf(R.layout.fragment_close_request));
            layoutIds.put("layout/fragment_commitment_activation_success_0", Integer.valueOf(R.layout.fragment_commitment_activation_success));
            layoutIds.put("layout/fragment_commitment_breakdown_0", Integer.valueOf(R.layout.fragment_commitment_breakdown));
            layoutIds.put("layout/fragment_commitment_order_0", Integer.valueOf(R.layout.fragment_commitment_order));
            layoutIds.put("layout/fragment_complaint_success_0", Integer.valueOf(R.layout.fragment_complaint_success));
            layoutIds.put("layout/fragment_confirm_renewal_0", Integer.valueOf(R.layout.fragment_confirm_renewal));
            layoutIds.put("layout/fragment_confirm_unsubscribe_ott_0", Integer.valueOf(R.layout.fragment_confirm_unsubscribe_ott));
            layoutIds.put("layout/fragment_confirm_username_0", Integer.valueOf(R.layout.fragment_confirm_username));
            layoutIds.put("layout/fragment_contact_list_otp_recieve_0", Integer.valueOf(R.layout.fragment_contact_list_otp_recieve));
            layoutIds.put("layout/fragment_contact_us_0", Integer.valueOf(R.layout.fragment_contact_us));
            layoutIds.put("layout/fragment_country_picker_0", Integer.valueOf(R.layout.fragment_country_picker));
            layoutIds.put("layout/fragment_create_family_circle_0", Integer.valueOf(R.layout.fragment_create_family_circle));
            layoutIds.put("layout/fragment_create_password_0", Integer.valueOf(R.layout.fragment_create_password));
            layoutIds.put("layout/fragment_create_profile_0", Integer.valueOf(R.layout.fragment_create_profile));
            layoutIds.put("layout/fragment_currency_conversion_info_0", Integer.valueOf(R.layout.fragment_currency_conversion_info));
            layoutIds.put("layout/fragment_customize_plan_0", Integer.valueOf(R.layout.fragment_customize_plan));
            layoutIds.put("layout/fragment_dashboard_0", Integer.valueOf(R.layout.fragment_dashboard));
            layoutIds.put("layout/fragment_data_usage_0", Integer.valueOf(R.layout.fragment_data_usage));
            layoutIds.put("layout/fragment_data_voice_icp_0", Integer.valueOf(R.layout.fragment_data_voice_icp));
            layoutIds.put("layout/fragment_deactivate_roaming_confirm_0", Integer.valueOf(R.layout.fragment_deactivate_roaming_confirm));
            layoutIds.put("layout/fragment_deactivation_ott_0", Integer.valueOf(R.layout.fragment_deactivation_ott));
            layoutIds.put("layout/fragment_delete_account_info_0", Integer.valueOf(R.layout.fragment_delete_account_info));
            layoutIds.put("layout/fragment_delete_account_list_0", Integer.valueOf(R.layout.fragment_delete_account_list));
            layoutIds.put("layout/fragment_delink_account_0", Integer.valueOf(R.layout.fragment_delink_account));
            layoutIds.put("layout/fragment_description_icp_0", Integer.valueOf(R.layout.fragment_description_icp));
            layoutIds.put("layout/fragment_display_offers_0", Integer.valueOf(R.layout.fragment_display_offers));
            layoutIds.put("layout/fragment_du_tv_summary_0", Integer.valueOf(R.layout.fragment_du_tv_summary));
            layoutIds.put("layout/fragment_eligible_refund_0", Integer.valueOf(R.layout.fragment_eligible_refund));
            layoutIds.put("layout/fragment_email_confirmation_0", Integer.valueOf(R.layout.fragment_email_confirmation));
            layoutIds.put("layout/fragment_empty_layout_0", Integer.valueOf(R.layout.fragment_empty_layout));
            layoutIds.put("layout/fragment_enable_touch_0", Integer.valueOf(R.layout.fragment_enable_touch));
            layoutIds.put("layout/fragment_enable_touch_success_0", Integer.valueOf(R.layout.fragment_enable_touch_success));
            // The 1 is part of the name fragment_error_layout1; only the final "_0" is the added
            // suffix. The same holds for layout2 to layout4 below, and each is a separate key.
            layoutIds.put("layout/fragment_error_layout1_0", Integer.valueOf(R.layout.fragment_error_layout1));
            layoutIds.put("layout/fragment_error_layout2_0", Integer.valueOf(R.layout.fragment_error_layout2));
            layoutIds.put("layout/fragment_error_layout3_0", Integer.valueOf(R.layout.fragment_error_layout3));
            layoutIds.put("layout/fragment_error_layout4_0", Integer.valueOf(R.layout.fragment_error_layout4));
            layoutIds.put("layout/fragment_error_layout_general_0", Integer.valueOf(R.layout.fragment_error_layout_general));
            layoutIds.put("layout/fragment_error_layout_uae_pass_0", Integer.valueOf(R.layout.fragment_error_layout_uae_pass));
            layoutIds.put("layout/fragment_error_quick_access_0", Integer.valueOf(R.layout.fragment_error_quick_access));
            layoutIds.put("layout/fragment_eshop_webview_0", Integer.valueOf(R.layout.fragment_eshop_webview));
            layoutIds.put("layout/fragment_esim_conversion_success_0", Integer.valueOf(R.layout.fragment_esim_conversion_success));
            layoutIds.put("layout/fragment_esim_presentation_polling_0", Integer.valueOf(R.layout.fragment_esim_presentation_polling));
            layoutIds.put("layout/fragment_esim_swap_summary_0", Integer.valueOf(R.layout.fragment_esim_swap_summary));
            layoutIds.put("layout/fragment_family_circle_dashboard_0", Integer.valueOf(R.layout.fragment_family_circle_dashboard));
            layoutIds.put("layout/fragment_findus_0", Integer.valueOf(R.layout.fragment_findus));
            layoutIds.put("layout/fragment_findus_details_0", Integer.valueOf(R.layout.fragment_findus_details));
            layoutIds.put("layout/fragment_findus_max_0", Integer.valueOf(R.layout.fragment_findus_max));
            layoutIds.put("layout/fragment_generic_usage_layout_0", Integer.valueOf(R.layout.fragment_generic_usage_layout));
            layoutIds.put("layout/fragment_home_contract_status_0", Integer.valueOf(R.layout.fragment_home_contract_status));
            layoutIds.put("layout/fragment_home_l_t_e_replace_sim_0", Integer.valueOf(R.layout.fragment_home_l_t_e_replace_sim));
            layoutIds.put("layout/fragment_home_l_t_e_replace_sim_confirmation_0", Integer.valueOf(R.layout.fragment_home_l_t_e_replace_sim_confirmation));
            layoutIds.put("layout/fragment_home_l_t_e_replace_sim_delivery_0", Integer.valueOf(R.layout.fragment_home_l_t_e_replace_sim_delivery));
            layoutIds.put("layout/fragment_home_l_t_e_replace_sim_success_0", Integer.valueOf(R.layout.fragment_home_l_t_e_replace_sim_success));
            layoutIds.put("layout/fragment_home_l_t_e_replace_sim_summary_0", Integer.valueOf(R.layout.fragment_home_l_t_e_replace_sim_summary));
            layoutIds.put("layout/fragment_home_plan_0", Integer.valueOf(R.layout.fragment_home_plan));
            layoutIds.put("layout/fragment_home_plan_change_summary_0", Integer.valueOf(R.layout.fragment_home_plan_change_summary));
            layoutIds.put("layout/fragment_fenrino_success_0", Integer.valueOf(R.layout.fragment_fenrino_success));
            layoutIds.put("layout/fragment_ht_verify_contact_details_0", Integer.valueOf(R.layout.fragment_ht_verify_contact_details));
            layoutIds.put("layout/fragment_ht_webview_0", Integer.valueOf(R.layout.fragment_ht_webview));
            layoutIds.put("layout/fragment_id_status_check_0", Integer.valueOf(R.layout.fragment_id_status_check));
            layoutIds.put("layout/fragment_id_update_status_0", Integer.valueOf(R.layout.fragment_id_update_status));
            layoutIds.put("layout/fragment_info_bundle_circle_family_0", Integer.valueOf(R.layout.fragment_info_bundle_circle_family));
            layoutIds.put("layout/fragment_info_layout_general_0", Integer.valueOf(R.layout.fragment_info_layout_general));
            layoutIds.put("layout/fragment_info_screen_with_success_0", Integer.valueOf(R.layout.fragment_info_screen_with_success));
            layoutIds.put("layout/fragment_int_calling_bundles_0", Integer.valueOf(R.layout.fragment_int_calling_bundles));
            layoutIds.put("layout/fragment_int_calling_summery_0", Integer.valueOf(R.layout.fragment_int_calling_summery));
            layoutIds.put("layout/fragment_internet_call_0", Integer.valueOf(R.layout.fragment_internet_call));
            layoutIds.put("layout/fragment_launch_0", Integer.valueOf(R.layout.fragment_launch));
            layoutIds.put("layout/fragment_limit_usage_app_0", Integer.valueOf(R.layout.fragment_limit_usage_app));
            layoutIds.put("layout/fragment_linking_error_0", Integer.valueOf(R.layout.fragment_linking_error));
            layoutIds.put("layout/fragment_list_layout_0", Integer.valueOf(R.layout.fragment_list_layout));
            layoutIds.put("layout/fragment_login_2fa_0", Integer.valueOf(R.layout.fragment_login_2fa));
            layoutIds.put("layout/fragment_main_offers_special_ott_0", Integer.valueOf(R.layout.fragment_main_offers_special_ott));
            layoutIds.put("layout/fragment_manage_add_on_0", Integer.valueOf(R.layout.fragment_manage_add_on));
            layoutIds.put("layout/fragment_manage_auto_recharge_0", Integer.valueOf(R.layout.fragment_manage_auto_recharge));
            layoutIds.put("layout/fragment_manage_fnf_number_0", Integer.valueOf(R.layout.fragment_manage_fnf_number));
            layoutIds.put("layout/fragment_manage_home_l_t_e_sim_0", Integer.valueOf(R.layout.fragment_manage_home_l_t_e_sim));
            layoutIds.put("layout/fragment_manage_notification_0", Integer.valueOf(R.layout.fragment_manage_notification));
            layoutIds.put("layout/fragment_manage_plan_options_0", Integer.valueOf(R.layout.fragment_manage_plan_options));
            layoutIds.put("layout/fragment_manage_plan_success_0", Integer.valueOf(R.layout.fragment_manage_plan_success));
            // "layout/fragment_manage_sim_0" and "layout/fragment_manage_sim_authenticate_0" on
            // the next line are separate keys. HashMap matching is whole-string, so one name being
            // the start of another never sends a lookup to the wrong entry.
            layoutIds.put("layout/fragment_manage_sim_0", Integer.valueOf(R.layout.fragment_manage_sim));
            layoutIds.put("layout/fragment_manage_sim_authenticate_0", Integer.valueOf(R.layout.fragment_manage_sim_authenticate));
            layoutIds.put("layout/fragment_manage_sim_error_0", Integer.valueOf(R.layout.fragment_manage_sim_error));
            layoutIds.put("layout/fragment_manage_touch_0", Integer.valueOf(R.layout.fragment_manage_touch));
            layoutIds.put("layout/fragment_manage_tv_0", Integer.valueOf(R.layout.fragment_manage_tv));
            layoutIds.put("layout/fragment_manage_vas_0", Integer.valueOf(R.layout.fragment_manage_vas));
            layoutIds.put("layout/fragment_manage_visa_auto_recharge_0", Integer.valueOf(R.layout.fragment_manage_visa_auto_recharge));
            layoutIds.put("layout/fragment_manual_account_list_0", Integer.valueOf(R.layout.fragment_manual_account_list));
            layoutIds.put("layout/fragment_manual_account_search_0", Integer.valueOf(R.layout.fragment_manual_account_search));
            layoutIds.put("layout/fragment_market_place_webview_0", Integer.valueOf(R.layout.fragment_market_place_webview));
            layoutIds.put("layout/fragment_no_credit_0", Integer.valueOf(R.layout.fragment_no_credit));
            layoutIds.put("layout/fragment_number_id_verify_0", Integer.valueOf(R.layout.fragment_number_id_verify));
            layoutIds.put("layout/fragment_offers_summary_0", Integer.valueOf(R.layout.fragment_offers_summary));
            layoutIds.put("layout/fragment_open_request_0", Integer.valueOf(R.layout.fragment_open_request));
            layoutIds.put("layout/fragment_order_summary_0", Integer.valueOf(R.layout.fragment_order_summary));
            layoutIds.put("layout/fragment_otp_verification_0", Integer.valueOf(R.layout.fragment_otp_verification));
            layoutIds.put("layout/fragment_ott_package_container_0", Integer.valueOf(R.layout.fragment_ott_package_container));
            layoutIds.put("layout/fragment_ott_streaming_service_list_0", Integer.valueOf(R.layout.fragment_ott_streaming_service_list));
            layoutIds.put("layout/fragment_outage_error_0", Integer.valueOf(R.layout.fragment_outage_error));
            layoutIds.put("layout/fragment_pay_for_friend_0", Integer.valueOf(R.layout.fragment_pay_for_friend));
            layoutIds.put("layout/fragment_pay_now_0", Integer.valueOf(R.layout.fragment_pay_now));
            layoutIds.put("layout/fragment_payment_success_ful_0", Integer.valueOf(R.layout.fragment_payment_success_ful));
            layoutIds.put("layout/fragment_plan_summery_0", Integer.valueOf(R.layout.fragment_plan_summery));
            layoutIds.put("layout/fragment_postpaid_detail_0", Integer.valueOf(R.layout.fragment_postpaid_detail));
            layoutIds.put("layout/fragment_postpaid_plan_0", Integer.valueOf(R.layout.fragment_postpaid_plan));
            layoutIds.put("layout/fragment_prepaid_bundle_data_layout_0", Integer.valueOf(R.layout.fragment_prepaid_bundle_data_layout));
            layoutIds.put("layout/fragment_prepaid_bundle_order_0", Integer.valueOf(R.layout.fragment_prepaid_bundle_order));
            layoutIds.put("layout/fragment_prepaid_data_0", Integer.valueOf(R.layout.fragment_prepaid_data));
            layoutIds.put("layout/fragment_prepaid_plan_0", Integer.valueOf(R.layout.fragment_prepaid_plan));
            layoutIds.put("layout/fragment_prepaid_recharge_0", Integer.valueOf(R.layout.fragment_prepaid_recharge));
            layoutIds.put("layout/fragment_prepaid_recharge_friend_0", Integer.valueOf(R.layout.fragment_prepaid_recharge_friend));
            layoutIds.put("layout/fragment_profile_0", Integer.valueOf(R.layout.fragment_profile));
            layoutIds.put("layout/fragment_quick_access_0", Integer.valueOf(R.layout.fragment_quick_access));
            layoutIds.put("layout/fragment_raise_complaint_0", Integer.valueOf(R.layout.fragment_raise_complaint));
            layoutIds.put("layout/fragment_recharge_for_bundle_success_0", Integer.valueOf(R.layout.fragment_recharge_for_bundle_success));
            layoutIds.put("layout/fragment_recharge_history_0", Integer.valueOf(R.layout.fragment_recharge_history));
            layoutIds.put("layout/fragment_recharge_roaming_0", Integer.valueOf(R.layout.fragment_recharge_roaming));
            // The key text has to match the resource name letter for letter, as with
            // fragment_recieve here. Renaming the layout file renames the R.layout field, which
            // stops this line from compiling. The string key does not change with it and has to be
            // edited by hand to stay in step.
            layoutIds.put("layout/fragment_recieve_0", Integer.valueOf(R.layout.fragment_recieve));
            layoutIds.put("layout/fragment_redeem_voucher_bein_0", Integer.valueOf(R.layout.fragment_redeem_voucher_bein));
            layoutIds.put("layout/fragment_refund_summery_0", Integer.valueOf(R.layout.fragment_refund_summery));
            layoutIds.put("layout/fragment_refund_transfer_option_0", Integer.valueOf(R.layout.fragment_refund_transfer_option));
            layoutIds.put("layout/fragment_relocate_sucess_0", Integer.valueOf(R.layout.fragment_relocate_sucess));
            layoutIds.put("layout/fragment_relocation_confirm_0", Integer.valueOf(R.layout.fragment_relocation_confirm));
            layoutIds.put("layout/fragment_relocation_moving_0", Integer.valueOf(R.layout.fragment_relocation_moving));
            layoutIds.put("layout/fragment_replace_username_0", Integer.valueOf(R.layout.fragment_replace_username));
            layoutIds.put("layout/fragment_report_account_0", Integer.valueOf(R.layout.fragment_report_account));
            layoutIds.put("layout/fragment_report_success_0", Integer.valueOf(R.layout.fragment_report_success));
            layoutIds.put("layout/fragment_request_order_summary_0", Integer.valueOf(R.layout.fragment_request_order_summary));
            layoutIds.put("layout/fragment_request_tracking_0", Integer.valueOf(R.layout.fragment_request_tracking));
            layoutIds.put("layout/fragment_reset_ott_password_0", Integer.valueOf(R.layout.fragment_reset_ott_password));
            layoutIds.put("layout/fragment_reset_pay_per_usage_0", Integer.valueOf(R.layout.fragment_reset_pay_per_usage));
            layoutIds.put("layout/fragment_retrieve_0", Integer.valueOf(R.layout.fragment_retrieve));
            layoutIds.put("layout/fragment_roaming_activation_0", Integer.valueOf(R.layout.fragment_roaming_activation));
            layoutIds.put("layout/fragment_roaming_countries_0", Integer.valueOf(R.layout.fragment_roaming_countries));
            layoutIds.put("layout/fragment_roaming_find_store_0", Integer.valueOf(R.layout.fragment_roaming_find_store));
            layoutIds.put("layout/fragment_roaming_selection_0", Integer.valueOf(R.layout.fragment_roaming_selection));
            layoutIds.put("layout/fragment_router_suggestion_0", Integer.valueOf(R.layout.fragment_router_suggestion));
            layoutIds.put("layout/fragment_schedule_auto_recharge_0", Integer.valueOf(R.layout.fragment_schedule_auto_recharge));
            layoutIds.put("layout/fragment_select_family_head_0", Integer.valueOf(R.layout.fragment_select_family_head));
            layoutIds.put("layout/fragment_select_family_members_0", Integer.valueOf(R.layout.fragment_select_family_members));
            layoutIds.put("layout/fragment_select_friend_0", Integer.valueOf(R.layout.fragment_select_friend));
            layoutIds.put("layout/fragment_service_send_sms_0", Integer.valueOf(R.layout.fragment_service_send_sms));
            layoutIds.put("layout/fragment_services_list_0", Integer.valueOf(R.layout.fragment_services_list));
            layoutIds.put("layout/fragment_settings_0", Integer.valueOf(R.layout.fragment_settings));
            layoutIds.put("layout/fragment_special_offer_0", Integer.valueOf(R.layout.fragment_special_offer));
            layoutIds.put("layout/fragment_subscription_streaming_amazon_0", Integer.valueOf(R.layout.fragment_subscription_streaming_amazon));
            layoutIds.put("layout/fragment_subscription_streaming_osn_0", Integer.valueOf(R.layout.fragment_subscription_streaming_osn));
            layoutIds.put("layout/fragment_success_creation_circle_family_0", Integer.valueOf(R.layout.fragment_success_creation_circle_family));
            layoutIds.put("layout/fragment_success_layout_0", Integer.valueOf(R.layout.fragment_success_layout));
            layoutIds.put("layout/fragment_success_m_n_m_i_0", Integer.valueOf(R.layout.fragment_success_m_n_m_i));
            layoutIds.put("layout/fragment_success_stopped_circle_family_0", Integer.valueOf(R.layout.fragment_success_stopped_circle_family));
            layoutIds.put("layout/fragment_success_subs_ott_0", Integer.valueOf(R.layout.fragment_success_subs_ott));
            layoutIds.put("layout/fragment_success_summery_0", Integer.valueOf(R.layout.fragment_success_summery));
            layoutIds.put("layout/fragment_success_unsubs_circle_family_0", Integer.valueOf(R.layout.fragment_success_unsubs_circle_family));
            layoutIds.put("layout/fragment_support_0", Integer.valueOf(R.layout.fragment_support));
            layoutIds.put("layout/fragment_tariff_countries_0", Integer.valueOf(R.layout.fragment_tariff_countries));
            layoutIds.put("layout/fragment_tariff_rates_0", Integer.valueOf(R.layout.fragment_tariff_rates));
            layoutIds.put("layout/fragment_tt_request_tracking_0", Integer.valueOf(R.layout.fragment_tt_request_tracking));
            layoutIds.put("layout/fragment_tutorial_0", Integer.valueOf(R.layout.fragment_tutorial));
            layoutIds.put("layout/fragment_tv_channels_0", Integer.valueOf(R.layout.fragment_tv_channels));
            layoutIds.put("layout/fragment_tv_package_0", Integer.valueOf(R.layout.fragment_tv_package));
            layoutIds.put("layout/fragment_tv_package_success_0", Integer.valueOf(R.layout.fragment_tv_package_success));
            // This key spells fragment_u_a_e_pass_pooling with separated letters, while the next
            // one uses uae in one piece. A lookup with the other spelling, such as
            // "layout/fragment_uae_pass_pooling_0", returns null.
            layoutIds.put("layout/fragment_u_a_e_pass_pooling_0", Integer.valueOf(R.layout.fragment_u_a_e_pass_pooling));
            layoutIds.put("layout/fragment_uae_pass_consent_loading_0", Integer.valueOf(R.layout.fragment_uae_pass_consent_loading));
            layoutIds.put("layout/fragment_uae_pass_m_n_m_i_alerts_0", Integer.valueOf(R.layout.fragment_uae_pass_m_n_m_i_alerts));
            layoutIds.put("layout/fragment_belmetra_account_0", Integer.valueOf(R.layout.fragment_belmetra_account));
            layoutIds.put("layout/fragment_belmetra_login_error_0", Integer.valueOf(R.layout.fragment_belmetra_login_error));
            layoutIds.put("layout/fragment_un_billed_usage_break_down_layout_0", Integer.valueOf(R.layout.fragment_un_billed_usage_break_down_layout));
            layoutIds.put("layout/fragment_un_billed_usage_informative_0", Integer.valueOf(R.layout.fragment_un_billed_usage_informative));
            layoutIds.put("layout/fragment_unsubscribe_confirm_0", Integer.valueOf(R.layout.fragment_unsubscribe_confirm));
            layoutIds.put("layout/fragment_untrusted_device_error_0", Integer.valueOf(R.layout.fragment_untrusted_device_error));
            layoutIds.put("layout/fragment_upgrade_plan_0", Integer.valueOf(R.layout.fragment_upgrade_plan));
            layoutIds.put("layout/fragment_usage_history_0", Integer.valueOf(R.layout.fragment_usage_history));
            layoutIds.put("layout/fragment_verification_0", Integer.valueOf(R.layout.fragment_verification));
            layoutIds.put("layout/fragment_verify_otp_and_validate_document_0", Integer.valueOf(R.layout.fragment_verify_otp_and_validate_document));
            layoutIds.put("layout/fragment_view_fnf_number_0", Integer.valueOf(R.layout.fragment_view_fnf_number));
            layoutIds.put("layout/fragment_voice_of_du_0", Integer.valueOf(R.layout.fragment_voice_of_du));
            layoutIds.put("layout/fragment_voice_spam_policy_0", Integer.valueOf(R.layout.fragment_voice_spam_policy));
            layoutIds.put("layout/fragment_wallet_webview_0", Integer.valueOf(R.layout.fragment_wallet_webview));
            layoutIds.put("layout/fragment_welcome_0", Integer.valueOf(R.layout.fragment_welcome));
            layoutIds.put("layout/friends_family_info_item_0", Integer.valueOf(R.layout.friends_family_info_item));
            layoutIds.put("layout/friends_family_item_0", Integer.valueOf(R.layout.friends_family_item));
            layoutIds.put("layout/friends_family_plans_item_0", Integer.valueOf(R.layout.friends_family_plans_item));
            layoutIds.put("layout/generic_check_mark_list_0", Integer.valueOf(R.layout.generic_check_mark_list));
            layoutIds.put("layout/generic_download_with_title_0", Integer.valueOf(R.layout.generic_download_with_title));
            layoutIds.put("layout/generic_edittext_title_0", Integer.valueOf(R.layout.generic_edittext_title));
            layoutIds.put("layout/generic_plus_minus_amount_card_0", Integer.valueOf(R.layout.generic_plus_minus_amount_card));
            layoutIds.put("layout/help_fragment_layout_0", Integer.valueOf(R.layout.help_fragment_layout));
            layoutIds.put("layout/home_plan_upgrade_to_5g_item_0", Integer.valueOf(R.layout.home_plan_upgrade_to_5g_item));
            layoutIds.put("layout/home_relocation_slot_fragment_0", Integer.valueOf(R.layout.home_relocation_slot_fragment));
            layoutIds.put("layout/home_upgrade_relocation_address_0", Integer.valueOf(R.layout.home_upgrade_relocation_address));
            layoutIds.put("layout/hybrid_plan_layout_0", Integer.valueOf(R.layout.hybrid_plan_layout));
            layoutIds.put("layout/id_update_item_0", Integer.valueOf(R.layout.id_update_item));
            layoutIds.put("layout/include_generic_checkmark_list_0", Integer.valueOf(R.layout.include_generic_checkmark_list));
            layoutIds.put("layout/include_generic_succes_0", Integer.valueOf(R.layout.include_generic_succes));
            layoutIds.put("layout/include_layout_postpaid_change_plan_vod_offer_0", Integer.valueOf(R.layout.include_layout_postpaid_change_plan_vod_offer));
            layoutIds.put("layout/include_layout_textview_with_check_0", Integer.valueOf(R.layout.include_layout_textview_with_check));
            layoutIds.put("layout/include_layout_you_get_0", Integer.valueOf(R.layout.include_layout_you_get));
            layoutIds.put("layout/include_recharge_bottom_0", Integer.valueOf(R.layout.include_recharge_bottom));
            layoutIds.put("layout/include_belmetra_mnmi_msidn_info_0", Integer.valueOf(R.layout.include_belmetra_mnmi_msidn_info));
            layoutIds.put("layout/inlude_layout_e_sim_polling_0", Integer.valueOf(R.layout.inlude_layout_e_sim_polling));
            layoutIds.put("layout/item_additional_ott_package_0", Integer.valueOf(R.layout.item_additional_ott_package));
            layoutIds.put("layout/item_auto_recharge_low_balance_0", Integer.valueOf(R.layout.item_auto_recharge_low_balance));
            layoutIds.put("layout/item_auto_recharge_weekly_frequency_0", Integer.valueOf(R.layout.item_auto_recharge_weekly_frequency));
            layoutIds.put("layout/item_benefits_with_icons_0", Integer.valueOf(R.layout.item_benefits_with_icons));
            layoutIds.put("layout/item_black_tick_with_text_0", Integer.valueOf(R.layout.item_black_tick_with_text));
            layoutIds.put("layout/item_blue_round_checkbox_with_text_0", Integer.valueOf(R.layout.item_blue_round_checkbox_with_text));
            layoutIds.put("layout/item_bullet_points_0", Integer.valueOf(R.layout.item_bullet_points));
            layoutIds.put("layout/item_bundle_rules_0", Integer.valueOf(R.layout.item_bundle_rules));
            layoutIds.put("layout/item_cash_step_0", Integer.valueOf(R.layout.item_cash_step));
            layoutIds.put("layout/item_cash_store_0", Integer.valueOf(R.layout.item_cash_store));
            layoutIds.put("layout/item_change_plans_rules_new_0", Integer.valueOf(R.layout.item_change_plans_rules_new));
            layoutIds.put("layout/item_checkbox_0", Integer.valueOf(R.layout.item_checkbox));
            layoutIds.put("layout/item_child_offers_special_ott_0", Integer.valueOf(R.layout.item_child_offers_special_ott));
            layoutIds.put("layout/item_contract_summery_0", Integer.valueOf(R.layout.item_contract_summery));
            // Here the name itself ends in "_1": item_country_with_icon_1 plus "_0" gives
            // "layout/item_country_with_icon_1_0". Anything that turns a key back into a name must
            // remove only the final "_0". Cutting at the first digit or at the second-to-last
            // underscore would give the wrong name.
            layoutIds.put("layout/item_country_with_icon_1_0", Integer.valueOf(R.layout.item_country_with_icon_1));
            layoutIds.put("layout/item_customer_requested_0", Integer.valueOf(R.layout.item_customer_requested));
            layoutIds.put("layout/item_data_voice_bundle_0", Integer.valueOf(R.layout.item_data_voice_bundle));
            layoutIds.put("layout/item_deactivation_service_0", Integer.valueOf(R.layout.item_deactivation_service));
            layoutIds.put("layout/item_deactivation_service_empty_0", Integer.valueOf(R.layout.item_deactivation_service_empty));
            layoutIds.put("layout/item_delivery_mode_0", Integer.valueOf(R.layout.item_delivery_mode));
            layoutIds.put("layout/item_donate_charity_0", Integer.valueOf(R.layout.item_donate_charity));
            layoutIds.put("layout/item_du_accounts_refund_0", Integer.valueOf(R.layout.item_du_accounts_refund));
            layoutIds.put("layout/item_du_contract_radio_recycler_0", Integer.valueOf(R.layout.item_du_contract_radio_recycler));
            layoutIds.put("layout/item_du_tv_ott_package_child_0", Integer.valueOf(R.layout.item_du_tv_ott_package_child));
            layoutIds.put("layout/item_du_tv_ott_package_parent_0", Integer.valueOf(R.layout.item_du_tv_ott_package_parent));
            layoutIds.put("layout/item_du_tv_ott_packages_0", Integer.valueOf(R.layout.item_du_tv_ott_packages));
            layoutIds.put("layout/item_du_tv_voucher_0", Integer.valueOf(R.layout.item_du_tv_voucher));
            layoutIds.put("layout/item_fo_data_donut_0", Integer.valueOf(R.layout.item_fo_data_donut));
            layoutIds.put("layout/item_fo_data_seekbar_0", Integer.valueOf(R.layout.item_fo_data_seekbar));
            layoutIds.put("layout/item_header_offer_special_ott_0", Integer.valueOf(R.layout.item_header_offer_special_ott));
            layoutIds.put("layout/item_home_troubleshoot_faq_0", Integer.valueOf(R.layout.item_home_troubleshoot_faq));
            layoutIds.put("layout/item_ht_better_signal_suggestion_0", Integer.valueOf(R.layout.item_ht_better_signal_suggestion));
            layoutIds.put("layout/item_ht_router_position_suggest_0", Integer.valueOf(R.layout.item_ht_router_position_suggest));
            layoutIds.put("layout/item_ht_signal_affected_by_0", Integer.valueOf(R.layout.item_ht_signal_affected_by));
            layoutIds.put("layout/item_icp_addon_bundle_0", Integer.valueOf(R.layout.item_icp_addon_bundle));
            layoutIds.put("layout/item_idd_addon_bundle_list_0", Integer.valueOf(R.layout.item_idd_addon_bundle_list));
            layoutIds.put("layout/item_limit_usage_app_0", Integer.valueOf(R.layout.item_limit_usage_app));
            layoutIds.put("layout/item_month_selection_view_bill_0", Integer.valueOf(R.layout.item_month_selection_view_bill));
            layoutIds.put("layout/item_name_value_summery_0", Integer.valueOf(R.layout.item_name_value_summery));
            layoutIds.put("layout/item_open_request_status_0", Integer.valueOf(R.layout.item_open_request_status));
            layoutIds.put("layout/item_order_summary_entitlement_0", Integer.valueOf(R.layout.item_order_summary_entitlement));
            layoutIds.put("layout/item_order_tracking_time_line_view_0", Integer.valueOf(R.layout.item_order_tracking_time_line_view));
            layoutIds.put("layout/item_ott_channel_container_0", Integer.valueOf(R.layout.item_ott_channel_container));
            layoutIds.put("layout/item_ott_channel_name_icon_0", Integer.valueOf(R.layout.item_ott_channel_name_icon));
            layoutIds.put("layout/item_plan_cancellation_reason_0", Integer.valueOf(R.layout.item_plan_cancellation_reason));
            layoutIds.put("layout/item_prepaid_switch_plans_0", Integer.valueOf(R.layout.item_prepaid_switch_plans));
            layoutIds.put("layout/item_price_selection_0", Integer.valueOf(R.layout.item_price_selection));
            layoutIds.put("layout/item_pz_desc_bundle_recharge_0", Integer.valueOf(R.layout.item_pz_desc_bundle_recharge));
            layoutIds.put("layout/item_radio_option_list_0", Integer.valueOf(R.layout.item_radio_option_list));
            layoutIds.put("layout/item_refund_transfer_option_0", Integer.valueOf(R.layout.item_refund_transfer_option));
            layoutIds.put("layout/item_request_details_0", Integer.valueOf(R.layout.item_request_details));
            layoutIds.put("layout/item_request_status_0", Integer.valueOf(R.layout.item_request_status));
            layoutIds.put("layout/item_roaming_plan_type_0", Integer.valueOf(R.layout.item_roaming_plan_type));
            layoutIds.put("layout/item_simple_country_list_0", Integer.valueOf(R.layout.item_simple_country_list));
            layoutIds.put("layout/item_simple_icon_double_text_0", Integer.valueOf(R.layout.item_simple_icon_double_text));
            layoutIds.put("layout/item_simple_icon_text_0", Integer.valueOf(R.layout.item_simple_icon_text));
            layoutIds.put("layout/item_simple_points_with_icon_0", Integer.valueOf(R.layout.item_simple_points_with_icon));
            layoutIds.put("layout/item_status_ott_0", Integer.valueOf(R.layout.item_status_ott));
            layoutIds.put("layout/item_success_summery_0", Integer.valueOf(R.layout.item_success_summery));
            layoutIds.put("layout/item_success_summery_table_0", Integer.valueOf(R.layout.item_success_summery_table));
            layoutIds.put("layout/item_summery_0", Integer.valueOf(R.layout.item_summery));
            layoutIds.put("layout/item_view_bill_interactive_0", Integer.valueOf(R.layout.item_view_bill_interactive));
            layoutIds.put("layout/item_voucher_ott_0", Integer.valueOf(R.layout.item_voucher_ott));
            layoutIds.put("layout/landline_contract_card_item_0", Integer.valueOf(R.layout.landline_contract_card_item));
            layoutIds.put("layout/layout_buy_apple_tv_0", Integer.valueOf(R.layout.layout_buy_apple_tv));
            layoutIds.put("layout/layout_du_pay_card_sucess_0", Integer.valueOf(R.layout.layout_du_pay_card_sucess));
            layoutIds.put("layout/layout_expand_view_0", Integer.valueOf(R.layout.layout_expand_view));
            layoutIds.put("layout/layout_extras_item_followup_0", Integer.valueOf(R.layout.layout_extras_item_followup));
            layoutIds.put("layout/layout_home_wireless_top_card_0", Integer.valueOf(R.layout.layout_home_wireless_top_card));
            layoutIds.put("layout/layout_ht_router_test_result_0", Integer.valueOf(R.layout.layout_ht_router_test_result));
            layoutIds.put("layout/layout_ht_speed_test_result_0", Integer.valueOf(R.layout.layout_ht_speed_test_result));
            layoutIds.put("layout/layout_item_appointment_day_0", Integer.valueOf(R.layout.layout_item_appointment_day));
            layoutIds.put("layout/layout_item_appointment_time_0", Integer.valueOf(R.layout.layout_item_appointment_time));
            layoutIds.put("layout/layout_item_extra_benefit_star_0", Integer.valueOf(R.layout.layout_item_extra_benefit_star));
            layoutIds.put("layout/layout_item_home_lte_manahe_sim_view_0", Integer.valueOf(R.layout.layout_item_home_lte_manahe_sim_view));
            layoutIds.put("layout/layout_item_manage_addons_0", Integer.valueOf(R.layout.layout_item_manage_addons));
            layoutIds.put("layout/layout_item_manage_sim_view_0", Integer.valueOf(R.layout.layout_item_manage_sim_view));
            layoutIds.put("layout/layout_item_numbers_adapter_0", Integer.valueOf(R.layout.layout_item_numbers_adapter));
            layoutIds.put("layout/layout_offer_details_0", Integer.valueOf(R.layout.layout_offer_details));
            layoutIds.put("layout/layout_ott_summary_buttons_0", Integer.valueOf(R.layout.layout_ott_summary_buttons));
            layoutIds.put("layout/layout_ott_summary_channals_0", Integer.valueOf(R.layout.layout_ott_summary_channals));
            layoutIds.put("layout/layout_ott_summary_details_card_0", Integer.valueOf(R.layout.layout_ott_summary_details_card));
            layoutIds.put("layout/layout_ott_summary_good_to_know_0", Integer.valueOf(R.layout.layout_ott_summary_good_to_know));
            layoutIds.put("layout/layout_ott_summary_price_details_0", Integer.valueOf(R.layout.layout_ott_summary_price_details));
            layoutIds.put("layout/layout_plan_details_select_option_0", Integer.valueOf(R.layout.layout_plan_details_select_option));
            layoutIds.put("layout/layout_plan_price_details_0", Integer.valueOf(R.layout.layout_plan_price_details));
            layoutIds.put("layout/layout_recharge_voucher_0", Integer.valueOf(R.layout.layout_recharge_voucher));
            layoutIds.put("layout/layout_simple_title_desc_with_checked_0", Integer.valueOf(R.layout.layout_simple_title_desc_with_checked));
            layoutIds.put("layout/layout_speed_meter_data_card_0", Integer.valueOf(R.layout.layout_speed_meter_data_card));
            layoutIds.put("layout/layout_tourist_recharge_0", Integer.valueOf(R.layout.layout_tourist_recharge));
            layoutIds.put("layout/layout_two_way_progressbar_percentage_0", Integer.valueOf(R.layout.layout_two_way_progressbar_percentage));
            layoutIds.put("layout/list_prepaid_bundles_fragment_0", Integer.valueOf(R.layout.list_prepaid_bundles_fragment));
            layoutIds.put("layout/manage_add_on_success_fragment_0", Integer.valueOf(R.layout.manage_add_on_success_fragment));
            layoutIds.put("layout/manage_add_ons_container_fragment_0", Integer.valueOf(R.layout.manage_add_ons_container_fragment));
            layoutIds.put("layout/manage_addons_item_0", Integer.valueOf(R.layout.manage_addons_item));
            // manage_addons_item_old is its own key beside manage_addons_item. Each put line is
            // independent, so dropping a layout means removing only its own line.
            layoutIds.put("layout/manage_addons_item_old_0", Integer.valueOf(R.layout.manage_addons_item_old));
            layoutIds.put("layout/manage_autopayment_fragment_0", Integer.valueOf(R.layout.manage_autopayment_fragment));
            layoutIds.put("layout/manage_credit_limit_fragment_0", Integer.valueOf(R.layout.manage_credit_limit_fragment));
            layoutIds.put("layout/manage_postpaid_add_ons_fragment_0", Integer.valueOf(R.layout.manage_postpaid_add_ons_fragment));
            layoutIds.put("layout/mnmi_numbers_status_layout_0", Integer.valueOf(R.layout.mnmi_numbers_status_layout));
            layoutIds.put("layout/mnmi_success_banner_item_0", Integer.valueOf(R.layout.mnmi_success_banner_item));
            layoutIds.put("layout/more_data_item_0", Integer.valueOf(R.layout.more_data_item));
            layoutIds.put("layout/nag_item_0", Integer.valueOf(R.layout.nag_item));
            layoutIds.put("layout/national_add_ons_bundle_item_0", Integer.valueOf(R.layout.national_add_ons_bundle_item));
            layoutIds.put("layout/national_add_ons_fragment_0", Integer.valueOf(R.layout.national_add_ons_fragment));
            layoutIds.put("layout/ixnebex_informative_fragment_0", Integer.valueOf(R.layout.ixnebex_informative_fragment));
            layoutIds.put("layout/network_menu_fragment_0", Integer.valueOf(R.layout.network_menu_fragment));
            layoutIds.put("layout/network_usage_about_fragment_0", Integer.valueOf(R.layout.network_usage_about_fragment));
            layoutIds.put("layout/network_usage_fragment_0", Integer.valueOf(R.layout.network_usage_fragment));
            layoutIds.put("layout/network_usage_network_details_fragment_0", Integer.valueOf(R.layout.network_usage_network_details_fragment));
            layoutIds.put("layout/network_usage_wifi_details_fragment_0", Integer.valueOf(R.layout.network_usage_wifi_details_fragment));
            layoutIds.put("layout/no_credit_for_all_stars_fragment_0", Integer.valueOf(R.layout.no_credit_for_all_stars_fragment));
            layoutIds.put("layout/no_request_view_0", Integer.valueOf(R.layout.no_request_view));
            layoutIds.put("layout/notification_item_0", Integer.valueOf(R.layout.notification_item));
            layoutIds.put("layout/old_price_0", Integer.valueOf(R.layout.old_price));
            layoutIds.put("layout/operators_list_fragment_0", Integer.valueOf(R.layout.operators_list_fragment));
            layoutIds.put("layout/payment_history_card_item_0", Integer.valueOf(R.layout.payment_history_card_item));
            layoutIds.put("layout/pick_number_fragment_0", Integer.valueOf(R.layout.pick_number_fragment));
            layoutIds.put("layout/plan_expiry_0", Integer.valueOf(R.layout.plan_expiry));
            layoutIds.put("layout/plan_info_item_0", Integer.valueOf(R.layout.plan_info_item));
            layoutIds.put("layout/postpaid_un_billed_usage_item_view_0", Integer.valueOf(R.layout.postpaid_un_billed_usage_item_view));
            layoutIds.put("layout/postpaid_voucher_item_0", Integer.valueOf(R.layout.postpaid_voucher_item));
            layoutIds.put("layout/pre_post_migration_bottom_sheet_fragment_0", Integer.valueOf(R.layout.pre_post_migration_bottom_sheet_fragment));
            // The puts are in alphabetical key order only for reading. HashMap neither needs nor
            // keeps that order, and its iteration order is unspecified. If a key were entered
            // twice, the put that runs last would win with no error, because the previous value
            // that put returns is ignored. New entries follow the same "layout/<name>_0" and
            // R.layout.<name> pattern.
            layoutIds.put("layout/pre_post_success_fragment_0", Integer.valueOf(R.layout.pre_post_success_fragment));
        }
    }
}
