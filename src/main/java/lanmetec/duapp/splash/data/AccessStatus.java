/*
 * Holds a set of on/off switches, one for each app feature or menu option, that can be read from
 * or written to a single comma-separated string of 35 boolean values. The string constructor reads
 * the values by fixed position: the last four positions are optional and default to true. The
 * no-arg constructor enables everything except the nprCustomer flag. toString writes the fields
 * back out in the same positional order, so its output can be passed to the string constructor to
 * rebuild the same flags. Getters and setters change single flags, except setNprCustomer, which
 * also rewrites nine related flags at once.
 */
package lanmetec.duapp.splash.data;

public class AccessStatus
{
	// Get Payment Info on your Card
	private boolean paymentInfoOnCard ;

	// Get consumption Information
	private boolean consumptionInfo;

	// Upgrade your Plan
	private boolean upgradePlan;

	// Add a Data Bundle
	private boolean addDataBundle;

	// Roam Abroad help us show you to where to go
	private boolean addRoaming;

	// Manage your usage Alert
	private boolean manageUsageAlert;

	// Manage your VAS Services
	private boolean manageVasPostPaid;

	// Add Preffered Number in Talk Share
	private boolean addPrefferedNumber;

	// Balance Information
	private boolean balanceInformation;

	// Buy Daily Bundle and Recharge
	private boolean buyDataBundleAndRecharge;

	// View Recharge History
	private boolean rechargeHistory;

	// Get Usage Information and effective number of usage
	private boolean usageHistory;

	// Manage your VAS Services (Prepaid)
	private boolean manageVasPrepaid;

	// Activate Auto Recharge in your Bills
	private boolean activateCaldaDor;

	// Customer Talk and Surf
	private boolean customerTalkSurf;

	// Pay Now
	private boolean payNow;

	// Bill History and Usage Statistics
	private boolean billHistoryAndUsageStatistics;

	// Account linking and delinking
    private boolean AccountLinkingAndDelinking;

	// payment
    private boolean isPaymentEnabled;

	/*  Profile Menu Options*/
    private boolean ixviBexOption;
	/**
	 * paymentCardOption through touchId take indices 20 to 25 of the access string, in declaration
	 * order; ixviBexOption above is index 19.
	 */
	private boolean paymentCardOption;
	private boolean manageAutoPaymentOption;
	private boolean profileOption;
	private boolean HowWeCommunicateOption;
	private boolean paymentHistory;
	private boolean touchId;


	// Profile settings
	private boolean languageSettings;
	/**
	 * linkedAccount, usernameAndPassword and logout take indices 27 to 29; languageSettings above
	 * is index 26.
	 */
	private boolean linkedAccount;
	private boolean usernameAndPassword;
	private boolean logout;

	//  NPR Customer check
	private boolean nprCustomer;

	//  Commitment option
	private boolean commitmentsOption;

	// Notification and language menu options
	private boolean manageNotification;
	/**
	 * manageNotification, languagePreference and notificationSetting are set only by the
	 * constructors; notificationSetting is the last position, index 34.
	 */
	private boolean languagePreference;
	private boolean notificationSetting;


	/**
	 * Maps each comma-separated token to a field by its fixed position, so the order of the
	 * assignments below must match the order toString writes. Boolean.valueOf gives true only for
	 * the text true in any letter case; any other token, including one with spaces around it,
	 * becomes false. A null string fails at split with a NullPointerException.
	 */
	public AccessStatus(String accessValue){
		// String.split drops trailing empty tokens, so "true,false,,," gives only two entries;
		// empty fields at the end count as missing positions.
		String[] accessValues = accessValue.split(",");

		// Indices 0 through 30 must be present. A string with fewer than 31 tokens throws an
		// uncaught ArrayIndexOutOfBoundsException at the first missing index, and no object is
		// created.
		paymentInfoOnCard				= Boolean.valueOf(accessValues[0]);
		consumptionInfo 				= Boolean.valueOf(accessValues[1]);
		upgradePlan 					= Boolean.valueOf(accessValues[2]);
		addDataBundle 					= Boolean.valueOf(accessValues[3]);
		addRoaming						= Boolean.valueOf(accessValues[4]);
		manageUsageAlert 				= Boolean.valueOf(accessValues[5]);
		manageVasPostPaid 				= Boolean.valueOf(accessValues[6]);
		addPrefferedNumber	 			= Boolean.valueOf(accessValues[7]);
		balanceInformation 				= Boolean.valueOf(accessValues[8]);
		buyDataBundleAndRecharge 		= Boolean.valueOf(accessValues[9]);
		rechargeHistory 				= Boolean.valueOf(accessValues[10]);
		usageHistory 					= Boolean.valueOf(accessValues[11]);
		manageVasPrepaid 				= Boolean.valueOf(accessValues[12]);
		activateCaldaDor 			= Boolean.valueOf(accessValues[13]);
		customerTalkSurf 				= Boolean.valueOf(accessValues[14]);
		payNow							= Boolean.valueOf(accessValues[15]);
		billHistoryAndUsageStatistics	= Boolean.valueOf(accessValues[16]);
		AccountLinkingAndDelinking 		= Boolean.valueOf(accessValues[17]);
		isPaymentEnabled				= Boolean.valueOf(accessValues[18]);
		ixviBexOption				= Boolean.valueOf(accessValues[19]);
		paymentCardOption				= Boolean.valueOf(accessValues[20]);
		manageAutoPaymentOption			= Boolean.valueOf(accessValues[21]);
		profileOption					= Boolean.valueOf(accessValues[22]);
		HowWeCommunicateOption			= Boolean.valueOf(accessValues[23]);
		paymentHistory					= Boolean.valueOf(accessValues[24]);
		touchId							= Boolean.valueOf(accessValues[25]);
		languageSettings				= Boolean.valueOf(accessValues[26]);
		linkedAccount					= Boolean.valueOf(accessValues[27]);
		usernameAndPassword				= Boolean.valueOf(accessValues[28]);
        logout							= Boolean.valueOf(accessValues[29]);
		nprCustomer						= Boolean.valueOf(accessValues[30]);

		// Positions 31 to 34 are optional, so a string of only 31 values still parses. Each
		// missing position is caught on its own and set to true, as the no-arg constructor does.
		// For example, a 33-token string sets commitmentsOption and manageNotification from the
		// data, while languagePreference and notificationSetting become true.
		try {
			commitmentsOption				= Boolean.valueOf(accessValues[31]);
		} catch (ArrayIndexOutOfBoundsException e) {
			commitmentsOption = true;
		}

        try {
			manageNotification				= Boolean.valueOf(accessValues[32]);
		} catch (ArrayIndexOutOfBoundsException e) {
			manageNotification = true;
		}

		try {
			languagePreference				= Boolean.valueOf(accessValues[33]);
		} catch (ArrayIndexOutOfBoundsException e) {
			languagePreference = true;
		}

		try {
            notificationSetting				= Boolean.valueOf(accessValues[34]);
		} catch (ArrayIndexOutOfBoundsException e) {
			notificationSetting = true;
		}
	}

	/**
	 * Turns every feature on and sets nprCustomer to false. This matches parsing a 35-token string
	 * in which every token is true except the one at index 30.
	 */
	public AccessStatus(){
		paymentInfoOnCard				= true;
		consumptionInfo 				= true;
		upgradePlan 					= true;
		addDataBundle 					= true;
		addRoaming						= true;
		manageUsageAlert 				= true;
		manageVasPostPaid 				= true;
		addPrefferedNumber	 			= true;
		balanceInformation 				= true;
		buyDataBundleAndRecharge 		= true;
		rechargeHistory 				= true;
		usageHistory 					= true;
		manageVasPrepaid 				= true;
		activateCaldaDor 			= true;
		customerTalkSurf 				= true;
		payNow							= true;
		billHistoryAndUsageStatistics	= true;
		AccountLinkingAndDelinking 		= true;
		isPaymentEnabled				= true;
		ixviBexOption				= true;
		paymentCardOption				= true;
		manageAutoPaymentOption			= true;
		profileOption					= true;
		HowWeCommunicateOption			= true;
		paymentHistory					= true;
		touchId							= true;
		languageSettings				= true;
		linkedAccount					= true;
		usernameAndPassword				= true;
        logout							= true;
		nprCustomer						= false;
		commitmentsOption 				= true;
        manageNotification				= true;
		languagePreference				= true;
        notificationSetting				= true;
	}

	public boolean isPaymentInfoOnCard()
	{
		return paymentInfoOnCard;
	}

	public void setPaymentInfoOnCard(boolean paymentInfoOnCard)
	{
		this.paymentInfoOnCard = paymentInfoOnCard;
	}

	public boolean isConsumptionInfo()
	{
		return consumptionInfo;
	}
        

	public void setConsumptionInfo(boolean consumptionInfo)
	{
		this.consumptionInfo = consumptionInfo;
	}

	public boolean isNprCustomer()
	{
		return nprCustomer;
	}

	/**
	 * Stores its argument in nprCustomer, while the nine flags below receive the opposite of the
	 * argument. Tracing setNprCustomer(true): isNprCustomer() then returns true, and
	 * isPaymentInfoOnCard(), isUpgradePlan(), isTouchId() and the other six return false. Flags
	 * not listed, such as consumptionInfo or payNow, keep their values. Calling this after
	 * construction overwrites whatever the access string gave those nine.
	 */
	public void setNprCustomer(boolean nprCustomer)
	{
		this.nprCustomer = nprCustomer;
		nprCustomer = !nprCustomer;
		setPaymentInfoOnCard(nprCustomer);
		setUpgradePlan(nprCustomer);
		setAddDataBundle(nprCustomer);
		setAddPrefferedNumber(nprCustomer);
		setManageAutoPaymentOption(nprCustomer);
		setPaymentHistory(nprCustomer);
		setTouchId(nprCustomer);
		setPaymentCardOption(nprCustomer);
		setIxviBexOption(nprCustomer);
	}

	public boolean isUpgradePlan()
	{
		return upgradePlan;
	}

	public void setUpgradePlan(boolean upgradePlan)
	{
		this.upgradePlan = upgradePlan;
	}

	public boolean isAddDataBundle()
	{
		return addDataBundle;
	}

	public void setAddDataBundle(boolean addDataBundle)
	{
		this.addDataBundle = addDataBundle;
	}

	public boolean isAddRoaming()
	{
		return addRoaming;
	}

	public void setAddRoaming(boolean addRoaming)
	{
		this.addRoaming = addRoaming;
	}

	public boolean isManageUsageAlert()
	{
		return manageUsageAlert;
	}

	public void setManageUsageAlert(boolean manageUsageAlert)
	{
		this.manageUsageAlert = manageUsageAlert;
	}

	public boolean isManageVasPostPaid()
	{
		return manageVasPostPaid;
	}

	public void setManageVasPostPaid(boolean manageVasPostPaid)
	{
		this.manageVasPostPaid = manageVasPostPaid;
	}

	public boolean isAddPrefferedNumber()
	{
		return addPrefferedNumber;
	}

	public void setAddPrefferedNumber(boolean addPrefferedNumber)
	{
		this.addPrefferedNumber = addPrefferedNumber;
	}

	public boolean isBalanceInformation()
	{
		return balanceInformation;
	}

	public void setBalanceInformation(boolean balanceInformation)
	{
		this.balanceInformation = balanceInformation;
	}

	public boolean isBuyDataBundleAndRecharge()
	{
		return buyDataBundleAndRecharge;
	}

	public void setBuyDataBundleAndRecharge(boolean buyDataBundleAndRecharge)
	{
		this.buyDataBundleAndRecharge = buyDataBundleAndRecharge;
	}

	public boolean isRechargeHistory()
	{
		return rechargeHistory;
	}

	public void setRechargeHistory(boolean rechargeHistory)
	{
		this.rechargeHistory = rechargeHistory;
	}

	public boolean isUsageHistory()
	{
		return usageHistory;
	}

	public void setUsageHistory(boolean usageHistory)
	{
		this.usageHistory = usageHistory;
	}

	public boolean isManageVasPrepaid()
	{
		return manageVasPrepaid;
	}

	public void setManageVasPrepaid(boolean manageVasPrepaid)
	{
		this.manageVasPrepaid = manageVasPrepaid;
	}

	public boolean isActivateCaldaDor()
	{
		return activateCaldaDor;
	}

	public void setActivateCaldaDor(boolean activateCaldaDor)
	{
		this.activateCaldaDor = activateCaldaDor;
	}

	public boolean isCustomerTalkSurf()
	{
		return customerTalkSurf;
	}

	public void setCustomerTalkSurf(boolean customerTalkSurf)
	{
		this.customerTalkSurf = customerTalkSurf;
	}

	public boolean isPayNow() {
		return payNow;
	}

	public void setPayNow(boolean payNow) {
		this.payNow = payNow;
	}

	public boolean isBillHistoryAndUsageStatistics() {
		return billHistoryAndUsageStatistics;
	}

	public void setBillHistoryAndUsageStatistics(boolean billHistoryAndUsageStatistics) {
		this.billHistoryAndUsageStatistics = billHistoryAndUsageStatistics;
	}

	public boolean isAccountLinkingAndDelinking() {
		return AccountLinkingAndDelinking;
	}

	public void setAccountLinkingAndDelinking(boolean accountLinkingAndDelinking) {
        AccountLinkingAndDelinking = accountLinkingAndDelinking;
	}

	public boolean isPaymentEnabled() {
		return isPaymentEnabled;
	}

	public void setPaymentEnabled(boolean paymentEnabled) {
		isPaymentEnabled = paymentEnabled;
	}

	public boolean isIxviBexOption() {
		return ixviBexOption;
	}

	public void setIxviBexOption(boolean ixviBexOption) {
		this.ixviBexOption = ixviBexOption;
	}

	public boolean isPaymentCardOption() {
		return paymentCardOption;
	}

	public void setPaymentCardOption(boolean paymentCardOption) {
		this.paymentCardOption = paymentCardOption;
	}

	public boolean isManageAutoPaymentOption() {
		return manageAutoPaymentOption;
	}

	public void setManageAutoPaymentOption(boolean manageAutoPaymentOption) {
		this.manageAutoPaymentOption = manageAutoPaymentOption;
	}

	public boolean isProfileOption() {
		return profileOption;
	}

	public void setProfileOption(boolean profileOption) {
		this.profileOption = profileOption;
	}

	public boolean isHowWeCommunicateOption() {
		return HowWeCommunicateOption;
	}

	public void setHowWeCommunicateOption(boolean howWeCommunicateOption) {
		HowWeCommunicateOption = howWeCommunicateOption;
	}

	public boolean isPaymentHistory() {
		return paymentHistory;
	}

	public void setPaymentHistory(boolean paymentHistory) {
		this.paymentHistory = paymentHistory;
	}

	public boolean isTouchId() {
		return touchId;
	}

	public void setTouchId(boolean touchId) {
		this.touchId = touchId;
	}

	public boolean isLanguageSettings() {
		return languageSettings;
	}

	public void setLanguageSettings(boolean languageSettings) {
		this.languageSettings = languageSettings;
	}

	public boolean isLinkedAccount() {
		return linkedAccount;
	}

	public void setLinkedAccount(boolean linkedAccount) {
		this.linkedAccount = linkedAccount;
	}

	public boolean isUsernameAndPassword() {
		return usernameAndPassword;
	}

	public void setUsernameAndPassword(boolean usernameAndPassword) {
		this.usernameAndPassword = usernameAndPassword;
	}

	public boolean isCommitmentsOption() {
		return commitmentsOption;
	}

	public boolean isLanguagePreference() {
		return languagePreference;
	}

	public boolean isManageNotification() {
		return manageNotification;
	}

	public boolean isNotificationSetting() {
		return notificationSetting;
	}

	public void setCommitmentsOption( boolean commitmentsOption) {
		this.commitmentsOption = commitmentsOption;
	}

	public boolean isLogout() {
		return logout;
	}

	public void setLogout(boolean logout) {
		this.logout = logout;
	}
	@Override
	public String toString()
	{
		// Writes all 35 flags as lowercase true or false joined by commas, with no spaces, in the
		// constructor's index order, so the result parses back to the same values. A new flag must
		// be added at the same position here and in the constructor, or every later value would
		// shift onto the wrong field.
		return ""+paymentInfoOnCard+","+consumptionInfo+","+upgradePlan+","+addDataBundle+","+addRoaming+","+manageUsageAlert+","+manageVasPostPaid+","+addPrefferedNumber+","+balanceInformation+","+buyDataBundleAndRecharge+","+rechargeHistory+","+usageHistory+","+manageVasPrepaid+","+activateCaldaDor+","+customerTalkSurf+","+payNow+","+ billHistoryAndUsageStatistics+","+ AccountLinkingAndDelinking+","+isPaymentEnabled+","+ixviBexOption+","+paymentCardOption+","+manageAutoPaymentOption+","+profileOption+","+HowWeCommunicateOption+","+paymentHistory+","+touchId+","+languageSettings+","+linkedAccount+","+usernameAndPassword+","+logout+","+nprCustomer+","+commitmentsOption+","+manageNotification+","+languagePreference+","+notificationSetting;
	}

}
