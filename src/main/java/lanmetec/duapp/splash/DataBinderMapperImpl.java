package lanmetec.duapp.splash;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ConfirmationBinding;
import app.databinding.HeaderBarBinding;
import databinding.TroubleshootFixedServicesBinding;
import app.databinding.MainNavBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.PlanItemBinding;
import app.databinding.UserInfoBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContainerPanelBinding;
import app.databinding.ContractItemBinding;
import app.databinding.SuccessDialogBinding;
import app.databinding.ContainerFrameBinding;
import app.databinding.ContainerLayoutBinding2;
import app.databinding.ContainerWrapperBinding;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.ContainerBindingImpl2;
import app.databinding.ContainerBinding3;
import app.databinding.ContainerFrameBinding2;
import app.databinding.SimpleFrameBinding;
import app.databinding.ConfirmationBinding3;
import app.databinding.LearnMoreBinding;
import app.databinding.WebPageBinding;
import app.databinding.ContainerBinding4;
import app.databinding.ToolbarContainerBinding;
import app.databinding.ContainerBinding5;
import app.databinding.WebViewBinding4;
import app.databinding.HeaderBarBinding2;
import app.databinding.ContainerBinding6;
import app.databinding.IndicatorBinding;
import app.databinding.BundleDetailsBinding2;
import app.databinding.ContainerBinding7;
import app.databinding.StatusBarBinding;
import app.databinding.ContainerBinding8;
import app.databinding.BundleCardBinding;
import app.databinding.ContainerBinding9;
import app.databinding.ActivityWithTopBarBindingImpl;
import app.databinding.ContainerWithTopBarBindingImpl;
import app.databinding.AddMoreBinding;
import app.databinding.ContainerBinding10;
import app.databinding.ActivityTopBarBindingImpl;
import app.databinding.ContainerTopBarBindingImpl;
import app.databinding.AccountInputBinding3;
import app.databinding.ContainerBinding11;
import app.databinding.ActivityMNMIRenewalBinding;
import app.databinding.FrameContainerBinding9;
import app.databinding.FrameContainerBinding10;
import app.databinding.BottomContainerBinding;
import app.databinding.ContainerBinding13;
import app.databinding.ContainerBinding14;
import app.databinding.AddPlanLabelBinding;
import databinding.AllStarFamilyBindingImpl;
import databinding.AllStarFamilyBindingImpl2;
import app.databinding.AllStarPackageBinding;
import app.databinding.AllStarsIcpFragmentBinding;
import app.databinding.AmountDialogBinding;
import app.databinding.AutoPayTermsBinding;
import app.databinding.AvatarSwitchBinding;
import app.databinding.BenefitsDialogBinding;
import app.databinding.PelnoVoBinding;
import app.databinding.BillHistoryBinding2;
import app.databinding.BottomNavBinding;
import app.databinding.BottomSheetCaldaDorWeeklyFrequencyBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.BottomsheetPrepaidBinding;
import app.databinding.BulletInfoBinding;
import app.databinding.PackageItemBinding2;
import databinding.BuyTvPackageSectionItemBindingImpl;
import app.databinding.CancelServiceBinding;
import app.databinding.CardCompoundViewFrontBinding;
import app.databinding.ChannelsDialogBinding;
import databinding.CheckNetworkItemBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CountrySelectionBinding;
import app.databinding.CreditLimitDialogBinding;
import app.databinding.CvvDetailsBinding;
import databinding.DialogBindingImpl;
import app.databinding.DialogButtonsBinding2;
import app.databinding.DialogListBinding;
import app.databinding.EnterpriseSeekbarBinding;
import app.databinding.FeedbackBinding2;
import app.databinding.FrequencyBinding;
import app.databinding.GenericButtonBinding;
import databinding.HomeLteCardBindingImpl;
import app.databinding.ImageItemBinding2;
import app.databinding.InfoDialogBinding;
import app.databinding.LanguageSettingsBinding;
import databinding.ListErrorBindingImpl;
import app.databinding.LoginFormBinding;
import app.databinding.OptionDialogBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.PlanUsageBinding;
import app.databinding.PrepaidSummaryBinding;
import app.databinding.ReasonDialogBinding;
import app.databinding.SeekLabelsBinding;
import app.databinding.UnsubscribeBinding;
import app.databinding.UsageItemBinding2;
import app.databinding.VoucherDetailsBinding;
import app.databinding.WarningCardBinding;
import databinding.WaveProgressBindingImpl;
import android.util.SparseArray;
import app.databinding.PlanBinding;
import app.databinding.SendFeedbackBinding;
import app.databinding.InfoBoxBinding;
import app.databinding.ChannelItemBinding;
import app.databinding.PricingBindingImpl;
import app.databinding.RenmeLixBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.PackageCardItemBinding;
import app.databinding.RechargeAmountBinding;
import app.databinding.SpeedCheckerBinding;
import app.databinding.FeedbackBinding4;
import app.databinding.OfferItemBinding;
import app.databinding.PaymentDialogBinding;
import app.databinding.RouterTestBinding;
import app.databinding.ItemInfoBinding2;
import app.databinding.BundlePurchaseBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.ServiceItemBinding2;
import app.databinding.SwitchItemBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PayNowCardBinding;
import app.databinding.DuNumbersBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.BelmeTraNumbersBinding;
import app.databinding.VelroViaBinding;
import app.databinding.TopBarLayoutBlackBinding;
import app.databinding.VelroViaSummaryBinding;
import app.databinding.ReasonItemBinding;
import app.databinding.PurchaseConfirmBinding;
import app.databinding.ToolbarBinding;
import app.databinding.BundleDetailsBinding3;
import app.databinding.RenmeLixStatusBinding;
import app.databinding.BundleSummaryBinding2;
import app.databinding.ToolbarInfoBinding;
import app.databinding.FragmentPlansBindingImpl;
import app.databinding.RoamingBundlesBinding;
import app.databinding.OptionListDialogBinding2;
import app.databinding.RankItemBinding;
import app.databinding.ItemNumberBindingImpl;
import app.databinding.BundleDetailBinding2;
import app.databinding.SpeedTestResultBinding;
import app.databinding.BundleCardBinding2;
import app.databinding.VelroViaItemBinding2;
import app.databinding.CountryBundlesBinding;
import app.databinding.SpeedCheckerBinding2;
import app.databinding.TroubleTypeBinding;
import app.databinding.LoginHeaderBinding;
import app.databinding.RoamingRatesBinding;
import app.databinding.SpeedTestBinding;
import app.databinding.WebViewBinding7;
import java.util.ArrayList;
import java.util.List;
import app.databinding.TelneZaItemBinding2Impl;
import app.databinding.TelneZaDetailsItemBinding;
import app.databinding.ContractOptionsBinding;
import app.databinding.InternationalCallBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.UsernameBinding;
import app.databinding.WirelessPlanBinding;
import app.databinding.BundleCardBinding3;
import app.databinding.UsageCardBinding;
import app.databinding.DataUsageWaveBinding;
import app.databinding.BundleLoadingBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.CountryPickerBinding;
import app.databinding.ContactUsBinding2;
import app.databinding.ViewUpsellFlexiViewBinding;
import app.databinding.VirginNumberItemBinding;
import app.databinding.PrisaVelItemBinding2;
import app.databinding.CouponRulesFaqBinding;
import app.databinding.AllStarFamilyBinding3;
import app.databinding.NetworkCheckScreenBinding;
import device.FragmentPushInboxBinding;
import app.databinding.InfoFeedbackBinding;
import app.databinding.PlanCardBinding3;
import app.databinding.PlanTitleBinding2;
import app.databinding.DividerLabelBinding;
import app.databinding.OfferCardBinding;
import app.databinding.BundleSummaryBinding;
import app.databinding.RemainingLabelBinding;
import app.databinding.BundleItemBinding2;
import app.databinding.UsageLimitCardBinding;
import app.databinding.CountrySelectBinding;
import app.databinding.CreateFamilyBannerItemLayoutBinding;
import app.databinding.StepperPagerBinding2;
import app.databinding.PaymentInfoBinding2;
import app.databinding.CrownTitleBinding;
import app.databinding.EshopOfferItemBinding;
import app.databinding.TroubleTicketItemBinding;
import app.databinding.ContainerListBinding;
import app.databinding.ShimmerPostPaidBinding;
import app.databinding.OptionListDialogBinding;
import app.databinding.RetryBinding;
import app.databinding.BundleDetailBinding;
import app.databinding.ContactUsBinding;
import app.databinding.PlanSummaryBinding;
import app.databinding.AccountNumberBinding;
import app.databinding.LottieAnimationBinding2;
import app.databinding.FilterBinding2;
import app.databinding.CampaignBannerBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.NagCardBinding;
import app.databinding.EShopBinding;
import app.databinding.TopBarContainerBinding;
import app.databinding.StatusBarLayoutBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.BundleBuyItemBinding;
import app.databinding.AppLimitSetBinding;
import app.databinding.InviteStatusBinding;
import app.databinding.PoolLimitSetBinding;
import app.databinding.FilterItemBinding;
import app.databinding.LocationItemBinding;
import app.databinding.AccountInputBinding2;
import app.databinding.AccountSelectionBinding;
import app.databinding.BundleSelectionBinding;
import app.databinding.ContactsBinding;
import app.databinding.OttSearchBinding;
import app.databinding.BundleDetailsBinding;
import app.databinding.AllStarPackagesBinding;
import app.databinding.UsageStatsBindingImpl;
import app.databinding.AppleTvBuyBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.CreditBenefitsBinding;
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
import app.databinding.EshopWebViewBindingImpl;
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
import app.databinding.FlexiPlanDetailsBinding;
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
import app.databinding.PlanTitleBinding;
import app.databinding.ImageTextBinding;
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
import app.databinding.CustomerVoiceBinding;
import app.databinding.WebViewProgressBinding;
import app.databinding.WeekDaysBinding;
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
import app.databinding.IconStatusPriceBinding;
import app.databinding.ItemValueBinding;
import app.databinding.LandlineContractCardItemBinding;
import app.databinding.OrderTrackerBinding;
import app.databinding.ChannelListBinding2;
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
 * Maps layout resource ids to compact int indices. It uses a SparseIntArray rather than a map of
 * boxed Integers, so neither keys nor values are boxed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are small indices. 569 is only the starting
     * capacity, and the array grows if more entries are put. fillLayoutIds alone puts 500.
     * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the
     * put calls does not change any lookup result.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(569);

    static {
        // The static block runs once, when the class is initialised. This fills the table before
        // any code can read layoutIds through this class.
        fillLayoutIds();
        // Runs after fillLayoutIds. Since put replaces the value of a key that is already present,
        // a layout put by both calls keeps the index from this later one.
        fillMoreLayoutIds();
    }

    /**
     * Each value must be unique within the table, or two layouts share one index and can no longer
     * be told apart by it. The entries here run from 1 to 500 with no gaps, in the alphabetical
     * order of the layout names. Keeping that pattern when adding a layout between existing lines
     * means shifting every later value by one. A layout listed twice would keep only its last
     * value and leave its earlier index unused. Calling this method again re-puts the same pairs,
     * so the values for these keys do not change.
     */
    public static void fillLayoutIds() {
        // Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that
        // was never put, so 0 stays free to mean "no entry". For example,
        // get(R.layout.activity_login) yields 23, while get on a layout absent from this table
        // yields 0.
        layoutIds.put(R.layout.account_item, 1);
        layoutIds.put(R.layout.account_row_item, 2);
        layoutIds.put(R.layout.activity_auto_recharge, 3);
        layoutIds.put(R.layout.activity_avatar, 4);
        layoutIds.put(R.layout.activity_bot, 5);
        layoutIds.put(R.layout.activity_cancel_my_plan, 6);
        layoutIds.put(R.layout.activity_card, 7);
        layoutIds.put(R.layout.activity_card_web_view, 8);
        layoutIds.put(R.layout.activity_change_plan, 9);
        layoutIds.put(R.layout.activity_circle_family_create, 10);
        layoutIds.put(R.layout.activity_dashboard, 11);
        layoutIds.put(R.layout.activity_deactivate_refund_roaming, 12);
        layoutIds.put(R.layout.activity_deactivate_service_with_sms, 13);
        layoutIds.put(R.layout.activity_delink_confirm, 14);
        layoutIds.put(R.layout.activity_donate_charity, 15);
        layoutIds.put(R.layout.activity_error, 16);
        layoutIds.put(R.layout.activity_eshop_webview, 17);
        layoutIds.put(R.layout.activity_family_circle_info, 18);
        layoutIds.put(R.layout.activity_forced_logout, 19);
        layoutIds.put(R.layout.activity_forgot, 20);
        layoutIds.put(R.layout.activity_help_layout, 21);
        layoutIds.put(R.layout.activity_info, 22);
        layoutIds.put(R.layout.activity_login, 23);
        layoutIds.put(R.layout.activity_login_2fa, 24);
        layoutIds.put(R.layout.activity_m_n_m_i_renewal, 25);
        layoutIds.put(R.layout.activity_main, 26);
        layoutIds.put(R.layout.activity_manage_card, 27);
        layoutIds.put(R.layout.activity_manage_family_circle, 28);
        layoutIds.put(R.layout.activity_manage_home_ltesim, 29);
        layoutIds.put(R.layout.activity_manage_plan, 30);
        layoutIds.put(R.layout.activity_manage_sim, 31);
        layoutIds.put(R.layout.activity_no_er_roaming, 32);
        layoutIds.put(R.layout.activity_offers_special_ott, 33);
        layoutIds.put(R.layout.activity_register, 34);
        layoutIds.put(R.layout.activity_request_order, 35);
        layoutIds.put(R.layout.activity_roaming_call_me_back, 36);
        layoutIds.put(R.layout.activity_router_placement, 37);
        layoutIds.put(R.layout.activity_secure_pay, 38);
        layoutIds.put(R.layout.activity_selfcare_bundles, 39);
        layoutIds.put(R.layout.activity_troubleshoot_fixed_services, 40);
        layoutIds.put(R.layout.activity_tutorial, 41);
        layoutIds.put(R.layout.activity_upgrade_home_plan, 42);
        layoutIds.put(R.layout.activity_voice_spam_policy, 43);
        layoutIds.put(R.layout.activity_wallet_webview, 44);
        layoutIds.put(R.layout.activity_web, 45);
        layoutIds.put(R.layout.activity_webview, 46);
        layoutIds.put(R.layout.add_bundle_item_one_time, 47);
        layoutIds.put(R.layout.add_bundle_item_recurring, 48);
        layoutIds.put(R.layout.add_more_bundles_item, 49);
        layoutIds.put(R.layout.add_preferred_number, 50);
        layoutIds.put(R.layout.add_preferred_number_item, 51);
        layoutIds.put(R.layout.all_star_enterprise_seekbar_title, 52);
        layoutIds.put(R.layout.all_star_friends_family_fragment, 53);
        layoutIds.put(R.layout.all_star_package__footer_item, 54);
        layoutIds.put(R.layout.all_star_package_item, 55);
        layoutIds.put(R.layout.all_star_unsubscribing_fragment, 56);
        layoutIds.put(R.layout.all_star_wow_add_on_fragment, 57);
        layoutIds.put(R.layout.all_star_wow_bundle_summary_fragment, 58);
        layoutIds.put(R.layout.all_stars_icp_fragment, 59);
        layoutIds.put(R.layout.all_stars_usage_item, 60);
        layoutIds.put(R.layout.app_language_fragment, 61);
        layoutIds.put(R.layout.apple_tv_item, 62);
        layoutIds.put(R.layout.auto_pay_fragment, 63);
        layoutIds.put(R.layout.auto_recharge_fragment, 64);
        layoutIds.put(R.layout.avatar_item, 65);
        layoutIds.put(R.layout.base_recycler_menu_item, 66);
        layoutIds.put(R.layout.bill_animation_layout, 67);
        layoutIds.put(R.layout.bill_history_layout, 68);
        layoutIds.put(R.layout.bottom_navigator_view, 69);
        layoutIds.put(R.layout.bottom_sheet_auto_recharge_deactivate, 70);
        layoutIds.put(R.layout.bottom_sheet_auto_recharge_low_balance, 71);
        layoutIds.put(R.layout.bottom_sheet_auto_recharge_weekly_frequency, 72);
        layoutIds.put(R.layout.bottom_sheet_country_list, 73);
        layoutIds.put(R.layout.bottom_sheet_cust_req, 74);
        layoutIds.put(R.layout.bottom_sheet_manage_credit_limit_confirmation, 75);
        layoutIds.put(R.layout.bottom_sheet_mnmi_renewal, 76);
        layoutIds.put(R.layout.bottom_sheet_unsubscribe_vas_feedback, 77);
        layoutIds.put(R.layout.bottomsheet_cancel_plan_confirmation, 78);
        layoutIds.put(R.layout.bottomsheet_du_pay_download, 79);
        layoutIds.put(R.layout.bottomsheet_du_tv_channel_names, 80);
        layoutIds.put(R.layout.bottomsheet_du_tv_confirm_details_screen, 81);
        layoutIds.put(R.layout.bottomsheet_du_tv_email_password_enter_sheet, 82);
        layoutIds.put(R.layout.bottomsheet_du_tv_voucher_details, 83);
        layoutIds.put(R.layout.bottomsheet_info_details, 84);
        layoutIds.put(R.layout.bottomsheet_prepaid, 85);
        layoutIds.put(R.layout.bottomsheet_switch_plan_confirmation, 86);
        layoutIds.put(R.layout.bottomsheet_voucher_code_details, 87);
        layoutIds.put(R.layout.bundle_usage_item, 88);
        layoutIds.put(R.layout.bundle_usage_progress, 89);
        layoutIds.put(R.layout.button_separator_item, 90);
        layoutIds.put(R.layout.buy_tv_package_item, 91);
        layoutIds.put(R.layout.buy_tv_package_section_item, 92);
        layoutIds.put(R.layout.call_me_back_success_fragment, 93);
        layoutIds.put(R.layout.cancel_home_wireless_summary_fragment, 94);
        layoutIds.put(R.layout.cancel_service_fragment, 95);
        layoutIds.put(R.layout.card_account_deactivated, 96);
        layoutIds.put(R.layout.card_compound_view_back, 97);
        layoutIds.put(R.layout.card_compound_view_front, 98);
        layoutIds.put(R.layout.card_home_lte_plan, 99);
        layoutIds.put(R.layout.change_plan_fragment, 100);
        layoutIds.put(R.layout.change_plan_success_fragment, 101);
        layoutIds.put(R.layout.change_plans_item, 102);
        layoutIds.put(R.layout.change_plans_rules_item, 103);
        layoutIds.put(R.layout.commitment_description_item, 104);
        layoutIds.put(R.layout.commitment_item, 105);
        layoutIds.put(R.layout.confirmation_fragment, 106);
        layoutIds.put(R.layout.contract_all_star_renewal_date_item_shimmer, 107);
        layoutIds.put(R.layout.contract_card_item_new, 108);
        layoutIds.put(R.layout.contract_card_item_shimmer, 109);
        layoutIds.put(R.layout.country_selection_item_view, 110);
        layoutIds.put(R.layout.create_family_banner_item_layout, 111);
        layoutIds.put(R.layout.create_family_parent_fragment, 112);
        layoutIds.put(R.layout.credit_limit_update_success_fragment, 113);
        layoutIds.put(R.layout.crown_item, 114);
        layoutIds.put(R.layout.curated_offers_list_item, 115);
        layoutIds.put(R.layout.cust_request_item, 116);
        layoutIds.put(R.layout.customer_request_fragment, 117);
        layoutIds.put(R.layout.dash_board_shimmer_layout, 118);
        layoutIds.put(R.layout.dash_bottom_sheet_layout, 119);
        layoutIds.put(R.layout.dashboard_card_retry, 120);
        layoutIds.put(R.layout.data_bundle_order_summary, 121);
        layoutIds.put(R.layout.data_empty_view, 122);
        layoutIds.put(R.layout.delink_account_item, 123);
        layoutIds.put(R.layout.delink_other_row_item, 124);
        layoutIds.put(R.layout.dialog_birthday_celebration, 125);
        layoutIds.put(R.layout.dialog_fragment_filter_tv_packages, 126);
        layoutIds.put(R.layout.display_offers_child_item, 127);
        layoutIds.put(R.layout.display_offers_header_item, 128);
        layoutIds.put(R.layout.dropdown_msg_item, 129);
        layoutIds.put(R.layout.e_shop_menu_fragment, 130);
        layoutIds.put(R.layout.empty_activity_layout, 131);
        layoutIds.put(R.layout.empty_gradient_activity_layout, 132);
        layoutIds.put(R.layout.eshop_bullet_in_offer_list_item, 133);
        layoutIds.put(R.layout.family_circle_allow_member_buying, 134);
        layoutIds.put(R.layout.family_circle_app_usage_limit, 135);
        layoutIds.put(R.layout.family_circle_invite_member, 136);
        layoutIds.put(R.layout.family_circle_share_pool_allocation, 137);
        layoutIds.put(R.layout.filter_item_tv_packages, 138);
        layoutIds.put(R.layout.findus_list_item, 139);
        layoutIds.put(R.layout.fragment_account, 140);
        layoutIds.put(R.layout.fragment_account_linking, 141);
        layoutIds.put(R.layout.fragment_add_bundle, 142);
        layoutIds.put(R.layout.fragment_add_preferred_number, 143);
        layoutIds.put(R.layout.fragment_additional_packages, 144);
        layoutIds.put(R.layout.fragment_all_star_bundle_order_summary, 145);
        layoutIds.put(R.layout.fragment_all_star_set_voice_data, 146);
        layoutIds.put(R.layout.fragment_analyze_bill, 147);
        layoutIds.put(R.layout.fragment_apple_tv_buy, 148);
        layoutIds.put(R.layout.fragment_apply_fab_credit_card_confirmation, 149);
        layoutIds.put(R.layout.fragment_apply_for_f_a_b_credit_card, 150);
        layoutIds.put(R.layout.fragment_auto_recharge_success_full, 151);
        layoutIds.put(R.layout.fragment_available_accounts, 152);
        layoutIds.put(R.layout.fragment_avatar, 153);
        layoutIds.put(R.layout.fragment_bank_details, 154);
        layoutIds.put(R.layout.fragment_banner_layout, 155);
        layoutIds.put(R.layout.fragment_bein_connect_subscription, 156);
        layoutIds.put(R.layout.fragment_bill_delivery, 157);
        layoutIds.put(R.layout.fragment_bill_layout, 158);
        layoutIds.put(R.layout.fragment_blocked_addons_member_family, 159);
        layoutIds.put(R.layout.fragment_bot, 160);
        layoutIds.put(R.layout.fragment_buy_entry_tv_package, 161);
        layoutIds.put(R.layout.fragment_buy_tv_package, 162);
        layoutIds.put(R.layout.fragment_cancel_plan_details, 163);
        layoutIds.put(R.layout.fragment_cancel_plan_option, 164);
        layoutIds.put(R.layout.fragment_card_added_success, 165);
        layoutIds.put(R.layout.fragment_card_details, 166);
        layoutIds.put(R.layout.fragment_card_manage, 167);
        layoutIds.put(R.layout.fragment_card_percent, 168);
        layoutIds.put(R.layout.fragment_card_web_view, 169);
        layoutIds.put(R.layout.fragment_cash_details, 170);
        layoutIds.put(R.layout.fragment_change_language, 171);
        layoutIds.put(R.layout.fragment_channel_list_items, 172);
        layoutIds.put(R.layout.fragment_charity_details, 173);
        layoutIds.put(R.layout.fragment_charity_list, 174);
        layoutIds.put(R.layout.fragment_chatbot_account_selector, 175);
        layoutIds.put(R.layout.fragment_close_request, 176);
        layoutIds.put(R.layout.fragment_commitment_activation_success, 177);
        layoutIds.put(R.layout.fragment_commitment_breakdown, 178);
        layoutIds.put(R.layout.fragment_commitment_order, 179);
        layoutIds.put(R.layout.fragment_complaint_success, 180);
        layoutIds.put(R.layout.fragment_confirm_renewal, 181);
        layoutIds.put(R.layout.fragment_confirm_unsubscribe_ott, 182);
        layoutIds.put(R.layout.fragment_confirm_username, 183);
        layoutIds.put(R.layout.fragment_contact_list_otp_recieve, 184);
        layoutIds.put(R.layout.fragment_contact_us, 185);
        layoutIds.put(R.layout.fragment_country_picker, 186);
        layoutIds.put(R.layout.fragment_create_family_circle, 187);
        layoutIds.put(R.layout.fragment_create_password, 188);
        layoutIds.put(R.layout.fragment_create_profile, 189);
        layoutIds.put(R.layout.fragment_currency_conversion_info, 190);
        layoutIds.put(R.layout.fragment_customize_plan, 191);
        layoutIds.put(R.layout.fragment_dashboard, 192);
        layoutIds.put(R.layout.fragment_data_usage, 193);
        layoutIds.put(R.layout.fragment_data_voice_icp, 194);
        layoutIds.put(R.layout.fragment_deactivate_roaming_confirm, 195);
        layoutIds.put(R.layout.fragment_deactivation_ott, 196);
        layoutIds.put(R.layout.fragment_delete_account_info, 197);
        layoutIds.put(R.layout.fragment_delete_account_list, 198);
        layoutIds.put(R.layout.fragment_delink_account, 199);
        layoutIds.put(R.layout.fragment_description_icp, 200);
        layoutIds.put(R.layout.fragment_display_offers, 201);
        layoutIds.put(R.layout.fragment_du_tv_summary, 202);
        layoutIds.put(R.layout.fragment_eligible_refund, 203);
        layoutIds.put(R.layout.fragment_email_confirmation, 204);
        layoutIds.put(R.layout.fragment_empty_layout, 205);
        layoutIds.put(R.layout.fragment_enable_touch, 206);
        layoutIds.put(R.layout.fragment_enable_touch_success, 207);
        layoutIds.put(R.layout.fragment_error_layout1, 208);
        layoutIds.put(R.layout.fragment_error_layout2, 209);
        layoutIds.put(R.layout.fragment_error_layout3, 210);
        layoutIds.put(R.layout.fragment_error_layout4, 211);
        layoutIds.put(R.layout.fragment_error_layout_general, 212);
        layoutIds.put(R.layout.fragment_error_layout_uae_pass, 213);
        layoutIds.put(R.layout.fragment_error_quick_access, 214);
        layoutIds.put(R.layout.fragment_eshop_webview, 215);
        layoutIds.put(R.layout.fragment_esim_conversion_success, 216);
        layoutIds.put(R.layout.fragment_esim_presentation_polling, 217);
        layoutIds.put(R.layout.fragment_esim_swap_summary, 218);
        layoutIds.put(R.layout.fragment_family_circle_dashboard, 219);
        layoutIds.put(R.layout.fragment_findus, 220);
        layoutIds.put(R.layout.fragment_findus_details, 221);
        layoutIds.put(R.layout.fragment_findus_max, 222);
        layoutIds.put(R.layout.fragment_generic_usage_layout, 223);
        layoutIds.put(R.layout.fragment_home_contract_status, 224);
        layoutIds.put(R.layout.fragment_home_l_t_e_replace_sim, 225);
        layoutIds.put(R.layout.fragment_home_l_t_e_replace_sim_confirmation, 226);
        layoutIds.put(R.layout.fragment_home_l_t_e_replace_sim_delivery, 227);
        layoutIds.put(R.layout.fragment_home_l_t_e_replace_sim_success, 228);
        layoutIds.put(R.layout.fragment_home_l_t_e_replace_sim_summary, 229);
        layoutIds.put(R.layout.fragment_home_plan, 230);
        layoutIds.put(R.layout.fragment_home_plan_change_summary, 231);
        layoutIds.put(R.layout.fragment_fenrino_success, 232);
        layoutIds.put(R.layout.fragment_ht_verify_contact_details, 233);
        layoutIds.put(R.layout.fragment_ht_webview, 234);
        layoutIds.put(R.layout.fragment_id_status_check, 235);
        layoutIds.put(R.layout.fragment_id_update_status, 236);
        layoutIds.put(R.layout.fragment_info_bundle_circle_family, 237);
        layoutIds.put(R.layout.fragment_info_layout_general, 238);
        layoutIds.put(R.layout.fragment_info_screen_with_success, 239);
        layoutIds.put(R.layout.fragment_int_calling_bundles, 240);
        layoutIds.put(R.layout.fragment_int_calling_summery, 241);
        layoutIds.put(R.layout.fragment_internet_call, 242);
        layoutIds.put(R.layout.fragment_launch, 243);
        layoutIds.put(R.layout.fragment_limit_usage_app, 244);
        layoutIds.put(R.layout.fragment_linking_error, 245);
        layoutIds.put(R.layout.fragment_list_layout, 246);
        layoutIds.put(R.layout.fragment_login_2fa, 247);
        layoutIds.put(R.layout.fragment_main_offers_special_ott, 248);
        layoutIds.put(R.layout.fragment_manage_add_on, 249);
        layoutIds.put(R.layout.fragment_manage_auto_recharge, 250);
        layoutIds.put(R.layout.fragment_manage_fnf_number, 251);
        layoutIds.put(R.layout.fragment_manage_home_l_t_e_sim, 252);
        layoutIds.put(R.layout.fragment_manage_notification, 253);
        layoutIds.put(R.layout.fragment_manage_plan_options, 254);
        layoutIds.put(R.layout.fragment_manage_plan_success, 255);
        layoutIds.put(R.layout.fragment_manage_sim, 256);
        layoutIds.put(R.layout.fragment_manage_sim_authenticate, 257);
        layoutIds.put(R.layout.fragment_manage_sim_error, 258);
        layoutIds.put(R.layout.fragment_manage_touch, 259);
        layoutIds.put(R.layout.fragment_manage_tv, 260);
        layoutIds.put(R.layout.fragment_manage_vas, 261);
        layoutIds.put(R.layout.fragment_manage_visa_auto_recharge, 262);
        layoutIds.put(R.layout.fragment_manual_account_list, 263);
        layoutIds.put(R.layout.fragment_manual_account_search, 264);
        layoutIds.put(R.layout.fragment_market_place_webview, 265);
        layoutIds.put(R.layout.fragment_no_credit, 266);
        layoutIds.put(R.layout.fragment_number_id_verify, 267);
        layoutIds.put(R.layout.fragment_offers_summary, 268);
        layoutIds.put(R.layout.fragment_open_request, 269);
        layoutIds.put(R.layout.fragment_order_summary, 270);
        layoutIds.put(R.layout.fragment_otp_verification, 271);
        layoutIds.put(R.layout.fragment_ott_package_container, 272);
        layoutIds.put(R.layout.fragment_ott_streaming_service_list, 273);
        layoutIds.put(R.layout.fragment_outage_error, 274);
        layoutIds.put(R.layout.fragment_pay_for_friend, 275);
        layoutIds.put(R.layout.fragment_pay_now, 276);
        layoutIds.put(R.layout.fragment_payment_success_ful, 277);
        layoutIds.put(R.layout.fragment_plan_summery, 278);
        layoutIds.put(R.layout.fragment_postpaid_detail, 279);
        layoutIds.put(R.layout.fragment_postpaid_plan, 280);
        layoutIds.put(R.layout.fragment_prepaid_bundle_data_layout, 281);
        layoutIds.put(R.layout.fragment_prepaid_bundle_order, 282);
        layoutIds.put(R.layout.fragment_prepaid_data, 283);
        layoutIds.put(R.layout.fragment_prepaid_plan, 284);
        layoutIds.put(R.layout.fragment_prepaid_recharge, 285);
        layoutIds.put(R.layout.fragment_prepaid_recharge_friend, 286);
        layoutIds.put(R.layout.fragment_profile, 287);
        layoutIds.put(R.layout.fragment_quick_access, 288);
        layoutIds.put(R.layout.fragment_raise_complaint, 289);
        layoutIds.put(R.layout.fragment_recharge_for_bundle_success, 290);
        layoutIds.put(R.layout.fragment_recharge_history, 291);
        layoutIds.put(R.layout.fragment_recharge_roaming, 292);
        layoutIds.put(R.layout.fragment_recieve, 293);
        layoutIds.put(R.layout.fragment_redeem_voucher_bein, 294);
        layoutIds.put(R.layout.fragment_refund_summery, 295);
        layoutIds.put(R.layout.fragment_refund_transfer_option, 296);
        layoutIds.put(R.layout.fragment_relocate_sucess, 297);
        layoutIds.put(R.layout.fragment_relocation_confirm, 298);
        layoutIds.put(R.layout.fragment_relocation_moving, 299);
        layoutIds.put(R.layout.fragment_replace_username, 300);
        layoutIds.put(R.layout.fragment_report_account, 301);
        layoutIds.put(R.layout.fragment_report_success, 302);
        layoutIds.put(R.layout.fragment_request_order_summary, 303);
        layoutIds.put(R.layout.fragment_request_tracking, 304);
        layoutIds.put(R.layout.fragment_reset_ott_password, 305);
        layoutIds.put(R.layout.fragment_reset_pay_per_usage, 306);
        layoutIds.put(R.layout.fragment_retrieve, 307);
        layoutIds.put(R.layout.fragment_roaming_activation, 308);
        layoutIds.put(R.layout.fragment_roaming_countries, 309);
        layoutIds.put(R.layout.fragment_roaming_find_store, 310);
        layoutIds.put(R.layout.fragment_roaming_selection, 311);
        layoutIds.put(R.layout.fragment_router_suggestion, 312);
        layoutIds.put(R.layout.fragment_schedule_auto_recharge, 313);
        layoutIds.put(R.layout.fragment_select_family_head, 314);
        layoutIds.put(R.layout.fragment_select_family_members, 315);
        layoutIds.put(R.layout.fragment_select_friend, 316);
        layoutIds.put(R.layout.fragment_service_send_sms, 317);
        layoutIds.put(R.layout.fragment_services_list, 318);
        layoutIds.put(R.layout.fragment_settings, 319);
        layoutIds.put(R.layout.fragment_special_offer, 320);
        layoutIds.put(R.layout.fragment_subscription_streaming_amazon, 321);
        layoutIds.put(R.layout.fragment_subscription_streaming_osn, 322);
        layoutIds.put(R.layout.fragment_success_creation_circle_family, 323);
        layoutIds.put(R.layout.fragment_success_layout, 324);
        layoutIds.put(R.layout.fragment_success_m_n_m_i, 325);
        layoutIds.put(R.layout.fragment_success_stopped_circle_family, 326);
        layoutIds.put(R.layout.fragment_success_subs_ott, 327);
        layoutIds.put(R.layout.fragment_success_summery, 328);
        layoutIds.put(R.layout.fragment_success_unsubs_circle_family, 329);
        layoutIds.put(R.layout.fragment_support, 330);
        layoutIds.put(R.layout.fragment_tariff_countries, 331);
        layoutIds.put(R.layout.fragment_tariff_rates, 332);
        layoutIds.put(R.layout.fragment_tt_request_tracking, 333);
        layoutIds.put(R.layout.fragment_tutorial, 334);
        layoutIds.put(R.layout.fragment_tv_channels, 335);
        layoutIds.put(R.layout.fragment_tv_package, 336);
        layoutIds.put(R.layout.fragment_tv_package_success, 337);
        layoutIds.put(R.layout.fragment_u_a_e_pass_pooling, 338);
        layoutIds.put(R.layout.fragment_uae_pass_consent_loading, 339);
        layoutIds.put(R.layout.fragment_uae_pass_m_n_m_i_alerts, 340);
        layoutIds.put(R.layout.fragment_belmetra_account, 341);
        layoutIds.put(R.layout.fragment_belmetra_login_error, 342);
        layoutIds.put(R.layout.fragment_un_billed_usage_break_down_layout, 343);
        layoutIds.put(R.layout.fragment_un_billed_usage_informative, 344);
        layoutIds.put(R.layout.fragment_unsubscribe_confirm, 345);
        layoutIds.put(R.layout.fragment_untrusted_device_error, 346);
        layoutIds.put(R.layout.fragment_upgrade_plan, 347);
        layoutIds.put(R.layout.fragment_usage_history, 348);
        layoutIds.put(R.layout.fragment_verification, 349);
        layoutIds.put(R.layout.fragment_verify_otp_and_validate_document, 350);
        layoutIds.put(R.layout.fragment_view_fnf_number, 351);
        layoutIds.put(R.layout.fragment_voice_of_du, 352);
        layoutIds.put(R.layout.fragment_voice_spam_policy, 353);
        layoutIds.put(R.layout.fragment_wallet_webview, 354);
        layoutIds.put(R.layout.fragment_welcome, 355);
        layoutIds.put(R.layout.friends_family_info_item, 356);
        layoutIds.put(R.layout.friends_family_item, 357);
        layoutIds.put(R.layout.friends_family_plans_item, 358);
        layoutIds.put(R.layout.generic_check_mark_list, 359);
        layoutIds.put(R.layout.generic_download_with_title, 360);
        layoutIds.put(R.layout.generic_edittext_title, 361);
        layoutIds.put(R.layout.generic_plus_minus_amount_card, 362);
        layoutIds.put(R.layout.help_fragment_layout, 363);
        layoutIds.put(R.layout.home_plan_upgrade_to_5g_item, 364);
        layoutIds.put(R.layout.home_relocation_slot_fragment, 365);
        layoutIds.put(R.layout.home_upgrade_relocation_address, 366);
        layoutIds.put(R.layout.hybrid_plan_layout, 367);
        layoutIds.put(R.layout.id_update_item, 368);
        layoutIds.put(R.layout.include_generic_checkmark_list, 369);
        layoutIds.put(R.layout.include_generic_succes, 370);
        layoutIds.put(R.layout.include_layout_postpaid_change_plan_vod_offer, 371);
        layoutIds.put(R.layout.include_layout_textview_with_check, 372);
        layoutIds.put(R.layout.include_layout_you_get, 373);
        layoutIds.put(R.layout.include_recharge_bottom, 374);
        layoutIds.put(R.layout.include_belmetra_mnmi_msidn_info, 375);
        layoutIds.put(R.layout.inlude_layout_e_sim_polling, 376);
        layoutIds.put(R.layout.item_additional_ott_package, 377);
        layoutIds.put(R.layout.item_auto_recharge_low_balance, 378);
        layoutIds.put(R.layout.item_auto_recharge_weekly_frequency, 379);
        layoutIds.put(R.layout.item_benefits_with_icons, 380);
        layoutIds.put(R.layout.item_black_tick_with_text, 381);
        layoutIds.put(R.layout.item_blue_round_checkbox_with_text, 382);
        layoutIds.put(R.layout.item_bullet_points, 383);
        layoutIds.put(R.layout.item_bundle_rules, 384);
        layoutIds.put(R.layout.item_cash_step, 385);
        layoutIds.put(R.layout.item_cash_store, 386);
        layoutIds.put(R.layout.item_change_plans_rules_new, 387);
        layoutIds.put(R.layout.item_checkbox, 388);
        layoutIds.put(R.layout.item_child_offers_special_ott, 389);
        layoutIds.put(R.layout.item_contract_summery, 390);
        layoutIds.put(R.layout.item_country_with_icon_1, 391);
        layoutIds.put(R.layout.item_customer_requested, 392);
        layoutIds.put(R.layout.item_data_voice_bundle, 393);
        layoutIds.put(R.layout.item_deactivation_service, 394);
        layoutIds.put(R.layout.item_deactivation_service_empty, 395);
        layoutIds.put(R.layout.item_delivery_mode, 396);
        layoutIds.put(R.layout.item_donate_charity, 397);
        layoutIds.put(R.layout.item_du_accounts_refund, 398);
        layoutIds.put(R.layout.item_du_contract_radio_recycler, 399);
        layoutIds.put(R.layout.item_du_tv_ott_package_child, 400);
        layoutIds.put(R.layout.item_du_tv_ott_package_parent, 401);
        layoutIds.put(R.layout.item_du_tv_ott_packages, 402);
        layoutIds.put(R.layout.item_du_tv_voucher, 403);
        layoutIds.put(R.layout.item_fo_data_donut, 404);
        layoutIds.put(R.layout.item_fo_data_seekbar, 405);
        layoutIds.put(R.layout.item_header_offer_special_ott, 406);
        layoutIds.put(R.layout.item_home_troubleshoot_faq, 407);
        layoutIds.put(R.layout.item_ht_better_signal_suggestion, 408);
        layoutIds.put(R.layout.item_ht_router_position_suggest, 409);
        layoutIds.put(R.layout.item_ht_signal_affected_by, 410);
        layoutIds.put(R.layout.item_icp_addon_bundle, 411);
        layoutIds.put(R.layout.item_idd_addon_bundle_list, 412);
        layoutIds.put(R.layout.item_limit_usage_app, 413);
        layoutIds.put(R.layout.item_month_selection_view_bill, 414);
        layoutIds.put(R.layout.item_name_value_summery, 415);
        layoutIds.put(R.layout.item_open_request_status, 416);
        layoutIds.put(R.layout.item_order_summary_entitlement, 417);
        layoutIds.put(R.layout.item_order_tracking_time_line_view, 418);
        layoutIds.put(R.layout.item_ott_channel_container, 419);
        layoutIds.put(R.layout.item_ott_channel_name_icon, 420);
        layoutIds.put(R.layout.item_plan_cancellation_reason, 421);
        layoutIds.put(R.layout.item_prepaid_switch_plans, 422);
        layoutIds.put(R.layout.item_price_selection, 423);
        layoutIds.put(R.layout.item_pz_desc_bundle_recharge, 424);
        layoutIds.put(R.layout.item_radio_option_list, 425);
        layoutIds.put(R.layout.item_refund_transfer_option, 426);
        layoutIds.put(R.layout.item_request_details, 427);
        layoutIds.put(R.layout.item_request_status, 428);
        layoutIds.put(R.layout.item_roaming_plan_type, 429);
        layoutIds.put(R.layout.item_simple_country_list, 430);
        layoutIds.put(R.layout.item_simple_icon_double_text, 431);
        layoutIds.put(R.layout.item_simple_icon_text, 432);
        layoutIds.put(R.layout.item_simple_points_with_icon, 433);
        layoutIds.put(R.layout.item_status_ott, 434);
        layoutIds.put(R.layout.item_success_summery, 435);
        layoutIds.put(R.layout.item_success_summery_table, 436);
        layoutIds.put(R.layout.item_summery, 437);
        layoutIds.put(R.layout.item_view_bill_interactive, 438);
        layoutIds.put(R.layout.item_voucher_ott, 439);
        layoutIds.put(R.layout.landline_contract_card_item, 440);
        layoutIds.put(R.layout.layout_buy_apple_tv, 441);
        layoutIds.put(R.layout.layout_du_pay_card_sucess, 442);
        layoutIds.put(R.layout.layout_expand_view, 443);
        layoutIds.put(R.layout.layout_extras_item_followup, 444);
        layoutIds.put(R.layout.layout_home_wireless_top_card, 445);
        layoutIds.put(R.layout.layout_ht_router_test_result, 446);
        layoutIds.put(R.layout.layout_ht_speed_test_result, 447);
        layoutIds.put(R.layout.layout_item_appointment_day, 448);
        layoutIds.put(R.layout.layout_item_appointment_time, 449);
        layoutIds.put(R.layout.layout_item_extra_benefit_star, 450);
        layoutIds.put(R.layout.layout_item_home_lte_manahe_sim_view, 451);
        layoutIds.put(R.layout.layout_item_manage_addons, 452);
        layoutIds.put(R.layout.layout_item_manage_sim_view, 453);
        layoutIds.put(R.layout.layout_item_numbers_adapter, 454);
        layoutIds.put(R.layout.layout_offer_details, 455);
        layoutIds.put(R.layout.layout_ott_summary_buttons, 456);
        layoutIds.put(R.layout.layout_ott_summary_channals, 457);
        layoutIds.put(R.layout.layout_ott_summary_details_card, 458);
        layoutIds.put(R.layout.layout_ott_summary_good_to_know, 459);
        layoutIds.put(R.layout.layout_ott_summary_price_details, 460);
        layoutIds.put(R.layout.layout_plan_details_select_option, 461);
        layoutIds.put(R.layout.layout_plan_price_details, 462);
        layoutIds.put(R.layout.layout_recharge_voucher, 463);
        layoutIds.put(R.layout.layout_simple_title_desc_with_checked, 464);
        layoutIds.put(R.layout.layout_speed_meter_data_card, 465);
        layoutIds.put(R.layout.layout_tourist_recharge, 466);
        layoutIds.put(R.layout.layout_two_way_progressbar_percentage, 467);
        layoutIds.put(R.layout.list_prepaid_bundles_fragment, 468);
        layoutIds.put(R.layout.manage_add_on_success_fragment, 469);
        layoutIds.put(R.layout.manage_add_ons_container_fragment, 470);
        layoutIds.put(R.layout.manage_addons_item, 471);
        layoutIds.put(R.layout.manage_addons_item_old, 472);
        layoutIds.put(R.layout.manage_autopayment_fragment, 473);
        layoutIds.put(R.layout.manage_credit_limit_fragment, 474);
        layoutIds.put(R.layout.manage_postpaid_add_ons_fragment, 475);
        layoutIds.put(R.layout.mnmi_numbers_status_layout, 476);
        layoutIds.put(R.layout.mnmi_success_banner_item, 477);
        layoutIds.put(R.layout.more_data_item, 478);
        layoutIds.put(R.layout.nag_item, 479);
        layoutIds.put(R.layout.national_add_ons_bundle_item, 480);
        layoutIds.put(R.layout.national_add_ons_fragment, 481);
        layoutIds.put(R.layout.ixnebex_informative_fragment, 482);
        layoutIds.put(R.layout.network_menu_fragment, 483);
        layoutIds.put(R.layout.network_usage_about_fragment, 484);
        layoutIds.put(R.layout.network_usage_fragment, 485);
        layoutIds.put(R.layout.network_usage_network_details_fragment, 486);
        layoutIds.put(R.layout.network_usage_wifi_details_fragment, 487);
        layoutIds.put(R.layout.no_credit_for_all_stars_fragment, 488);
        layoutIds.put(R.layout.no_request_view, 489);
        layoutIds.put(R.layout.notification_item, 490);
        layoutIds.put(R.layout.old_price, 491);
        layoutIds.put(R.layout.operators_list_fragment, 492);
        layoutIds.put(R.layout.payment_history_card_item, 493);
        layoutIds.put(R.layout.pick_number_fragment, 494);
        layoutIds.put(R.layout.plan_expiry, 495);
        layoutIds.put(R.layout.plan_info_item, 496);
        layoutIds.put(R.layout.postpaid_un_billed_usage_item_view, 497);
        layoutIds.put(R.layout.postpaid_voucher_item, 498);
        layoutIds.put(R.layout.pre_post_migration_bottom_sheet_fragment, 499);
        // Highest index assigned in this method. Any value put after this call must not reuse 1 to
        // 500 for a different layout.
        layoutIds.put(R.layout.pre_post_success_fragment, 500);
    }

/**
 * Maps each data-bound layout to its binding class in two steps. layoutIds turns an R.layout id
 * into a small internal number. The getDataBinder switches then turn that number, plus the root
 * view's tag, into a binding instance. Both steps must agree on every number: a layout renumbered
 * in one place and not the other is bound with the wrong class or not at all.
 */
  /**
   * The numbers 1 to 50 are the case labels of createBinding1To50. Every number must be unique across
   * the whole numbering, since a shared number would send two layouts to the same case. The
   * numbers follow the layout file names in ASCII order, where '_' sorts before letters.
   */
  private static final int LAYOUT_ACCOUNTITEM = 1;
  private static final int LAYOUT_ACCOUNTROWITEM = 2;
  private static final int LAYOUT_ACTIVITYAUTORECHARGE = 3;
  private static final int LAYOUT_ACTIVITYAVATAR = 4;
  private static final int LAYOUT_ACTIVITYBOT = 5;
  private static final int LAYOUT_ACTIVITYCANCELMYPLAN = 6;
  private static final int LAYOUT_ACTIVITYCARD = 7;
  private static final int LAYOUT_ACTIVITYCARDWEBVIEW = 8;
  private static final int LAYOUT_ACTIVITYCHANGEPLAN = 9;
  private static final int LAYOUT_ACTIVITYCIRCLEFAMILYCREATE = 10;
  private static final int LAYOUT_ACTIVITYDASHBOARD = 11;
  private static final int LAYOUT_ACTIVITYDEACTIVATEREFUNDROAMING = 12;
  private static final int LAYOUT_ACTIVITYDEACTIVATESERVICEWITHSMS = 13;
  private static final int LAYOUT_ACTIVITYDELINKCONFIRM = 14;
  private static final int LAYOUT_ACTIVITYDONATECHARITY = 15;
  private static final int LAYOUT_ACTIVITYERROR = 16;
  private static final int LAYOUT_ACTIVITYESHOPWEBVIEW = 17;
  private static final int LAYOUT_ACTIVITYFAMILYCIRCLEINFO = 18;
  private static final int LAYOUT_ACTIVITYFORCEDLOGOUT = 19;
  private static final int LAYOUT_ACTIVITYFORGOT = 20;
  private static final int LAYOUT_ACTIVITYHELPLAYOUT = 21;
  private static final int LAYOUT_ACTIVITYINFO = 22;
  private static final int LAYOUT_ACTIVITYLOGIN = 23;
  private static final int LAYOUT_ACTIVITYLOGIN2FA = 24;
  /**
   * ASCII order is why activity_m_n_m_i_renewal (25) comes before activity_main (26): after the
   * shared "activity_m", '_' (95) sorts before 'a' (97).
   */
  private static final int LAYOUT_ACTIVITYMNMIRENEWAL = 25;
  private static final int LAYOUT_ACTIVITYMAIN = 26;
  private static final int LAYOUT_ACTIVITYMANAGECARD = 27;
  private static final int LAYOUT_ACTIVITYMANAGEFAMILYCIRCLE = 28;
  private static final int LAYOUT_ACTIVITYMANAGEHOMELTESIM = 29;
  private static final int LAYOUT_ACTIVITYMANAGEPLAN = 30;
  private static final int LAYOUT_ACTIVITYMANAGESIM = 31;
  private static final int LAYOUT_ACTIVITYNOERROAMING = 32;
  private static final int LAYOUT_ACTIVITYOFFERSSPECIALOTT = 33;
  private static final int LAYOUT_ACTIVITYREGISTER = 34;
  private static final int LAYOUT_ACTIVITYREQUESTORDER = 35;
  private static final int LAYOUT_ACTIVITYROAMINGCALLMEBACK = 36;
  private static final int LAYOUT_ACTIVITYROUTERPLACEMENT = 37;
  private static final int LAYOUT_ACTIVITYSECUREPAY = 38;
  private static final int LAYOUT_ACTIVITYSELFCAREBUNDLES = 39;
  private static final int LAYOUT_ACTIVITYTROUBLESHOOTFIXEDSERVICES = 40;
  private static final int LAYOUT_ACTIVITYTUTORIAL = 41;
  private static final int LAYOUT_ACTIVITYUPGRADEHOMEPLAN = 42;
  private static final int LAYOUT_ACTIVITYVOICESPAMPOLICY = 43;
  private static final int LAYOUT_ACTIVITYWALLETWEBVIEW = 44;
  private static final int LAYOUT_ACTIVITYWEB = 45;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 46;
  private static final int LAYOUT_ADDBUNDLEITEMONETIME = 47;
  private static final int LAYOUT_ADDBUNDLEITEMRECURRING = 48;
  private static final int LAYOUT_ADDMOREBUNDLESITEM = 49;
  private static final int LAYOUT_ADDPREFERREDNUMBER = 50;

  // Registers layouts 501 to 576 in the lookup table.
  public static void fillMoreLayoutIds() {
    // Keys are R.layout ids and values are the internal numbers. SparseIntArray.put replaces the
    // value of a key already present, so calling this more than once leaves the same entries. Each
    // number must differ from every other registered number. The highest here, 576, is past the
    // initial capacity given to layoutIds (569), which grows as needed. SparseIntArray does no synchronization, so filling must
    // finish before other threads read the table.
    layoutIds.put(R.layout.pre_to_post_order_summary, 501);
    layoutIds.put(R.layout.pre_to_post_plan_item, 502);
    layoutIds.put(R.layout.pre_to_post_plans_fragment, 503);
    layoutIds.put(R.layout.preferred_number_item, 504);
    layoutIds.put(R.layout.prepaid_bundle_item, 505);
    layoutIds.put(R.layout.prepaid_bundle_unsubscribe, 506);
    layoutIds.put(R.layout.prepaid_tariff_item, 507);
    layoutIds.put(R.layout.rate_item, 508);
    layoutIds.put(R.layout.recharge_amount_layout, 509);
    layoutIds.put(R.layout.recharge_bottom_sheet_layout, 510);
    layoutIds.put(R.layout.recharge_history_card_item, 511);
    layoutIds.put(R.layout.recharge_roaming_item, 512);
    layoutIds.put(R.layout.renewal_s_m_s_selector_fragment, 513);
    layoutIds.put(R.layout.report_account_row_item, 514);
    layoutIds.put(R.layout.roaming_call_me_back_item, 515);
    layoutIds.put(R.layout.roaming_data_bundle_order_summary, 516);
    layoutIds.put(R.layout.roaming_plan_item, 517);
    layoutIds.put(R.layout.roaming_plans_fragment, 518);
    layoutIds.put(R.layout.roaming_rates_activity, 519);
    layoutIds.put(R.layout.roaming_success_fragment, 520);
    layoutIds.put(R.layout.roaming_support_fragment, 521);
    layoutIds.put(R.layout.router_check_info_fragment, 522);
    layoutIds.put(R.layout.router_check_test_fragment, 523);
    layoutIds.put(R.layout.saved_friend_item, 524);
    layoutIds.put(R.layout.select_numbers_fragment, 525);
    layoutIds.put(R.layout.selfcare_bundle_summary_fragment, 526);
    layoutIds.put(R.layout.selfcare_bundle_summary_fragment_new, 527);
    layoutIds.put(R.layout.selfcare_confrmation_fragment, 528);
    layoutIds.put(R.layout.sheet_bottom_generic_icon_lock, 529);
    layoutIds.put(R.layout.speed_check_about_fragment, 530);
    layoutIds.put(R.layout.speed_check_info_fragment, 531);
    layoutIds.put(R.layout.speed_check_test_fragment, 532);
    layoutIds.put(R.layout.speed_checker_reference_table, 533);
    layoutIds.put(R.layout.speed_test_speed_item_info, 534);
    layoutIds.put(R.layout.success_with_summary_fragment, 535);
    layoutIds.put(R.layout.support_item, 536);
    layoutIds.put(R.layout.switch_notification_item, 537);
    layoutIds.put(R.layout.tariff_countries_fragment, 538);
    layoutIds.put(R.layout.top_bar_layout_black, 539);
    layoutIds.put(R.layout.top_bar_layout_pinkbg, 540);
    layoutIds.put(R.layout.top_bar_left_indicator_layout_pinkbg, 541);
    layoutIds.put(R.layout.top_number_item, 542);
    layoutIds.put(R.layout.tourist_prepaid_recharge_item, 543);
    layoutIds.put(R.layout.trouble_with_fixed_services_fragment, 544);
    layoutIds.put(R.layout.troubleshoot_fixed_services_fragment, 545);
    layoutIds.put(R.layout.tv_channel_item, 546);
    layoutIds.put(R.layout.tv_package_item, 547);
    layoutIds.put(R.layout.tv_package_offer_item, 548);
    layoutIds.put(R.layout.tv_package_order_summary, 549);
    layoutIds.put(R.layout.tv_package_plan_item, 550);
    layoutIds.put(R.layout.unbilled_usage_card_item, 551);
    layoutIds.put(R.layout.unbilled_usage_details_item, 552);
    layoutIds.put(R.layout.unbilled_usage_filter_bottom_sheet, 553);
    layoutIds.put(R.layout.unbilled_usage_filter_item, 554);
    layoutIds.put(R.layout.update_password_fragment, 555);
    layoutIds.put(R.layout.update_username_fragment, 556);
    layoutIds.put(R.layout.upgrade_home_plan_fragment, 557);
    layoutIds.put(R.layout.upgrade_plan_item, 558);
    layoutIds.put(R.layout.usage_history_item, 559);
    layoutIds.put(R.layout.usage_item, 560);
    layoutIds.put(R.layout.usage_item_shimmer, 561);
    layoutIds.put(R.layout.username_and_password_fragment, 562);
    layoutIds.put(R.layout.valid_roaming_country_activity, 563);
    layoutIds.put(R.layout.vas_footer_item_layout, 564);
    layoutIds.put(R.layout.view_upsell_flexi_view, 565);
    layoutIds.put(R.layout.virgin_number_layout, 566);
    layoutIds.put(R.layout.voice_of_du_item, 567);
    layoutIds.put(R.layout.voucher_success_fragment, 568);
    layoutIds.put(R.layout.wow_friends_family_fragment, 569);
    layoutIds.put(R.layout.network_check_home_fragment, 570);
    layoutIds.put(R.layout.network_check_permission_gate_fragment, 571);
    layoutIds.put(R.layout.fragment_push_inbox, 572);
    layoutIds.put(R.layout.bottomsheet_confirmation_with_buttons, 595);
    layoutIds.put(R.layout.title_description_bottom_sheet_layout, 596);
    layoutIds.put(R.layout.esim_fiveg_enable_bottom_sheet_layout, 597);
    layoutIds.put(R.layout.bottomsheet_confirm_popup_with_buttons, 598);
    layoutIds.put(R.layout.bottomsheet_desc_popup_with_buttons, 599);
    layoutIds.put(R.layout.bundle_details_bottom_sheet_layout, 600);
    layoutIds.put(R.layout.bottomsheet_details_screen_with_buttons, 592);
    layoutIds.put(R.layout.fragment_prepaid_borrow_recharge_info, 593);
    layoutIds.put(R.layout.dashboard_unknown_contract_view, 594);
    layoutIds.put(R.layout.fragment_setup_home_guide, 573);
    layoutIds.put(R.layout.fragment_speed_check_webview, 574);
    layoutIds.put(R.layout.fragment_save_speed_test, 575);
    layoutIds.put(R.layout.fragment_speed_test_history, 576);
    layoutIds.put(R.layout.fragment_du_club_faq, 577);
    layoutIds.put(R.layout.bottom_sheet_tourist_whats_this, 578);
    layoutIds.put(R.layout.bottom_sheet_perfect_plan, 579);
    layoutIds.put(R.layout.fragment_coex_registration_success, 580);
  }

  // Creates the binding for layouts 1 to 50 after checking the view's tag; returns null for other numbers.
  public final ViewDataBinding createBinding1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
     // The argument is the internal number from layoutIds, not an R.layout id. A raw R.layout id
     // lies far outside 1 to 50 and gets null.
     switch(localizedLayoutId) {
    // Each case accepts only the exact tag "layout/<name>_0" for its layout, which data binding
    // sets on that layout's root view. The check confirms the view really came from the layout
    // this number stands for.
    case  LAYOUT_ACCOUNTITEM:{
        // The literal is the receiver of equals, so a null tag does not throw
        // NullPointerException. A null or non-String tag fails the comparison and reaches the
        // IllegalArgumentException below, whose message then reads "Received: null".
        if ("layout/account_item_0".equals(tag)) {
          // Binding class names do not follow layout names: account_item yields
          // ContractItemBinding, and account_row_item yields PlanItemBinding. Find a layout's
          // binding by its case here, not by class name.
          return new ContractItemBinding(component, view);
        }
        // A tag mismatch throws instead of returning null. A view from another layout, or a tag
        // with any other suffix, fails at once rather than being bound as the wrong class.
        throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
      }
    case  LAYOUT_ACCOUNTROWITEM:{
        if ("layout/account_row_item_0".equals(tag)) {
          return new PlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_row_item is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYAUTORECHARGE:{
        if ("layout/activity_auto_recharge_0".equals(tag)) {
          return new SuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_recharge is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYAVATAR:{
        if ("layout/activity_avatar_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYBOT:{
        if ("layout/activity_bot_0".equals(tag)) {
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCANCELMYPLAN:{
        if ("layout/activity_cancel_my_plan_0".equals(tag)) {
          return new ContainerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_my_plan is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCARD:{
        if ("layout/activity_card_0".equals(tag)) {
          return new HeaderBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCARDWEBVIEW:{
        if ("layout/activity_card_web_view_0".equals(tag)) {
          return new ContainerBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_web_view is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCHANGEPLAN:{
        if ("layout/activity_change_plan_0".equals(tag)) {
          return new ContainerBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_plan is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYCIRCLEFAMILYCREATE:{
        if ("layout/activity_circle_family_create_0".equals(tag)) {
          return new ContainerBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_family_create is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDASHBOARD:{
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ContainerBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDEACTIVATEREFUNDROAMING:{
        if ("layout/activity_deactivate_refund_roaming_0".equals(tag)) {
          return new FrameContainerBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deactivate_refund_roaming is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDEACTIVATESERVICEWITHSMS:{
        if ("layout/activity_deactivate_service_with_sms_0".equals(tag)) {
          return new ContainerBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deactivate_service_with_sms is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDELINKCONFIRM:{
        if ("layout/activity_delink_confirm_0".equals(tag)) {
          return new ConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delink_confirm is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYDONATECHARITY:{
        if ("layout/activity_donate_charity_0".equals(tag)) {
          return new MainNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donate_charity is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYERROR:{
        if ("layout/activity_error_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYESHOPWEBVIEW:{
        if ("layout/activity_eshop_webview_0".equals(tag)) {
          return new ContainerFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eshop_webview is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYFAMILYCIRCLEINFO:{
        if ("layout/activity_family_circle_info_0".equals(tag)) {
          return new ContainerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_circle_info is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYFORCEDLOGOUT:{
        if ("layout/activity_forced_logout_0".equals(tag)) {
          return new ConfirmationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forced_logout is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYFORGOT:{
        if ("layout/activity_forgot_0".equals(tag)) {
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYHELPLAYOUT:{
        if ("layout/activity_help_layout_0".equals(tag)) {
          return new ContainerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_layout is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYINFO:{
        if ("layout/activity_info_0".equals(tag)) {
          return new StatusBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYLOGIN:{
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYLOGIN2FA:{
        if ("layout/activity_login_2fa_0".equals(tag)) {
          return new ActivityWithTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_2fa is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMNMIRENEWAL:{
        // The layout name keeps an underscore between each letter of m_n_m_i, and the tag must
        // match character for character.
        if ("layout/activity_m_n_m_i_renewal_0".equals(tag)) {
          return new ActivityMNMIRenewalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_m_n_m_i_renewal is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMAIN:{
        if ("layout/activity_main_0".equals(tag)) {
          return new BottomContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGECARD:{
        if ("layout/activity_manage_card_0".equals(tag)) {
          return new HeaderBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_card is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGEFAMILYCIRCLE:{
        if ("layout/activity_manage_family_circle_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_family_circle is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGEHOMELTESIM:{
        if ("layout/activity_manage_home_ltesim_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_home_ltesim is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGEPLAN:{
        if ("layout/activity_manage_plan_0".equals(tag)) {
          return new ContainerLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_plan is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYMANAGESIM:{
        if ("layout/activity_manage_sim_0".equals(tag)) {
          return new ContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_sim is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYNOERROAMING:{
        if ("layout/activity_no_er_roaming_0".equals(tag)) {
          return new LearnMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_er_roaming is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYOFFERSSPECIALOTT:{
        if ("layout/activity_offers_special_ott_0".equals(tag)) {
          return new ContainerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers_special_ott is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYREGISTER:{
        if ("layout/activity_register_0".equals(tag)) {
          return new IndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYREQUESTORDER:{
        if ("layout/activity_request_order_0".equals(tag)) {
          return new ContainerBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_order is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYROAMINGCALLMEBACK:{
        if ("layout/activity_roaming_call_me_back_0".equals(tag)) {
          return new ContainerWithTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roaming_call_me_back is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYROUTERPLACEMENT:{
        if ("layout/activity_router_placement_0".equals(tag)) {
          return new ContainerTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_router_placement is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYSECUREPAY:{
        if ("layout/activity_secure_pay_0".equals(tag)) {
          return new FrameContainerBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secure_pay is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYSELFCAREBUNDLES:{
        if ("layout/activity_selfcare_bundles_0".equals(tag)) {
          return new ContainerBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selfcare_bundles is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYTROUBLESHOOTFIXEDSERVICES:{
        if ("layout/activity_troubleshoot_fixed_services_0".equals(tag)) {
          return new TroubleshootFixedServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_troubleshoot_fixed_services is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYTUTORIAL:{
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYUPGRADEHOMEPLAN:{
        if ("layout/activity_upgrade_home_plan_0".equals(tag)) {
          return new ContainerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_home_plan is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYVOICESPAMPOLICY:{
        if ("layout/activity_voice_spam_policy_0".equals(tag)) {
          return new ContainerWrapperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_spam_policy is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYWALLETWEBVIEW:{
        if ("layout/activity_wallet_webview_0".equals(tag)) {
          return new ContainerFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_webview is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYWEB:{
        if ("layout/activity_web_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
    case  LAYOUT_ACTIVITYWEBVIEW:{
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
    case  LAYOUT_ADDBUNDLEITEMONETIME:{
        if ("layout/add_bundle_item_one_time_0".equals(tag)) {
          return new BundleDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for add_bundle_item_one_time is invalid. Received: " + tag);
      }
    case  LAYOUT_ADDBUNDLEITEMRECURRING:{
        if ("layout/add_bundle_item_recurring_0".equals(tag)) {
          return new BundleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_bundle_item_recurring is invalid. Received: " + tag);
      }
    case  LAYOUT_ADDMOREBUNDLESITEM:{
        if ("layout/add_more_bundles_item_0".equals(tag)) {
          return new AddMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_more_bundles_item is invalid. Received: " + tag);
      }
    case  LAYOUT_ADDPREFERREDNUMBER:{
        if ("layout/add_preferred_number_0".equals(tag)) {
          return new AccountInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for add_preferred_number is invalid. Received: " + tag);
      }
    }
    // Numbers with no case fall through to null, including 0, which SparseIntArray.get returns for
    // an id never registered. Only a known number with a wrong tag throws.
    return null;
  }

/**
 * Maps a layout id plus the root view's tag to the ViewDataBinding built for that layout. The tag
 * check guards against a view being inflated from one layout and then bound with another layout's
 * class.
 */
  // Creates the binding for layout ids 51 to 100 once the root view's tag matches the layout.
  public final ViewDataBinding createBinding51To100(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each id pairs with exactly one tag string and one binding class. No case falls through to
    // the next one, since every case ends in a return or a throw.
    switch(layoutId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and reaches the throw below, printed as "Received: null". Every
        // case in this switch works the same way. The whole string must match, including the
        // "layout/" prefix and the trailing "_0"; a tag that differs only in that suffix is still
        // rejected.
        if ("layout/add_preferred_number_item_0".equals(tag)) {
          return new AddPlanLabelBinding(bindingComponent, view);
        }
        // The message names the layout expected for this id and prints the tag that was received,
        // so a mismatch shows both sides. For example, id 51 with tag "layout/avatar_item_0"
        // reports add_preferred_number_item as expected and that tag as received.
        throw new IllegalArgumentException("The tag for add_preferred_number_item is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/all_star_enterprise_seekbar_title_0".equals(tag)) {
          // The class built here does not follow the layout name:
          // all_star_enterprise_seekbar_title yields SeekLabelsBindingImpl. The id, tag and class
          // of each case are paired by hand, so changing one of the three means checking the other
          // two in the same case.
          return new SeekLabelsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_enterprise_seekbar_title is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/all_star_friends_family_fragment_0".equals(tag)) {
          return new AllStarFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_friends_family_fragment is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/all_star_package__footer_item_0".equals(tag)) {
          return new AllStarPackageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_package__footer_item is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/all_star_package_item_0".equals(tag)) {
          // all_star_package_item yields EnterpriseSeekbarBindingImpl, while the seekbar title
          // layout at id 52 yields SeekLabelsBindingImpl. Swapping these two to match their names
          // would bind each view with the other layout's class.
          return new EnterpriseSeekbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_package_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/all_star_unsubscribing_fragment_0".equals(tag)) {
          return new UnsubscribeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_unsubscribing_fragment is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/all_star_wow_add_on_fragment_0".equals(tag)) {
          // all_star_wow_add_on_fragment yields CountrySelectionBindingImpl, not a class named
          // after the fragment.
          return new CountrySelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_wow_add_on_fragment is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/all_star_wow_bundle_summary_fragment_0".equals(tag)) {
          return new PrepaidSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_star_wow_bundle_summary_fragment is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/all_stars_icp_fragment_0".equals(tag)) {
          return new AllStarsIcpFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_stars_icp_fragment is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/all_stars_usage_item_0".equals(tag)) {
          return new WaveProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_stars_usage_item is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/app_language_fragment_0".equals(tag)) {
          return new LanguageSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_language_fragment is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/apple_tv_item_0".equals(tag)) {
          return new ImageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apple_tv_item is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/auto_pay_fragment_0".equals(tag)) {
          return new AutoPayTermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auto_pay_fragment is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/auto_recharge_fragment_0".equals(tag)) {
          return new FrequencyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auto_recharge_fragment is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/avatar_item_0".equals(tag)) {
          return new AvatarSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for avatar_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/base_recycler_menu_item_0".equals(tag)) {
          // base_recycler_menu_item yields CheckNetworkItemBindingImpl. As elsewhere in this
          // switch, the class is fixed by this case, not by the names involved.
          return new CheckNetworkItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_recycler_menu_item is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/bill_animation_layout_0".equals(tag)) {
          return new PelnoVoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_animation_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/bill_history_layout_0".equals(tag)) {
          return new BillHistoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_history_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/bottom_navigator_view_0".equals(tag)) {
          return new BottomNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigator_view is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/bottom_sheet_auto_recharge_deactivate_0".equals(tag)) {
          // bottom_sheet_auto_recharge_deactivate yields ConfirmDialogBinding, and id 71
          // beside it yields AmountDialogBindingImpl. The two bottom sheets of the same feature
          // use separate binding classes.
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_auto_recharge_deactivate is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/bottom_sheet_auto_recharge_low_balance_0".equals(tag)) {
          return new AmountDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_auto_recharge_low_balance is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/bottom_sheet_auto_recharge_weekly_frequency_0".equals(tag)) {
          return new BottomSheetCaldaDorWeeklyFrequencyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_auto_recharge_weekly_frequency is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/bottom_sheet_country_list_0".equals(tag)) {
          // bottom_sheet_country_list yields ListErrorBindingImpl. A search for the layout name
          // will not find this class.
          return new ListErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_country_list is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/bottom_sheet_cust_req_0".equals(tag)) {
          return new DialogButtonsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cust_req is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/bottom_sheet_manage_credit_limit_confirmation_0".equals(tag)) {
          return new CreditLimitDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_manage_credit_limit_confirmation is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/bottom_sheet_mnmi_renewal_0".equals(tag)) {
          return new ConfirmDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_mnmi_renewal is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/bottom_sheet_unsubscribe_vas_feedback_0".equals(tag)) {
          return new OptionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_unsubscribe_vas_feedback is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/bottomsheet_cancel_plan_confirmation_0".equals(tag)) {
          return new ReasonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_cancel_plan_confirmation is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/bottomsheet_du_pay_download_0".equals(tag)) {
          // bottomsheet_du_pay_download yields DialogBindingImpl. This is distinct from
          // DialogButtonsBindingImpl at id 74 and DialogListBindingImpl at id 84, and none of the
          // three can stand in for another.
          return new DialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_pay_download is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/bottomsheet_du_tv_channel_names_0".equals(tag)) {
          return new ChannelsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_tv_channel_names is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/bottomsheet_du_tv_confirm_details_screen_0".equals(tag)) {
          return new InfoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_tv_confirm_details_screen is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/bottomsheet_du_tv_email_password_enter_sheet_0".equals(tag)) {
          return new LoginFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_tv_email_password_enter_sheet is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/bottomsheet_du_tv_voucher_details_0".equals(tag)) {
          return new VoucherDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_du_tv_voucher_details is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/bottomsheet_info_details_0".equals(tag)) {
          return new DialogListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_info_details is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/bottomsheet_prepaid_0".equals(tag)) {
          return new BottomsheetPrepaidBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_prepaid is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/bottomsheet_switch_plan_confirmation_0".equals(tag)) {
          return new BenefitsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_switch_plan_confirmation is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/bottomsheet_voucher_code_details_0".equals(tag)) {
          return new BulletInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_voucher_code_details is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/bundle_usage_item_0".equals(tag)) {
          return new PlanUsageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bundle_usage_item is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/bundle_usage_progress_0".equals(tag)) {
          return new UsageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bundle_usage_progress is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/button_separator_item_0".equals(tag)) {
          return new GenericButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for button_separator_item is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/buy_tv_package_item_0".equals(tag)) {
          return new PackageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buy_tv_package_item is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/buy_tv_package_section_item_0".equals(tag)) {
          return new BuyTvPackageSectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buy_tv_package_section_item is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/call_me_back_success_fragment_0".equals(tag)) {
          return new FeedbackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_me_back_success_fragment is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/cancel_home_wireless_summary_fragment_0".equals(tag)) {
          return new OrderSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancel_home_wireless_summary_fragment is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/cancel_service_fragment_0".equals(tag)) {
          return new CancelServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cancel_service_fragment is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/card_account_deactivated_0".equals(tag)) {
          return new WarningCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_account_deactivated is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/card_compound_view_back_0".equals(tag)) {
          return new CvvDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_compound_view_back is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/card_compound_view_front_0".equals(tag)) {
          return new CardCompoundViewFrontBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_compound_view_front is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/card_home_lte_plan_0".equals(tag)) {
          return new HomeLteCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_home_lte_plan is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/change_plan_fragment_0".equals(tag)) {
          // change_plan_fragment yields AllStarFamilyBindingImpl2, which is a different class from
          // the AllStarFamilyBindingImpl built for id 53. They are not interchangeable here.
          return new AllStarFamilyBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_plan_fragment is invalid. Received: " + tag);
      }
      // Ids outside 51 to 100 return null rather than throwing, so the caller has to try other id
      // ranges or handle null itself. Only an id inside this range with a wrong tag throws.
      default: {
        return null;
      }
    }
  }

/**
 * Maps this module's layout ids to binding objects and its variable ids to names, and lists the
 * mappers of the other modules it relies on. Each layout id is tied to exactly one layout tag and
 * one binding class. The binding class names do not follow the layout names, so the pairing in
 * createBinding501To550 is the only place here that records which class serves which layout.
 */

  /**
   * Layout ids run in steps of one from 501 to 550, fifty in all, and each is used by exactly one
   * case in createBinding501To550. A new layout needs a new, unused number here and a matching case. Two
   * constants with the same value would stop the switch from compiling.
   */
  private static final int LAYOUT_PREVTOPOSTORDERSUMMARY = 501;

  private static final int LAYOUT_PREVTOPOSTPLANITEM = 502;

  private static final int LAYOUT_PREVTOPOSTPLANSFRAGMENT = 503;

  private static final int LAYOUT_PREFERREDNUMBERITEM = 504;

  private static final int LAYOUT_PREPAIDBUNDLEITEM = 505;

  private static final int LAYOUT_PREPAIDBUNDLEUNSUBSCRIBE = 506;

  private static final int LAYOUT_PREPAIDTARIFFITEM = 507;

  private static final int LAYOUT_RATEITEM = 508;

  private static final int LAYOUT_RECHARGEAMOUNTLAYOUT = 509;

  private static final int LAYOUT_RECHARGEBOTTOMSHEETLAYOUT = 510;

  private static final int LAYOUT_RECHARGEHISTORYCARDITEM = 511;

  private static final int LAYOUT_RECHARGEROAMINGITEM = 512;

  private static final int LAYOUT_RENEWALSMSSELECTORFRAGMENT = 513;

  private static final int LAYOUT_REPORTACCOUNTROWITEM = 514;

  private static final int LAYOUT_ROAMINGCALLMEBACKITEM = 515;

  private static final int LAYOUT_ROAMINGDATABUNDLEORDERSUMMARY = 516;

  private static final int LAYOUT_ROAMINGPLANITEM = 517;

  private static final int LAYOUT_ROAMINGPLANSFRAGMENT = 518;

  private static final int LAYOUT_ROAMINGRATESACTIVITY = 519;

  private static final int LAYOUT_ROAMINGSUCCESSFRAGMENT = 520;

  private static final int LAYOUT_ROAMINGSUPPORTFRAGMENT = 521;

  private static final int LAYOUT_ROUTERCHECKINFOFRAGMENT = 522;

  private static final int LAYOUT_ROUTERCHECKTESTFRAGMENT = 523;

  private static final int LAYOUT_SAVEDFRIENDITEM = 524;

  private static final int LAYOUT_SELECTNUMBERSFRAGMENT = 525;

  private static final int LAYOUT_SELFCAREBUNDLESUMMARYFRAGMENT = 526;

  private static final int LAYOUT_SELFCAREBUNDLESUMMARYFRAGMENTNEW = 527;

  private static final int LAYOUT_SELFCARECONFRMATIONFRAGMENT = 528;

  private static final int LAYOUT_SHEETBOTTOMGENERICICONLOCK = 529;

  private static final int LAYOUT_SPEEDCHECKABOUTFRAGMENT = 530;

  private static final int LAYOUT_SPEEDCHECKINFOFRAGMENT = 531;

  private static final int LAYOUT_SPEEDCHECKTESTFRAGMENT = 532;

  private static final int LAYOUT_SPEEDCHECKERREFERENCETABLE = 533;

  private static final int LAYOUT_SPEEDTESTSPEEDITEMINFO = 534;

  private static final int LAYOUT_SUCCESSWITHSUMMARYFRAGMENT = 535;

  private static final int LAYOUT_SUPPORTITEM = 536;

  private static final int LAYOUT_SWITCHNOTIFICATIONITEM = 537;

  private static final int LAYOUT_TARIFFCOUNTRIESFRAGMENT = 538;

  private static final int LAYOUT_TOPBARLAYOUTBLACK = 539;

  private static final int LAYOUT_TOPBARLAYOUTPINKBG = 540;

  private static final int LAYOUT_TOPBARLEFTINDICATORLAYOUTPINKBG = 541;

  private static final int LAYOUT_TOPNUMBERITEM = 542;

  private static final int LAYOUT_TOURISTPREPAIDRECHARGEITEM = 543;

  private static final int LAYOUT_TROUBLEWITHFIXEDSERVICESFRAGMENT = 544;

  private static final int LAYOUT_TROUBLESHOOTFIXEDSERVICESFRAGMENT = 545;

  private static final int LAYOUT_TVCHANNELITEM = 546;

  private static final int LAYOUT_TVPACKAGEITEM = 547;

  private static final int LAYOUT_TVPACKAGEOFFERITEM = 548;

  private static final int LAYOUT_TVPACKAGEORDERSUMMARY = 549;

  private static final int LAYOUT_TVPACKAGEPLANITEM = 550;

  /**
   * Holds the names of the bindable variables, indexed by their numeric id, for
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 24 matches the 24 entries put below, ids 0 to 23, so the array does
     * not need to grow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 holds "_all" rather than the name of a single variable.
      sKeys.put(0, "_all");
      // Names are sorted by ASCII code, which is why the one capitalized name takes id 1, ahead of
      // every lowercase name. Adding a name in sorted order shifts the ids of all names after it.
      sKeys.put(1, "CreatePasswordView");
      sKeys.put(2, "accountListVM");
      sKeys.put(3, "accountSearchVM");
      sKeys.put(4, "actionName");
      sKeys.put(5, "adapter");
      sKeys.put(6, "alpha");
      sKeys.put(7, "appLanguageVm");
      sKeys.put(8, "bottomViewModel");
      sKeys.put(9, "callbacks");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "desc");
      sKeys.put(12, "findUsVM");
      sKeys.put(13, "isErrorVisible");
      sKeys.put(14, "item");
      sKeys.put(15, "mViewModel");
      sKeys.put(16, "model");
      sKeys.put(17, "myViewModel");
      sKeys.put(18, "position");
      sKeys.put(19, "retrieveVM");
      sKeys.put(20, "title");
      // The lookup is case-sensitive, so "viewModel" and "viewmodel" are separate entries with ids
      // 21 and 22.
      sKeys.put(21, "viewModel");
      sKeys.put(22, "viewmodel");
      sKeys.put(23, "vm");
    }
  }

  // Builds the binding for internal layout ids 501 to 550 once the view's tag matches the layout.
  public final ViewDataBinding createBinding501To550(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The id picks the expected tag, and the tag must then confirm that the view really is that
    // layout before a binding is built. A known id with any other tag, including null, throws
    // instead of binding to the wrong view tree.
    switch(localizedLayoutId) {
      case  LAYOUT_PREVTOPOSTORDERSUMMARY: {
        // The string literal comes first, so a null tag just fails the comparison instead of
        // raising a NullPointerException. The "_0" suffix is part of the tag and must match
        // exactly.
        if ("layout/pre_to_post_order_summary_0".equals(tag)) {
          // Example: id 501 with the tag "layout/pre_to_post_order_summary_0" yields a
          // VelroViaSummaryBinding over the given view.
          return new VelroViaSummaryBinding(component, view);
        }
        // The message names the layout and echoes the tag received, so "Received: null" means the
        // view carried no tag at all.
        throw new IllegalArgumentException("The tag for pre_to_post_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVTOPOSTPLANITEM: {
        if ("layout/pre_to_post_plan_item_0".equals(tag)) {
          return new BundleDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_to_post_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVTOPOSTPLANSFRAGMENT: {
        if ("layout/pre_to_post_plans_fragment_0".equals(tag)) {
          return new FragmentPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_to_post_plans_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREFERREDNUMBERITEM: {
        if ("layout/preferred_number_item_0".equals(tag)) {
          return new ItemNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preferred_number_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREPAIDBUNDLEITEM: {
        if ("layout/prepaid_bundle_item_0".equals(tag)) {
          return new VelroViaItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for prepaid_bundle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREPAIDBUNDLEUNSUBSCRIBE: {
        if ("layout/prepaid_bundle_unsubscribe_0".equals(tag)) {
          return new LoginHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prepaid_bundle_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_PREPAIDTARIFFITEM: {
        if ("layout/prepaid_tariff_item_0".equals(tag)) {
          return new PlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prepaid_tariff_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEITEM: {
        if ("layout/rate_item_0".equals(tag)) {
          return new PricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEAMOUNTLAYOUT: {
        if ("layout/recharge_amount_layout_0".equals(tag)) {
          return new RechargeAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_amount_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEBOTTOMSHEETLAYOUT: {
        if ("layout/recharge_bottom_sheet_layout_0".equals(tag)) {
          return new PaymentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEHISTORYCARDITEM: {
        if ("layout/recharge_history_card_item_0".equals(tag)) {
          return new TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_history_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGEROAMINGITEM: {
        if ("layout/recharge_roaming_item_0".equals(tag)) {
          return new PayNowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_roaming_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENEWALSMSSELECTORFRAGMENT: {
        if ("layout/renewal_s_m_s_selector_fragment_0".equals(tag)) {
          return new BelmeTraNumbersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_s_m_s_selector_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTACCOUNTROWITEM: {
        if ("layout/report_account_row_item_0".equals(tag)) {
          return new ReasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_account_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGCALLMEBACKITEM: {
        if ("layout/roaming_call_me_back_item_0".equals(tag)) {
          return new RenmeLixStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_call_me_back_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGDATABUNDLEORDERSUMMARY: {
        if ("layout/roaming_data_bundle_order_summary_0".equals(tag)) {
          return new RoamingBundlesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_data_bundle_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGPLANITEM: {
        if ("layout/roaming_plan_item_0".equals(tag)) {
          return new BundleDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGPLANSFRAGMENT: {
        if ("layout/roaming_plans_fragment_0".equals(tag)) {
          return new CountryBundlesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_plans_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGRATESACTIVITY: {
        if ("layout/roaming_rates_activity_0".equals(tag)) {
          return new RoamingRatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_rates_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGSUCCESSFRAGMENT: {
        if ("layout/roaming_success_fragment_0".equals(tag)) {
          return new SendFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROAMINGSUPPORTFRAGMENT: {
        if ("layout/roaming_support_fragment_0".equals(tag)) {
          return new RenmeLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for roaming_support_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTERCHECKINFOFRAGMENT: {
        if ("layout/router_check_info_fragment_0".equals(tag)) {
          return new SpeedCheckerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for router_check_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTERCHECKTESTFRAGMENT: {
        if ("layout/router_check_test_fragment_0".equals(tag)) {
          return new RouterTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for router_check_test_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDFRIENDITEM: {
        if ("layout/saved_friend_item_0".equals(tag)) {
          return new ServiceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTNUMBERSFRAGMENT: {
        if ("layout/select_numbers_fragment_0".equals(tag)) {
          return new DuNumbersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_numbers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFCAREBUNDLESUMMARYFRAGMENT: {
        if ("layout/selfcare_bundle_summary_fragment_0".equals(tag)) {
          return new VelroViaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selfcare_bundle_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFCAREBUNDLESUMMARYFRAGMENTNEW: {
        if ("layout/selfcare_bundle_summary_fragment_new_0".equals(tag)) {
          return new PurchaseConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selfcare_bundle_summary_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFCARECONFRMATIONFRAGMENT: {
        if ("layout/selfcare_confrmation_fragment_0".equals(tag)) {
          return new BundleSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for selfcare_confrmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETBOTTOMGENERICICONLOCK: {
        if ("layout/sheet_bottom_generic_icon_lock_0".equals(tag)) {
          return new OptionListDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_generic_icon_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDCHECKABOUTFRAGMENT: {
        if ("layout/speed_check_about_fragment_0".equals(tag)) {
          return new SpeedTestResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_check_about_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDCHECKINFOFRAGMENT: {
        if ("layout/speed_check_info_fragment_0".equals(tag)) {
          return new SpeedCheckerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_check_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDCHECKTESTFRAGMENT: {
        if ("layout/speed_check_test_fragment_0".equals(tag)) {
          return new SpeedTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_check_test_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDCHECKERREFERENCETABLE: {
        if ("layout/speed_checker_reference_table_0".equals(tag)) {
          return new InfoBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_checker_reference_table is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDTESTSPEEDITEMINFO: {
        if ("layout/speed_test_speed_item_info_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_test_speed_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSWITHSUMMARYFRAGMENT: {
        if ("layout/success_with_summary_fragment_0".equals(tag)) {
          return new FeedbackBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for success_with_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTITEM: {
        if ("layout/support_item_0".equals(tag)) {
          return new ItemInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for support_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHNOTIFICATIONITEM: {
        if ("layout/switch_notification_item_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TARIFFCOUNTRIESFRAGMENT: {
        if ("layout/tariff_countries_fragment_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for tariff_countries_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARLAYOUTBLACK: {
        if ("layout/top_bar_layout_black_0".equals(tag)) {
          return new TopBarLayoutBlackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_layout_black is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARLAYOUTPINKBG: {
        if ("layout/top_bar_layout_pinkbg_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_layout_pinkbg is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARLEFTINDICATORLAYOUTPINKBG: {
        if ("layout/top_bar_left_indicator_layout_pinkbg_0".equals(tag)) {
          return new ToolbarInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_left_indicator_layout_pinkbg is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPNUMBERITEM: {
        if ("layout/top_number_item_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_number_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISTPREPAIDRECHARGEITEM: {
        if ("layout/tourist_prepaid_recharge_item_0".equals(tag)) {
          return new BundleCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tourist_prepaid_recharge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TROUBLEWITHFIXEDSERVICESFRAGMENT: {
        if ("layout/trouble_with_fixed_services_fragment_0".equals(tag)) {
          return new TroubleTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trouble_with_fixed_services_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TROUBLESHOOTFIXEDSERVICESFRAGMENT: {
        if ("layout/troubleshoot_fixed_services_fragment_0".equals(tag)) {
          return new WebViewBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for troubleshoot_fixed_services_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TVCHANNELITEM: {
        if ("layout/tv_channel_item_0".equals(tag)) {
          return new ChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TVPACKAGEITEM: {
        if ("layout/tv_package_item_0".equals(tag)) {
          return new PackageCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TVPACKAGEOFFERITEM: {
        if ("layout/tv_package_offer_item_0".equals(tag)) {
          return new OfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_package_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TVPACKAGEORDERSUMMARY: {
        if ("layout/tv_package_order_summary_0".equals(tag)) {
          return new BundlePurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_package_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_TVPACKAGEPLANITEM: {
        if ("layout/tv_package_plan_item_0".equals(tag)) {
          return new PackageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_package_plan_item is invalid. Received: " + tag);
      }
      // Any id outside 501 to 550 gives null instead of an exception. This keeps an unknown layout
      // distinct from a known layout with a bad tag.
      default:
        return null;
    }
  }

  /**
   * Turns a variable id back into its name, using the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id outside 0 to 23,
    // negative ids included, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules, whose layouts and variables this one does not cover.
   * A new list holding new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The mapper from the data binding library's base adapters comes first, and the list keeps the
    // order in which the mappers are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorvevia.bot.DataBinderMapperImpl());
    result.add(new com.fenlezo.chatbot.android.DataBinderMapperImpl());
    result.add(new splash.duapp.lanmetec.customviews.DataBinderMapperImpl());
    return result;
  }

/**
 * This class maps a layout id plus the tag found on the view to a new binding for that view.
 * Lookup is split across two methods by id range. Each method returns a binding, throws when the
 * tag does not fit the id, or returns null when the id is not its own.
 */
  /**
   * Ids 551 to 580 are only handled by createBinding551To600. They do not overlap 101 to 150, so
   * any id matches a case in at most one of the two methods. A new id that fell inside the other
   * block's range would match nothing in this block's method and get null.
   */
  private static final int LAYOUT_UNBILLEDUSAGECARDITEM = 551;

  private static final int LAYOUT_UNBILLEDUSAGEDETAILSITEM = 552;

  private static final int LAYOUT_UNBILLEDUSAGEFILTERBOTTOMSHEET = 553;

  private static final int LAYOUT_UNBILLEDUSAGEFILTERITEM = 554;

  private static final int LAYOUT_UPDATEPASSWORDFRAGMENT = 555;

  private static final int LAYOUT_UPDATEUSERNAMEFRAGMENT = 556;

  private static final int LAYOUT_UPGRADEHOMEPLANFRAGMENT = 557;

  private static final int LAYOUT_UPGRADEPLANITEM = 558;

  private static final int LAYOUT_USAGEHISTORYITEM = 559;

  private static final int LAYOUT_USAGEITEM = 560;

  private static final int LAYOUT_USAGEITEMSHIMMER = 561;

  private static final int LAYOUT_USERNAMEANDPASSWORDFRAGMENT = 562;

  private static final int LAYOUT_VALIDROAMINGCOUNTRYACTIVITY = 563;

  private static final int LAYOUT_VASFOOTERITEMLAYOUT = 564;

  private static final int LAYOUT_VIEWUPSELLFLEXIVIEW = 565;

  private static final int LAYOUT_VIRGINNUMBERLAYOUT = 566;

  private static final int LAYOUT_VOICEOFDUITEM = 567;

  private static final int LAYOUT_VOUCHERSUCCESSFRAGMENT = 568;

  private static final int LAYOUT_WOWFRIENDSFAMILYFRAGMENT = 569;

  private static final int LAYOUT_NETWORKCHECKHOMEFRAGMENT = 570;

  private static final int LAYOUT_NETWORKCHECKPERMISSIONGATEFRAGMENT = 571;

  private static final int LAYOUT_FRAGMENTPUSHINBOX = 572;
  // The home wireless setup's screens.
  private static final int LAYOUT_FRAGMENTSETUPHOMEGUIDE = 573;

  private static final int LAYOUT_FRAGMENTSPEEDCHECKWEBVIEW = 574;

  private static final int LAYOUT_FRAGMENTSAVESPEEDTEST = 575;

  private static final int LAYOUT_FRAGMENTSPEEDTESTHISTORY = 576;

  // The sheets views.dialogs.ConfirmationDialogSheet and TitleDescriptionBottomSheet.
  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONWITHBUTTONS = 595;

  private static final int LAYOUT_TITLEDESCRIPTIONBOTTOMSHEETLAYOUT = 596;

  private static final int LAYOUT_BOTTOMSHEETDETAILSSCREENWITHBUTTONS = 592;

  private static final int LAYOUT_FRAGMENTPREPAIDBORROWRECHARGEINFO = 593;

  private static final int LAYOUT_DASHBOARDUNKNOWNCONTRACTVIEW = 594;

  private static final int LAYOUT_BUNDLEDETAILSBOTTOMSHEETLAYOUT = 600;

  private static final int LAYOUT_BOTTOMSHEETDESCPOPUPWITHBUTTONS = 599;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMPOPUPWITHBUTTONS = 598;

  private static final int LAYOUT_ESIMFIVEGENABLEBOTTOMSHEETLAYOUT = 597;

  private static final int LAYOUT_FRAGMENTDUCLUBFAQ = 577;

  // The tourist sheets (dashboardrevamp/prepaid/tourist/bottomsheet).
  private static final int LAYOUT_BOTTOMSHEETTOURISTWHATSTHIS = 578;

  private static final int LAYOUT_BOTTOMSHEETPERFECTPLAN = 579;

  // The co-existence registration's success screen (registercoex/success).
  private static final int LAYOUT_FRAGMENTCOEXREGISTRATIONSUCCESS = 580;

  /**
   * This block is declared after the 551 block, but declaration order has no effect. Only the
   * numeric value is matched in the switch.
   */
  private static final int LAYOUT_CHANGEPLANSUCCESSFRAGMENT = 101;

  private static final int LAYOUT_CHANGEPLANSITEM = 102;

  private static final int LAYOUT_CHANGEPLANSRULESITEM = 103;

  private static final int LAYOUT_COMMITMENTDESCRIPTIONITEM = 104;

  private static final int LAYOUT_COMMITMENTITEM = 105;

  private static final int LAYOUT_CONFIRMATIONFRAGMENT = 106;

  private static final int LAYOUT_CONTRACTALLSTARRENEWALDATEITEMSHIMMER = 107;

  private static final int LAYOUT_CONTRACTCARDITEMNEW = 108;

  private static final int LAYOUT_CONTRACTCARDITEMSHIMMER = 109;

  private static final int LAYOUT_COUNTRYSELECTIONITEMVIEW = 110;

  private static final int LAYOUT_CREATEFAMILYBANNERITEMLAYOUT = 111;

  private static final int LAYOUT_CREATEFAMILYPARENTFRAGMENT = 112;

  private static final int LAYOUT_CREDITLIMITUPDATESUCCESSFRAGMENT = 113;

  private static final int LAYOUT_CROWNITEM = 114;

  private static final int LAYOUT_CURATEDOFFERSLISTITEM = 115;

  private static final int LAYOUT_CUSTREQUESTITEM = 116;

  private static final int LAYOUT_CUSTOMERREQUESTFRAGMENT = 117;

  private static final int LAYOUT_DASHBOARDSHIMMERLAYOUT = 118;

  private static final int LAYOUT_DASHBOTTOMSHEETLAYOUT = 119;

  private static final int LAYOUT_DASHBOARDCARDRETRY = 120;

  private static final int LAYOUT_DATABUNDLEORDERSUMMARY = 121;

  private static final int LAYOUT_DATAEMPTYVIEW = 122;

  private static final int LAYOUT_DELINKACCOUNTITEM = 123;

  private static final int LAYOUT_DELINKOTHERROWITEM = 124;

  private static final int LAYOUT_DIALOGBIRTHDAYCELEBRATION = 125;

  private static final int LAYOUT_DIALOGFRAGMENTFILTERTVPACKAGES = 126;

  private static final int LAYOUT_DISPLAYOFFERSCHILDITEM = 127;

  private static final int LAYOUT_DISPLAYOFFERSHEADERITEM = 128;

  private static final int LAYOUT_DROPDOWNMSGITEM = 129;

  private static final int LAYOUT_ESHOPMENUFRAGMENT = 130;

  private static final int LAYOUT_EMPTYACTIVITYLAYOUT = 131;

  private static final int LAYOUT_EMPTYGRADIENTACTIVITYLAYOUT = 132;

  private static final int LAYOUT_ESHOPBULLETINOFFERLISTITEM = 133;

  private static final int LAYOUT_FAMILYCIRCLEALLOWMEMBERBUYING = 134;

  private static final int LAYOUT_FAMILYCIRCLEAPPUSAGELIMIT = 135;

  private static final int LAYOUT_FAMILYCIRCLEINVITEMEMBER = 136;

  private static final int LAYOUT_FAMILYCIRCLESHAREPOOLALLOCATION = 137;

  private static final int LAYOUT_FILTERITEMTVPACKAGES = 138;

  private static final int LAYOUT_FINDUSLISTITEM = 139;

  private static final int LAYOUT_FRAGMENTACCOUNT = 140;

  private static final int LAYOUT_FRAGMENTACCOUNTLINKING = 141;

  private static final int LAYOUT_FRAGMENTADDBUNDLE = 142;

  private static final int LAYOUT_FRAGMENTADDPREFERREDNUMBER = 143;

  private static final int LAYOUT_FRAGMENTADDITIONALPACKAGES = 144;

  private static final int LAYOUT_FRAGMENTALLSTARBUNDLEORDERSUMMARY = 145;

  private static final int LAYOUT_FRAGMENTALLSTARSETVOICEDATA = 146;

  private static final int LAYOUT_FRAGMENTANALYZEBILL = 147;

  private static final int LAYOUT_FRAGMENTAPPLETVBUY = 148;

  private static final int LAYOUT_FRAGMENTAPPLYFABCREDITCARDCONFIRMATION = 149;

  /**
   * This is the highest id in the lower block. Its value must stay below 551 so the two ranges
   * stay apart.
   */
  private static final int LAYOUT_FRAGMENTAPPLYFORFABCREDITCARD = 150;

  // Creates the binding for layout ids 551-580 once the view's tag matches; null for other ids.
  public final ViewDataBinding createBinding551To600(DataBindingComponent mViewModel, View view, int internalId,
      Object tag) {
    // The case labels compile only because every LAYOUT_ constant is a static final int with a
    // literal initializer. Giving one a computed value, or a value already used by another case in
    // the same switch, stops this switch from compiling.
    switch(internalId) {
        case LAYOUT_UNBILLEDUSAGECARDITEM: {
          // The literal is on the left so a null tag yields false instead of a
          // NullPointerException, and the call then reaches the throw below. Because String.equals
          // is used, the tag must be a String with exactly this text. Any other object type, or a
          // String missing the trailing "_0", such as "layout/unbilled_usage_card_item", never
          // matches.
          if ("layout/unbilled_usage_card_item_0".equals(tag)) {
            // The binding class is chosen by the layout id alone, not derived from the layout
            // name. Renaming a layout or a binding class therefore means editing both the tag
            // literal and this constructor call.
            return new TelneZaItemBinding2Impl(mViewModel, view);
          }
          // A known id with the wrong tag throws instead of returning null, so a view inflated
          // from a different layout is never bound by this class. IllegalArgumentException is
          // unchecked, so callers are not forced to catch it. A null tag shows up in the message
          // as "Received: null".
          throw new IllegalArgumentException("The tag for unbilled_usage_card_item is invalid. Received: " + tag);
        }
        case LAYOUT_UNBILLEDUSAGEDETAILSITEM: {
          if ("layout/unbilled_usage_details_item_0".equals(tag)) {
            return new TelneZaDetailsItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for unbilled_usage_details_item is invalid. Received: " + tag);
        }
        case LAYOUT_UNBILLEDUSAGEFILTERBOTTOMSHEET: {
          if ("layout/unbilled_usage_filter_bottom_sheet_0".equals(tag)) {
            return new ContractOptionsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for unbilled_usage_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_UNBILLEDUSAGEFILTERITEM: {
          if ("layout/unbilled_usage_filter_item_0".equals(tag)) {
            return new InternationalCallBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for unbilled_usage_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEPASSWORDFRAGMENT: {
          if ("layout/update_password_fragment_0".equals(tag)) {
            return new ChangePasswordBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for update_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEUSERNAMEFRAGMENT: {
          if ("layout/update_username_fragment_0".equals(tag)) {
            return new UsernameBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for update_username_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEHOMEPLANFRAGMENT: {
          if ("layout/upgrade_home_plan_fragment_0".equals(tag)) {
            return new WirelessPlanBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_home_plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEPLANITEM: {
          if ("layout/upgrade_plan_item_0".equals(tag)) {
            return new BundleCardBinding3(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USAGEHISTORYITEM: {
          if ("layout/usage_history_item_0".equals(tag)) {
            return new UsageCardBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for usage_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USAGEITEM: {
          if ("layout/usage_item_0".equals(tag)) {
            return new DataUsageWaveBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for usage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USAGEITEMSHIMMER: {
          if ("layout/usage_item_shimmer_0".equals(tag)) {
            return new BundleLoadingBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for usage_item_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_USERNAMEANDPASSWORDFRAGMENT: {
          if ("layout/username_and_password_fragment_0".equals(tag)) {
            return new AccountSettingsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for username_and_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VALIDROAMINGCOUNTRYACTIVITY: {
          if ("layout/valid_roaming_country_activity_0".equals(tag)) {
            return new CountryPickerBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for valid_roaming_country_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VASFOOTERITEMLAYOUT: {
          if ("layout/vas_footer_item_layout_0".equals(tag)) {
            return new ContactUsBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for vas_footer_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPSELLFLEXIVIEW: {
          if ("layout/view_upsell_flexi_view_0".equals(tag)) {
            return new ViewUpsellFlexiViewBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for view_upsell_flexi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRGINNUMBERLAYOUT: {
          if ("layout/virgin_number_layout_0".equals(tag)) {
            return new VirginNumberItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for virgin_number_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICEOFDUITEM: {
          if ("layout/voice_of_du_item_0".equals(tag)) {
            return new PrisaVelItemBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for voice_of_du_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VOUCHERSUCCESSFRAGMENT: {
          if ("layout/voucher_success_fragment_0".equals(tag)) {
            return new CouponRulesFaqBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for voucher_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WOWFRIENDSFAMILYFRAGMENT: {
          if ("layout/wow_friends_family_fragment_0".equals(tag)) {
            return new AllStarFamilyBinding3(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for wow_friends_family_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKCHECKHOMEFRAGMENT: {
          if ("layout/network_check_home_fragment_0".equals(tag)) {
            return new NetworkCheckScreenBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for network_check_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKCHECKPERMISSIONGATEFRAGMENT: {
          if ("layout/network_check_permission_gate_fragment_0".equals(tag)) {
            return new NetworkCheckScreenBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for network_check_permission_gate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHINBOX: {
          if ("layout/fragment_push_inbox_0".equals(tag)) {
            return new FragmentPushInboxBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPHOMEGUIDE: {
          if ("layout/fragment_setup_home_guide_0".equals(tag)) {
            return new device.FragmentSetupHomeGuideBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_home_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDCHECKWEBVIEW: {
          if ("layout/fragment_speed_check_webview_0".equals(tag)) {
            return new device.SpeedCheckWebviewBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_check_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVESPEEDTEST: {
          if ("layout/fragment_save_speed_test_0".equals(tag)) {
            return new device.SaveSpeedTestBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDTESTHISTORY: {
          if ("layout/fragment_speed_test_history_0".equals(tag)) {
            return new device.FragmentSpeedTestHistoryBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_test_history is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONFIRMATIONWITHBUTTONS: {
          if ("layout/bottomsheet_confirmation_with_buttons_0".equals(tag)) {
            return new device.SheetBottomsheetBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_confirmation_with_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEDESCRIPTIONBOTTOMSHEETLAYOUT: {
          if ("layout/title_description_bottom_sheet_layout_0".equals(tag)) {
            return new device.TitleDescriptionBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for title_description_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ESIMFIVEGENABLEBOTTOMSHEETLAYOUT: {
          if ("layout/esim_fiveg_enable_bottom_sheet_layout_0".equals(tag)) {
            return new device.EsimFivegEnableBottomSheetLayoutBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for esim_fiveg_enable_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONFIRMPOPUPWITHBUTTONS: {
          if ("layout/bottomsheet_confirm_popup_with_buttons_0".equals(tag)) {
            return new device.BottomsheetConfirmPopupWithButtonsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_confirm_popup_with_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDESCPOPUPWITHBUTTONS: {
          if ("layout/bottomsheet_desc_popup_with_buttons_0".equals(tag)) {
            return new device.SheetBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_desc_popup_with_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_BUNDLEDETAILSBOTTOMSHEETLAYOUT: {
          if ("layout/bundle_details_bottom_sheet_layout_0".equals(tag)) {
            return new device.BundleDetailsBottomSheetBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for bundle_details_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDUNKNOWNCONTRACTVIEW: {
          if ("layout/dashboard_unknown_contract_view_0".equals(tag)) {
            return new device.UnknownContractBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_unknown_contract_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPAIDBORROWRECHARGEINFO: {
          if ("layout/fragment_prepaid_borrow_recharge_info_0".equals(tag)) {
            return new common.FragmentPrepaidBorrowRechargeInfoBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepaid_borrow_recharge_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDETAILSSCREENWITHBUTTONS: {
          if ("layout/bottomsheet_details_screen_with_buttons_0".equals(tag)) {
            return new device.BottomsheetDetailsScreenWithButtonsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_details_screen_with_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUCLUBFAQ: {
          if ("layout/fragment_du_club_faq_0".equals(tag)) {
            return new device.FaqBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_du_club_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTOURISTWHATSTHIS: {
          if ("layout/bottom_sheet_tourist_whats_this_0".equals(tag)) {
            return new device.BottomSheetTouristWhatsThisBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_tourist_whats_this is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPERFECTPLAN: {
          if ("layout/bottom_sheet_perfect_plan_0".equals(tag)) {
            return new device.TouristPerfectPlanBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_perfect_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOEXREGISTRATIONSUCCESS: {
          if ("layout/fragment_coex_registration_success_0".equals(tag)) {
            return new o.CoexRegistrationSuccessBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coex_registration_success is invalid. Received: " + tag);
        }
    }
    // This is reached only for an id with no case in this switch. Every case either returns or
    // throws, so a matched id never falls through to here. The null leaves it to the caller to
    // handle ids outside 551 to 580.
    return null;
  }

  // Creates the binding for layout ids 101-150 once the view's tag matches; null for other ids.
  public final ViewDataBinding createBinding101To150(DataBindingComponent mViewModel, View view, int internalId,
      Object tag) {
    // The contract is the same as createBinding551To600, with the id range 101 to 150 instead.
    switch(internalId) {
        case  LAYOUT_CHANGEPLANSUCCESSFRAGMENT: {
          if ("layout/change_plan_success_fragment_0".equals(tag)) {
            return new InfoFeedbackBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for change_plan_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPLANSITEM: {
          if ("layout/change_plans_item_0".equals(tag)) {
            return new PlanCardBinding3(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for change_plans_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPLANSRULESITEM: {
          if ("layout/change_plans_rules_item_0".equals(tag)) {
            return new PlanTitleBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for change_plans_rules_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMITMENTDESCRIPTIONITEM: {
          if ("layout/commitment_description_item_0".equals(tag)) {
            return new DividerLabelBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for commitment_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMITMENTITEM: {
          if ("layout/commitment_item_0".equals(tag)) {
            return new OfferCardBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for commitment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONFRAGMENT: {
          if ("layout/confirmation_fragment_0".equals(tag)) {
            return new BundleSummaryBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTALLSTARRENEWALDATEITEMSHIMMER: {
          if ("layout/contract_all_star_renewal_date_item_shimmer_0".equals(tag)) {
            return new RemainingLabelBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for contract_all_star_renewal_date_item_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTCARDITEMNEW: {
          if ("layout/contract_card_item_new_0".equals(tag)) {
            return new BundleItemBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for contract_card_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTCARDITEMSHIMMER: {
          if ("layout/contract_card_item_shimmer_0".equals(tag)) {
            return new UsageLimitCardBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for contract_card_item_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYSELECTIONITEMVIEW: {
          if ("layout/country_selection_item_view_0".equals(tag)) {
            return new CountrySelectBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for country_selection_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEFAMILYBANNERITEMLAYOUT: {
          if ("layout/create_family_banner_item_layout_0".equals(tag)) {
            return new CreateFamilyBannerItemLayoutBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for create_family_banner_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEFAMILYPARENTFRAGMENT: {
          if ("layout/create_family_parent_fragment_0".equals(tag)) {
            return new StepperPagerBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for create_family_parent_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITLIMITUPDATESUCCESSFRAGMENT: {
          if ("layout/credit_limit_update_success_fragment_0".equals(tag)) {
            return new PaymentInfoBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for credit_limit_update_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CROWNITEM: {
          if ("layout/crown_item_0".equals(tag)) {
            return new CrownTitleBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for crown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURATEDOFFERSLISTITEM: {
          if ("layout/curated_offers_list_item_0".equals(tag)) {
            return new EshopOfferItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for curated_offers_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTREQUESTITEM: {
          if ("layout/cust_request_item_0".equals(tag)) {
            return new TroubleTicketItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for cust_request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERREQUESTFRAGMENT: {
          if ("layout/customer_request_fragment_0".equals(tag)) {
            return new ContainerListBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for customer_request_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSHIMMERLAYOUT: {
          // The tag has an underscore inside "dash_board", which the constant name does not show.
          // The expected text must be copied from the tag, not rebuilt from the constant name.
          if ("layout/dash_board_shimmer_layout_0".equals(tag)) {
            return new ShimmerPostPaidBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dash_board_shimmer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOTTOMSHEETLAYOUT: {
          if ("layout/dash_bottom_sheet_layout_0".equals(tag)) {
            return new OptionListDialogBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dash_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCARDRETRY: {
          if ("layout/dashboard_card_retry_0".equals(tag)) {
            return new RetryBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_card_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_DATABUNDLEORDERSUMMARY: {
          if ("layout/data_bundle_order_summary_0".equals(tag)) {
            return new BundleDetailBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for data_bundle_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAEMPTYVIEW: {
          if ("layout/data_empty_view_0".equals(tag)) {
            return new ContactUsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for data_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DELINKACCOUNTITEM: {
          if ("layout/delink_account_item_0".equals(tag)) {
            return new PlanSummaryBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for delink_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELINKOTHERROWITEM: {
          if ("layout/delink_other_row_item_0".equals(tag)) {
            return new AccountNumberBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for delink_other_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIRTHDAYCELEBRATION: {
          if ("layout/dialog_birthday_celebration_0".equals(tag)) {
            return new LottieAnimationBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dialog_birthday_celebration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFILTERTVPACKAGES: {
          if ("layout/dialog_fragment_filter_tv_packages_0".equals(tag)) {
            return new FilterBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_filter_tv_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPLAYOFFERSCHILDITEM: {
          if ("layout/display_offers_child_item_0".equals(tag)) {
            return new CampaignBannerBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for display_offers_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPLAYOFFERSHEADERITEM: {
          if ("layout/display_offers_header_item_0".equals(tag)) {
            return new ExpandableItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for display_offers_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPDOWNMSGITEM: {
          if ("layout/dropdown_msg_item_0".equals(tag)) {
            return new NagCardBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for dropdown_msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ESHOPMENUFRAGMENT: {
          if ("layout/e_shop_menu_fragment_0".equals(tag)) {
            return new EShopBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for e_shop_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYACTIVITYLAYOUT: {
          if ("layout/empty_activity_layout_0".equals(tag)) {
            return new TopBarContainerBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for empty_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYGRADIENTACTIVITYLAYOUT: {
          if ("layout/empty_gradient_activity_layout_0".equals(tag)) {
            return new StatusBarLayoutBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for empty_gradient_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ESHOPBULLETINOFFERLISTITEM: {
          if ("layout/eshop_bullet_in_offer_list_item_0".equals(tag)) {
            return new SingleTextBinding3(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for eshop_bullet_in_offer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCIRCLEALLOWMEMBERBUYING: {
          if ("layout/family_circle_allow_member_buying_0".equals(tag)) {
            return new BundleBuyItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_allow_member_buying is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCIRCLEAPPUSAGELIMIT: {
          if ("layout/family_circle_app_usage_limit_0".equals(tag)) {
            return new AppLimitSetBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_app_usage_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCIRCLEINVITEMEMBER: {
          if ("layout/family_circle_invite_member_0".equals(tag)) {
            return new InviteStatusBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_invite_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYCIRCLESHAREPOOLALLOCATION: {
          if ("layout/family_circle_share_pool_allocation_0".equals(tag)) {
            return new PoolLimitSetBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for family_circle_share_pool_allocation is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEMTVPACKAGES: {
          if ("layout/filter_item_tv_packages_0".equals(tag)) {
            return new FilterItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for filter_item_tv_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDUSLISTITEM: {
          if ("layout/findus_list_item_0".equals(tag)) {
            return new LocationItemBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for findus_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountInputBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLINKING: {
          if ("layout/fragment_account_linking_0".equals(tag)) {
            return new AccountSelectionBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_linking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBUNDLE: {
          if ("layout/fragment_add_bundle_0".equals(tag)) {
            return new BundleSelectionBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPREFERREDNUMBER: {
          if ("layout/fragment_add_preferred_number_0".equals(tag)) {
            return new ContactsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_preferred_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONALPACKAGES: {
          if ("layout/fragment_additional_packages_0".equals(tag)) {
            return new OttSearchBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSTARBUNDLEORDERSUMMARY: {
          if ("layout/fragment_all_star_bundle_order_summary_0".equals(tag)) {
            return new BundleDetailsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_star_bundle_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSTARSETVOICEDATA: {
          if ("layout/fragment_all_star_set_voice_data_0".equals(tag)) {
            return new AllStarPackagesBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_star_set_voice_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYZEBILL: {
          if ("layout/fragment_analyze_bill_0".equals(tag)) {
            return new UsageStatsBindingImpl(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analyze_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLETVBUY: {
          if ("layout/fragment_apple_tv_buy_0".equals(tag)) {
            return new AppleTvBuyBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apple_tv_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYFABCREDITCARDCONFIRMATION: {
          if ("layout/fragment_apply_fab_credit_card_confirmation_0".equals(tag)) {
            return new ConfirmDialogBinding2(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_fab_credit_card_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYFORFABCREDITCARD: {
          // The tag spells the name as "f_a_b", unlike "fab" in the tag just above. The comparison
          // is letter-for-letter, so "layout/fragment_apply_for_fab_credit_card_0" would throw
          // here. The constant's name plays no part in the match.
          if ("layout/fragment_apply_for_f_a_b_credit_card_0".equals(tag)) {
            return new CreditBenefitsBinding(mViewModel, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_for_f_a_b_credit_card is invalid. Received: " + tag);
        }
    }
    // This is reached only for ids outside 101 to 150, including every id in 551 to 569. Each
    // matched case has already returned or thrown.
    return null;
  }

/**
 * Maps the generated layout ids 151 to 200 to their binding classes. Each id accepts exactly one
 * root-view tag and builds one binding class. The class names do not follow the layout names; for
 * example fragment_confirm_renewal builds BelmeTraLoginBinding. The pairing can only be read from
 * the branch itself.
 */

    // Creates the binding for layout ids 151 to 200 after checking the view's tag; other ids give null.
    public final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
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
                    return new EshopWebViewBindingImpl(bindingComponent, root);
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
     * A null tag, or a tag with no entry in LayoutIdMap.layoutIds, gives 0. A return of 0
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
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

/**
 * Maps layout indices to the binding class for each layout. Every case passes the incoming
 * component and view unchanged to that binding's (DataBindingComponent, View) constructor. The
 * result is returned as a plain ViewDataBinding, so a caller must cast it to the concrete class.
 */
    // Creates the binding for internal layout indices 251..300 once the view's tag matches the layout.
    public final ViewDataBinding createBinding251To300(DataBindingComponent component, View view, int i, Object obj) {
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
                    return new FlexiPlanDetailsBinding(component, view);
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

/**
 * Maps one block of layout ids, 301 to 350, to the binding classes built for them. Each case ties
 * together three things: the id, the exact tag string expected on the root view, and the binding
 * class constructed. Changing one without the other two either makes inflation throw or builds the
 * wrong class. The class names do not follow the layout names (fragment_report_success builds
 * ConfirmationBinding2), so the pairing can only be read from the cases themselves.
 */

    // Creates the binding for layout ids 301-350 after checking the root view's tag.
    public final ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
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

/**
 * Maps a layout id and the tag on that layout's root view to the binding generated for it. Every
 * binding built here gets the same DataBindingComponent and root view that were passed in.
 */

  // Creates the binding for layout ids 351 to 400 after checking the root view's tag.
  public final ViewDataBinding createBinding351To400(DataBindingComponent root, View view, int layoutId, Object tag) {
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
          return new CustomerVoiceBinding(root, view);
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
          return new PlanTitleBinding(root, view);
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
          return new ImageTextBinding(root, view);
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

/**
 * Maps layout ids to their binding classes. The view's tag is checked before any binding is
 * constructed, so a view inflated from a different layout is never bound with the wrong class.
 */

  // Creates the binding for layout ids 401 to 450 after checking the view's tag; other ids give null.
  public final ViewDataBinding createBinding401To450(DataBindingComponent component, View view, int layoutId, Object tag) {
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
          return new IconStatusPriceBinding(component, view);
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
          return new ChannelListBinding2(component, view);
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

/**
 * Maps the layout indices below to generated binding classes. A binding is built only when the
 * layout index and the root view's tag both match a known pair.
 */

    /**
     * These private indices are the switch case labels in createBinding451To500, so each value must stay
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
     * Builds the binding for a layout index and the tag of its root view. There are three
     * outcomes. A known index with the exact expected tag gets a new binding. A known index with
     * any other tag, including null or a non-String object, throws IllegalArgumentException. An
     * index with no case returns null.
     */
    public final ViewDataBinding createBinding451To500(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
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
                // createBinding451To500. Code catching one type will not catch the other.
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    // Maps layout resource IDs to their internal layout index.
    public static final SparseIntArray layoutIndexes = new SparseIntArray(569);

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

        /**
         * Fills layoutIds with one entry per layout; the static block runs it first. Running it again leaves the map the same size, because each put replaces a key with
         * an equal value. HashMap has no locking, so this has to finish before any other thread
         * reads the map.
         */
        public static void populateLayoutIds() {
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
            layoutIds.put("layout/network_check_home_fragment_0", R.layout.network_check_home_fragment);
            layoutIds.put("layout/network_check_permission_gate_fragment_0", R.layout.network_check_permission_gate_fragment);
            layoutIds.put("layout/fragment_push_inbox_0", R.layout.fragment_push_inbox);
            layoutIds.put("layout/bottomsheet_confirmation_with_buttons_0", R.layout.bottomsheet_confirmation_with_buttons);
            layoutIds.put("layout/title_description_bottom_sheet_layout_0", R.layout.title_description_bottom_sheet_layout);
            layoutIds.put("layout/bottomsheet_details_screen_with_buttons_0", R.layout.bottomsheet_details_screen_with_buttons);
            layoutIds.put("layout/fragment_prepaid_borrow_recharge_info_0", R.layout.fragment_prepaid_borrow_recharge_info);
            layoutIds.put("layout/dashboard_unknown_contract_view_0", R.layout.dashboard_unknown_contract_view);
            layoutIds.put("layout/bundle_details_bottom_sheet_layout_0", R.layout.bundle_details_bottom_sheet_layout);
            layoutIds.put("layout/bottomsheet_desc_popup_with_buttons_0", R.layout.bottomsheet_desc_popup_with_buttons);
            layoutIds.put("layout/bottomsheet_confirm_popup_with_buttons_0", R.layout.bottomsheet_confirm_popup_with_buttons);
            layoutIds.put("layout/esim_fiveg_enable_bottom_sheet_layout_0", R.layout.esim_fiveg_enable_bottom_sheet_layout);
            layoutIds.put("layout/fragment_setup_home_guide_0", R.layout.fragment_setup_home_guide);
            layoutIds.put("layout/fragment_speed_check_webview_0", R.layout.fragment_speed_check_webview);
            layoutIds.put("layout/fragment_save_speed_test_0", R.layout.fragment_save_speed_test);
            layoutIds.put("layout/fragment_speed_test_history_0", R.layout.fragment_speed_test_history);
            layoutIds.put("layout/fragment_du_club_faq_0", R.layout.fragment_du_club_faq);
            layoutIds.put("layout/bottom_sheet_tourist_whats_this_0", R.layout.bottom_sheet_tourist_whats_this);
            layoutIds.put("layout/bottom_sheet_perfect_plan_0", R.layout.bottom_sheet_perfect_plan);
            layoutIds.put("layout/fragment_coex_registration_success_0", R.layout.fragment_coex_registration_success);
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
