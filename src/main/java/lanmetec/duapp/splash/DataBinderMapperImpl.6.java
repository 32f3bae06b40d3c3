package lanmetec.duapp.splash;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AccountsBinding;
import app.databinding.AccountsListBinding;
import app.databinding.AvatarPickerBinding;
import app.databinding.BankDetailsBinding2;
import app.databinding.BannerCarouselBinding;
import app.databinding.BillSettingsBinding;
import app.databinding.BillingInfoBinding;
import app.databinding.BotChatBindingImpl;
import app.databinding.CancelPlanBinding;
import app.databinding.CardDetailsBinding;
import app.databinding.CardListBinding3;
import app.databinding.CardPaymentBinding;
import app.databinding.CharityBinding;
import app.databinding.ClosedRequestBinding;
import app.databinding.CommitmentBenefitsBinding;
import app.databinding.CommitmentsBinding;
import app.databinding.ComplaintDetailsBinding;
import app.databinding.ContactTypeBinding;
import app.databinding.ContinueBinding;
import app.databinding.ContractBinding2;
import app.databinding.CountrySelectBindingImpl;
import app.databinding.CountrySelectionBinding2;
import app.databinding.CurrencyConversionBinding;
import app.databinding.CurrentPlanBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DataLimitBinding2;
import app.databinding.DeactivateBinding;
import app.databinding.DonateBindingImpl;
import app.databinding.EmailConfirmBinding;
import app.databinding.FamilyBannersBinding;
import app.databinding.FeedbackSuccessBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.LinkAccountBindingImpl;
import app.databinding.MainWebViewBinding;
import app.databinding.PackDetailsBinding;
import app.databinding.PackagesBinding;
import app.databinding.PasswordFormBinding;
import app.databinding.PasswordValidationBinding;
import app.databinding.PlanDetailsBinding;
import app.databinding.RechargeDetailsBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.StoreStepsBinding;
import app.databinding.SubscriptionBinding;
import app.databinding.TermsBinding;
import app.databinding.TermsSubscribeBinding;
import app.databinding.TopBarIndicatorDialogBinding;
import app.databinding.TopBarListBinding;
import app.databinding.TvPackagesBinding;
import app.databinding.BelmeTraLoginBinding;
import app.databinding.VoucherBinding;

/**
 * Maps the generated layout ids 151 to 200 to their binding classes. Each id accepts exactly one
 * root-view tag and builds one binding class. The class names do not follow the layout names; for
 * example fragment_confirm_renewal builds BelmeTraLoginBinding. The pairing can only be read from
 * the branch itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 151 to 200 after checking the view's tag; other ids give null.
    public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Every test in this ladder is a negation, so each id is handled in the else branch of its
        // own test, and the ids appear in reverse order. Id 151 is handled at the very bottom of
        // the method and id 200 at the top, next to the null return. When changing an id, edit the
        // else that pairs with its test, not the nearest block below it.
        if (layoutId != 151) {
            if (layoutId != 152) {
                if (layoutId != 153) {
                    if (layoutId != 154) {
                        if (layoutId != 155) {
                            if (layoutId != 156) {
                                if (layoutId != 157) {
                                    if (layoutId != 158) {
                                        if (layoutId != 159) {
                                            if (layoutId != 160) {
                                                if (layoutId != 161) {
                                                    if (layoutId != 162) {
                                                        if (layoutId != 163) {
                                                            if (layoutId != 164) {
                                                                if (layoutId != 165) {
                                                                    if (layoutId != 166) {
                                                                        if (layoutId != 167) {
                                                                            if (layoutId != 168) {
                                                                                if (layoutId != 169) {
                                                                                    if (layoutId != 170) {
                                                                                        if (layoutId != 171) {
                                                                                            if (layoutId != 172) {
                                                                                                if (layoutId != 173) {
                                                                                                    if (layoutId != 174) {
                                                                                                        if (layoutId != 175) {
                                                                                                            if (layoutId != 176) {
                                                                                                                if (layoutId != 177) {
                                                                                                                    if (layoutId != 178) {
                                                                                                                        if (layoutId != 179) {
                                                                                                                            if (layoutId != 180) {
                                                                                                                                if (layoutId != 181) {
                                                                                                                                    if (layoutId != 182) {
                                                                                                                                        if (layoutId != 183) {
                                                                                                                                            if (layoutId != 184) {
                                                                                                                                                if (layoutId != 185) {
                                                                                                                                                    if (layoutId != 186) {
                                                                                                                                                        if (layoutId != 187) {
                                                                                                                                                            if (layoutId != 188) {
                                                                                                                                                                if (layoutId != 189) {
                                                                                                                                                                    if (layoutId != 190) {
                                                                                                                                                                        if (layoutId != 191) {
                                                                                                                                                                            if (layoutId != 192) {
                                                                                                                                                                                if (layoutId != 193) {
                                                                                                                                                                                    if (layoutId != 194) {
                                                                                                                                                                                        if (layoutId != 195) {
                                                                                                                                                                                            if (layoutId != 196) {
                                                                                                                                                                                                if (layoutId != 197) {
                                                                                                                                                                                                    if (layoutId != 198) {
                                                                                                                                                                                                        if (layoutId != 199) {
                                                                                                                                                                                                            // Id 200 is the upper bound of this range. A new id
                                                                                                                                                                                                            // would need another test nested above the null
                                                                                                                                                                                                            // return, or it would fall through to null. The ids
                                                                                                                                                                                                            // rise with the layout names in alphabetical order:
                                                                                                                                                                                                            // fragment_auto_recharge_success_full is 151 and
                                                                                                                                                                                                            // fragment_description_icp is 200.
                                                                                                                                                                                                            if (layoutId != 200) {
                                                                                                                                                                                                                // Every id outside 151 to 200 ends here, including
                                                                                                                                                                                                                // zero and negative ids. Null means this method does
                                                                                                                                                                                                                // not handle the id. The exceptions below mean the
                                                                                                                                                                                                                // id is handled but the view's tag names some other
                                                                                                                                                                                                                // layout, so the two outcomes stay distinguishable.
                                                                                                                                                                                                                return null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Id 200. The tag must match the literal exactly. A
                                                                                                                                                                                                            // different layout name, a missing "layout/" prefix
                                                                                                                                                                                                            // or another suffix than "_0" all fall through to
                                                                                                                                                                                                            // the throw.
                                                                                                                                                                                                            if ("layout/fragment_description_icp_0".equals(tag)) {
                                                                                                                                                                                                                // Builds PackDetailsBinding, even though the layout
                                                                                                                                                                                                                // name is fragment_description_icp.
                                                                                                                                                                                                                return new PackDetailsBinding(bindingComponent, view);
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // A null tag also ends up here. Calling equals on
                                                                                                                                                                                                            // the constant avoids a NullPointerException, so an
                                                                                                                                                                                                            // untagged view is reported through this message as
                                                                                                                                                                                                            // "Received: null".
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_description_icp is invalid. Received: " + tag);
                                                                                                                                                                                                        } else if ("layout/fragment_delink_account_0".equals(tag)) {
                                                                                                                                                                                                            // Id 199, the else of the layoutId != 199 test.
                                                                                                                                                                                                            return new LinkAccountBindingImpl(bindingComponent, view);
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_delink_account is invalid. Received: " + tag);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else if ("layout/fragment_delete_account_list_0".equals(tag)) {
                                                                                                                                                                                                        // Id 198.
                                                                                                                                                                                                        return new AccountsListBinding(bindingComponent, view);
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        throw new IllegalArgumentException("The tag for fragment_delete_account_list is invalid. Received: " + tag);
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else if ("layout/fragment_delete_account_info_0".equals(tag)) {
                                                                                                                                                                                                    // Id 197. This layout builds TermsBinding, not a
                                                                                                                                                                                                    // class named after the layout.
                                                                                                                                                                                                    return new TermsBinding(bindingComponent, view);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    throw new IllegalArgumentException("The tag for fragment_delete_account_info is invalid. Received: " + tag);
                                                                                                                                                                                                }
                                                                                                                                                                                            } else if ("layout/fragment_deactivation_ott_0".equals(tag)) {
                                                                                                                                                                                                // Id 196.
                                                                                                                                                                                                return new DeactivateBinding(bindingComponent, view);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                throw new IllegalArgumentException("The tag for fragment_deactivation_ott is invalid. Received: " + tag);
                                                                                                                                                                                            }
                                                                                                                                                                                        } else if ("layout/fragment_deactivate_roaming_confirm_0".equals(tag)) {
                                                                                                                                                                                            // Id 195. Builds ContinueBinding for the roaming
                                                                                                                                                                                            // confirmation layout.
                                                                                                                                                                                            return new ContinueBinding(bindingComponent, view);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_deactivate_roaming_confirm is invalid. Received: " + tag);
                                                                                                                                                                                        }
                                                                                                                                                                                    } else if ("layout/fragment_data_voice_icp_0".equals(tag)) {
                                                                                                                                                                                        // Id 194. CountrySelectionBinding2 is a different
                                                                                                                                                                                        // class from CountrySelectBindingImpl at id 186, and
                                                                                                                                                                                        // the two must not be swapped.
                                                                                                                                                                                        return new CountrySelectionBinding2(bindingComponent, view);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        throw new IllegalArgumentException("The tag for fragment_data_voice_icp is invalid. Received: " + tag);
                                                                                                                                                                                    }
                                                                                                                                                                                } else if ("layout/fragment_data_usage_0".equals(tag)) {
                                                                                                                                                                                    // Id 193. Builds DataLimitBinding2 for
                                                                                                                                                                                    // fragment_data_usage.
                                                                                                                                                                                    return new DataLimitBinding2(bindingComponent, view);
                                                                                                                                                                                } else {
                                                                                                                                                                                    throw new IllegalArgumentException("The tag for fragment_data_usage is invalid. Received: " + tag);
                                                                                                                                                                                }
                                                                                                                                                                            } else if ("layout/fragment_dashboard_0".equals(tag)) {
                                                                                                                                                                                // Id 192.
                                                                                                                                                                                return new DashboardBinding2(bindingComponent, view);
                                                                                                                                                                            } else {
                                                                                                                                                                                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                                                                                                                                                                            }
                                                                                                                                                                        } else if ("layout/fragment_customize_plan_0".equals(tag)) {
                                                                                                                                                                            // Id 191. Builds PlanDetailsBinding for
                                                                                                                                                                            // fragment_customize_plan.
                                                                                                                                                                            return new PlanDetailsBinding(bindingComponent, view);
                                                                                                                                                                        } else {
                                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_customize_plan is invalid. Received: " + tag);
                                                                                                                                                                        }
                                                                                                                                                                    } else if ("layout/fragment_currency_conversion_info_0".equals(tag)) {
                                                                                                                                                                        // Id 190.
                                                                                                                                                                        return new CurrencyConversionBinding(bindingComponent, view);
                                                                                                                                                                    } else {
                                                                                                                                                                        throw new IllegalArgumentException("The tag for fragment_currency_conversion_info is invalid. Received: " + tag);
                                                                                                                                                                    }
                                                                                                                                                                } else if ("layout/fragment_create_profile_0".equals(tag)) {
                                                                                                                                                                    // Id 189. Builds PasswordFormBinding for the profile
                                                                                                                                                                    // layout, while id 188 builds
                                                                                                                                                                    // PasswordValidationBinding.
                                                                                                                                                                    return new PasswordFormBinding(bindingComponent, view);
                                                                                                                                                                } else {
                                                                                                                                                                    throw new IllegalArgumentException("The tag for fragment_create_profile is invalid. Received: " + tag);
                                                                                                                                                                }
                                                                                                                                                            } else if ("layout/fragment_create_password_0".equals(tag)) {
                                                                                                                                                                // Id 188.
                                                                                                                                                                return new PasswordValidationBinding(bindingComponent, view);
                                                                                                                                                            } else {
                                                                                                                                                                throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
                                                                                                                                                            }
                                                                                                                                                        } else if ("layout/fragment_create_family_circle_0".equals(tag)) {
                                                                                                                                                            // Id 187. Builds FamilyBannersBinding for
                                                                                                                                                            // fragment_create_family_circle.
                                                                                                                                                            return new FamilyBannersBinding(bindingComponent, view);
                                                                                                                                                        } else {
                                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_create_family_circle is invalid. Received: " + tag);
                                                                                                                                                        }
                                                                                                                                                    } else if ("layout/fragment_country_picker_0".equals(tag)) {
                                                                                                                                                        // Id 186. Builds CountrySelectBindingImpl for
                                                                                                                                                        // fragment_country_picker, a different class from
                                                                                                                                                        // the one at id 194.
                                                                                                                                                        return new CountrySelectBindingImpl(bindingComponent, view);
                                                                                                                                                    } else {
                                                                                                                                                        throw new IllegalArgumentException("The tag for fragment_country_picker is invalid. Received: " + tag);
                                                                                                                                                    }
                                                                                                                                                } else if ("layout/fragment_contact_us_0".equals(tag)) {
                                                                                                                                                    // Id 185. Builds TopBarListBinding for
                                                                                                                                                    // fragment_contact_us.
                                                                                                                                                    return new TopBarListBinding(bindingComponent, view);
                                                                                                                                                } else {
                                                                                                                                                    throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
                                                                                                                                                }
                                                                                                                                            } else if ("layout/fragment_contact_list_otp_recieve_0".equals(tag)) {
                                                                                                                                                // Id 184. The tag spells "recieve" exactly as the
                                                                                                                                                // layout does, and correcting the spelling here
                                                                                                                                                // alone would make every match fail.
                                                                                                                                                return new ContactTypeBinding(bindingComponent, view);
                                                                                                                                            } else {
                                                                                                                                                throw new IllegalArgumentException("The tag for fragment_contact_list_otp_recieve is invalid. Received: " + tag);
                                                                                                                                            }
                                                                                                                                        } else if ("layout/fragment_confirm_username_0".equals(tag)) {
                                                                                                                                            // Id 183. Builds EmailConfirmBinding for
                                                                                                                                            // fragment_confirm_username.
                                                                                                                                            return new EmailConfirmBinding(bindingComponent, view);
                                                                                                                                        } else {
                                                                                                                                            throw new IllegalArgumentException("The tag for fragment_confirm_username is invalid. Received: " + tag);
                                                                                                                                        }
                                                                                                                                    } else if ("layout/fragment_confirm_unsubscribe_ott_0".equals(tag)) {
                                                                                                                                        // Id 182. Builds SubscriptionBinding for the OTT
                                                                                                                                        // unsubscribe confirmation.
                                                                                                                                        return new SubscriptionBinding(bindingComponent, view);
                                                                                                                                    } else {
                                                                                                                                        throw new IllegalArgumentException("The tag for fragment_confirm_unsubscribe_ott is invalid. Received: " + tag);
                                                                                                                                    }
                                                                                                                                } else if ("layout/fragment_confirm_renewal_0".equals(tag)) {
                                                                                                                                    // Id 181. Builds BelmeTraLoginBinding for
                                                                                                                                    // fragment_confirm_renewal.
                                                                                                                                    return new BelmeTraLoginBinding(bindingComponent, view);
                                                                                                                                } else {
                                                                                                                                    throw new IllegalArgumentException("The tag for fragment_confirm_renewal is invalid. Received: " + tag);
                                                                                                                                }
                                                                                                                            } else if ("layout/fragment_complaint_success_0".equals(tag)) {
                                                                                                                                // Id 180. Builds ComplaintDetailsBinding for
                                                                                                                                // fragment_complaint_success.
                                                                                                                                return new ComplaintDetailsBinding(bindingComponent, view);
                                                                                                                            } else {
                                                                                                                                throw new IllegalArgumentException("The tag for fragment_complaint_success is invalid. Received: " + tag);
                                                                                                                            }
                                                                                                                        } else if ("layout/fragment_commitment_order_0".equals(tag)) {
                                                                                                                            // Id 179. The three commitment layouts at ids 177 to
                                                                                                                            // 179 each build a different class.
                                                                                                                            return new CommitmentBenefitsBinding(bindingComponent, view);
                                                                                                                        } else {
                                                                                                                            throw new IllegalArgumentException("The tag for fragment_commitment_order is invalid. Received: " + tag);
                                                                                                                        }
                                                                                                                    } else if ("layout/fragment_commitment_breakdown_0".equals(tag)) {
                                                                                                                        // Id 178.
                                                                                                                        return new CommitmentsBinding(bindingComponent, view);
                                                                                                                    } else {
                                                                                                                        throw new IllegalArgumentException("The tag for fragment_commitment_breakdown is invalid. Received: " + tag);
                                                                                                                    }
                                                                                                                } else if ("layout/fragment_commitment_activation_success_0".equals(tag)) {
                                                                                                                    // Id 177. Builds FeedbackSuccessBinding for
                                                                                                                    // fragment_commitment_activation_success.
                                                                                                                    return new FeedbackSuccessBinding(bindingComponent, view);
                                                                                                                } else {
                                                                                                                    throw new IllegalArgumentException("The tag for fragment_commitment_activation_success is invalid. Received: " + tag);
                                                                                                                }
                                                                                                            } else if ("layout/fragment_close_request_0".equals(tag)) {
                                                                                                                // Id 176.
                                                                                                                return new ClosedRequestBinding(bindingComponent, view);
                                                                                                            } else {
                                                                                                                throw new IllegalArgumentException("The tag for fragment_close_request is invalid. Received: " + tag);
                                                                                                            }
                                                                                                        } else if ("layout/fragment_chatbot_account_selector_0".equals(tag)) {
                                                                                                            // Id 175. Builds ContractBinding2 for
                                                                                                            // fragment_chatbot_account_selector.
                                                                                                            return new ContractBinding2(bindingComponent, view);
                                                                                                        } else {
                                                                                                            throw new IllegalArgumentException("The tag for fragment_chatbot_account_selector is invalid. Received: " + tag);
                                                                                                        }
                                                                                                    } else if ("layout/fragment_charity_list_0".equals(tag)) {
                                                                                                        // Id 174.
                                                                                                        return new CharityBinding(bindingComponent, view);
                                                                                                    } else {
                                                                                                        throw new IllegalArgumentException("The tag for fragment_charity_list is invalid. Received: " + tag);
                                                                                                    }
                                                                                                } else if ("layout/fragment_charity_details_0".equals(tag)) {
                                                                                                    // Id 173. Builds DonateBindingImpl for
                                                                                                    // fragment_charity_details, while the list at id 174
                                                                                                    // builds CharityBinding.
                                                                                                    return new DonateBindingImpl(bindingComponent, view);
                                                                                                } else {
                                                                                                    throw new IllegalArgumentException("The tag for fragment_charity_details is invalid. Received: " + tag);
                                                                                                }
                                                                                            } else if ("layout/fragment_channel_list_items_0".equals(tag)) {
                                                                                                // Id 172. Builds RecyclerListBinding2 for
                                                                                                // fragment_channel_list_items.
                                                                                                return new RecyclerListBinding2(bindingComponent, view);
                                                                                            } else {
                                                                                                throw new IllegalArgumentException("The tag for fragment_channel_list_items is invalid. Received: " + tag);
                                                                                            }
                                                                                        } else if ("layout/fragment_change_language_0".equals(tag)) {
                                                                                            // Id 171.
                                                                                            return new LanguageSelectBinding(bindingComponent, view);
                                                                                        } else {
                                                                                            throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
                                                                                        }
                                                                                    } else if ("layout/fragment_cash_details_0".equals(tag)) {
                                                                                        // Id 170. Builds StoreStepsBinding for
                                                                                        // fragment_cash_details.
                                                                                        return new StoreStepsBinding(bindingComponent, view);
                                                                                    } else {
                                                                                        throw new IllegalArgumentException("The tag for fragment_cash_details is invalid. Received: " + tag);
                                                                                    }
                                                                                } else if ("layout/fragment_card_web_view_0".equals(tag)) {
                                                                                    // Id 169. Builds MainWebViewBinding for
                                                                                    // fragment_card_web_view.
                                                                                    return new MainWebViewBinding(bindingComponent, view);
                                                                                } else {
                                                                                    throw new IllegalArgumentException("The tag for fragment_card_web_view is invalid. Received: " + tag);
                                                                                }
                                                                            } else if ("layout/fragment_card_percent_0".equals(tag)) {
                                                                                // Id 168. Builds CardPaymentBinding for
                                                                                // fragment_card_percent.
                                                                                return new CardPaymentBinding(bindingComponent, view);
                                                                            } else {
                                                                                throw new IllegalArgumentException("The tag for fragment_card_percent is invalid. Received: " + tag);
                                                                            }
                                                                        } else if ("layout/fragment_card_manage_0".equals(tag)) {
                                                                            // Id 167. Builds CardListBinding3 for
                                                                            // fragment_card_manage.
                                                                            return new CardListBinding3(bindingComponent, view);
                                                                        } else {
                                                                            throw new IllegalArgumentException("The tag for fragment_card_manage is invalid. Received: " + tag);
                                                                        }
                                                                    } else if ("layout/fragment_card_details_0".equals(tag)) {
                                                                        // Id 166.
                                                                        return new CardDetailsBinding(bindingComponent, view);
                                                                    } else {
                                                                        throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
                                                                    }
                                                                } else if ("layout/fragment_card_added_success_0".equals(tag)) {
                                                                    // Id 165. Builds VoucherBinding for
                                                                    // fragment_card_added_success.
                                                                    return new VoucherBinding(bindingComponent, view);
                                                                } else {
                                                                    throw new IllegalArgumentException("The tag for fragment_card_added_success is invalid. Received: " + tag);
                                                                }
                                                            } else if ("layout/fragment_cancel_plan_option_0".equals(tag)) {
                                                                // Id 164.
                                                                return new CancelPlanBinding(bindingComponent, view);
                                                            } else {
                                                                throw new IllegalArgumentException("The tag for fragment_cancel_plan_option is invalid. Received: " + tag);
                                                            }
                                                        } else if ("layout/fragment_cancel_plan_details_0".equals(tag)) {
                                                            // Id 163. Builds CurrentPlanBinding for
                                                            // fragment_cancel_plan_details.
                                                            return new CurrentPlanBinding(bindingComponent, view);
                                                        } else {
                                                            throw new IllegalArgumentException("The tag for fragment_cancel_plan_details is invalid. Received: " + tag);
                                                        }
                                                    } else if ("layout/fragment_buy_tv_package_0".equals(tag)) {
                                                        // Id 162. Builds PackagesBinding. The entry layout
                                                        // at id 161 builds TvPackagesBinding instead.
                                                        return new PackagesBinding(bindingComponent, view);
                                                    } else {
                                                        throw new IllegalArgumentException("The tag for fragment_buy_tv_package is invalid. Received: " + tag);
                                                    }
                                                } else if ("layout/fragment_buy_entry_tv_package_0".equals(tag)) {
                                                    // Id 161.
                                                    return new TvPackagesBinding(bindingComponent, view);
                                                } else {
                                                    throw new IllegalArgumentException("The tag for fragment_buy_entry_tv_package is invalid. Received: " + tag);
                                                }
                                            } else if ("layout/fragment_bot_0".equals(tag)) {
                                                // Id 160.
                                                return new BotChatBindingImpl(bindingComponent, view);
                                            } else {
                                                throw new IllegalArgumentException("The tag for fragment_bot is invalid. Received: " + tag);
                                            }
                                        } else if ("layout/fragment_blocked_addons_member_family_0".equals(tag)) {
                                            // Id 159. Builds TopBarIndicatorDialogBinding for
                                            // fragment_blocked_addons_member_family.
                                            return new TopBarIndicatorDialogBinding(bindingComponent, view);
                                        } else {
                                            throw new IllegalArgumentException("The tag for fragment_blocked_addons_member_family is invalid. Received: " + tag);
                                        }
                                    } else if ("layout/fragment_bill_layout_0".equals(tag)) {
                                        // Id 158. Builds BillingInfoBinding for
                                        // fragment_bill_layout.
                                        return new BillingInfoBinding(bindingComponent, view);
                                    } else {
                                        throw new IllegalArgumentException("The tag for fragment_bill_layout is invalid. Received: " + tag);
                                    }
                                } else if ("layout/fragment_bill_delivery_0".equals(tag)) {
                                    // Id 157. Builds BillSettingsBinding for
                                    // fragment_bill_delivery.
                                    return new BillSettingsBinding(bindingComponent, view);
                                } else {
                                    throw new IllegalArgumentException("The tag for fragment_bill_delivery is invalid. Received: " + tag);
                                }
                            } else if ("layout/fragment_bein_connect_subscription_0".equals(tag)) {
                                // Id 156. Builds TermsSubscribeBinding for
                                // fragment_bein_connect_subscription.
                                return new TermsSubscribeBinding(bindingComponent, view);
                            } else {
                                throw new IllegalArgumentException("The tag for fragment_bein_connect_subscription is invalid. Received: " + tag);
                            }
                        } else if ("layout/fragment_banner_layout_0".equals(tag)) {
                            // Id 155. Builds BannerCarouselBinding for fragment_banner_layout.
                            return new BannerCarouselBinding(bindingComponent, view);
                        } else {
                            throw new IllegalArgumentException("The tag for fragment_banner_layout is invalid. Received: " + tag);
                        }
                    } else if ("layout/fragment_bank_details_0".equals(tag)) {
                        // Id 154.
                        return new BankDetailsBinding2(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for fragment_bank_details is invalid. Received: " + tag);
                    }
                } else if ("layout/fragment_avatar_0".equals(tag)) {
                    // Id 153. Builds AvatarPickerBinding for fragment_avatar.
                    return new AvatarPickerBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_avatar is invalid. Received: " + tag);
                }
            } else if ("layout/fragment_available_accounts_0".equals(tag)) {
                // Id 152. Builds AccountsBinding for fragment_available_accounts.
                // AccountsListBinding at id 198 is a separate class.
                return new AccountsBinding(bindingComponent, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_available_accounts is invalid. Received: " + tag);
            }
        } else if ("layout/fragment_auto_recharge_success_full_0".equals(tag)) {
            // Id 151, the lowest in this range. This is the else of the outermost test, so it is
            // matched with a single comparison even though it is written last.
            return new RechargeDetailsBinding(bindingComponent, view);
        } else {
            // Id 151 with any other tag, including null, throws here rather than returning null.
            throw new IllegalArgumentException("The tag for fragment_auto_recharge_success_full is invalid. Received: " + tag);
        }
    }
}
