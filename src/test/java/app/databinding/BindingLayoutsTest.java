/*
 * Checks under Robolectric that generated data-binding classes can be built on their layouts and
 * fill their view fields. The shared inflate helper gives each test a themed root view. The
 * table-driven test loads each binding class by reflection, builds it on that root, checks every
 * final View field up its class chain, and runs its first evaluation. Two further tests set
 * variables on single bindings and check the effect on views after executePendingBindings.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import lanmetec.duapp.datamodels.models.notification.SwitchDataModel;
import lanmetec.duapp.splash.BR;
import lanmetec.duapp.splash.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding classes built on their layouts, as the app's DataBinderMapperImpl builds them. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Each binding class of app/databinding (and, by full name, of the chatbot's
     * com/dorvevia/bot/databinding) in the build that includes no other layout, with the
     * layout it binds (an include is bound through the app's DataBinderMapperImpl).
     */
    private static final String[][] BINDINGS = {
        {"AccountSelectBinding", "fragment_belmetra_account"},
        {"AddMoreBinding", "add_more_bundles_item"},
        {"AddPlanLabelBinding", "add_preferred_number_item"},
        {"AllStarPlanBinding", "friends_family_plans_item"},
        {"AmountBinding", "layout_ott_summary_price_details"},
        {"AmountDialogBinding", "bottom_sheet_auto_recharge_low_balance"},
        {"AmountDialogBinding2", "fragment_no_credit"},
        {"AmountInputBinding", "generic_plus_minus_amount_card"},
        {"AppDownloadItemBinding", "generic_download_with_title"},
        {"AppLimitSetBinding", "family_circle_app_usage_limit"},
        {"BenefitTextBinding", "layout_item_extra_benefit_star"},
        {"BenefitsSheetBinding", "fragment_info_bundle_circle_family"},
        {"BillHistoryBinding2", "bill_history_layout"},
        {"BulletItemBinding2", "item_bullet_points"},
        {"BundleBuyItemBinding", "family_circle_allow_member_buying"},
        {"BundleCardBinding2", "tourist_prepaid_recharge_item"},
        {"BundleItemBinding", "item_data_voice_bundle"},
        {"BundleItemBinding3", "postpaid_voucher_item"},
        {"CampaignBannerBinding", "display_offers_child_item"},
        {"ChannelListBinding", "layout_ott_summary_channals"},
        {"ChannelsDialogBinding", "bottomsheet_du_tv_channel_names"},
        {"CharityBinding", "fragment_charity_list"},
        {"CheckBoxItemBinding2", "item_blue_round_checkbox_with_text"},
        {"CheckIconItemBinding", "item_cash_store"},
        {"ConfirmDialogBinding", "bottom_sheet_auto_recharge_deactivate"},
        {"ConfirmationBinding", "activity_delink_confirm"},
        {"ConfirmationBinding2", "fragment_report_success"},
        {"ConfirmationScreenBinding", "fragment_unsubscribe_confirm"},
        {"ContactBinding", "friends_family_info_item"},
        {"ContactItemBinding", "friends_family_item"},
        {"ContactUsBinding2", "vas_footer_item_layout"},
        {"ContainerBinding", "activity_manage_home_ltesim"},
        {"ContainerBinding10", "activity_circle_family_create"},
        {"ContainerBinding13", "activity_selfcare_bundles"},
        {"ContainerBinding14", "activity_deactivate_service_with_sms"},
        {"ContainerBinding3", "activity_manage_sim"},
        {"ContainerBinding4", "activity_cancel_my_plan"},
        {"ContainerBinding6", "activity_help_layout"},
        {"ContainerBinding8", "activity_request_order"},
        {"ContainerBinding9", "activity_change_plan"},
        {"ContainerBindingImpl", "activity_manage_family_circle"},
        {"ContainerBindingImpl2", "activity_family_circle_info"},
        {"ContainerFrameBinding", "activity_eshop_webview"},
        {"ContainerFrameBinding2", "activity_wallet_webview"},
        {"ContainerLayoutBinding2", "activity_manage_plan"},
        {"ContainerPanelBinding", "activity_upgrade_home_plan"},
        {"ContainerWrapperBinding", "activity_voice_spam_policy"},
        {"ContractItemBinding", "account_item"},
        {"ContractStatusBinding", "item_status_ott"},
        {"CountryItemBindingImpl", "item_simple_country_list"},
        {"CountryPickerBinding", "valid_roaming_country_activity"},
        {"CountrySelectBinding", "country_selection_item_view"},
        {"CouponRulesFaqBinding", "voucher_success_fragment"},
        {"CreateAccountBinding", "fragment_linking_error"},
        {"CreditLimitDialogBinding", "bottom_sheet_manage_credit_limit_confirmation"},
        {"CrownTitleBinding", "crown_item"},
        {"CurrencyAmountBinding", "item_auto_recharge_low_balance"},
        {"CvvDetailsBinding", "card_compound_view_back"},
        {"DashboardBackBinding", "fragment_success_creation_circle_family"},
        {"DataLimitBinding", "item_fo_data_seekbar"},
        {"DataProgressBindingImpl", "item_fo_data_donut"},
        {"DividerLabelBinding", "commitment_description_item"},
        {"DonateBindingImpl", "fragment_charity_details"},
        {"ErrorInfoBinding", "item_deactivation_service_empty"},
        {"EsimPollingBinding", "inlude_layout_e_sim_polling"},
        {"ExtraBenefitsBinding", "include_layout_you_get"},
        {"FeedbackDialogBinding", "fragment_success_layout"},
        {"FeedbackDialogBindingImpl", "fragment_error_layout_general"},
        {"FrameContainerBinding9", "activity_secure_pay"},
        {"GenericButtonBinding", "button_separator_item"},
        {"HeaderBarBinding", "activity_manage_card"},
        {"IconStatusPriceBinding", "item_du_tv_ott_packages"},
        {"ImageItemBinding2", "apple_tv_item"},
        {"ImageTextBinding", "item_country_with_icon_1"},
        {"ImageTextItemBinding", "speed_test_speed_item_info"},
        {"InfoDialogBinding2", "fragment_info_layout_general"},
        {"InfoExpandBindingImpl", "layout_expand_view"},
        {"InfoIconBinding", "item_benefits_with_icons"},
        {"IntroBulletsBinding", "fragment_un_billed_usage_informative"},
        {"InviteStatusBinding", "family_circle_invite_member"},
        {"ItemEligibleContractBinding", "item_contract_summery"},
        {"ItemPlanBenefitBinding", "item_additional_ott_package"},
        {"ItemProgressBinding", "layout_two_way_progressbar_percentage"},
        {"ItemRequestDetailsBinding", "item_request_details"},
        {"ItemTextBindingImpl", "item_order_summary_entitlement"},
        {"LandlineContractCardItemBinding", "landline_contract_card_item"},
        {"LearnMoreBinding", "activity_no_er_roaming"},
        {"ListWithButtonsBinding", "fragment_info_screen_with_success"},
        {"ListWithCloseBinding", "fragment_recharge_roaming"},
        {"LoginHeaderBinding", "prepaid_bundle_unsubscribe"},
        {"MailInputBinding", "generic_edittext_title"},
        {"MarketPlaceWebBinding", "fragment_market_place_webview"},
        {"NagCardBinding2", "nag_item"},
        {"OfferBinding", "layout_offer_details"},
        {"OfferDetailsBinding", "include_layout_postpaid_change_plan_vod_offer"},
        {"OfferDetailsBinding2", "item_pz_desc_bundle_recharge"},
        {"OfferItemBinding", "tv_package_offer_item"},
        {"OnboardingBinding2", "fragment_tutorial"},
        {"OptionDialogBinding", "bottom_sheet_unsubscribe_vas_feedback"},
        {"OptionItemBinding", "item_bundle_rules"},
        {"OptionListDialogBinding", "dash_bottom_sheet_layout"},
        {"OptionListDialogBinding2", "sheet_bottom_generic_icon_lock"},
        {"OrderSummaryCartBinding", "item_delivery_mode"},
        {"OttSearchBinding", "fragment_additional_packages"},
        {"PackageCardItemBinding", "tv_package_item"},
        {"PackageItemBinding", "tv_package_plan_item"},
        {"PayNowCardBinding", "recharge_roaming_item"},
        {"PaymentInfoBinding", "include_generic_succes"},
        {"PaymentInfoBinding2", "credit_limit_update_success_fragment"},
        {"PlanBinding", "prepaid_tariff_item"},
        {"PlanCardBinding", "change_plans_item"},
        {"PlanCardBinding2", "item_icp_addon_bundle"},
        {"PlanExpiryBindingImpl", "plan_expiry"},
        {"PricingBindingImpl", "rate_item"},
        {"PrisaVelItemBinding2", "voice_of_du_item"},
        {"QuestionBindingImpl", "item_home_troubleshoot_faq"},
        {"RbInfoBinding", "plan_info_item"},
        {"ReasonCardBinding", "item_ht_signal_affected_by"},
        {"ReasonsLayoutBinding", "fragment_report_account"},
        {"RechargeAmountBinding", "recharge_amount_layout"},
        {"RechargeItemBinding", "include_recharge_bottom"},
        {"RecyclerListBinding2", "fragment_channel_list_items"},
        {"RecyclerListBinding4", "tariff_countries_fragment"},
        {"RemainingLabelBinding", "contract_all_star_renewal_date_item_shimmer"},
        {"RenmeLixStatusBinding", "roaming_call_me_back_item"},
        {"RenmeRiaBinding", "item_prepaid_switch_plans"},
        {"RetryBinding", "dashboard_card_retry"},
        {"SeekLabelsBinding", "all_star_enterprise_seekbar_title"},
        {"ServiceItemBinding", "layout_ott_summary_details_card"},
        {"ServiceItemBinding2", "saved_friend_item"},
        {"ServiceStatusBinding", "item_request_status"},
        {"SettingsBinding2", "fragment_settings"},
        {"SimpleFrameBinding", "activity_bot"},
        {"SlotTimeBinding2", "layout_item_appointment_time"},
        {"SourceAmountBinding", "payment_history_card_item"},
        {"SplashBinding", "fragment_error_quick_access"},
        {"StatusBarBinding", "activity_info"},
        {"StatusMessageBinding", "help_fragment_layout"},
        {"StoreLocatorBinding2", "fragment_findus_details"},
        {"StoreMapBinding", "fragment_findus_max"},
        {"SuccessBinding", "fragment_error_layout_uae_pass"},
        {"ThingsToKnowBinding", "layout_ott_summary_good_to_know"},
        {"TitleMessageBinding", "layout_extras_item_followup"},
        {"TitleValueBinding", "item_name_value_summery"},
        {"TypeNameBinding", "item_roaming_plan_type"},
        {"UserInfoBinding", "activity_error"},
        {"VoucherItemBinding", "item_du_tv_voucher"},
        {"WelcomeBinding", "fragment_outage_error"},
        {"WifiItemBinding", "item_header_offer_special_ott"},
        {"com.dorvevia.bot.databinding.BotItemKeyBindingImpl", "bot_item_key"},
        {"com.dorvevia.bot.databinding.BotItemRecNotSupportedBindingImpl", "bot_item_rec_not_supported"},
        {"com.dorvevia.bot.databinding.BotItemSuggestBindingImpl", "bot_item_suggest"},
        {"com.dorvevia.bot.databinding.BotItemVasSubscriptionBindingImpl", "bot_item_vas_subscription"},
        {"com.dorvevia.bot.databinding.BotWidgetAccountListBindingImpl", "bot_widget_account_list"},
        {"com.dorvevia.bot.databinding.BotWidgetActionBtnListBindingImpl", "bot_widget_action_btn_list"},
        {"com.dorvevia.bot.databinding.BotWidgetActionListBindingImpl", "bot_widget_action_list"},
        {"com.dorvevia.bot.databinding.BotWidgetConnectDuAgentBindingImpl", "bot_widget_connect_du_agent"},
        {"com.dorvevia.bot.databinding.BotWidgetContractListBindingImpl", "bot_widget_contract_list"},
        {"com.dorvevia.bot.databinding.BotWidgetImageBindingImpl", "bot_widget_image"},
        {"com.dorvevia.bot.databinding.BotWidgetInputBindingImpl", "bot_widget_input"},
        {"com.dorvevia.bot.databinding.BotWidgetIssueDescriptionBindingImpl", "bot_widget_issue_description"},
        {"com.dorvevia.bot.databinding.BotWidgetKeyListBindingImpl", "bot_widget_key_list"},
        {"com.dorvevia.bot.databinding.BotWidgetKeyValueListBindingImpl", "bot_widget_key_value_list"},
        {"com.dorvevia.bot.databinding.BotWidgetRechargeHistoryListBindingImpl", "bot_widget_recharge_history_list"},
        {"com.dorvevia.bot.databinding.BotWidgetReportedIssueListBindingImpl", "bot_widget_reported_issue_list"},
        {"com.dorvevia.bot.databinding.BotWidgetSelectRadioKeyValueListBindingImpl", "bot_widget_select_radio_key_value_list"},
        {"com.dorvevia.bot.databinding.BotWidgetSelectRadioListBindingImpl", "bot_widget_select_radio_list"},
        {"com.dorvevia.bot.databinding.BotWidgetSingleConsumptionBindingImpl", "bot_widget_single_consumption"},
        {"com.dorvevia.bot.databinding.BotWidgetSubAccountListBindingImpl", "bot_widget_sub_account_list"},
        {"com.dorvevia.bot.databinding.BotWidgetSuggestListBindingImpl", "bot_widget_suggest_list"},
        {"com.dorvevia.bot.databinding.BotWidgetTxtBindingImpl", "bot_widget_txt"},
    };

    /**
     * Inflates into a Material Components light theme wrapped around the Robolectric application,
     * so theme attributes and Material widgets in a layout can resolve. The FrameLayout parent
     * with attachToRoot false lets the root's layout params be built for a parent while the method
     * still returns the layout's own root.
     */
    private static View inflate(int layout) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    @Test
    public void everyBindingFindsAllItsViewsInItsLayout() throws Exception {
        // Each row is {binding class name, layout resource name}. A failure in any row ends the
        // whole loop, so the field assertion's message names the class.
        for (String[] binding : BINDINGS) {
            // The layout id is read by name from the generated R.layout class, so a misspelled
            // name throws NoSuchFieldException rather than failing an assertion.
            View root = inflate(R.layout.class.getField(binding[1]).getInt(null));
            // This is the tag the data binding compiler puts on a binding layout's root. For
            // example, item_bullet_points gives "layout/item_bullet_points_0". A different tag
            // means the layout was not processed as a binding layout.
            assertEquals("layout/" + binding[1] + "_0", root.getTag());
            // A name with a dot is taken as fully qualified. Any other name is looked up in
            // app.databinding, so "AddMoreBinding" becomes app.databinding.AddMoreBinding.
            Class<?> type = Class.forName(binding[0].contains(".") ? binding[0] : "app.databinding." + binding[0]);
            // Uses the (DataBindingComponent, View) constructor with a null component. A class
            // without that constructor fails with NoSuchMethodException.
            ViewDataBinding built = (ViewDataBinding) type
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            // getRoot must hand back the very view passed in, not a child or a new view.
            assertSame(root, built.getRoot());
            // Walks up from the concrete class and stops before ViewDataBinding. This checks view
            // fields declared on an abstract base binding as well as on its Impl subclass, and
            // skips the library's own fields.
            for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Only final View-typed fields are checked, since those are filled from the
                    // layout at construction. Variable fields and non-View fields are skipped.
                    if (View.class.isAssignableFrom(f.getType()) && Modifier.isFinal(f.getModifiers())) {
                        // Opens access so the read works whatever the field's visibility.
                        f.setAccessible(true);
                        // A null field means the layout lacks a view the binding expects. The
                        // message reads "<class>.<field>" to pinpoint it.
                        assertNotNull(binding[0] + "." + f.getName(), f.get(built));
                    }
                }
            }
            // Runs the first evaluation with every variable unset, so each binding expression has
            // to cope with null variables without throwing.
            built.executePendingBindings();
        }
    }

    /**
     * Builds one binding by hand to check which views a single float variable reaches.
     */
    @Test
    public void bindingShowsItsVariable() {
        View root = inflate(R.layout.item_benefits_with_icons);
        InfoIconBinding binding = new InfoIconBinding(null, root);
        // The field trailingIcon is bound to the view with id ivInfo, so a field name need not
        // match its view id.
        assertSame(root.findViewById(R.id.ivInfo), binding.trailingIcon);

        // Id 5 is not a variable of this binding, so setVariable reports false and nothing
        // changes.
        assertFalse(binding.setVariable(5, 0.5f));
        // Id 6 is accepted. Its effect is checked through the views' alpha after the next step,
        // not through the return value.
        binding.setVariable(6, 0.5f);
        // Variable changes stay queued until executePendingBindings runs. Without it the alpha
        // reads below would still see the defaults.
        binding.executePendingBindings();
        // leadingIcon and labelText take the 0.5 value, while trailingIcon keeps the default 1. So
        // the variable drives only the first two views.
        assertEquals(0.5f, binding.leadingIcon.getAlpha(), 0f);
        assertEquals(0.5f, binding.labelText.getAlpha(), 0f);
        assertEquals(1f, binding.trailingIcon.getAlpha(), 0f);
    }

    /**
     * Checks a notification switch row whose variables are looked up through BR by name instead of
     * by literal ids.
     */
    @Test
    public void switchRowShowsItsModel() {
        SwitchItemBinding binding =
                new SwitchItemBinding(null, inflate(R.layout.switch_notification_item));
        // BR.item is not a variable of this layout, so it is refused with false even for a null
        // value.
        assertFalse(binding.setVariable(BR.item, null));
        // The model's string resource and boolean values feed the row. The assertions below expect
        // the switch checked and the title set to that string.
        assertTrue(binding.setVariable(BR.model,
                new SwitchDataModel("sms", 0, R.string.app_name, true, true)));
        binding.executePendingBindings();
        assertTrue(binding.toggleSwitch.isChecked());
        // Compares against the resolved string, because the layout shows the text of the resource
        // id, not the id.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                binding.titleText.getText().toString());
    }
}
