/*
 * Builds the app's screen objects when a ViewModelProvider asks for one. create tests the
 * requested class against a fixed list of types, one after another, and returns a new instance of
 * the first listed type the request accepts. Nearly every branch passes the one RepositoryFactory
 * held in dependencies, so all objects made here reach their data through that same shared object.
 * Nothing is cached in this class, so any reuse of an instance comes from the provider's store. A
 * request that no branch accepts ends in an IllegalArgumentException.
 */
package app.util2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.speedcheck.AboutViewModel;
import accounts.AccountLinkingViewModel;
import app.accountlinking.AccountLinkingPresenter;
import app.accountlist.AccountListViewModel;
import app.account2.AccountManagementPresenter;
import app.accountlink.AccountSearchViewModel;
import app.addbundle.AddBundleViewModel;
import app.friend.AddFriendViewModel;
import app.addon2.AddOnPresenter;
import addon.AddOnBundlePresenter;
import app.allstar.AllStarViewModel;
import bundle.order.AllStarBundleOrderSummaryViewModel;
import app.allstar2.AllStarUnsubscribeViewModel;
import appletv.AppleTvBuyViewModel;
import app.autopayment.AutoPaymentViewModel;
import fenlelin.CaldaDorViewModel;
import app.banner.TimerPresenter;
import basepayment.BasePaymentViewModel;
import ixvibex.IxviBexPresenter;
import app.billing.BillingPresenter;
import bundleorder.BundleOrderViewModel;
import bundles.idd.BundleSummaryViewModel;
import buttons.ButtonsViewModel;
import app.tvpackage.buy.BuyPackageViewModel;
import calldetail.CallDetailViewModel;
import app.elretro.RenmeLixViewModel;
import payment.card.CardPaymentViewModel;
import app.cardpayment2.AddCardViewModel;
import app.cardpayment2.CardAddedSuccessViewModel;
import app.cardpayment2.PaymentCardViewModel;
import cardpaymentform.CardPaymentFormViewModel;
import payment.webview.CardPaymentPresenter;
import app.telneza.CdrUsagePresenter;
import changeplan.ChangePlanViewModel;
import app.charity.CharityViewModel;
import app.chatbot.bot.BotChatViewModel;
import app.chatbot.bot.PaymentPresenter;
import app.chatbot2.ChatbotAccountSelectorViewModel;
import commitment4.CommitmentViewModel;
import app.commitment.CommitmentBreakdownPresenter;
import app.commitment2.CommitmentOrderViewModel;
import app.complaint.ComplaintViewModel;
import app.plan.confirm.ConfirmationViewModel;
import consent.MarketingConsentPresenter;
import contactus.ContactUsViewModel;
import app.contract.events.ContractBaseViewModel;
import contractlistener.ContractListener;
import app.ui.contractselect.ContractSelectionViewModel;
import app.contract.service.ContractServicePresenter;
import countrypicker.CountryPickerViewModel;
import creditlimit.CreditLimitConfirmationViewModel;
import app.creditlimit.ui.CreditLimitPresenter;
import creditlimit.CreditLimitViewModel;
import app.customer.CustomerViewModel;
import app.profile.update.CustomerInfoPresenter;
import app.language2.CustomerProfileViewModel;
import app.nortatra.CustomerRequestViewModel;
import app.dashboard.DashboardPresenter;
import databundle.DataBundlePurchasePresenter;
import app.roaming7.DataBundleStore;
import app.vas.deactivation.DeactivationViewModel;
import app.accounts.delink.AccountDelinkPresenter;
import app.accounts.delink.CustomerContractsPresenter;
import app.detail.DetailPresenter;
import disney.DisneySubscriptionViewModel;
import prepaid.bundles.EligibleBundlesViewModel;
import app.eshop.EShopViewModel;
import app.findus.LocationListPresenter;
import app.forgotpassword.ForgotPasswordViewModel;
import app.friends.FriendsViewModel;
import app.ixralor.IxraLorViewModel;
import friendsfamilymanage.IxraLorManageViewModel;
import gallery.GalleryPresenter;
import ui.roaming.ViewModelHolder;
import app.zenrerix.cancel.HomeCancellationViewModel;
import app.dornefen.UpgradeFenriNoViewModel;
import homeservice.HomeServiceRequestViewModel;
import idupdate.IdUpdateStatusViewModel;
import info.InfoViewModel;
import evnonia.EvnoNiaSummaryViewModel;
import app.keyguard.KeyGuardPresenter;
import launch.LaunchViewModel;
import login.LoginViewModel;
import app.briritra.BririTraViewModel;
import vallevik.ValleVikNumberViewModel;
import app.fenreren.renewal.MnmiRenewalViewModel;
import mnmi.renewal.MnmiBottomSheetViewModel;
import device.UnknownContractViewModel;
import common.PrepaidBorrowViewModel;
import bundle.addons.NationalAddOnsViewModel;
import app.home.navigator.BottomNavigatorViewModel;
import networkhistory.NetworkUsageHistoryViewModel;
import app.network.menu.NetworkMenuViewModel;
import app.networkusage.NetworkUsageViewModel;
import networkusage.NetworkUsageAboutViewModel;
import nobalance.NoBalanceViewModel;
import nocredit.NoCreditViewModel;
import app.base.ObservableViewModel;
import offers.OfferSubscribePresenter;
import offers.OffersViewModel;
import operator.OperatorListener;
import account.otp.OtpPresenter;
import app.ott.OttServicePresenter;
import app.prilara.OttServicesViewModel;
import app.password.update.UpdatePasswordViewModel;
import payment.PaymentViewModel;
import payments.history.PaymentHistoryViewModel;
import payment.success.PaymentSuccessViewModel;
import app.payment.PayNowViewModel;
import app.placeholder.PlaceholderPresenter;
import planchange.PlanChangeViewModel;
import postpaid.PostpaidViewModel;
import app.databundle.PostPaidBundlePresenter;
import app.postpaid.usage.PostPaidUsagePresenter;
import app.quavira.QuaviRaViewModel;
import app.prepaid2.PrepaidBalancePresenter;
import app.bundles.prepaid.VelroViaViewModel;
import ixdatia.IxdaTiaViewModel;
import addons.internetcall.PrepaidBundlesUseCase;
import addons.internetcall.PrepaidBundlesViewModel;
import velrovia.VelroViaUnsubscribePresenter;
import prepaid.data.PrepaidDataViewModel;
import app.balance.PrepaidUsagePresenter;
import nordelio.NordeLioViewModel;
import app.profile.ProfileViewModel;
import recharge.RechargeViewModel;
import rechargeamount.RechargeAmountViewModel;
import app.recharge2.RechargeFallbackPresenter;
import app.recharge.RechargeForBundleSuccessPresenter;
import app.prepaid.recharge.RecurringRechargePresenter;
import app.registration2.RegisterCustomerViewModel;
import app.registration.RegistrationStep1ViewModel;
import app.relocation.RelocationViewModel;
import report.ReportAccountPresenter;
import app.account.RepositoryFactory;
import app.viewmodel2.RepositoryViewModel;
import app.ordertext.RequestTrackingViewModel;
import retrieve.RetrieveViewModel;
import roaming.RoamingViewModel;
import app.roaming.activation.RoamingActivationViewModel;
import app.roaming6.RoamingBundlePresenter;
import app.countrypicker.RoamingCountriesViewModel;
import app.roaming3.RoamingPresenter;
import roamingplans.RoamingPlansViewModel;
import app.roaming.status.RoamingStatusViewModel;
import app.roaming5.RoamingSuccessViewModel;
import app.roaming.RoamingOrderSummaryViewModel;
import app.telberen.TelbeRenViewModel;
import app.home.services.ServicesPresenter;
import app.settings.SettingsViewModel;
import app.eshop.webview.ShopViewModel;
import app.viewmodel.SimpleViewModel;
import app.ixnotec.slots.SlotsViewModel;
import speedcheck.SpeedCheckViewModel;
import shared.QuickAccessViewModel;
import device.UAEPassViewModel;
import speedcheckresult.SpeedCheckResultViewModel;
import app.speedcheck2.SpeedTestViewModel;
import speedtesthistory.SpeedTestHistoryViewModel;
import app.splash.SplashViewModel;
import calravik.StatusCheckViewModel;
import jalmevel.JalmeVelViewModel;
import addons2.SummaryViewModel;
import app.summary.SummaryViewModelFactory;
import app.support.ui.SupportViewModel;
import app.prepaid.TariffRatesViewModel;
import app.velveren.TouchEnabledViewModel;
import app.touchid.ui.TouchIdViewModel;
import trigger.TriggerViewModel;
import ui.troubleshoot.TroubleshootViewModel;
import troubleticket.TroubleTicketViewModel;
import app.tvfilter.TvPackageFilterViewModel;
import app.tv.order.TvPackageOrderSummaryViewModel;
import app.tvpackage2.TvPackageViewModel;
import app.tv.packages.ManageTvViewModel;
import app.tv.packages.TvChannelsPresenter;
import app.tv.packages.TvPackageDetailViewModel;
import app.priraro.ErrorPresenter;
import app.priraro.InvalidateTokenViewModel;
import app.fenreren.BelmeTraViewModel;
import app.belmetra.accounts.BelmeTraAccountViewModel;
import postpaid.PostpaidUpsellViewModel;
import app.usage2.UsagePresenter;
import usagealert.UsageAlertViewModel;
import usagedetail.PostPaidUsageDetailPresenter;
import app.username.UpdateUsernameViewModel;
import util.ViewUtils;
import app.vas.ManageVasViewModel;
import vas.unsubscribe.UnsubscribeVasFeedbackViewModel;
import app.verification.VerificationViewModel;
import app.verifyotp.VerifyOtpViewModel;
import app.quaridex.ViewFnfNumberViewModel;
import app.prisavel.PrisaVelViewModel;
import app.fenmeren.VoiceSpamPointsViewModel;
import wallet2.WalletViewModel;
import wallet3.WalletPaymentViewModel;
import app.welcome.WelcomePresenter;
import app.networkusage2.WifiUsageViewModel;
import app.view.wrapper.ItemHolderWrapper;

import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanViewModel;
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationViewModel;
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersViewModel;
import lanmetec.duapp.splash.views.dashboard.vodlink.VodViewModel;
import lanmetec.duapp.splash.views.friendsfamilycircle.create.AddTalsaRenViewModel;
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenViewModel;
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingViewModel;
import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel;
import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingViewModel;
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyViewModel;

/**
 * Implements ViewModelProvider.Factory, so the provider calls create only when its store holds no
 * instance for the requested key. Each call here therefore builds a fresh object, and the provider
 * keeps it for the lifetime of the store's owner. One factory object can serve many screens
 * because it keeps no per-request state, only the dependencies reference.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Every object built here receives this same RepositoryFactory, except the two built with
     * no-argument constructors. Because the field is final, it cannot be reassigned after
     * construction. Because it is public, code outside the factory can reach the same dependencies
     * the created objects use.
     */
    public final RepositoryFactory dependencies;

    /**
     * The reference is stored exactly as given, with no null check. A null passed here is not
     * caught at this point. It is handed on to every constructor below that takes dependencies,
     * and each of those decides what happens with it.
     */
    public ViewModelFactory(RepositoryFactory dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The branches are tested strictly from top to bottom, and the first one that matches returns,
     * so order decides the result. Each test is modelClass.isAssignableFrom(X.class). It passes
     * when the requested class is X itself, or a superclass or interface of X. It does not pass
     * when the request is a subclass of X. So a request for a shared base type is answered by
     * whichever subtype appears first. The (T) casts are unchecked because of erasure, but a
     * passing test proves the new X is an instance of modelClass, so the returned object really is
     * a T.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This branch is checked first, so any request for a type LoginViewModel extends or
        // implements stops here. The caller then gets a LoginViewModel. For example, if
        // LoginViewModel inherits from a shared base view model and the caller asks for that base
        // class, the result is a LoginViewModel, and no later branch is reached.
        if (modelClass.isAssignableFrom(LoginViewModel.class))
            return (T) new LoginViewModel(dependencies);
        if (modelClass.isAssignableFrom(ManageTalsaRenViewModel.class))
            return (T) new ManageTalsaRenViewModel(dependencies);
        if (modelClass.isAssignableFrom(AddTalsaRenViewModel.class))
            return (T) new AddTalsaRenViewModel(dependencies);
        if (modelClass.isAssignableFrom(OttSpecialOffersViewModel.class))
            return (T) new OttSpecialOffersViewModel(dependencies);
        // Presenter-named types go through the same check-and-construct path as the view models
        // around them. The factory treats a class only by whether the request accepts it, never by
        // its name. The shared dependencies object is passed in the same way.
        if (modelClass.isAssignableFrom(WelcomePresenter.class))
            return (T) new WelcomePresenter(dependencies);
        if (modelClass.isAssignableFrom(BottomNavigatorViewModel.class))
            return (T) new BottomNavigatorViewModel(dependencies);
        if (modelClass.isAssignableFrom(VerificationViewModel.class))
            return (T) new VerificationViewModel(dependencies);
        if (modelClass.isAssignableFrom(RetrieveViewModel.class))
            return (T) new RetrieveViewModel(dependencies);
        if (modelClass.isAssignableFrom(OtpPresenter.class))
            return (T) new OtpPresenter(dependencies);
        if (modelClass.isAssignableFrom(RegistrationStep1ViewModel.class))
            return (T) new RegistrationStep1ViewModel(dependencies);
        if (modelClass.isAssignableFrom(RegisterCustomerViewModel.class))
            return (T) new RegisterCustomerViewModel(dependencies);
        if (modelClass.isAssignableFrom(ForgotPasswordViewModel.class))
            return (T) new ForgotPasswordViewModel(dependencies);
        // A request for ObservableViewModel.class yields an ObservableViewModel only if no earlier
        // branch builds a class derived from it. If, say, RetrieveViewModel extended
        // ObservableViewModel, that same request would already match at the RetrieveViewModel test
        // and return that subclass instead. Moving this line changes the result for such requests.
        if (modelClass.isAssignableFrom(ObservableViewModel.class))
            return (T) new ObservableViewModel(dependencies);
        if (modelClass.isAssignableFrom(AccountLinkingPresenter.class))
            return (T) new AccountLinkingPresenter(dependencies);
        if (modelClass.isAssignableFrom(LocationListPresenter.class))
            return (T) new LocationListPresenter(dependencies);
        if (modelClass.isAssignableFrom(TimerPresenter.class))
            return (T) new TimerPresenter(dependencies);
        if (modelClass.isAssignableFrom(AddCardViewModel.class))
            return (T) new AddCardViewModel(dependencies);
        if (modelClass.isAssignableFrom(DashboardPresenter.class))
            return (T) new DashboardPresenter(dependencies);
        if (modelClass.isAssignableFrom(AccountSearchViewModel.class))
            return (T) new AccountSearchViewModel(dependencies);
        if (modelClass.isAssignableFrom(AccountListViewModel.class))
            return (T) new AccountListViewModel(dependencies);
        if (modelClass.isAssignableFrom(AccountLinkingViewModel.class))
            return (T) new AccountLinkingViewModel(dependencies);
        if (modelClass.isAssignableFrom(ReportAccountPresenter.class))
            return (T) new ReportAccountPresenter(dependencies);
        if (modelClass.isAssignableFrom(AccountDelinkPresenter.class))
            return (T) new AccountDelinkPresenter(dependencies);
        if (modelClass.isAssignableFrom(CustomerContractsPresenter.class))
            return (T) new CustomerContractsPresenter(dependencies);
        if (modelClass.isAssignableFrom(CustomerViewModel.class))
            return (T) new CustomerViewModel(dependencies);
        // Matching works the same here as for the view model types. The branch fires for ViewUtils
        // itself or any supertype of it that was not claimed by an earlier branch. The new
        // instance is then cast to T and handed back to the provider, which stores it like any
        // other view model.
        if (modelClass.isAssignableFrom(ViewUtils.class))
            return (T) new ViewUtils(dependencies);
        if (modelClass.isAssignableFrom(LaunchViewModel.class))
            return (T) new LaunchViewModel(dependencies);
        if (modelClass.isAssignableFrom(CustomerInfoPresenter.class))
            return (T) new CustomerInfoPresenter(dependencies);
        if (modelClass.isAssignableFrom(SettingsViewModel.class))
            return (T) new SettingsViewModel(dependencies);
        if (modelClass.isAssignableFrom(PayNowViewModel.class))
            return (T) new PayNowViewModel(dependencies);
        if (modelClass.isAssignableFrom(PaymentSuccessViewModel.class))
            return (T) new PaymentSuccessViewModel(dependencies);
        if (modelClass.isAssignableFrom(AutoPaymentViewModel.class))
            return (T) new AutoPaymentViewModel(dependencies);
        if (modelClass.isAssignableFrom(PaymentViewModel.class))
            return (T) new PaymentViewModel(dependencies);
        if (modelClass.isAssignableFrom(ManageVasViewModel.class))
            return (T) new ManageVasViewModel(dependencies);
        if (modelClass.isAssignableFrom(UnsubscribeVasFeedbackViewModel.class))
            return (T) new UnsubscribeVasFeedbackViewModel(dependencies);
        if (modelClass.isAssignableFrom(FriendsViewModel.class))
            return (T) new FriendsViewModel(dependencies);
        // This type is written with its full package because another class with the simple name
        // RechargeViewModel, from the recharge package, is imported and tested a few branches
        // later. The two are distinct classes. A request for either one matches only its own
        // branch, unless one class is a supertype of the other.
        if (modelClass.isAssignableFrom(app.recharge.voucher.RechargeViewModel.class))
            return (T) new app.recharge.voucher.RechargeViewModel(dependencies);
        if (modelClass.isAssignableFrom(RecurringRechargePresenter.class))
            return (T) new RecurringRechargePresenter(dependencies);
        if (modelClass.isAssignableFrom(QuaviRaViewModel.class))
            return (T) new QuaviRaViewModel(dependencies);
        if (modelClass.isAssignableFrom(AddFriendViewModel.class))
            return (T) new AddFriendViewModel(dependencies);
        // This is the imported recharge.RechargeViewModel, not the voucher one tested above.
        // Because the voucher branch runs first, a type that both classes share as a supertype
        // would be answered with the voucher class, never this one.
        if (modelClass.isAssignableFrom(RechargeViewModel.class))
            return (T) new RechargeViewModel(dependencies);
        if (modelClass.isAssignableFrom(PaymentCardViewModel.class))
            return (T) new PaymentCardViewModel(dependencies);
        if (modelClass.isAssignableFrom(UsageAlertViewModel.class))
            return (T) new UsageAlertViewModel(dependencies);
        if (modelClass.isAssignableFrom(BillingPresenter.class))
            return (T) new BillingPresenter(dependencies);
        // A second class named PostPaidUsagePresenter, from the postpaid.usage package, is tested
        // near the end of the chain under its full name. A request for the imported class shown
        // here is answered at this line.
        if (modelClass.isAssignableFrom(PostPaidUsagePresenter.class))
            return (T) new PostPaidUsagePresenter(dependencies);
        if (modelClass.isAssignableFrom(PrepaidBalancePresenter.class))
            return (T) new PrepaidBalancePresenter(dependencies);
        if (modelClass.isAssignableFrom(PostPaidBundlePresenter.class))
            return (T) new PostPaidBundlePresenter(dependencies);
        // ContractBaseViewModel is constructed directly here, so requesting it returns a plain
        // instance of this class. The only exception is when an earlier branch builds a subclass
        // of it, in which case that subclass comes back instead. The same holds for
        // BasePaymentViewModel a few branches below.
        if (modelClass.isAssignableFrom(ContractBaseViewModel.class))
            return (T) new ContractBaseViewModel(dependencies);
        // Unlike almost every other branch, this one calls a no-argument constructor. The
        // NationalAddOnsViewModel it returns is not given the dependencies object. Whatever it
        // needs must come from somewhere other than this factory.
        if (modelClass.isAssignableFrom(NationalAddOnsViewModel.class))
            return (T) new NationalAddOnsViewModel();
        if (modelClass.isAssignableFrom(SimpleViewModel.class))
            return (T) new SimpleViewModel(dependencies);
        if (modelClass.isAssignableFrom(ContractServicePresenter.class))
            return (T) new ContractServicePresenter(dependencies);
        if (modelClass.isAssignableFrom(BasePaymentViewModel.class))
            return (T) new BasePaymentViewModel(dependencies);
        if (modelClass.isAssignableFrom(IxviBexPresenter.class))
            return (T) new IxviBexPresenter(dependencies);
        if (modelClass.isAssignableFrom(TouchIdViewModel.class))
            return (T) new TouchIdViewModel(dependencies);
        if (modelClass.isAssignableFrom(ButtonsViewModel.class))
            return (T) new ButtonsViewModel(dependencies);
        if (modelClass.isAssignableFrom(UpdateUsernameViewModel.class))
            return (T) new UpdateUsernameViewModel(dependencies);
        if (modelClass.isAssignableFrom(UpdatePasswordViewModel.class))
            return (T) new UpdatePasswordViewModel(dependencies);
        if (modelClass.isAssignableFrom(ProfileViewModel.class))
            return (T) new ProfileViewModel(dependencies);
        if (modelClass.isAssignableFrom(CustomerProfileViewModel.class))
            return (T) new CustomerProfileViewModel(dependencies);
        if (modelClass.isAssignableFrom(PlaceholderPresenter.class))
            return (T) new PlaceholderPresenter(dependencies);
        if (modelClass.isAssignableFrom(RoamingCountriesViewModel.class))
            return (T) new RoamingCountriesViewModel(dependencies);
        if (modelClass.isAssignableFrom(RoamingViewModel.class))
            return (T) new RoamingViewModel(dependencies);
        if (modelClass.isAssignableFrom(RoamingPlansViewModel.class))
            return (T) new RoamingPlansViewModel(dependencies);
        if (modelClass.isAssignableFrom(RoamingActivationViewModel.class))
            return (T) new RoamingActivationViewModel(dependencies);
        if (modelClass.isAssignableFrom(RoamingStatusViewModel.class))
            return (T) new RoamingStatusViewModel(dependencies);
        if (modelClass.isAssignableFrom(KeyGuardPresenter.class))
            return (T) new KeyGuardPresenter(dependencies);
        if (modelClass.isAssignableFrom(PaymentHistoryViewModel.class))
            return (T) new PaymentHistoryViewModel(dependencies);
        if (modelClass.isAssignableFrom(CdrUsagePresenter.class))
            return (T) new CdrUsagePresenter(dependencies);
        if (modelClass.isAssignableFrom(RoamingOrderSummaryViewModel.class))
            return (T) new RoamingOrderSummaryViewModel(dependencies);
        if (modelClass.isAssignableFrom(TouchEnabledViewModel.class))
            return (T) new TouchEnabledViewModel(dependencies);
        if (modelClass.isAssignableFrom(TriggerViewModel.class))
            return (T) new TriggerViewModel(dependencies);
        if (modelClass.isAssignableFrom(AddBundleViewModel.class))
            return (T) new AddBundleViewModel(dependencies);
        // DataBundleStore is built and returned through the same path as the surrounding view
        // models. Because the provider caches whatever create returns, the instance lives in the
        // owner's ViewModelStore and is reused by later requests from the same owner.
        if (modelClass.isAssignableFrom(DataBundleStore.class))
            return (T) new DataBundleStore(dependencies);
        if (modelClass.isAssignableFrom(RoamingSuccessViewModel.class))
            return (T) new RoamingSuccessViewModel(dependencies);
        if (modelClass.isAssignableFrom(TriggerViewModel.class))
            return (T) new TriggerViewModel(dependencies);
        if (modelClass.isAssignableFrom(PostPaidUsageDetailPresenter.class))
            return (T) new PostPaidUsageDetailPresenter(dependencies);
        if (modelClass.isAssignableFrom(DataBundlePurchasePresenter.class))
            return (T) new DataBundlePurchasePresenter(dependencies);
        if (modelClass.isAssignableFrom(WalletViewModel.class))
            return (T) new WalletViewModel(dependencies);
        // ItemHolderWrapper is matched and built with the shared dependencies like the entries
        // around it. The result is stored by the provider under the requested class's key.
        if (modelClass.isAssignableFrom(ItemHolderWrapper.class))
            return (T) new ItemHolderWrapper(dependencies);
        if (modelClass.isAssignableFrom(ServicesPresenter.class))
            return (T) new ServicesPresenter(dependencies);
        if (modelClass.isAssignableFrom(PrepaidCancellationViewModel.class))
            return (T) new PrepaidCancellationViewModel(dependencies);
        if (modelClass.isAssignableFrom(InvalidateTokenViewModel.class))
            return (T) new InvalidateTokenViewModel(dependencies);
        if (modelClass.isAssignableFrom(PrepaidUsagePresenter.class))
            return (T) new PrepaidUsagePresenter(dependencies);
        if (modelClass.isAssignableFrom(SupportViewModel.class))
            return (T) new SupportViewModel(dependencies);
        if (modelClass.isAssignableFrom(StatusCheckViewModel.class))
            return (T) new StatusCheckViewModel(dependencies);
        if (modelClass.isAssignableFrom(IdUpdateStatusViewModel.class))
            return (T) new IdUpdateStatusViewModel(dependencies);
        if (modelClass.isAssignableFrom(VelroViaViewModel.class))
            return (T) new VelroViaViewModel(dependencies);
        // An IxdaTiaViewModel from app.bundle.summary also exists and is tested later under its
        // full name. A request for the imported ixdatia class stops here, and the later branch
        // only answers requests for its own class or its supertypes.
        if (modelClass.isAssignableFrom(IxdaTiaViewModel.class))
            return (T) new IxdaTiaViewModel(dependencies);
        if (modelClass.isAssignableFrom(PrepaidDataViewModel.class))
            return (T) new PrepaidDataViewModel(dependencies);
        if (modelClass.isAssignableFrom(VelroViaUnsubscribePresenter.class))
            return (T) new VelroViaUnsubscribePresenter(dependencies);
        // This is the imported nocredit.NoCreditViewModel. The very next branch tests a different
        // class with the same simple name, from app.nocredit, so that one has to be written with
        // its full package.
        if (modelClass.isAssignableFrom(NoCreditViewModel.class))
            return (T) new NoCreditViewModel(dependencies);
        // A request for app.nocredit.NoCreditViewModel reaches this line only after the nocredit
        // class's test has failed. The two tests are independent unless one of the two classes
        // extends the other.
        if (modelClass.isAssignableFrom(app.nocredit.NoCreditViewModel.class))
            return (T) new app.nocredit.NoCreditViewModel(dependencies);
        if (modelClass.isAssignableFrom(RelocationViewModel.class))
            return (T) new RelocationViewModel(dependencies);
        if (modelClass.isAssignableFrom(RechargeForBundleSuccessPresenter.class))
            return (T) new RechargeForBundleSuccessPresenter(dependencies);
        if (modelClass.isAssignableFrom(BelmeTraAccountViewModel.class))
            return (T) new BelmeTraAccountViewModel(dependencies);
        if (modelClass.isAssignableFrom(ErrorPresenter.class))
            return (T) new ErrorPresenter(dependencies);
        if (modelClass.isAssignableFrom(ManageTvViewModel.class))
            return (T) new ManageTvViewModel(dependencies);
        if (modelClass.isAssignableFrom(TvPackageDetailViewModel.class))
            return (T) new TvPackageDetailViewModel(dependencies);
        if (modelClass.isAssignableFrom(TvChannelsPresenter.class))
            return (T) new TvChannelsPresenter(dependencies);
        if (modelClass.isAssignableFrom(NetworkMenuViewModel.class))
            return (T) new NetworkMenuViewModel(dependencies);
        // This is the SpeedCheckViewModel imported from the speedcheck package. Another class with
        // the same simple name, speedcheck3.SpeedCheckViewModel, is tested immediately after under
        // its full name.
        if (modelClass.isAssignableFrom(SpeedCheckViewModel.class))
            return (T) new SpeedCheckViewModel(dependencies);
        // Since the speedcheck branch precedes this one, any supertype shared by both
        // SpeedCheckViewModel classes is answered with the speedcheck instance rather than this
        // one.
        if (modelClass.isAssignableFrom(speedcheck3.SpeedCheckViewModel.class))
            return (T) new speedcheck3.SpeedCheckViewModel(dependencies);
        if (modelClass.isAssignableFrom(QuickAccessViewModel.class))
            return (T) new QuickAccessViewModel(dependencies);
        if (modelClass.isAssignableFrom(UAEPassViewModel.class))
            return (T) new UAEPassViewModel(dependencies);
        if (modelClass.isAssignableFrom(SpeedTestViewModel.class))
            return (T) new SpeedTestViewModel(dependencies);
        if (modelClass.isAssignableFrom(AboutViewModel.class))
            return (T) new AboutViewModel(dependencies);
        // A class with this simple name, from network.usage, is tested again near the end of the
        // chain under its full name. A request for the imported app.networkusage class is answered
        // at this line.
        if (modelClass.isAssignableFrom(NetworkUsageViewModel.class))
            return (T) new NetworkUsageViewModel(dependencies);
        if (modelClass.isAssignableFrom(NetworkUsageHistoryViewModel.class))
            return (T) new NetworkUsageHistoryViewModel(dependencies);
        if (modelClass.isAssignableFrom(WifiUsageViewModel.class))
            return (T) new WifiUsageViewModel(dependencies);
        if (modelClass.isAssignableFrom(NetworkUsageAboutViewModel.class))
            return (T) new NetworkUsageAboutViewModel(dependencies);
        if (modelClass.isAssignableFrom(InfoViewModel.class))
            return (T) new InfoViewModel(dependencies);
        if (modelClass.isAssignableFrom(CommitmentOrderViewModel.class))
            return (T) new CommitmentOrderViewModel(dependencies);
        // CommitmentOrderViewModel is tested one branch earlier. So if it derives from
        // CommitmentViewModel, a request for CommitmentViewModel.class returns a
        // CommitmentOrderViewModel rather than a CommitmentViewModel.
        if (modelClass.isAssignableFrom(CommitmentViewModel.class))
            return (T) new CommitmentViewModel(dependencies);
        if (modelClass.isAssignableFrom(CommitmentBreakdownPresenter.class))
            return (T) new CommitmentBreakdownPresenter(dependencies);
        if (modelClass.isAssignableFrom(OffersViewModel.class))
            return (T) new OffersViewModel(dependencies);
        if (modelClass.isAssignableFrom(OfferSubscribePresenter.class))
            return (T) new OfferSubscribePresenter(dependencies);
        if (modelClass.isAssignableFrom(PostpaidUpsellViewModel.class))
            return (T) new PostpaidUpsellViewModel(dependencies);
        if (modelClass.isAssignableFrom(NordeLioViewModel.class))
            return (T) new NordeLioViewModel(dependencies);
        if (modelClass.isAssignableFrom(PostpaidViewModel.class))
            return (T) new PostpaidViewModel(dependencies);
        if (modelClass.isAssignableFrom(GalleryPresenter.class))
            return (T) new GalleryPresenter(dependencies);
        if (modelClass.isAssignableFrom(TvPackageFilterViewModel.class))
            return (T) new TvPackageFilterViewModel(dependencies);
        if (modelClass.isAssignableFrom(TvPackageOrderSummaryViewModel.class))
            return (T) new TvPackageOrderSummaryViewModel(dependencies);
        if (modelClass.isAssignableFrom(TvPackageViewModel.class))
            return (T) new TvPackageViewModel(dependencies);
        if (modelClass.isAssignableFrom(BuyPackageViewModel.class))
            return (T) new BuyPackageViewModel(dependencies);
        if (modelClass.isAssignableFrom(VerifyOtpViewModel.class))
            return (T) new VerifyOtpViewModel(dependencies);
        if (modelClass.isAssignableFrom(EShopViewModel.class))
            return (T) new EShopViewModel(dependencies);
        if (modelClass.isAssignableFrom(BotChatViewModel.class))
            return (T) new BotChatViewModel(dependencies);
        if (modelClass.isAssignableFrom(PaymentPresenter.class))
            return (T) new PaymentPresenter(dependencies);
        if (modelClass.isAssignableFrom(ChatbotAccountSelectorViewModel.class))
            return (T) new ChatbotAccountSelectorViewModel(dependencies);
        if (modelClass.isAssignableFrom(DetailPresenter.class))
            return (T) new DetailPresenter(dependencies);
        if (modelClass.isAssignableFrom(CallDetailViewModel.class))
            return (T) new CallDetailViewModel(dependencies);
        if (modelClass.isAssignableFrom(AllStarViewModel.class))
            return (T) new AllStarViewModel(dependencies);
        if (modelClass.isAssignableFrom(AllStarBundleOrderSummaryViewModel.class))
            return (T) new AllStarBundleOrderSummaryViewModel(dependencies);
        if (modelClass.isAssignableFrom(AllStarUnsubscribeViewModel.class))
            return (T) new AllStarUnsubscribeViewModel(dependencies);
        if (modelClass.isAssignableFrom(EligibleBundlesViewModel.class))
            return (T) new EligibleBundlesViewModel(dependencies);
        if (modelClass.isAssignableFrom(IxraLorViewModel.class))
            return (T) new IxraLorViewModel(dependencies);
        if (modelClass.isAssignableFrom(IxraLorManageViewModel.class))
            return (T) new IxraLorManageViewModel(dependencies);
        // The created RepositoryViewModel receives the same RepositoryFactory as every
        // neighbouring entry. Any state kept inside that factory is therefore common to all of
        // them, and no separate copy is made for this instance.
        if (modelClass.isAssignableFrom(RepositoryViewModel.class))
            return (T) new RepositoryViewModel(dependencies);
        // The ConfirmationViewModel imported from app.plan.confirm answers here. A class with the
        // same simple name in app.creditlimit.ui is tested near the end under its full package.
        if (modelClass.isAssignableFrom(ConfirmationViewModel.class))
            return (T) new ConfirmationViewModel(dependencies);
        if (modelClass.isAssignableFrom(ChangePlanViewModel.class))
            return (T) new ChangePlanViewModel(dependencies);
        if (modelClass.isAssignableFrom(PlanChangeViewModel.class))
            return (T) new PlanChangeViewModel(dependencies);
        if (modelClass.isAssignableFrom(BundleOrderViewModel.class))
            return (T) new BundleOrderViewModel(dependencies);
        if (modelClass.isAssignableFrom(NoBalanceViewModel.class))
            return (T) new NoBalanceViewModel(dependencies);
        if (modelClass.isAssignableFrom(SplashViewModel.class))
            return (T) new SplashViewModel(dependencies);
        if (modelClass.isAssignableFrom(ShopViewModel.class))
            return (T) new ShopViewModel(dependencies);
        // ViewModelHolder is created like any other entry. It receives dependencies and is
        // returned for the provider to keep in its store.
        if (modelClass.isAssignableFrom(ViewModelHolder.class))
            return (T) new ViewModelHolder(dependencies);
        if (modelClass.isAssignableFrom(BelmeTraViewModel.class))
            return (T) new BelmeTraViewModel(dependencies);
        if (modelClass.isAssignableFrom(MnmiRenewalViewModel.class))
            return (T) new MnmiRenewalViewModel(dependencies);
        if (modelClass.isAssignableFrom(MnmiBottomSheetViewModel.class))
            return (T) new MnmiBottomSheetViewModel(dependencies);
        if (modelClass.isAssignableFrom(UnknownContractViewModel.class))
            return (T) new UnknownContractViewModel(dependencies);
        if (modelClass.isAssignableFrom(PrepaidBorrowViewModel.class))
            return (T) new PrepaidBorrowViewModel(dependencies);
        if (modelClass.isAssignableFrom(TroubleshootViewModel.class))
            return (T) new TroubleshootViewModel(dependencies);
        if (modelClass.isAssignableFrom(ContractSelectionViewModel.class))
            return (T) new ContractSelectionViewModel(dependencies);
        if (modelClass.isAssignableFrom(CustomerRequestViewModel.class))
            return (T) new CustomerRequestViewModel(dependencies);
        if (modelClass.isAssignableFrom(TroubleTicketViewModel.class))
            return (T) new TroubleTicketViewModel(dependencies);
        if (modelClass.isAssignableFrom(VoiceSpamPointsViewModel.class))
            return (T) new VoiceSpamPointsViewModel(dependencies);
        if (modelClass.isAssignableFrom(PrisaVelViewModel.class))
            return (T) new PrisaVelViewModel(dependencies);
        if (modelClass.isAssignableFrom(RoamingPresenter.class))
            return (T) new RoamingPresenter(dependencies);
        // ContractListener, and OperatorListener a few branches below, are built through the same
        // assignable-from test. They receive the shared dependencies, so a listener made here
        // reaches the same repositories as the screens made by this factory.
        if (modelClass.isAssignableFrom(ContractListener.class))
            return (T) new ContractListener(dependencies);
        if (modelClass.isAssignableFrom(RenmeLixViewModel.class))
            return (T) new RenmeLixViewModel(dependencies);
        if (modelClass.isAssignableFrom(OperatorListener.class))
            return (T) new OperatorListener(dependencies);
        if (modelClass.isAssignableFrom(RoamingBundlePresenter.class))
            return (T) new RoamingBundlePresenter(dependencies);
        if (modelClass.isAssignableFrom(SlotsViewModel.class))
            return (T) new SlotsViewModel(dependencies);
        if (modelClass.isAssignableFrom(AddOnBundlePresenter.class))
            return (T) new AddOnBundlePresenter(dependencies);
        if (modelClass.isAssignableFrom(AddOnPresenter.class))
            return (T) new AddOnPresenter(dependencies);
        if (modelClass.isAssignableFrom(SummaryViewModel.class))
            return (T) new SummaryViewModel(dependencies);
        if (modelClass.isAssignableFrom(ValleVikNumberViewModel.class))
            return (T) new ValleVikNumberViewModel(dependencies);
        if (modelClass.isAssignableFrom(ViewFnfNumberViewModel.class))
            return (T) new ViewFnfNumberViewModel(dependencies);
        if (modelClass.isAssignableFrom(CountryPickerViewModel.class))
            return (T) new CountryPickerViewModel(dependencies);
        if (modelClass.isAssignableFrom(AppleTvBuyViewModel.class))
            return (T) new AppleTvBuyViewModel(dependencies);
        if (modelClass.isAssignableFrom(BririTraViewModel.class))
            return (T) new BririTraViewModel(dependencies);
        if (modelClass.isAssignableFrom(CreditLimitPresenter.class))
            return (T) new CreditLimitPresenter(dependencies);
        if (modelClass.isAssignableFrom(CreditLimitViewModel.class))
            return (T) new CreditLimitViewModel(dependencies);
        if (modelClass.isAssignableFrom(CreditLimitPresenter.class))
            return (T) new CreditLimitPresenter(dependencies);
        if (modelClass.isAssignableFrom(CreditLimitViewModel.class))
            return (T) new CreditLimitViewModel(dependencies);
        if (modelClass.isAssignableFrom(DeactivationViewModel.class))
            return (T) new DeactivationViewModel(dependencies);
        if (modelClass.isAssignableFrom(RequestTrackingViewModel.class))
            return (T) new RequestTrackingViewModel(dependencies);
        // What is returned here is a SummaryViewModelFactory instance, which the provider caches
        // like a view model. It gets the same dependencies object as every other entry.
        if (modelClass.isAssignableFrom(SummaryViewModelFactory.class))
            return (T) new SummaryViewModelFactory(dependencies);
        if (modelClass.isAssignableFrom(VodViewModel.class))
            return (T) new VodViewModel(dependencies);
        if (modelClass.isAssignableFrom(HomeServiceRequestViewModel.class))
            return (T) new HomeServiceRequestViewModel(dependencies);
        if (modelClass.isAssignableFrom(ContactUsViewModel.class))
            return (T) new ContactUsViewModel(dependencies);
        if (modelClass.isAssignableFrom(CharityViewModel.class))
            return (T) new CharityViewModel(dependencies);
        if (modelClass.isAssignableFrom(RechargeFallbackPresenter.class))
            return (T) new RechargeFallbackPresenter(dependencies);
        if (modelClass.isAssignableFrom(HomeCancellationViewModel.class))
            return (T) new HomeCancellationViewModel(dependencies);
        if (modelClass.isAssignableFrom(AccountManagementPresenter.class))
            return (T) new AccountManagementPresenter(dependencies);
        if (modelClass.isAssignableFrom(CardPaymentPresenter.class))
            return (T) new CardPaymentPresenter(dependencies);
        if (modelClass.isAssignableFrom(CardAddedSuccessViewModel.class))
            return (T) new CardAddedSuccessViewModel(dependencies);
        if (modelClass.isAssignableFrom(CreditLimitConfirmationViewModel.class))
            return (T) new CreditLimitConfirmationViewModel(dependencies);
        if (modelClass.isAssignableFrom(VoiceSpamPolicyViewModel.class))
            return (T) new VoiceSpamPolicyViewModel(dependencies);
        if (modelClass.isAssignableFrom(WirelessTroubleshootingViewModel.class))
            return (T) new WirelessTroubleshootingViewModel(dependencies);
        if (modelClass.isAssignableFrom(NorroVanViewModel.class))
            return (T) new NorroVanViewModel(dependencies);
        if (modelClass.isAssignableFrom(UpgradeFenriNoViewModel.class))
            return (T) new UpgradeFenriNoViewModel(dependencies);
        if (modelClass.isAssignableFrom(MarketingConsentPresenter.class))
            return (T) new MarketingConsentPresenter(dependencies);
        if (modelClass.isAssignableFrom(RenveRenViewModel.class))
            return (T) new RenveRenViewModel(dependencies);
        if (modelClass.isAssignableFrom(DeactivateRoamingViewModel.class))
            return (T) new DeactivateRoamingViewModel(dependencies);
        if (modelClass.isAssignableFrom(JalmeVelViewModel.class))
            return (T) new JalmeVelViewModel(dependencies);
        if (modelClass.isAssignableFrom(ComplaintViewModel.class))
            return (T) new ComplaintViewModel(dependencies);
        if (modelClass.isAssignableFrom(TariffRatesViewModel.class))
            return (T) new TariffRatesViewModel(dependencies);
        if (modelClass.isAssignableFrom(DisneySubscriptionViewModel.class))
            return (T) new DisneySubscriptionViewModel(dependencies);
        if (modelClass.isAssignableFrom(BundleSummaryViewModel.class))
            return (T) new BundleSummaryViewModel(dependencies);
        if (modelClass.isAssignableFrom(EvnoNiaSummaryViewModel.class))
            return (T) new EvnoNiaSummaryViewModel(dependencies);
        if (modelClass.isAssignableFrom(UsagePresenter.class))
            return (T) new UsagePresenter(dependencies);
        if (modelClass.isAssignableFrom(RechargeAmountViewModel.class))
            return (T) new RechargeAmountViewModel(dependencies);
        if (modelClass.isAssignableFrom(PrepaidBundlesViewModel.class))
            return (T) new PrepaidBundlesViewModel(dependencies);
        // PrepaidBundlesUseCase is matched and constructed with dependencies in the same way as
        // the PrepaidBundlesViewModel tested just before it.
        if (modelClass.isAssignableFrom(PrepaidBundlesUseCase.class))
            return (T) new PrepaidBundlesUseCase(dependencies);
        // The imported payment.card.CardPaymentViewModel is tested here. A same-named class from
        // app.cardpayment follows later under its full package, and only requests for that class
        // or its own supertypes reach it.
        if (modelClass.isAssignableFrom(CardPaymentViewModel.class))
            return (T) new CardPaymentViewModel(dependencies);
        if (modelClass.isAssignableFrom(CardPaymentFormViewModel.class))
            return (T) new CardPaymentFormViewModel(dependencies);
        if (modelClass.isAssignableFrom(CaldaDorViewModel.class))
            return (T) new CaldaDorViewModel(dependencies);
        if (modelClass.isAssignableFrom(WalletPaymentViewModel.class))
            return (T) new WalletPaymentViewModel(dependencies);
        if (modelClass.isAssignableFrom(ManageNortaTorSimViewModel.class))
            return (T) new ManageNortaTorSimViewModel(dependencies);
        if (modelClass.isAssignableFrom(OttServicePresenter.class))
            return (T) new OttServicePresenter(dependencies);
        if (modelClass.isAssignableFrom(OttServicesViewModel.class))
            return (T) new OttServicesViewModel(dependencies);
        if (modelClass.isAssignableFrom(SpeedTestHistoryViewModel.class))
            return (T) new SpeedTestHistoryViewModel(dependencies);
        if (modelClass.isAssignableFrom(SpeedCheckResultViewModel.class))
            return (T) new SpeedCheckResultViewModel(dependencies);
        if (modelClass.isAssignableFrom(TelbeRenViewModel.class))
            return (T) new TelbeRenViewModel(dependencies);
        // This app.base2.PaymentViewModel is a different class from the imported
        // payment.PaymentViewModel, which was tested much earlier, so its package must be written
        // out. Any type both classes share as a supertype has already been answered by that
        // earlier branch.
        if (modelClass.isAssignableFrom(app.base2.PaymentViewModel.class))
            return (T) new app.base2.PaymentViewModel(dependencies);
        // This is the creditlimit confirmation class. It is written with its full name because the
        // imported ConfirmationViewModel from app.plan.confirm uses the same simple name and is
        // tested earlier.
        if (modelClass.isAssignableFrom(app.creditlimit.ui.ConfirmationViewModel.class))
            return (T) new app.creditlimit.ui.ConfirmationViewModel(dependencies);
        // This is the bundle summary class sharing its simple name with the imported
        // ixdatia.IxdaTiaViewModel. That imported class is tested earlier and claims any supertype
        // the two have in common.
        if (modelClass.isAssignableFrom(app.bundle.summary.IxdaTiaViewModel.class))
            return (T) new app.bundle.summary.IxdaTiaViewModel(dependencies);
        // Full package name to tell this class apart from the imported
        // payment.card.CardPaymentViewModel tested earlier.
        if (modelClass.isAssignableFrom(app.cardpayment.CardPaymentViewModel.class))
            return (T) new app.cardpayment.CardPaymentViewModel(dependencies);
        if (modelClass.isAssignableFrom(speedtest.RouterPlacementViewModel.class))
            return (T) new speedtest.RouterPlacementViewModel(dependencies);
        // The network.usage class is written out in full because the simple name
        // NetworkUsageViewModel already refers to the imported app.networkusage class, whose
        // branch comes first.
        if (modelClass.isAssignableFrom(network.usage.NetworkUsageViewModel.class))
            return (T) new network.usage.NetworkUsageViewModel(dependencies);
        // Some classes from deeper packages are written with their full names here instead of
        // being imported. Lookup works the same way: a request for this exact class, or for a
        // supertype not claimed earlier, returns a new instance built with dependencies.
        if (modelClass.isAssignableFrom(lanmetec.duapp.splash.views.pushinbox.PushInBoxViewModel.class))
            return (T) new lanmetec.duapp.splash.views.pushinbox.PushInBoxViewModel(dependencies);
        // Like NationalAddOnsViewModel, this device.SharedViewModel is built with no arguments and
        // so never receives the factory's dependencies. Whether it is shared between screens
        // depends on which ViewModelStoreOwner the caller asks through, not on this factory.
        if (modelClass.isAssignableFrom(device.SharedViewModel.class))
            return (T) new device.SharedViewModel();
        // This postpaid.usage class carries the same simple name as the imported
        // app.postpaid.usage PostPaidUsagePresenter tested much earlier. It is matched separately
        // here.
        if (modelClass.isAssignableFrom(postpaid.usage.PostPaidUsagePresenter.class))
            return (T) new postpaid.usage.PostPaidUsagePresenter(dependencies);
        if (modelClass.isAssignableFrom(lanmetec.duapp.splash.views.setuphomewireless.SetupZenreRixViewModel.class))
            return (T) new lanmetec.duapp.splash.views.setuphomewireless.SetupZenreRixViewModel(dependencies);
        if (modelClass.isAssignableFrom(device.NotificationViewModel.class))
            return (T) new device.NotificationViewModel(dependencies);
        if (modelClass.isAssignableFrom(device.VoucherSuccessViewModel.class))
            return (T) new device.VoucherSuccessViewModel(dependencies);
        // This is the last candidate. A request not matched here falls through to the exception
        // below.
        if (modelClass.isAssignableFrom(o.CoexViewModel.class))
            return (T) new o.CoexViewModel(dependencies);
        // Reached when modelClass accepts none of the listed classes, for example a screen class
        // that was never added to this chain. ViewModelProvider does not catch the exception, so
        // it surfaces where the caller asked for the view model, and no instance is stored for
        // that key.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
