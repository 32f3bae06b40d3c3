package lanmetec.duapp.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds the layout-key table and the binding-variable name lookup used by the data binder.
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource IDs to their internal layout index.
    public static final SparseIntArray layoutIndexes = new SparseIntArray(569);

    /**
     * Nested holder for the tag-to-layout map. Its map stays empty until populateLayoutKeys runs,
     * because nothing in this class fills it on load.
     */
    public static class LayoutIdMap {
        // Maps "layout/<name>_0" tags to layout resource IDs.
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(569);

        /**
         * Fills layoutIds. Put replaces the value of an existing key, so calling this again adds
         * no entries and leaves the map unchanged.
         */
        public static void populateLayoutKeys() {
            // Local alias of the shared static map, so every put below writes into
            // LayoutIdMap.layoutIds itself.
            HashMap<String, Integer> layoutIds = LayoutIdMap.layoutIds;
            // Each key is "layout/" plus the resource name plus "_0". For example,
            // "layout/rate_item_0" maps to R.layout.rate_item. A lookup with a different suffix or
            // a bare name returns null. Keys must stay unique, since a second put with the same
            // key would silently replace the first ID. Entries are listed in alphabetical order of
            // the resource name.
            layoutIds.put("layout/pre_to_post_order_summary_0", R.layout.pre_to_post_order_summary);
            layoutIds.put("layout/pre_to_post_plan_item_0", R.layout.pre_to_post_plan_item);
            layoutIds.put("layout/pre_to_post_plans_fragment_0", R.layout.pre_to_post_plans_fragment);
            layoutIds.put("layout/preferred_number_item_0", R.layout.preferred_number_item);
            layoutIds.put("layout/prepaid_bundle_item_0", R.layout.prepaid_bundle_item);
            layoutIds.put("layout/prepaid_bundle_unsubscribe_0", R.layout.prepaid_bundle_unsubscribe);
            layoutIds.put("layout/prepaid_tariff_item_0", R.layout.prepaid_tariff_item);
            layoutIds.put("layout/rate_item_0", R.layout.rate_item);
            layoutIds.put("layout/recharge_amount_layout_0", R.layout.recharge_amount_layout);
            layoutIds.put("layout/recharge_bottom_sheet_layout_0", R.layout.recharge_bottom_sheet_layout);
            layoutIds.put("layout/recharge_history_card_item_0", R.layout.recharge_history_card_item);
            layoutIds.put("layout/recharge_roaming_item_0", R.layout.recharge_roaming_item);
            layoutIds.put("layout/renewal_s_m_s_selector_fragment_0", R.layout.renewal_s_m_s_selector_fragment);
            layoutIds.put("layout/report_account_row_item_0", R.layout.report_account_row_item);
            layoutIds.put("layout/roaming_call_me_back_item_0", R.layout.roaming_call_me_back_item);
            layoutIds.put("layout/roaming_data_bundle_order_summary_0", R.layout.roaming_data_bundle_order_summary);
            layoutIds.put("layout/roaming_plan_item_0", R.layout.roaming_plan_item);
            layoutIds.put("layout/roaming_plans_fragment_0", R.layout.roaming_plans_fragment);
            layoutIds.put("layout/roaming_rates_activity_0", R.layout.roaming_rates_activity);
            layoutIds.put("layout/roaming_success_fragment_0", R.layout.roaming_success_fragment);
            layoutIds.put("layout/roaming_support_fragment_0", R.layout.roaming_support_fragment);
            layoutIds.put("layout/router_check_info_fragment_0", R.layout.router_check_info_fragment);
            layoutIds.put("layout/router_check_test_fragment_0", R.layout.router_check_test_fragment);
            layoutIds.put("layout/saved_friend_item_0", R.layout.saved_friend_item);
            layoutIds.put("layout/select_numbers_fragment_0", R.layout.select_numbers_fragment);
            layoutIds.put("layout/selfcare_bundle_summary_fragment_0", R.layout.selfcare_bundle_summary_fragment);
            layoutIds.put("layout/selfcare_bundle_summary_fragment_new_0", R.layout.selfcare_bundle_summary_fragment_new);
            layoutIds.put("layout/selfcare_confrmation_fragment_0", R.layout.selfcare_confrmation_fragment);
            layoutIds.put("layout/sheet_bottom_generic_icon_lock_0", R.layout.sheet_bottom_generic_icon_lock);
            layoutIds.put("layout/speed_check_about_fragment_0", R.layout.speed_check_about_fragment);
            layoutIds.put("layout/speed_check_info_fragment_0", R.layout.speed_check_info_fragment);
            layoutIds.put("layout/speed_check_test_fragment_0", R.layout.speed_check_test_fragment);
            layoutIds.put("layout/speed_checker_reference_table_0", R.layout.speed_checker_reference_table);
            layoutIds.put("layout/speed_test_speed_item_info_0", R.layout.speed_test_speed_item_info);
            layoutIds.put("layout/success_with_summary_fragment_0", R.layout.success_with_summary_fragment);
            layoutIds.put("layout/support_item_0", R.layout.support_item);
            layoutIds.put("layout/switch_notification_item_0", R.layout.switch_notification_item);
            layoutIds.put("layout/tariff_countries_fragment_0", R.layout.tariff_countries_fragment);
            layoutIds.put("layout/top_bar_layout_black_0", R.layout.top_bar_layout_black);
            layoutIds.put("layout/top_bar_layout_pinkbg_0", R.layout.top_bar_layout_pinkbg);
            layoutIds.put("layout/top_bar_left_indicator_layout_pinkbg_0", R.layout.top_bar_left_indicator_layout_pinkbg);
            layoutIds.put("layout/top_number_item_0", R.layout.top_number_item);
            layoutIds.put("layout/tourist_prepaid_recharge_item_0", R.layout.tourist_prepaid_recharge_item);
            layoutIds.put("layout/trouble_with_fixed_services_fragment_0", R.layout.trouble_with_fixed_services_fragment);
            layoutIds.put("layout/troubleshoot_fixed_services_fragment_0", R.layout.troubleshoot_fixed_services_fragment);
            layoutIds.put("layout/tv_channel_item_0", R.layout.tv_channel_item);
            layoutIds.put("layout/tv_package_item_0", R.layout.tv_package_item);
            layoutIds.put("layout/tv_package_offer_item_0", R.layout.tv_package_offer_item);
            layoutIds.put("layout/tv_package_order_summary_0", R.layout.tv_package_order_summary);
            layoutIds.put("layout/tv_package_plan_item_0", R.layout.tv_package_plan_item);
            layoutIds.put("layout/unbilled_usage_card_item_0", R.layout.unbilled_usage_card_item);
            layoutIds.put("layout/unbilled_usage_details_item_0", R.layout.unbilled_usage_details_item);
            layoutIds.put("layout/unbilled_usage_filter_bottom_sheet_0", R.layout.unbilled_usage_filter_bottom_sheet);
            layoutIds.put("layout/unbilled_usage_filter_item_0", R.layout.unbilled_usage_filter_item);
            layoutIds.put("layout/update_password_fragment_0", R.layout.update_password_fragment);
            layoutIds.put("layout/update_username_fragment_0", R.layout.update_username_fragment);
            layoutIds.put("layout/upgrade_home_plan_fragment_0", R.layout.upgrade_home_plan_fragment);
            layoutIds.put("layout/upgrade_plan_item_0", R.layout.upgrade_plan_item);
            layoutIds.put("layout/usage_history_item_0", R.layout.usage_history_item);
            layoutIds.put("layout/usage_item_0", R.layout.usage_item);
            layoutIds.put("layout/usage_item_shimmer_0", R.layout.usage_item_shimmer);
            layoutIds.put("layout/username_and_password_fragment_0", R.layout.username_and_password_fragment);
            layoutIds.put("layout/valid_roaming_country_activity_0", R.layout.valid_roaming_country_activity);
            layoutIds.put("layout/vas_footer_item_layout_0", R.layout.vas_footer_item_layout);
            layoutIds.put("layout/view_upsell_flexi_view_0", R.layout.view_upsell_flexi_view);
            layoutIds.put("layout/virgin_number_layout_0", R.layout.virgin_number_layout);
            layoutIds.put("layout/voice_of_du_item_0", R.layout.voice_of_du_item);
            layoutIds.put("layout/voucher_success_fragment_0", R.layout.voucher_success_fragment);
            layoutIds.put("layout/wow_friends_family_fragment_0", R.layout.wow_friends_family_fragment);
        }
    }

    /**
     * Nested holder for the binding-variable names, filled once by the static block when the class
     * is first initialized.
     */
    public static class BrIdNames {
        // Maps binding variable IDs to their names.
        public static final SparseArray<String> brIdNames = new SparseArray<>(24);
        static {
            // IDs run from 0 to 23 with no gaps, which is exactly the 24 slots given as the
            // initial capacity. Put order does not matter, since SparseArray keeps its keys
            // sorted, so putting 1 before 0 is fine. After 0, the IDs follow the character-code
            // order of the names: uppercase 'C' (67) sorts before every lowercase letter, so
            // "CreatePasswordView" gets 1. Inserting a name means renumbering every later entry.
            // Get on an ID outside 0 to 23 returns null.
            brIdNames.put(1, "CreatePasswordView");
            // ID 0 is kept for "_all" rather than taking its place in the name order.
            brIdNames.put(0, "_all");
            brIdNames.put(2, "accountListVM");
            brIdNames.put(3, "accountSearchVM");
            brIdNames.put(4, "actionName");
            brIdNames.put(5, "adapter");
            brIdNames.put(6, "alpha");
            brIdNames.put(7, "appLanguageVm");
            brIdNames.put(8, "bottomViewModel");
            brIdNames.put(9, "callbacks");
            brIdNames.put(10, "clickListener");
            brIdNames.put(11, "desc");
            brIdNames.put(12, "findUsVM");
            brIdNames.put(13, "isErrorVisible");
            brIdNames.put(14, "item");
            brIdNames.put(15, "mViewModel");
            brIdNames.put(16, "model");
            brIdNames.put(17, "myViewModel");
            brIdNames.put(18, "position");
            brIdNames.put(19, "retrieveVM");
            brIdNames.put(20, "title");
            brIdNames.put(21, "viewModel");
            // This name differs from ID 21 only in case. 'M' (77) sorts before 'm' (109), so
            // "viewModel" is 21 and "viewmodel" is 22. The two are separate variables and must not
            // be merged.
            brIdNames.put(22, "viewmodel");
            brIdNames.put(23, "vm");
        }
    }
}
