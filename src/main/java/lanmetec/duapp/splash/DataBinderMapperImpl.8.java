package lanmetec.duapp.splash;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AccountFindBinding;
import app.databinding.AccountListBinding;
import app.databinding.ActionDialogBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AmountDialogBinding2;
import app.databinding.CaldaDorBinding2;
import app.databinding.BundleUsageBinding;
import app.databinding.ContactFormBinding;
import app.databinding.ContactRadioBinding;
import app.databinding.ContractListBinding;
import app.databinding.ConvertSimBinding;
import app.databinding.CountryPhoneInputBinding;
import app.databinding.DeactivateBinding2;
import app.databinding.FeedbackResultBinding;
import app.databinding.FragmentPlanSummaryBinding;
import app.databinding.FreeStreamingBinding;
import app.databinding.InfoScrollBinding;
import app.databinding.InstallationBookingBinding;
import app.databinding.ListWithCloseBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginOptionsBinding;
import app.databinding.NorroVanBinding;
import app.databinding.RenveRenBindingImpl;
import app.databinding.MarketPlaceWebBinding;
import app.databinding.NameVerificationBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OpenRequestBinding;
import app.databinding.OtpVerificationBinding2;
import app.databinding.PackagesTabBinding;
import app.databinding.PaymentBinding2;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaymentSuccessBinding;
import app.databinding.PlanDetailBindingImpl;
import app.databinding.PostPaidPlanBinding3;
import app.databinding.PostpaidCardBinding;
import app.databinding.VelroViaSummaryBinding2;
import app.databinding.PrepaidDataBindingImpl;
import app.databinding.PrepaidTermsBinding;
import app.databinding.ReceiptScreenshotBinding;
import app.databinding.RechargeBinding;
import app.databinding.RechargeBinding2;
import app.databinding.RechargeHistoryBinding;
import app.databinding.SearchingBinding;
import app.databinding.SelectOptionsBindingImpl;
import app.databinding.SubmitMessageBinding;
import app.databinding.SubscriptionItemBinding;
import app.databinding.TvPackagesBinding2;
import app.databinding.VerifyDigitsBinding;
import app.databinding.VoucherInstructionsBinding;
import app.databinding.WelcomeBinding;

/**
 * Maps layout indices to the binding class for each layout. Every case passes the incoming
 * component and view unchanged to that binding's (DataBindingComponent, View) constructor. The
 * result is returned as a plain ViewDataBinding, so a caller must cast it to the concrete class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for internal layout indices 251..300 once the view's tag matches the layout.
    public final ViewDataBinding createBinderForLayout(DataBindingComponent component, View view, int i, Object obj) {
        // The index chooses the layout and the tag check confirms the view belongs to it; a
        // binding is built only when both agree. Each case ties one index, one tag literal and one
        // binding class together, so renaming a layout means changing the tag, the error text and
        // the index the caller passes, all at once.
        switch (i) {
            // Indices rise with the layout names in alphabetical order, from
            // fragment_manage_fnf_number at 251 to fragment_replace_username at 300. That lets a
            // case be checked against its neighbours by name. Adding or moving a case out of that
            // order makes a mismatch harder to spot.
            case 251:
                // The literal is on the left of equals, so a null tag gives false instead of a
                // NullPointerException. A view with no tag reaches the throw, and the message
                // reads "Received: null". Only the "_0" form is accepted, so a root view tagged
                // with any other suffix for the same layout also throws.
                if ("layout/fragment_manage_fnf_number_0".equals(obj)) {
                    return new CountryPhoneInputBinding(component, view);
                }
                // A covered index with a mismatched tag throws instead of returning null. A view
                // inflated from some other layout is reported here rather than given a binding for
                // a different hierarchy. The message drops the "layout/" prefix and the "_0"
                // suffix and names only the layout. For example, index 251 with tag "layout/x_0"
                // reports that the tag for fragment_manage_fnf_number is invalid and that it
                // received layout/x_0.
                throw new IllegalArgumentException("The tag for fragment_manage_fnf_number is invalid. Received: " + obj);
            case 252:
                if ("layout/fragment_manage_home_l_t_e_sim_0".equals(obj)) {
                    return new ConvertSimBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_home_l_t_e_sim is invalid. Received: " + obj);
            case 253:
                if ("layout/fragment_manage_notification_0".equals(obj)) {
                    return new SubmitMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_notification is invalid. Received: " + obj);
            case 254:
                if ("layout/fragment_manage_plan_options_0".equals(obj)) {
                    return new NorroVanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_plan_options is invalid. Received: " + obj);
            case 255:
                if ("layout/fragment_manage_plan_success_0".equals(obj)) {
                    return new InfoScrollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_plan_success is invalid. Received: " + obj);
            case 256:
                // This case builds a class ending in Impl, unlike most neighbouring cases.
                // Whichever class a case names is exactly what the caller gets back. The class
                // name does not need to resemble the layout name, because the tag is checked and
                // the class is not.
                if ("layout/fragment_manage_sim_0".equals(obj)) {
                    return new RenveRenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_sim is invalid. Received: " + obj);
            case 257:
                if ("layout/fragment_manage_sim_authenticate_0".equals(obj)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_sim_authenticate is invalid. Received: " + obj);
            case 258:
                if ("layout/fragment_manage_sim_error_0".equals(obj)) {
                    return new ActionDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_sim_error is invalid. Received: " + obj);
            case 259:
                if ("layout/fragment_manage_touch_0".equals(obj)) {
                    return new LoginOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_touch is invalid. Received: " + obj);
            case 260:
                if ("layout/fragment_manage_tv_0".equals(obj)) {
                    return new TvPackagesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_tv is invalid. Received: " + obj);
            case 261:
                if ("layout/fragment_manage_vas_0".equals(obj)) {
                    return new DeactivateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_vas is invalid. Received: " + obj);
            case 262:
                if ("layout/fragment_manage_visa_auto_recharge_0".equals(obj)) {
                    return new CaldaDorBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_visa_auto_recharge is invalid. Received: " + obj);
            case 263:
                if ("layout/fragment_manual_account_list_0".equals(obj)) {
                    return new AccountListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manual_account_list is invalid. Received: " + obj);
            case 264:
                if ("layout/fragment_manual_account_search_0".equals(obj)) {
                    return new AccountFindBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manual_account_search is invalid. Received: " + obj);
            case 265:
                if ("layout/fragment_market_place_webview_0".equals(obj)) {
                    return new MarketPlaceWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_place_webview is invalid. Received: " + obj);
            case 266:
                if ("layout/fragment_no_credit_0".equals(obj)) {
                    return new AmountDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_no_credit is invalid. Received: " + obj);
            case 267:
                if ("layout/fragment_number_id_verify_0".equals(obj)) {
                    return new VerifyDigitsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_number_id_verify is invalid. Received: " + obj);
            case 268:
                if ("layout/fragment_offers_summary_0".equals(obj)) {
                    return new PrepaidTermsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offers_summary is invalid. Received: " + obj);
            case 269:
                if ("layout/fragment_open_request_0".equals(obj)) {
                    return new OpenRequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_open_request is invalid. Received: " + obj);
            case 270:
                if ("layout/fragment_order_summary_0".equals(obj)) {
                    return new PlanDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + obj);
            case 271:
                if ("layout/fragment_otp_verification_0".equals(obj)) {
                    return new OtpVerificationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + obj);
            case 272:
                if ("layout/fragment_ott_package_container_0".equals(obj)) {
                    return new PackagesTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ott_package_container is invalid. Received: " + obj);
            case 273:
                if ("layout/fragment_ott_streaming_service_list_0".equals(obj)) {
                    return new FreeStreamingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ott_streaming_service_list is invalid. Received: " + obj);
            case 274:
                if ("layout/fragment_outage_error_0".equals(obj)) {
                    return new WelcomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_outage_error is invalid. Received: " + obj);
            case 275:
                if ("layout/fragment_pay_for_friend_0".equals(obj)) {
                    return new PaymentMethodBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_for_friend is invalid. Received: " + obj);
            case 276:
                if ("layout/fragment_pay_now_0".equals(obj)) {
                    return new PaymentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_now is invalid. Received: " + obj);
            case 277:
                if ("layout/fragment_payment_success_ful_0".equals(obj)) {
                    return new PaymentSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_success_ful is invalid. Received: " + obj);
            case 278:
                if ("layout/fragment_plan_summery_0".equals(obj)) {
                    return new FragmentPlanSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plan_summery is invalid. Received: " + obj);
            case 279:
                if ("layout/fragment_postpaid_detail_0".equals(obj)) {
                    return new BundleUsageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_postpaid_detail is invalid. Received: " + obj);
            case 280:
                if ("layout/fragment_postpaid_plan_0".equals(obj)) {
                    return new PostpaidCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_postpaid_plan is invalid. Received: " + obj);
            case 281:
                if ("layout/fragment_prepaid_bundle_data_layout_0".equals(obj)) {
                    return new SubscriptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_bundle_data_layout is invalid. Received: " + obj);
            case 282:
                if ("layout/fragment_prepaid_bundle_order_0".equals(obj)) {
                    return new VelroViaSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_bundle_order is invalid. Received: " + obj);
            case 283:
                if ("layout/fragment_prepaid_data_0".equals(obj)) {
                    return new PrepaidDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_data is invalid. Received: " + obj);
            case 284:
                if ("layout/fragment_prepaid_plan_0".equals(obj)) {
                    return new PostPaidPlanBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_plan is invalid. Received: " + obj);
            case 285:
                if ("layout/fragment_prepaid_recharge_0".equals(obj)) {
                    return new RechargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_recharge is invalid. Received: " + obj);
            case 286:
                if ("layout/fragment_prepaid_recharge_friend_0".equals(obj)) {
                    return new RechargeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_recharge_friend is invalid. Received: " + obj);
            case 287:
                if ("layout/fragment_profile_0".equals(obj)) {
                    return new NameVerificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + obj);
            case 288:
                if ("layout/fragment_quick_access_0".equals(obj)) {
                    return new SearchingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_access is invalid. Received: " + obj);
            case 289:
                if ("layout/fragment_raise_complaint_0".equals(obj)) {
                    return new ContactFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_raise_complaint is invalid. Received: " + obj);
            case 290:
                if ("layout/fragment_recharge_for_bundle_success_0".equals(obj)) {
                    return new ReceiptScreenshotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge_for_bundle_success is invalid. Received: " + obj);
            case 291:
                if ("layout/fragment_recharge_history_0".equals(obj)) {
                    return new RechargeHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge_history is invalid. Received: " + obj);
            case 292:
                if ("layout/fragment_recharge_roaming_0".equals(obj)) {
                    return new ListWithCloseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge_roaming is invalid. Received: " + obj);
            case 293:
                if ("layout/fragment_recieve_0".equals(obj)) {
                    return new ContactRadioBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recieve is invalid. Received: " + obj);
            case 294:
                if ("layout/fragment_redeem_voucher_bein_0".equals(obj)) {
                    return new VoucherInstructionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_redeem_voucher_bein is invalid. Received: " + obj);
            case 295:
                if ("layout/fragment_refund_summery_0".equals(obj)) {
                    return new ContractListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refund_summery is invalid. Received: " + obj);
            case 296:
                if ("layout/fragment_refund_transfer_option_0".equals(obj)) {
                    return new SelectOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refund_transfer_option is invalid. Received: " + obj);
            case 297:
                if ("layout/fragment_relocate_sucess_0".equals(obj)) {
                    return new FeedbackResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relocate_sucess is invalid. Received: " + obj);
            case 298:
                if ("layout/fragment_relocation_confirm_0".equals(obj)) {
                    return new InstallationBookingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relocation_confirm is invalid. Received: " + obj);
            case 299:
                if ("layout/fragment_relocation_moving_0".equals(obj)) {
                    return new AddressFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relocation_moving is invalid. Received: " + obj);
            // This is the top of the covered range. Any larger index falls to the default branch
            // and yields null instead of an exception.
            case 300:
                if ("layout/fragment_replace_username_0".equals(obj)) {
                    return new OnboardingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_replace_username is invalid. Received: " + obj);
            // An index outside 251..300 returns null rather than throwing. Null means this switch
            // has no binding for that index, which is a different outcome from the throw for a
            // covered index with the wrong tag. Any caller has to tell the two apart.
            default:
                return null;
        }
    }

}
