package lanmetec.duapp.splash;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ReasonsLayoutBinding;
import app.databinding.SetAsHeadBinding;
import app.databinding.EmailSentBinding;
import app.databinding.PayDescriptionBinding;
import app.databinding.ConfirmationBinding2;
import app.databinding.MultiAccountBinding;
import app.databinding.ActionListBinding;
import app.databinding.AccountSelectBinding;
import app.databinding.RequestSummaryBinding;
import app.databinding.AddFriendBinding;
import app.databinding.DashboardPromptBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.RequestMenuBinding;
import app.databinding.SendSmsBinding;
import app.databinding.BrowseItemsBinding;
import app.databinding.FilterSortBinding;
import app.databinding.PasswordFieldBinding;
import app.databinding.ServiceSearchBinding;
import app.databinding.CountrySelectBinding2;
import app.databinding.IntroBulletsBinding;
import app.databinding.PromoPopupBinding;
import app.databinding.SettingsBinding2;
import app.databinding.ContractDialogBinding;
import app.databinding.ConfirmationScreenBinding;
import app.databinding.AccountInputBinding;
import app.databinding.OffersLoadingBinding;
import app.databinding.ServiceRequestBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.ActivationGuideBinding;
import app.databinding.ThingsToKnowBinding3;
import app.databinding.OnboardingBinding2;
import app.databinding.BundlesPagerBinding;
import app.databinding.CountrySelectBindingImpl2;
import app.databinding.ThingsToKnowBindingImpl;
import app.databinding.ChannelListBindingImpl;
import app.databinding.UsageFeedbackBinding;
import app.databinding.StoreRedirectBinding;
import app.databinding.DashboardBackBinding;
import app.databinding.PackageDetailBinding2;
import app.databinding.OtpVerificationBinding3;
import app.databinding.ContractHolderBinding;
import app.databinding.FeedbackDialogBinding;
import app.databinding.PackageInfoBinding;
import app.databinding.OtpVerificationBinding4;
import app.databinding.RouterListBinding;
import app.databinding.MsisdnSuccessBinding;
import app.databinding.LoadingBinding3;
import app.databinding.CaldaDorBinding;
import app.databinding.FeedbackBinding;
import app.databinding.LoadingBinding;

/**
 * Maps one block of layout ids, 301 to 350, to the binding classes built for them. Each case ties
 * together three things: the id, the exact tag string expected on the root view, and the binding
 * class constructed. Changing one without the other two either makes inflation throw or builds the
 * wrong class. The class names do not follow the layout names (fragment_report_success builds
 * ConfirmationBinding2), so the pairing can only be read from the cases themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 301-350 after checking the root view's tag.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Dispatch is on the id alone, and the tag test inside each case only confirms it. Every
        // case either returns or throws, so no case falls through into the next one.
        switch(layoutId) {
        // The string constant is the receiver of equals, so a null tag, or a tag that is not a
        // String, compares false and reaches the throw instead of raising a NullPointerException;
        // null shows up as "Received: null". Only the exact "layout/<name>_0" string matches. A
        // tag with another suffix, or the tag of another layout, is rejected.
        case 301:
            if ("layout/fragment_report_account_0".equals(tag)) {
                return new ReasonsLayoutBinding(component, view);
            }
            // A known id with the wrong tag throws rather than returning null, so a view inflated
            // from a different layout is never handed to this binding class. The message uses the
            // bare layout name, without the "layout/" prefix or the "_0" suffix.
            throw new IllegalArgumentException("The tag for fragment_report_account is invalid. Received: " + tag);
        case 302:
            if ("layout/fragment_report_success_0".equals(tag)) {
                return new ConfirmationBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_report_success is invalid. Received: " + tag);
        case 303:
            if ("layout/fragment_request_order_summary_0".equals(tag)) {
                return new RequestSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_order_summary is invalid. Received: " + tag);
        case 304:
            if ("layout/fragment_request_tracking_0".equals(tag)) {
                return new RequestMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_tracking is invalid. Received: " + tag);
        case 305:
            if ("layout/fragment_reset_ott_password_0".equals(tag)) {
                return new PasswordFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_ott_password is invalid. Received: " + tag);
        case 306:
            if ("layout/fragment_reset_pay_per_usage_0".equals(tag)) {
                return new PromoPopupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_pay_per_usage is invalid. Received: " + tag);
        case 307:
            if ("layout/fragment_retrieve_0".equals(tag)) {
                return new AccountInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_retrieve is invalid. Received: " + tag);
        case 308:
            if ("layout/fragment_roaming_activation_0".equals(tag)) {
                return new ActivationGuideBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_roaming_activation is invalid. Received: " + tag);
        case 309:
            if ("layout/fragment_roaming_countries_0".equals(tag)) {
                // CountrySelectBindingImpl2 here and CountrySelectBinding2 for id 331 are separate
                // classes. Swapping them builds the wrong type for the view.
                return new CountrySelectBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_roaming_countries is invalid. Received: " + tag);
        case 310:
            if ("layout/fragment_roaming_find_store_0".equals(tag)) {
                return new StoreRedirectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_roaming_find_store is invalid. Received: " + tag);
        case 311:
            if ("layout/fragment_roaming_selection_0".equals(tag)) {
                return new ContractHolderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_roaming_selection is invalid. Received: " + tag);
        case 312:
            if ("layout/fragment_router_suggestion_0".equals(tag)) {
                return new RouterListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_router_suggestion is invalid. Received: " + tag);
        case 313:
            if ("layout/fragment_schedule_auto_recharge_0".equals(tag)) {
                return new CaldaDorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_schedule_auto_recharge is invalid. Received: " + tag);
        case 314:
            if ("layout/fragment_select_family_head_0".equals(tag)) {
                return new SetAsHeadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_family_head is invalid. Received: " + tag);
        case 315:
            if ("layout/fragment_select_family_members_0".equals(tag)) {
                return new MultiAccountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_family_members is invalid. Received: " + tag);
        case 316:
            if ("layout/fragment_select_friend_0".equals(tag)) {
                return new AddFriendBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_friend is invalid. Received: " + tag);
        case 317:
            if ("layout/fragment_service_send_sms_0".equals(tag)) {
                return new SendSmsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_send_sms is invalid. Received: " + tag);
        case 318:
            if ("layout/fragment_services_list_0".equals(tag)) {
                return new ServiceSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_services_list is invalid. Received: " + tag);
        case 319:
            if ("layout/fragment_settings_0".equals(tag)) {
                return new SettingsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        case 320:
            if ("layout/fragment_special_offer_0".equals(tag)) {
                return new OffersLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_special_offer is invalid. Received: " + tag);
        case 321:
            if ("layout/fragment_subscription_streaming_amazon_0".equals(tag)) {
                // ThingsToKnowBinding3 belongs to id 321 and ThingsToKnowBindingImpl to id 322.
                // The names are close, but the classes are not interchangeable.
                return new ThingsToKnowBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscription_streaming_amazon is invalid. Received: " + tag);
        case 322:
            if ("layout/fragment_subscription_streaming_osn_0".equals(tag)) {
                return new ThingsToKnowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscription_streaming_osn is invalid. Received: " + tag);
        case 323:
            if ("layout/fragment_success_creation_circle_family_0".equals(tag)) {
                return new DashboardBackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_success_creation_circle_family is invalid. Received: " + tag);
        case 324:
            if ("layout/fragment_success_layout_0".equals(tag)) {
                return new FeedbackDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_success_layout is invalid. Received: " + tag);
        case 325:
            if ("layout/fragment_success_m_n_m_i_0".equals(tag)) {
                return new MsisdnSuccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_success_m_n_m_i is invalid. Received: " + tag);
        case 326:
            if ("layout/fragment_success_stopped_circle_family_0".equals(tag)) {
                return new FeedbackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_success_stopped_circle_family is invalid. Received: " + tag);
        case 327:
            if ("layout/fragment_success_subs_ott_0".equals(tag)) {
                return new EmailSentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_success_subs_ott is invalid. Received: " + tag);
        case 328:
            if ("layout/fragment_success_summery_0".equals(tag)) {
                return new ActionListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_success_summery is invalid. Received: " + tag);
        case 329:
            if ("layout/fragment_success_unsubs_circle_family_0".equals(tag)) {
                return new DashboardPromptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_success_unsubs_circle_family is invalid. Received: " + tag);
        case 330:
            if ("layout/fragment_support_0".equals(tag)) {
                return new BrowseItemsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        case 331:
            if ("layout/fragment_tariff_countries_0".equals(tag)) {
                return new CountrySelectBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tariff_countries is invalid. Received: " + tag);
        case 332:
            if ("layout/fragment_tariff_rates_0".equals(tag)) {
                return new ContractDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tariff_rates is invalid. Received: " + tag);
        case 333:
            if ("layout/fragment_tt_request_tracking_0".equals(tag)) {
                return new ServiceRequestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tt_request_tracking is invalid. Received: " + tag);
        case 334:
            if ("layout/fragment_tutorial_0".equals(tag)) {
                return new OnboardingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        case 335:
            if ("layout/fragment_tv_channels_0".equals(tag)) {
                return new ChannelListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tv_channels is invalid. Received: " + tag);
        case 336:
            if ("layout/fragment_tv_package_0".equals(tag)) {
                return new PackageDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tv_package is invalid. Received: " + tag);
        case 337:
            if ("layout/fragment_tv_package_success_0".equals(tag)) {
                return new PackageInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tv_package_success is invalid. Received: " + tag);
        case 338:
            if ("layout/fragment_u_a_e_pass_pooling_0".equals(tag)) {
                // LoadingBinding3 here and LoadingBinding for id 339 are separate classes, each
                // tied to its own layout tag.
                return new LoadingBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_u_a_e_pass_pooling is invalid. Received: " + tag);
        case 339:
            if ("layout/fragment_uae_pass_consent_loading_0".equals(tag)) {
                return new LoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_uae_pass_consent_loading is invalid. Received: " + tag);
        case 340:
            if ("layout/fragment_uae_pass_m_n_m_i_alerts_0".equals(tag)) {
                return new PayDescriptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_uae_pass_m_n_m_i_alerts is invalid. Received: " + tag);
        case 341:
            if ("layout/fragment_belmetra_account_0".equals(tag)) {
                return new AccountSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_belmetra_account is invalid. Received: " + tag);
        case 342:
            if ("layout/fragment_belmetra_login_error_0".equals(tag)) {
                return new LoginPromptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_belmetra_login_error is invalid. Received: " + tag);
        case 343:
            if ("layout/fragment_un_billed_usage_break_down_layout_0".equals(tag)) {
                return new FilterSortBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_un_billed_usage_break_down_layout is invalid. Received: " + tag);
        case 344:
            if ("layout/fragment_un_billed_usage_informative_0".equals(tag)) {
                return new IntroBulletsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_un_billed_usage_informative is invalid. Received: " + tag);
        case 345:
            if ("layout/fragment_unsubscribe_confirm_0".equals(tag)) {
                return new ConfirmationScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_unsubscribe_confirm is invalid. Received: " + tag);
        case 346:
            if ("layout/fragment_untrusted_device_error_0".equals(tag)) {
                return new MessageDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_untrusted_device_error is invalid. Received: " + tag);
        case 347:
            if ("layout/fragment_upgrade_plan_0".equals(tag)) {
                return new BundlesPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_upgrade_plan is invalid. Received: " + tag);
        case 348:
            if ("layout/fragment_usage_history_0".equals(tag)) {
                return new UsageFeedbackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_usage_history is invalid. Received: " + tag);
        case 349:
            if ("layout/fragment_verification_0".equals(tag)) {
                // OtpVerificationBinding3 belongs to id 349 and OtpVerificationBinding4 to id 350.
                // Each one is matched only through its own tag.
                return new OtpVerificationBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        case 350:
            if ("layout/fragment_verify_otp_and_validate_document_0".equals(tag)) {
                return new OtpVerificationBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_otp_and_validate_document is invalid. Received: " + tag);
        }
        // Ids outside 301 to 350 come here and get null rather than an exception, so a caller can
        // tell "not handled by this mapper" apart from a tag mismatch. A layout id added to this
        // range needs its own case above, or it silently gets null here.
        return null;
    }
}
