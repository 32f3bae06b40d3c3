/*
 * Holds the fixed texts used as analytics categories, actions and labels, plus static helpers that
 * turn app state into those texts. Some helpers map an OTP purpose string, a payment option code,
 * a retry flag or an error code onto one of the fields or a literal. They compare purposes without
 * regard to case and fall back to an empty string or null when nothing matches. Others bucket raw
 * user data for reporting: amount strings into money bands, a long-month birth date into an age
 * range, and a day/month/year bill start date into a bill cycle code, answering "Invalid" on empty
 * or unparsable input. No instance state is kept; the two shared date formats are static fields
 * read by the age and bill cycle helpers.
 */
package app.analytics;

import android.text.TextUtils;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import account.otp.VerificationFragment;

import app.util2.AppConstants;

/**
 * Only static members are declared, so the class is used without creating an instance, and every
 * helper reads its arguments and the fields below and returns a String.
 */
public class AnalyticsLabels
{
	/**
	 * Fields declared without final, such as this one and those from paymentFor onward, can be
	 * reassigned by any class at runtime. Helpers such as getPaymentEventLabel read them on each
	 * call, so a changed value shows up in every later label built from it.
	 */
	public static String deactivatedThroughSms = "Deactivated through SMS";
	public static String turnOnAutoPayment = "Turn on auto payment";
	public static String errorInVerifyOtp = "Error in Verify OTP";
	public static String ixviBex = "Bill delivery";
	public static String updatePassword = "Update password";
	public static String buyDataBundleButton = "Buy data bundle button";
	public static String contactUs = "Contact us";
	/**
	 * getPaymentEventLabel appends the first three characters of the number straight after this
	 * text with no separator, so a number starting 123 gives "Recharge success123".
	 */
	public static String rechargeSuccess = "Recharge success";
	public static String resettingCreatePassword = "Resetting Create Password";
	public static String manageCardOption = "Manage card option";
	public static String errorInUpdatePassword = "Error in Update password";
	public static String buyDataBundle = "Buy data bundle";
	public static String manageThirdParty = "Manage Third Party";
	public static String rechargeForFriendPaymentSuccessful = "Recharge for a friend Payment Successful";
	public static String resettingPassword = "Resetting Password";
	public static String manageCard = "Manage card";
	public static String updateUsername = "Update username";
	public static String unsubscribeBundleButton = "Unsubscribe Bundle button";
	public static String manageThirdPartySuccess = "Manage Third Party Success";
	public static String payForFriendPaymentSuccessful = "Pay for a friend Payment Successful";
	public static String signInButton = "Sign in button";
	public static String autopaymentOption = "Autopayment Option";
	public static String updateUsernameButton = "Update username button";
	public static String unsubscribeBundle = "Unsubscribe Bundle";
	public static String sendSms = "Send SMS";
	public static String paymentSuccessfulTouchId = "Payment Successful through Touch ID";
	public static String signIn = "Sign in";
	public static String autopayment = "Autopayment";
	public static String updateUsername2 = "Update username";
	public static String unsubscribeBundleScreen = "Unsubscribe Bundle Screen";
	public static String languageScreen = "Language Screen";
	public static String useTouchIdToPay = "Use your touch ID to pay";
	public static String errorInPasswordButton = "Error in password in button";
	public static String paymentHistoryOption = "Payment history option";
	public static String errorInUpdateUsername = "Error in Update username";
	public static String unsubscribeDataBundleConfirmation = "Unsubscribe data bundle Confirmation";
	public static String languageChange = "Language change";
	/** The onboarding language screen's category, and its tutorial and switch-language events. */
	public static final String START_LANGUAGE_SCREEN = "Start Language Screen";
	/**
	 * These final fields, down to suspensionAction, have literal initializers and are therefore
	 * compile-time constants that Java inlines into calling classes, so editing one needs those
	 * callers rebuilt.
	 */
	public static final String CLICK_TUTORIAL = "Click tutorial";
	public static final String TUTORIAL_SCREEN = "Tutorial Screen";
	public static final String USAGE_HISTORY_SCREEN = "Usage History Screen";
	public static final String CLICK_SWITCH_LANGUAGE = "Click switch language";
	/**
	 * Ends in a space so that a value appended to it stays separated by exactly one space.
	 */
	public static final String SWITCH_LANGUAGE_TO = "Switch language to ";
	/** The settings screen's categories, actions and labels (texts guessed from the names). */
	public static final String PROFILE_SCREEN = "Profile Screen";
	/**
	 * Holds the same text as PROFILE_SCREEN, so events sent with either constant fall under one
	 * name in reports.
	 */
	public static final String FRAGMENT_PROFILE_REBRAND = "Profile Screen";
	public static final String LINKED_ACCOUNTS_CLICKED = "Linked accounts clicked";
	public static final String LINKED_ACCOUNTS_FRAGMENT = "Linked accounts";
	public static final String CLICK_LOGOUT = "Logout option";
	public static final String LOGOUT_ACCOUNT = "Logout";
	public static final String LOGOUT_ALERT_SCREEN = "Logout Option Dialog";
	public static final String LAYER_NO_CLICK = "No";
	public static final String LAYER_YES_CLICK = "Yes";
	public static final String LOGOUT_ALERT = "Logout alert";
	public static final String LOGOUT_ALERT_CONFIRMED = "Logout confirmed";
	public static final String CLICK_PAY_BILL = "Pay bill option";
	public static final String PAY_BILL = "Pay bill";
	public static final String CLICK_VIEW_BILL = "View billing history button";
	public static final String VIEW_BILL = "billing history";
	public static final String CLICK_PAYMENT_METHOD = "Payment method option";
	public static final String PAYMENT_METHOD = "Payment method";
	public static final String VIEW_PROFILE = "View profile";
	public static final String INQUIRE_PROFILE = "Inquire profile";
	public static final String VIEW_LINKED_ACCOUNTS_CLICKED = "Linked accounts Option";
	public static final String VIEW_LINKED_ACCOUNTS = "Other linked Accounts";
	public static final String BILLING_HELP_CLICKED = "Billing help clicked";
	public static final String BILLING_HELP_CHAT = "Billing help chat";
	public static final String settings_mobility_account = "Settings mobility account";
	public static final String settings_click_action = "Settings click";
	public static final String settings_profile_click_action = "Settings profile click";
	public static final String manage_account = "Manage account";
	public static final String view_profile = "View profile";
	/** The suspension screen's event label prefix (text guessed from the name). */
	public static final String suspensionAction = "Suspension action";
	/**
	 * Like changeTo, this text ends in a space so a value can be appended directly after it.
	 */
	public static String paymentFor = "Payment for ";
	public static String emailChangeConfirmation = "Email change confirmation";
	public static String paymentHistory = "Payment history";
	public static String linkedAccounts = "Linked Accounts";
	public static String unsubscribeDataBundleConfirmation2 = "Unsubscribe data bundle Confirmation";
	public static String continueButton = "Continue button";
	public static String enableTouchIdForPaymentButton = "Enable touch ID for payment button";
	public static String changeEmailLink = "Change email link";
	public static String linkedAccountsOption = "Linked accounts Option";
	public static String otherLinkedAccounts = "Other linked Accounts";
	public static String areYouSure = "Are you sure";
	public static String changeTo = "Change to ";
	public static String enableTouchIdForPayment = "Enable touch ID for payment";
	public static String changeEmail = "Change email";
	public static String linkedAccounts2 = "Linked accounts";
	public static String linkedAccounts3 = "Linked Accounts";
	public static String confirm = "Confirm";
	public static String continueLabel = "Continue";
	public static String noProceedToPaymentButton = "No proceed to payment button";
	public static String registerWithNewEmail = "Register with new Email";
	public static String touchIdOption = "Touch ID option";
	public static String revokeAccessAccounts = "Revoke Access Accounts";
	public static String errorInAreYouSure = "Error in Are you sure";
	public static String loginMainScreen = "Login Main Screen";
	public static String noProceedToPayment = "No proceed to payment";
	public static String errorInChangingEmail = "Error in changing email";
	public static String touchId = "Touch ID";
	public static String unlinkAccountButton = "Unlink account button";
	public static String addRoamingBundle = "Add Roaming Bundle";
	public static String mainScreen = "Main Screen";
	public static String touchIdIsEnabled = "Touch ID is enabled";
	public static String findUs = "Find Us";
	public static String appLanguageOption = "App language option";
	public static String errorInUnlinkAccount = "Error in Unlink account";
	public static String addRoamingDataBundle = "Add roaming data bundle";
	public static String loginButton = "Login button";
	public static String proceedToPaymentButton = "Proceed to payment button";
	public static String duStoreIcon = "du Store Icon";
	public static String appLanguage = "App language";
	public static String unlinkAccount = "Unlink account";
	public static String addRoamingDataBundle2 = "Add roaming data bundle";
	public static String login = "Login";
	public static String proceedToPayment = "Proceed to payment";
	public static String duStore = "du Store";
	public static String logoutOption = "Logout option";
	public static String revokeAccountButton = "Revoke account button";
	public static String save = "Save";
	public static String quickAccessButton = "Quick Access button";
	public static String touchIdIsNotEnabled = "Touch ID is not enabled";
	public static String wifiSpotsIcon = "wifi spots Icon";
	public static String logout = "Logout";
	public static String errorInRevokeAccount = "Error in Revoke account";
	public static String roamingActivated = "Roaming Activated";
	public static String quickAccess = "Quick Access";
	public static String cancelButton = "Cancel button";
	public static String wifiSpots = "wifi spots";
	public static String editCardScreen = "Edit Card Screen";
	public static String revokeAccount = "Revoke account";
	public static String selectCountry = "Select Country";
	public static String credentialsScreen = "Credentials Screen";
	public static String cancel = "Cancel";
	public static String paymentIcon = "Payment Icon";
	public static String editSavedCard = "Edit Saved Card";
	public static String activateTouchId = "Activate Touch ID";
	public static String selectCountry2 = "Select Country";
	public static String credentialsScreen2 = "Credentials Screen";
	public static String okButton = "Ok button";
	public static String payment = "Payment";
	public static String editCardButton = "Edit card button";
	public static String deactivateTouchId = "Deactivate Touch ID";
	public static String countrySelected = "Country Selected";
	public static String loginButton2 = "Login button";
	public static String ok = "Ok";
	public static String allIcon = "All Icon";
	public static String editCard = "Edit card";
	public static String activateTouchId2 = "Activate Touch ID";
	public static String chooseRoamingBundleType = "Choose Roaming Bundle Type";
	public static String forgotLoginLink = "Forgot login link";
	public static String centralWidget = "Central widget";
	public static String all = "All";
	public static String deleteCardButton = "Delete card button";
	public static String activateTouchIdButton = "Activate Touch ID button";
	public static String chooseRoamingBundleType2 = "Choose Roaming Bundle Type";
	public static String errorInLogin = "Error in Login";
	public static String proceedButton = "Proceed button";
	public static String storeInformation = "Store Information";
	public static String deleteCard = "Delete card";
	public static String activateTouchId3 = "Activate Touch ID";
	public static String oneTimeBundle = "One time Bundle";
	public static String login2 = "Login";
	public static String proceed = "Proceed";
	public static String directionsLink = "Directions link";
	public static String removeCardScreen = "Remove Card Screen";
	public static String deactivateTouchId2 = "Deactivate Touch ID";
	public static String recurringBundle = "Recurring Bundle";
	public static String forgotLoginDetail = "Forgot login detail";
	public static String letGoButton = "Let Go button";
	public static String directions = "Directions";
	public static String removeCardScreen2 = "Remove card screen";
	public static String deactivateTouchIdButton = "Deactivate Touch ID button";
	public static String errorInShowingBundle = "Error in showing Bundle";
	public static String mainScreen2 = "Main Screen";
	public static String letGo = "Let Go";
	public static String bookAppointmentLink = "Book an appointment link";
	public static String removeCardButton = "Remove card button";
	public static String deactivateTouchId3 = "Deactivate Touch ID";
	public static String roamingBundleOrderSummary = "Roaming Bundle Order Summary";
	public static String iconClick = "icon click";
	public static String payOrRechargeForFriend = "Pay or Recharge for a friend";
	public static String bookAppointment = "Book an appointment";
	public static String removeCard = "Remove card";
	public static String logoutOptionDialog = "Logout Option Dialog";
	public static String roamingBundleOrderSummary2 = "Roaming Bundle Order Summary";
	public static String homeIcon = "Home Icon";
	public static String useAccountToPayOrRecharge = "Use your account to pay or recharge";
	public static String resettingYourLogin = "Resetting your Login";
	public static String profileScreen = "Profile Screen";
	public static String noButton = "No button";
	public static String subscribeButton = "Subscribe button";
	public static String payButton = "Pay button";
	public static String supportIcon = "Support Icon";
	public static String payRechargeForFriendDetail = "Pay/recharge for friend detail";
	public static String linkAnotherAccount = "Link Another Account";
	public static String profileScreen2 = "Profile Screen";
	public static String no = "No";
	public static String subscribe = "Subscribe";
	public static String pay = "Pay";
	public static String mainDashboard = "Main Dashboard ";
	public static String proceedButton2 = "Proceed button";
	public static String findAccountButton = "Find Account button";
	public static String saveProfile = "Save profile";
	public static String yesButton = "Yes button";
	public static String errorInSubscribeBundle = "Error in Subscribe Bundle";
	public static String viewBillingHistoryButton = "View billing history button";
	public static String supportClick = "Support Click";
	public static String proceed2 = "Proceed";
	public static String findAccount = "Find Account";
	public static String errorInSaveProfile = "Error in Save profile";
	public static String yes = "Yes";
	public static String activateStandardRoaming = "Activate Standard Roaming";
	public static String billingHistory = "billing history";
	public static String centralWidgetIconClick = "Central Widget icon click";
	public static String payRechargeForFriendDetail2 = "Pay/recharge for friend detail";
	public static String errorInFindAccount = "Error in Find Account";
	public static String save2 = "Save";
	public static String analyzeUsageButton = "Analyze your usage button";
	public static String activateStandardRoaming2 = "Activate Standard Roaming";
	public static String settingClick = "Setting Click";
	public static String centralWidgetIcon = "Central Widget Icon";
	public static String chooseFromContacts = "Choose from contacts";
	public static String manualLinkAccountList = "Manual link Account List";
	public static String ixviBexMethod = "Bill Delivery Method";
	public static String analyzeUsage = "Analyze your usage";
	public static String activateAutopaymentForRoamingButton = "Activate autopayment for standard roaming button";
	public static String settingIcon = "Setting Icon";
	public static String storeLocationIcon = "Store Location Icon";
	public static String errorInEnteringDetail = "Error in entering detail";
	public static String nextButton = "Next button";
	public static String ixviBexMethod2 = "Bill Delivery Method";
	public static String errorInAnalyzeUsage = "Error in Analyze your usage";
	public static String activateAutopaymentForRoaming = "Activate autopayment for standard roaming";
	public static String accountLinkingClick = "Account linking Click";
	public static String buyNationalBundleOrderSummary = "Buy national bundle Order Summary";
	public static String payForFriendEnterAmount = "Pay for a friend Enter Amount";
	public static String next = "Next";
	public static String changeIxviBex = "Change bill delivery";
	public static String billAnalyzerScreen = "Bill Analyzer Screen";
	public static String learnMoreStandardRoamingLink = "Learn more about standard roaming link";
	public static String accountLinkingIcon = "Account linking Icon";
	public static String subscribeToAllStars = "Subscribe To All Stars";
	public static String proceedToPayButton = "Proceed to pay button";
	public static String cancelButton2 = "Cancel button";
	public static String errorInChangeIxviBex = "Error in Change bill delivery";
	public static String rechargeHistory = "Recharge History";
	public static String learnMoreStandardRoaming = "Learn more about standard roaming";
	public static String addAdditionalDataOption = "Add additional data Option";
	public static String unsubscribeToAllStars = "Unsubscribe To All Stars";
	public static String proceedToPay = "Proceed to pay";
	public static String cancel2 = "Cancel";
	public static String manageAutopayment = "Manage Autopayment";
	public static String paymentHistory2 = "Payment History";
	public static String errorInActivateAutopaymentForRoaming = "Error in Activate autopayment for standard roaming";
	public static String addAdditionalData = "Add additional data";
	public static String bundleOrderSummary = "Bundle Order Summary";
	public static String rechargeNowButton = "Recharge now button";
	public static String selectOtpManualAccountLinking = "Select OTP Manual Account linking";
	public static String manageAutopayment2 = "Manage Autopayment";
	public static String usageHistory = "Usage History";
	public static String manageRatePlan = "Manage Rateplan";
	public static String manageRoamingDataOption = "Manage roaming data Option";
	/**
	 * Like paymentSummary, paymentSuccessful and mainDashboard, this text ends in a space that is
	 * kept in every event sent with it, so report filters must include it.
	 */
	public static String paymentOrderSummary = "Payment Order Summary ";
	public static String rechargeNow = "Recharge now";
	public static String otpForManualLinkAccount = "OTP for Manual link Account";
	public static String activateAutopaymentButton = "Activate autopayment button";
	public static String chooseDisplayPicture = "Choose Display Picture";
	public static String manageRatePlanListingScreen = "ManageRatePlanListingScreen";
	public static String manageRoamingData = "Manage roaming data";
	public static String paymentSummary = "Payment Summary ";
	public static String prepaidRechargeWallet = "Prepaid Recharge Wallet";
	public static String otpForManualLinkAccount2 = "OTP for Manual link Account";
	public static String deactivateAutopaymentButton = "Deactivate autopayment button";
	public static String chooseDisplayPicture2 = "Choose display picture";
	public static String manageRatePlanOrderSummary = "ManageRatePlanOrderSummary";
	public static String manageDataUsageAlerts = "Manage data usage alerts";
	public static String enterAmount = "Enter amount";
	public static String prepaidRechargeDataWallet = "Prepaid Recharge Data Wallet";
	public static String linkAccountSuccessful = "Link Account Successful";
	public static String errorInActivateAutopayment = "Error in Activate autopayment";
	public static String setDisplayPictureButton = "Set display picture button";
	public static String manageRatePlanSuccess = "ManageRatePlanSuccess";
	public static String manageDataUsage = "Manage data usage";
	public static String payment2 = "Payment";
	public static String selectAmountButton = "Select amount button";
	public static String okButton2 = "Ok button";
	public static String errorInDeactivateAutopayment = "Error in Deactivate autopayment";
	public static String setDisplayPicture = "Set display picture";
	public static String click = "Click";
	public static String centralContractWidget = "Central Contract Widget";
	public static String paymentCvvDetail = "Payment CVV Detail";
	public static String select = "Select";
	public static String ok2 = "Ok";
	public static String activateAutopayment = "Activate autopayment";
	public static String selectFromCameraRollLink = "Select from your camera roll link";
	public static String error = "Error";
	public static String manage3rdPartyServices = "Manage 3rd Party Services";
	public static String paymentCvvDetail2 = "Payment CVV detail";
	public static String selectDataButton = "Select data button";
	public static String manualAccountList = "Manual Account List";
	public static String deactivateAutopayment = "Deactivate autopayment";
	public static String selectFromCameraRoll = "Select from your camera roll";
	public static String goToDashboard = "Go to Dashboard";
	public static String managePreferredNumbersOption = "Manage preferred numbers option";
	public static String payButton2 = "Pay button";
	public static String selectData = "Select data";
	public static String linkAccountButton = "Link Account button";
	public static String changeUsername = "Change username";
	public static String addQuaviRa = "Add a preferred number";
	public static String manageAddOns = "Manage Add-Ons";
	public static String managePreferredNumbers = "Manage preferred numbers";
	public static String pay2 = "Pay";
	public static String resettingYourPassword = "Resetting your Password";
	public static String linkAccountQuoted = "'Link Account";
	public static String updateUsernameAndPassword = "Update username & password";
	public static String addQuaviRaButton = "Add preferred number button";
	public static String viewAndSubscribeDisneyOption = "View and Subscribe to Disney Option";
	public static String rechargeHistoryOption = "Recharge history option";
	public static String enterCreditCard = "Enter Credit card";
	public static String nextButton2 = "Next button";
	public static String profileSettings = "Profile Settings";
	public static String updateUsernameAndPassword2 = "Update Username & password";
	public static String confirm2 = "Confirm";
	public static String viewAndSubscribeDisneyQuoted = "'View and Subscribe to Disney";
	public static String rechargeHistory2 = "Recharge history";
	public static String payment3 = "Payment";
	public static String next2 = "Next";
	public static String profileSettings2 = "Profile Settings";
	public static String changeUsernameButton = "Change username button";
	public static String saveQuaviRa = "Save Preferred number";
	public static String usageHistoryOption = "usage history option";
	public static String enterCreditCard2 = "Enter Credit card";
	public static String resettingSelectOtpMobilePassword = "Resetting Select OTP Mobile Password";
	public static String profileDetailOption = "Profile detail Option";
	public static String changeUsername2 = "Change username";
	public static String saveQuaviRa2 = "Save Preferred number";
	public static String usageHistory2 = "usage history";
	public static String rechargeForFriendEnterAmount = "Recharge for a friend Enter Amount";
	public static String resettingVerificationCodeOption = "Resetting verification Code Option";
	public static String profileDetail = "Profile detail";
	public static String changePasswordButton = "Change password button";
	public static String saveButton = "Save button";
	public static String cancelOption = "Cancel option";
	/**
	 * getPaymentEventLabel appends three characters to this text, and the trailing space separates
	 * them: a number starting 123 gives "Payment Successful 123".
	 */
	public static String paymentSuccessful = "Payment Successful ";
	/**
	 * getOtpScreenLabel returns this field while getOtpRegistrationLabel returns
	 * otpForResettingPassword2; both hold the same text, so editing only one makes the two helpers
	 * disagree.
	 */
	public static String otpForResettingPassword = "OTP for Resetting Password";
	public static String usernameAndPasswordOption = "Username & password Option";
	public static String changePassword = "Change password";
	public static String save3 = "Save";
	public static String cancel3 = "Cancel";
	public static String shareReceiptLink = "Share receipt link";
	public static String otpForResettingPassword2 = "OTP for Resetting Password";
	public static String usernameAndPassword = "Username & password";
	public static String changePassword2 = "Change password";
	public static String errorInSaveQuaviRa = "Error in Save Preferred number";
	public static String activeSubscriptions = "Active Subscriptions";
	public static String turnOnAutoPaymentButton = "Turn on auto payment button";
	public static String errorInSendOtp = "Error in Send OTP";
	public static String accessSettings = "Access Settings";
	public static String updatePassword2 = "Update password";
	public static String dataBundleScreen = "Data Bundle Screen";
	public static String manageThirdPartyServices = "Manage Third Party Services";
	public static String shareReceipt = "Share receipt";
	public static String errorInVerifyOtp2 = "Error in Verify OTP";
	public static String ixviBexOption = "Bill delivery Option";
	public static String updatePasswordButton = "Update password button";
	public static String dataBundleScreen2 = "Data Bundle Screen";
	/**
	 * Parses bill start dates for getAnalyticsGetBillCycleCode as two-digit day, two-digit month
	 * and four-digit year separated by slashes. Locale.US fixes the format rules whatever the
	 * device locale, and as a SimpleDateFormat it is lenient by default.
	 */
	public static DateFormat dateFormatDayMonthYear = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
	/**
	 * Parses birth dates for getAnalyticsAgeRange as a full month name, an unpadded day, a comma
	 * and a four-digit year. With Locale.US the month name must be in English even when the device
	 * runs in another language.
	 */
	public static DateFormat dateFormatLongMonth = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
	public static String introScreen = "Intro Screen";

	/**
	 * Returns characters 0 to 2 of the number. A string shorter than three characters throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException, and nothing here
	 * catches either.
	 */
	public static String firstThreeChars(String msisdn)
	{
		return msisdn.substring(0, 3);
	}

	/**
	 * Chooses a payment success label by testing AppConstants.OPTION_1, OPTION_2, OPTION_4,
	 * OPTION_3 and OPTION_8 in that order, so if two of those constants held the same value the
	 * earlier test would win. Only the first two options read the number through firstThreeChars,
	 * so for the others msisdn may be short or null without an exception. Any other code returns
	 * null, which callers must check before sending the label.
	 */
	public static String getPaymentEventLabel(int type, String msisdn)
	{
		if(AppConstants.OPTION_1 == type)
			return rechargeSuccess + firstThreeChars(msisdn);
		else if(AppConstants.OPTION_2 == type)
			return paymentSuccessful + firstThreeChars(msisdn);
		else if(AppConstants.OPTION_4 == type)
			return payForFriendPaymentSuccessful;
		else if(AppConstants.OPTION_3 == type)
			return rechargeForFriendPaymentSuccessful;
		else if(AppConstants.OPTION_8 == type)
			return paymentSuccessfulTouchId;
		else
			return null;
	}

	/**
	 * Maps a verification purpose onto an OTP label, comparing against the VerificationFragment
	 * constants without regard to case. A null, empty or unmatched purpose gives an empty string,
	 * never null. Unlike getOtpScreenLabel, it reads the otpForResettingPassword2 and
	 * otpForManualLinkAccount2 fields and has no branch for the eSIM purpose.
	 */
	public static String getOtpRegistrationLabel(String purpose)
	{
		// TextUtils.isEmpty is true for both null and a zero-length string, so neither reaches
		// equalsIgnoreCase and no NullPointerException can come from the purpose.
		if(TextUtils.isEmpty(purpose))
			return "";
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_REGISTER_SUBSCRIBER))
			return "OTP for registration";
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_USER_FORGET_PASSWORD))
			return otpForResettingPassword2;
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT))
			return otpForManualLinkAccount2;

		return "";
	}

	/**
	 * Uses the same matching as getOtpRegistrationLabel, with one more purpose:
	 * OP_ESIM_VERIFY_USER_PASS_AUTH_OTP maps to a fixed screen name. The registration purpose
	 * returns a literal rather than a field, so changing that text means editing both helpers.
	 */
	public static String getOtpScreenLabel(String purpose)
	{
		if(TextUtils.isEmpty(purpose))
			return "";
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_REGISTER_SUBSCRIBER))
			return "OTP for registration";
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_USER_FORGET_PASSWORD))
			return otpForResettingPassword;
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT))
			return otpForManualLinkAccount;
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_ESIM_VERIFY_USER_PASS_AUTH_OTP))
			return "ManageSIMOTPAuthScreen";
		return "";
	}

	/**
	 * Picks the action text for the OTP send step: true for the first request, false for any
	 * repeat.
	 */
	public static String getSendCodeLabel(boolean firstAttempt)
	{
		if(firstAttempt)
			return "Send code";
		else return "Resend code";
	}

	/**
	 * Makes the same choice as getSendCodeLabel but names the control: a button on the first
	 * attempt and a link on later ones.
	 */
	public static String getSendCodeButtonLabel(boolean firstAttempt)
	{
		if(firstAttempt)
			return "Send code button";
		else return "Resend code link";
	}

	/**
	 * Error code 2 is tested first and wins over the flag, so a code of 2 yields the verify-OTP
	 * error even when sendOtp is true. Any other code, including 0 or negatives, falls through to
	 * the flag. Because errorInVerifyOtp2 and errorInVerifyOtp hold the same text, the result is
	 * "Error in Send OTP" only when the code is not 2 and sendOtp is true.
	 */
	public static String getVerifyOtpErrorLabel(boolean sendOtp, int errorCode)
	{
		if(errorCode == 2)
		{
			return errorInVerifyOtp2;
		}
		else
		{
			if(sendOtp)
			{
				return errorInSendOtp;
			}
			else
			{
				return errorInVerifyOtp;
			}
		}
	}

	/**
	 * Returns the name of the language other than the given code. "ar" in any letter case gives
	 * English, and every other value, including an empty string, gives Arabic. A null code throws
	 * NullPointerException because equalsIgnoreCase is called on it.
	 */
	public static String getAnalyticsPrevLanguage(String language)
	{
		if(language.equalsIgnoreCase("ar"))
			return "English";

		return "Arabic";
	}


	/**
	 * Buckets an amount string into hundreds. Double.parseDouble ignores surrounding whitespace
	 * and accepts decimals, so "150.5" gives "101-200"; zero and negative amounts land in "0-100".
	 * Empty or null input returns "Invalid" before parsing. Text that is not a number is passed to
	 * DuLogs.reportException and also ends as "Invalid".
	 */
	public static String getLowAmountBand(String amount)
	{
		if(TextUtils.isEmpty(amount))
			return "Invalid";
		try
		{
			double dAmount = Double.parseDouble(amount);
			// Bands are checked from the lowest upward, so each test needs only an inclusive upper
			// limit: "100" gives "0-100", 500 itself gives "401-500", and 500.01 gives "500+".
			if(dAmount <= 100)
				return "0-100";
			else if(dAmount <= 200)
				return "101-200";
			else if(dAmount <= 300)
				return "201-300";
			else if(dAmount <= 400)
				return "301-400";
			else if(dAmount <= 500)
				return "401-500";
			else return "500+";
		}
		catch(NumberFormatException | NullPointerException e)
		{
			DuLogs.reportException(e);
		}
		return "Invalid";
	}


	/**
	 * Returns the step label for a verification purpose, matched case-insensitively against the
	 * VerificationFragment constants. Registration gives a literal step name, while password reset
	 * and masked account linking return fields. Anything else, including null or empty, yields an
	 * empty string.
	 */
	public static String getRegistrationStepLabel(String purpose)
	{
		if(TextUtils.isEmpty(purpose))
			return "";
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_REGISTER_SUBSCRIBER))
			return "Reg Step 2";
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_USER_FORGET_PASSWORD))
			return resettingVerificationCodeOption;
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT))
			return selectOtpManualAccountLinking;

		return "";
	}

	/**
	 * Works like getRegistrationStepLabel but for the OTP method selection screen. The
	 * linked-account purpose returns otpForManualLinkAccount, the same field getOtpScreenLabel
	 * returns, so both screens report under one text for that flow.
	 */
	public static String getSelectOtpMethodLabel(String purpose)
	{
		if(TextUtils.isEmpty(purpose))
			return "";
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_REGISTER_SUBSCRIBER))
			return "Select OTP Method Account Registration";
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_USER_FORGET_PASSWORD))
			return resettingSelectOtpMobilePassword;
		else if(purpose.equalsIgnoreCase(VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT))
			return otpForManualLinkAccount;
		return "";
	}

	/**
	 * The argument is compared case-insensitively with ErrorActivity.TYPE_NO_ACCOUNT. A match is
	 * reported as "Already registered" and any other value is returned unchanged. A null argument
	 * throws NullPointerException.
	 */
	public static String alreadyRegisteredLabel(String msisdn)
	{
		if(msisdn.equalsIgnoreCase(ErrorActivity.TYPE_NO_ACCOUNT))
			return "Already registered";
		else return msisdn;
	}

	/**
	 * Converts a birth date in the dateFormatLongMonth pattern into an age band. Age is the plain
	 * difference between birth year and current year, ignoring month and day: a birth year thirty
	 * years back gives 30 and "26-30" even before that year's birthday. A difference of 0 reports
	 * "Invalid". Bands are tested in order, the first match wins, and anything above 65 falls to
	 * "65+".
	 */
	public static String getAnalyticsAgeRange(String dob)
	{
		if(TextUtils.isEmpty(dob))
			return "Invalid";

		try
		{
			Calendar userCal = Calendar.getInstance(Locale.US);
			// DateFormat.parse throws ParseException when no date can be read from the start of
			// the string, which the catch below turns into "Invalid"; text after a complete date
			// is ignored.
			userCal.setTime(dateFormatLongMonth.parse(dob));
			int dobYear = userCal.get(Calendar.YEAR);
			// The current year comes from the device clock, so the same birth date can move to the
			// next band when the year turns.
			int newYear = Calendar.getInstance(Locale.US).get(Calendar.YEAR);
			int age = newYear - dobYear;

			if(age == 0)
				return "Invalid";
			else if(age <= 20)
				return "under 20";
			else if(age >= 20 && age <= 25)
				return "21-25";
			else if(age >= 26 && age <= 30)
				return "26-30";
			else if(age >= 31 && age <= 35)
				return "31-35";
			else if(age >= 36 && age <= 45)
				return "36-45";
			else if(age >= 46 && age <= 54)
				return "46-54";
			else if(age >= 55 && age <= 65)
				return "55-65";
			else return "65+";
		}
		catch(ParseException | NullPointerException e)
		{
			// The parse failure is passed to DuLogs.reportException, and the caller still receives
			// a band string rather than an exception.
			DuLogs.reportException(e);
			return "Invalid";
		}
	}

	/**
	 * Maps the day of month of a day/month/year bill start date onto a bill cycle code, and month
	 * and year do not affect the result. A day field of 25 gives BC01, 28 gives BC07 and 7 gives
	 * BC17. Any other day, such as 15, gives "Invalid", as do empty and unparsable strings.
	 */
	public static String getAnalyticsGetBillCycleCode(String billStartDate)
	{
		if(TextUtils.isEmpty(billStartDate))
			return "Invalid";

		Calendar userCal = Calendar.getInstance(Locale.US);
		try
		{

			// Because parsing is lenient, an impossible day rolls into the next month and the
			// rolled day is what gets tested. Day 31 in a 30-day month becomes day 1 of the next
			// month and reports "Invalid".
			userCal.setTime(dateFormatDayMonthYear.parse(billStartDate));
			if(userCal.get(Calendar.DAY_OF_MONTH) == 21 || userCal.get(Calendar.DAY_OF_MONTH) == 22 ||
					userCal.get(Calendar.DAY_OF_MONTH) == 23 || userCal.get(Calendar.DAY_OF_MONTH) == 24 ||
					userCal.get(Calendar.DAY_OF_MONTH) == 25 || userCal.get(Calendar.DAY_OF_MONTH) == 26)
				return "BC01";//21-26

			else if(userCal.get(Calendar.DAY_OF_MONTH) == 27 || userCal.get(Calendar.DAY_OF_MONTH) == 28
					|| userCal.get(Calendar.DAY_OF_MONTH) == 29)
				return "BC07";//27-29

			else if(userCal.get(Calendar.DAY_OF_MONTH) == 6 || userCal.get(Calendar.DAY_OF_MONTH) == 7
					|| userCal.get(Calendar.DAY_OF_MONTH) == 8)
				return "BC17";//6-8
			else return "Invalid";
		}
		catch(ParseException | NullPointerException e)
		{
			DuLogs.reportException(e);
			return "Invalid";
		}

	}

	/**
	 * Buckets a bill amount into uneven bands, each upper bound inclusive: "10" gives "1-10",
	 * "10.01" gives "11-20" and "250" gives "201-300". Zero and negative values fall in "1-10"
	 * because only upper bounds are checked. Empty, null and non-numeric input give "Invalid";
	 * non-numeric input first has its exception passed to DuLogs.reportException.
	 */
	public static String getAnalyticsAmountBand(String billAmount)
	{
		if(TextUtils.isEmpty(billAmount))
			return "Invalid";

		try
		{
			double bill = Double.parseDouble(billAmount);

			if(bill <= 10)
				return "1-10";
			else if(bill <= 20)
				return "11-20";
			else if(bill <= 50)
				return "21-50";
			else if(bill <= 100)
				return "51-100";
			else if(bill <= 200)
				return "101-200";
			else if(bill <= 300)
				return "201-300";
			else if(bill <= 500)
				return "301-500";
			else return "500+";
		}
		catch(NumberFormatException | NullPointerException e)
		{
			DuLogs.reportException(e);
		}
		return "Invalid";
	}

	/**
	 * Wraps the plan name between fixed words, so "Gold" gives "Plan Select - Gold Plan". A null
	 * name is written as the text null by string concatenation.
	 */
	public static String getPlanSelectLabel(String planName)
	{
		return "Plan Select - "+planName +" Plan";
	}

	/**
	 * true selects the monthly text and false the yearly one; no other payment period is
	 * represented.
	 */
	public static String getBuyPlanLabel(boolean isPayMonthly)
	{
		return isPayMonthly ? "Buy this plan - Pay Monthly" : "Buy this plan - Pay Yearly";
	}
}
