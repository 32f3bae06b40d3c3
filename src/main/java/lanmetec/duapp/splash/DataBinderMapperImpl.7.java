package lanmetec.duapp.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CreditBalanceBinding;
import app.databinding.OttSummaryBinding;
import app.databinding.RefundAccountsBinding;
import app.databinding.EmailDialogBinding;
import app.databinding.SingleRootBinding;
import app.databinding.VelveRenBinding;
import app.databinding.VelveRenBinding2;
import app.databinding.LoginScreenBinding;
import app.databinding.LoginBinding;
import app.databinding.PaymentHeaderBinding;
import app.databinding.FaqIntroBinding;
import app.databinding.FeedbackDialogBindingImpl;
import app.databinding.SuccessBinding;
import app.databinding.SplashBinding;
import app.databinding.EshopWebViewBinding;
import app.databinding.EsimOrderStatusBinding;
import app.databinding.LoadingBinding2;
import app.databinding.EsimConversionBinding;
import app.databinding.TalsaRenBinding;
import app.databinding.StoreLocatorBinding;
import app.databinding.StoreLocatorBinding2;
import app.databinding.StoreMapBinding;
import app.databinding.ItemsListBinding;
import app.databinding.FeedbackBinding3;
import app.databinding.ZenreRixStatusBinding;
import app.databinding.BenefitsSheetBinding;
import app.databinding.ProceedBinding;
import app.databinding.StepperFragmentBinding;
import app.databinding.InfoDialogBinding2;
import app.databinding.SimCardUpgradeBinding;
import app.databinding.ListWithButtonsBinding;
import app.databinding.AddressInputBinding;
import app.databinding.BundlesBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.InternationalBundleBinding;
import app.databinding.SimCardUpgradeBinding2;
import app.databinding.OrderStepsBinding;
import app.databinding.PostPaidPlanBinding2;
import app.databinding.VideoSplashBinding;
import app.databinding.AppLimitBinding;
import app.databinding.OrderSummaryBinding2;
import app.databinding.FeedbackListBinding;
import app.databinding.CreateAccountBinding;
import app.databinding.ContractVerifyBinding;
import app.databinding.EmptyStateListBinding;
import app.databinding.EshopWebBinding;
import app.databinding.LoginBinding3;
import app.databinding.UpdateIdBinding;
import app.databinding.OffersBinding;
import app.databinding.AddMenuBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This table is static and is shared by every instance of the mapper. It maps a layout
     * resource id to the local id used by the creators. 569 is only the initial capacity, and
     * SparseIntArray grows past it. The local ids must stay within 1 to 600 to reach a creator.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(569);

    // Bindings for the local layout ids 201 to 250.
    public final ViewDataBinding createFragmentBinding(DataBindingComponent bindingComponent, View root, int layoutId, Object tag) {
        // This only handles local ids 201 to 250, which getDataBinder routes here through its case
        // 4. Each case builds its binding only when the view tag is exactly "layout/<layout
        // name>_0". Any other tag throws IllegalArgumentException naming the layout and the tag
        // received. The binding class names do not follow the layout names, so the tag string is
        // the only check that the right class is used.
        switch (layoutId) {
            case 201: {
                // The literal is on the left of equals, so a tag that is not a String, or is null,
                // simply fails the match and leads to the throw. It never causes a
                // NullPointerException.
                if ("layout/fragment_display_offers_0".equals(tag)) {
                    return new CreditBalanceBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_display_offers is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/fragment_du_tv_summary_0".equals(tag)) {
                    return new OttSummaryBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_du_tv_summary is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/fragment_eligible_refund_0".equals(tag)) {
                    return new RefundAccountsBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_eligible_refund is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/fragment_email_confirmation_0".equals(tag)) {
                    return new EmailDialogBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_email_confirmation is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/fragment_empty_layout_0".equals(tag)) {
                    return new SingleRootBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_empty_layout is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/fragment_enable_touch_0".equals(tag)) {
                    return new VelveRenBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_enable_touch is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/fragment_enable_touch_success_0".equals(tag)) {
                    return new VelveRenBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_enable_touch_success is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/fragment_error_layout1_0".equals(tag)) {
                    return new LoginScreenBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_error_layout1 is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/fragment_error_layout2_0".equals(tag)) {
                    return new LoginBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_error_layout2 is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/fragment_error_layout3_0".equals(tag)) {
                    return new PaymentHeaderBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_error_layout3 is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/fragment_error_layout4_0".equals(tag)) {
                    return new FaqIntroBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_error_layout4 is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/fragment_error_layout_general_0".equals(tag)) {
                    return new FeedbackDialogBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_error_layout_general is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/fragment_error_layout_uae_pass_0".equals(tag)) {
                    return new SuccessBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_error_layout_uae_pass is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/fragment_error_quick_access_0".equals(tag)) {
                    return new SplashBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_error_quick_access is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/fragment_eshop_webview_0".equals(tag)) {
                    return new EshopWebViewBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_eshop_webview is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/fragment_esim_conversion_success_0".equals(tag)) {
                    return new EsimOrderStatusBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_esim_conversion_success is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/fragment_esim_presentation_polling_0".equals(tag)) {
                    return new LoadingBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_esim_presentation_polling is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/fragment_esim_swap_summary_0".equals(tag)) {
                    return new EsimConversionBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_esim_swap_summary is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/fragment_family_circle_dashboard_0".equals(tag)) {
                    return new TalsaRenBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_family_circle_dashboard is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/fragment_findus_0".equals(tag)) {
                    return new StoreLocatorBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_findus is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/fragment_findus_details_0".equals(tag)) {
                    return new StoreLocatorBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_findus_details is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/fragment_findus_max_0".equals(tag)) {
                    return new StoreMapBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_findus_max is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/fragment_generic_usage_layout_0".equals(tag)) {
                    return new ItemsListBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_generic_usage_layout is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/fragment_home_contract_status_0".equals(tag)) {
                    return new ZenreRixStatusBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_home_contract_status is invalid. Received: " + tag);
            }
            case 225: {
                // The binding class here ends in Impl, unlike its neighbours. It is still built
                // from the same two arguments after the same tag check.
                if ("layout/fragment_home_l_t_e_replace_sim_0".equals(tag)) {
                    return new StepperFragmentBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_home_l_t_e_replace_sim is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/fragment_home_l_t_e_replace_sim_confirmation_0".equals(tag)) {
                    return new SimCardUpgradeBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_home_l_t_e_replace_sim_confirmation is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/fragment_home_l_t_e_replace_sim_delivery_0".equals(tag)) {
                    // The four fragment_home_l_t_e_replace_sim_* layouts that follow keep their
                    // own ids, 226 to 229. Each tag must carry its full suffix, so one of these
                    // layouts cannot match another's case.
                    return new AddressInputBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_home_l_t_e_replace_sim_delivery is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/fragment_home_l_t_e_replace_sim_success_0".equals(tag)) {
                    return new OrderDetailsBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_home_l_t_e_replace_sim_success is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/fragment_home_l_t_e_replace_sim_summary_0".equals(tag)) {
                    return new SimCardUpgradeBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_home_l_t_e_replace_sim_summary is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/fragment_home_plan_0".equals(tag)) {
                    return new PostPaidPlanBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_home_plan is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/fragment_home_plan_change_summary_0".equals(tag)) {
                    return new OrderSummaryBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_home_plan_change_summary is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/fragment_fenrino_success_0".equals(tag)) {
                    return new FeedbackListBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_fenrino_success is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/fragment_ht_verify_contact_details_0".equals(tag)) {
                    return new ContractVerifyBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_ht_verify_contact_details is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/fragment_ht_webview_0".equals(tag)) {
                    return new EshopWebBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_ht_webview is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/fragment_id_status_check_0".equals(tag)) {
                    return new UpdateIdBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_id_status_check is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/fragment_id_update_status_0".equals(tag)) {
                    return new FeedbackBinding3(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_id_update_status is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/fragment_info_bundle_circle_family_0".equals(tag)) {
                    return new BenefitsSheetBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_info_bundle_circle_family is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/fragment_info_layout_general_0".equals(tag)) {
                    return new InfoDialogBinding2(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_info_layout_general is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/fragment_info_screen_with_success_0".equals(tag)) {
                    return new ListWithButtonsBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_info_screen_with_success is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/fragment_int_calling_bundles_0".equals(tag)) {
                    return new BundlesBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_int_calling_bundles is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/fragment_int_calling_summery_0".equals(tag)) {
                    return new InternationalBundleBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_int_calling_summery is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/fragment_internet_call_0".equals(tag)) {
                    return new OrderStepsBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_internet_call is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/fragment_launch_0".equals(tag)) {
                    return new VideoSplashBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/fragment_limit_usage_app_0".equals(tag)) {
                    return new AppLimitBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_limit_usage_app is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/fragment_linking_error_0".equals(tag)) {
                    return new CreateAccountBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_linking_error is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/fragment_list_layout_0".equals(tag)) {
                    return new EmptyStateListBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_list_layout is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/fragment_login_2fa_0".equals(tag)) {
                    return new LoginBinding3(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_login_2fa is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/fragment_main_offers_special_ott_0".equals(tag)) {
                    return new OffersBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_main_offers_special_ott is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/fragment_manage_add_on_0".equals(tag)) {
                    return new AddMenuBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_add_on is invalid. Received: " + tag);
            }
            case 250: {
                if ("layout/fragment_manage_auto_recharge_0".equals(tag)) {
                    return new ProceedBinding(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_auto_recharge is invalid. Received: " + tag);
            }
        }
        // An id outside 201 to 250 matches no case and gives null rather than an exception.
        return null;
    }

    /**
     * A binding comes back only when the layout id has a local entry and the view carries a tag
     * that matches that layout. An unknown layout id, or a local id above 600, returns null. A
     * missing tag throws RuntimeException, and a tag that does not match throws
     * IllegalArgumentException from the creator.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Default to local id mapper
        final int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout id has no
        // local entry here. In that case no tag is read and the method returns null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every creator picks its binding by comparing this tag with a string. A view without
            // a tag is therefore rejected here, before any dispatch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Dividing by 50 picks the creator that owns this id; subtracting 1 first keeps
            // multiples of 50 with their own range. For example, 201 and 250 both give 4 and go to
            // createFragmentBinding, while 251 gives 5. Without the subtraction, 250 would give 5
            // and land in createBinding251To300. Ids from 1 to 600 map to cases 0 to 11, and
            // anything higher falls through to the final null.
            switch ((localizedLayoutId - 1) / 50) {
                case 0: {
                    return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
                }
                case 3: {
                    return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
                }
                case 4: {
                    return createFragmentBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                case 5: {
                    return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
                }
                case 6: {
                    return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
                }
                case 7: {
                    return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
                }
                case 8: {
                    return createBinding401To450(bindingComponent, view, localizedLayoutId, tag);
                }
                case 9: {
                    return createBinding451To500(bindingComponent, view, localizedLayoutId, tag);
                }
                case 10: {
                    return createBinding501To550(bindingComponent, view, localizedLayoutId, tag);
                }
                case 11: {
                    return createBinding551To600(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        return null;
    }

    /**
     * A null tag, or a tag with no entry in InnerLayoutIdLookup.sKeys, gives 0. A return of 0
     * therefore always means "not found" and is never a valid id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The lookup returns a boxed Integer, so the null check on the next line is needed.
        // Returning it directly would auto-unbox null and throw NullPointerException for an
        // unknown tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
