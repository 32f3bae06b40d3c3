/*
 * Part of the backend stand-in (see Backend): the one customer account that the calls read and
 * change. Parts add the fields their jobs need.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Account {
    public String msisdn = "0501234567";
    public String password = "Secret123";
    public String name = "Test Customer";
    public String email = "customer@example.com";
    public String customerId = "100200300";
    public String customerCode = "1.2003004";
    /** The prepaid line's balance (AED): 50, or -Dbackend.balance's. */
    public double balance = Double.parseDouble(System.getProperty("backend.balance", "50.0"));
    /** The prepaid line's data left, in KB. */
    public double dataKb = 2097152;
    /** One-time passwords sent by v2/users/otpsend, by their id; lastOtp is the code the customer last received. */
    public final Map<Integer, String> otps = new HashMap<>();
    public String lastOtp;
    /** Ids of the codes that v2/users/otpverify has accepted, each good for one login without the code. */
    public final java.util.Set<Integer> verifiedOtps = new java.util.HashSet<>();
    /** Session tokens handed out by the login calls, with the msisdn each belongs to. */
    public final Map<String, String> tokens = new HashMap<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** The app's remote configuration (the CMS "config" content): the lowest app version that may run, the outage switch. */
    public String minimumAndroidVersion = "7.14";
    public boolean outage = false;
    /** The card gateway the configuration names (payment_network): -Dbackend.paymentNetwork=MASTERCARD has the app pay through CardActivity. */
    public String paymentNetwork = System.getProperty("backend.paymentNetwork", "");
    /** The other CMS content, by type; a type without an entry is not served. Each starts as an empty document. */
    public final Map<String, Object> content = new HashMap<>();
    /** The customer's nags (the content "nags_eligibility", CmsEndpoints: id, key); -Dbackend.emailCampaign=true gives the start's customer the e-mail update campaign. */
    public final List<Map<String, Object>> nags = new ArrayList<>();
    { content.put("nags_eligibility", Map.of("List", nags)); if (Boolean.getBoolean("backend.emailCampaign")) nags.add(Map.of("id", "1", "key", "emailupdate_campaign")); }
    /** The other customers' accounts linked to this one (customerCode, customerId, names, contracts), shown beside it. */
    public final List<Map<String, Object>> linkedAccounts = new ArrayList<>();

    {
        for (String type : List.of("banners", "countries", "consumerflexiplans", "enterpriseflexiplans", "errors",
                "con_upgrade_plan", "ent_upgrade_plan", "fixedplans", "notification")) {
            content.put(type, new HashMap<String, Object>());
        }
    }
    /** Mails the app sent through v1/common/email, and the trouble tickets on the account (a complaint mail opens one). */
    public final List<Map<String, Object>> mails = new ArrayList<>();
    public final List<Map<String, Object>> tickets = new ArrayList<>();
    /** The store locator's content: shops, Wi-Fi spots and payment machines, two of each (id, names, addresses, place, opening hours). */
    {
        content.put("shops", Map.of("Shops", List.of(place(1, "Mall Shop", "Ground floor, City Mall", 25.2, 55.3, "10:00-22:00"),
                place(2, "Marina Shop", "Marina Walk", 25.08, 55.14, "10:00-23:00"))));
        content.put("wifi", Map.of("Wifi", List.of(place(3, "City Mall Wi-Fi", "Food court, City Mall", 25.21, 55.31, "24 hours"),
                place(4, "Airport Wi-Fi", "Terminal 3", 25.25, 55.36, "24 hours"))));
        content.put("machines", Map.of("Machines", List.of(place(5, "Metro Machine", "Union metro station", 25.27, 55.31, "05:00-24:00"),
                place(6, "Mall Machine", "Entrance B, City Mall", 25.2, 55.29, "10:00-22:00"))));
    }
    static Map<String, Object> place(int id, String title, String address, double latitude, double longitude, String hours) {
        return Map.of("id", id, "title_en", title, "title_ar", title, "address_en", address, "address_ar", address,
                "latitude", latitude, "longitude", longitude, "operation_hrs", hours);
    }
    /** Quick access: the ids that came by SMS to the short code, each with the number that sent it (QuickpayEndpoints). */
    public final Map<String, String> quickAccessIds = new HashMap<>();
    /** Recharge vouchers not yet redeemed, by their 15-digit code, with the amount (AED) each adds to the balance; then the redeemed ones. */
    public final Map<String, Double> vouchers = new HashMap<>(Map.of("123456789012345", 25.0, "234567890123456", 50.0, "345678901234567", 100.0));
    public final java.util.Set<String> redeemedVouchers = new java.util.HashSet<>();
    /** Recharges made (voucher or card), each with its method, amount and the balance after it. */
    public final List<Map<String, Object>> recharges = new ArrayList<>();
    /** The remote configuration's voucher rules: tries allowed before a block, and the block's minutes (served as max-retry-count and blockTime). */
    public String voucherMaxRetryCount = "3";
    public String voucherRetryBlockTime = "30";
    /** Whether the customer has an online account (username and password); one without registers in the app (RegisterEndpoints). */
    public boolean registered = true;
    /** Roaming (RoamingEndpoints): the lines with international roaming (service GRINT) on. */
    public final java.util.Set<String> roamingLines = new java.util.LinkedHashSet<>();
    /** The roaming bundles on offer, each as v2/offers/roaming-bundle lists it, with "countries": the MCCs it is sold for. */
    public final List<Map<String, Object>> roamingBundles = new ArrayList<>();
    /** The order reference of the prepaid line's cancellation request, null while none is asked for. */
    public String cancellationReference;
    /** The username the customer signs in with once v2/users/username has changed it (null: the mobile number). */
    public String username;
    /** Set by v2/users/deleteUserAccount: the account is gone and signs in no more. */
    public boolean deleted;
    /** The prepaid line's usage records (EDRs), each as v2/usage/prepaid lists it (RecordDate, EdrType, ExtraInformation). */
    public final List<Map<String, Object>> usageRecords = new ArrayList<>();
    /** The line's data usage alerts set by v2/usage/notification-thresholds: each level's percentage, by its sequence number. */
    public final Map<String, String> usageAlertLevels = new java.util.TreeMap<>();
    /** Linking (LinkingEndpoints): the other customers' accounts held under this customer's document, which registration offers to link (same shape as linkedAccounts). */
    public final List<Map<String, Object>> documentAccounts = new ArrayList<>();
    /** The start command's customer has no online account yet with -Dbackend.unregistered=true, and another customer's account under its
     *  document, which registration and the linked accounts offer to link, with -Dbackend.documentAccount=true. */
    { registered = !Boolean.getBoolean("backend.unregistered"); }
    { if (Boolean.getBoolean("backend.documentAccount")) documentAccounts.add(Map.of("customerCode", "1.5006007", "customerId", "500600700",
            "firstName", "Other", "lastName", "Customer", "documentType", "Emirates ID", "documentId", "784198012345678",
            "contracts", List.of(Map.of("MSISDN", "0557654321", "contractCode", "C500600700",
            "contractType", "PrePaid", "contractStatus", "Active", "submarket", "GSM", "rateplan", "Prepaid")))); }
    /** Accounts reported as not the customer's own: mainCustomerCode, customerCodeToBeReported, reason; the reasons offered are the CMS content "report_account" (placeholder rows). */
    public final List<Map<String, Object>> reports = new ArrayList<>();
    { content.put("report_account", Map.of("Report_Account", List.of(Map.of("reason_en", "I don't know this account", "reason_ar", "-", "reason_key", "unknown"),
            Map.of("reason_en", "This account is no longer mine", "reason_ar", "-", "reason_key", "notmine")))); }
    /** The profile (SettingsEndpoints): the number the operator calls the customer on (another line than msisdn, as contactnumbervalidate asks), the language it writes in (EN/AR), and whether it may send promotions. */
    public String contactNumber = "0521234567";
    public String billLanguage = "EN";
    public boolean marketingConsent;
    /** The customer's price group (the account's prgCode); customers with one may track their requests in help and support. */
    public String prgCode = "Consumer-MPR";
    /** Cards saved with the customer's payment profile (cardType, pan, expMonth, expYear, cardholderName), the first the default (PaymentsEndpoints). */
    public final List<Map<String, Object>> savedCards = new ArrayList<>();
    /** Card payments at the gateway by their reference (trnRefNr): amount, number, flow, status; an AUTHORIZED one has been added to the balance. */
    public final Map<String, Map<String, Object>> cardPayments = new java.util.LinkedHashMap<>();
    /** The prepaid line's bundles (v2/usage/velrovia's prepaidSubscribedBundles), and the bundle catalog (the content of type "catalog"). */
    public final List<Map<String, Object>> bundles = new ArrayList<>();
    public final List<Map<String, Object>> bundleCatalog = new ArrayList<>();
    /** Roaming deactivation (RoamingEndpoints): the deposit (AED) each roaming line paid, refunded when roaming goes off; the refunds asked for. */
    public final Map<String, Double> roamingDeposits = new HashMap<>();
    public final List<Map<String, Object>> refunds = new ArrayList<>();
    /** A second line, hybrid (a monthly allowance beside a prepaid wallet), off by default: its number, its wallet credit (AED), its national minutes (seconds left, minutes a month) and its data (KB left, GB a month). */
    public boolean hybridLine;
    public String hybridMsisdn = "0557654321";
    public double hybridBalance = 35.0, hybridSecondsLeft = 7200, hybridMinutes = 300, hybridDataKb = 1048576, hybridDataGb = 5;
    /** The voice spam policy (SpamEndpoints): the numbers on the do-not-call registry (DNCR), and each number's marketing consents (smsConsent, emailConsent, voiceConsent: "true"/"false"). */
    public final java.util.Set<String> dncrNumbers = new java.util.HashSet<>();
    public final Map<String, Map<String, String>> marketingPrefs = new java.util.LinkedHashMap<>();
    /** ID renewal (RenewalEndpoints): the customer's document update requests by reference number, each as v2/customers/identification-status lists it (docType, docExpireDate, status, statusReason, msisdn: the lines, ratePlan). */
    public final Map<String, Map<String, Object>> idRenewals = new java.util.LinkedHashMap<>();
    /** Home services (HomeCardEndpoints), off by default: a landline, broadband and TV under one home plan (its product code), the landline's number and balances, the broadband's speed, the TV decoder and the codes of the TV packages on it, and the TV package catalog (v1/tv/packages). */
    public boolean homeLine;
    public String homePlan = "PRM.HOME500", landlineNumber = "043334444", homeSpeed = "500 Mbps", decoderId = "STB-01-00A1B2C3D4";
    public final List<Map<String, Object>> landlineBalances = new ArrayList<>(), tvPackages = new ArrayList<>();
    public final List<String> decoderPackages = new ArrayList<>();
    /** Requests for a home service's troubleshooting page (v2/services/requestAppExtAccess): requestID, contractCode, the service in trouble (wcsData's subDetails2). */
    public final List<Map<String, Object>> accessRequests = new ArrayList<>();
    /** The chat bot's end of a conversation (ChatEndpoints): the ratings (0 to 10) and the written feedback the customer gave. */
    public final List<Integer> chatRatings = new ArrayList<>();
    public final List<String> chatFeedback = new ArrayList<>();
    /** The bundle catalog's types (its entityTypes: ENTITYTYPE_ID, DESCRIPTION), the add-ons screen's tabs (AddonEndpoints): 22 data, 23 voice, 24 data and voice. */
    public final List<Map<String, Object>> bundleTypes = new ArrayList<>(List.of(Map.of("ENTITYTYPE_ID", "22", "DESCRIPTION", "Data"), Map.of("ENTITYTYPE_ID", "23", "DESCRIPTION", "Voice"), Map.of("ENTITYTYPE_ID", "24", "DESCRIPTION", "Data and voice")));
    { content.put("catalog", Map.of("entities", bundleCatalog, "entityTypes", bundleTypes)); }
    /** eSIM (EsimEndpoints): the lines' eSIM orders by number (orderId, orderType, eSimOrderStatus: pending, completed or installed, newSimNumber, eSimMatchingId, eSimSMDPEQDN, source); the prepaid line's eSIM is ordered and ready to be installed. */
    public final Map<String, Map<String, Object>> esimOrders = new java.util.LinkedHashMap<>();
    { esimOrders.put(msisdn, new java.util.LinkedHashMap<>(Map.of("orderId", "ESIM-100200300-1", "orderType", "SIM Swap", "eSimOrderStatus", "completed",
            "newSimNumber", "8997103100000000001", "eSimMatchingId", "K2-1AB2C3-4DE5F6", "eSimSMDPEQDN", "smdp.esim.example", "source", "APP"))); }
    /** The chat's hand-over to a live agent (ChatEndpoints): what the customer wrote to the agent. */
    public final List<String> agentMessages = new ArrayList<>();
    /** Special offers (OffersEndpoints, job offers): the campaigns offered to the customer's line (category, camCode, label, description, price in AED), and the line's joined ones (msisdn, camCode). */
    public final List<Map<String, Object>> campaigns = new ArrayList<>(List.of(Map.of("category", "Data offers", "camCode", "CAM10",
            "label", "Weekend 10 GB", "description", "10 GB for the weekend", "price", "20")));
    public final List<Map<String, Object>> joinedCampaigns = new ArrayList<>();
    /** The central widget (recharge for a friend, FriendEndpoints; donate to charity): other customers' prepaid lines by number (customerId, customerCode, rateplan, balance in AED), the friends saved on the payment profile (accNum, nickname, accType), and the charities of the CMS content "charity" (empty until a test fills it). */
    public final Map<String, Map<String, Object>> otherLines = new java.util.LinkedHashMap<>(Map.of("0559876543",
            new HashMap<>(Map.of("customerId", "100200400", "customerCode", "1.2004005", "rateplan", "Prepaid Flexi", "balance", 20.0))));
    public final List<Map<String, Object>> friends = new ArrayList<>();
    public final List<Map<String, Object>> charities = new ArrayList<>();
    { content.put("charity", Map.of("charityList", charities)); }
    /** -Dbackend.charity=true gives the start's customer one charity to give to, AED 10 by SMS (its short code and text). */
    { if (Boolean.getBoolean("backend.charity")) charities.add(Map.of("charityNameEn", "Red Crescent", "descriptionEn", "Relief at home and abroad",
            "amountsAvailable", List.of(Map.of("amount", 10, "shortCode", 4488, "smsBodyIndividual", "RC10")))); }
    /** Linking: the customer's own document; v2/customerinfo/customer asked for by its number lists the accounts under it, documentAccounts among them. */
    public String documentType = "Emirates ID", documentId = "784198012345678";
    /** Manage TV: the customer has home services when the start command is given -Dbackend.homeServices=true: its decoder holds the sports package of a TV catalog of two (placeholder rows). */
    {
        if (Boolean.getBoolean("backend.homeServices")) {
            homeLine = true;
            decoderPackages.add("TVSPORTS");
            tvPackages.add(tvPackage("TVSPORTS", "Sports"));
            tvPackages.add(tvPackage("TVMOVIES", "Movies"));
        }
    }

    /** A TV catalog package as v1/tv/packages lists it (HomeCardEndpoints): AED 30 a month, after the entry packages given. */
    public static Map<String, Object> tvPackage(String code, String name, String... entryPackages) {
        return Map.ofEntries(Map.entry("SHDES", code), Map.entry("Name_En", name), Map.entry("Name_Ar", name), Map.entry("CRM_Name", name),
                Map.entry("Description_En", name + " channels"), Map.entry("Cost", "30"), Map.entry("MonthlyOrOneTime", "Monthly"),
                Map.entry("Available_To_Sell", "y"), Map.entry("Type", "Stand alone"), Map.entry("Popular_Tag", "N"), Map.entry("Genre_En", List.of("Sports")),
                Map.entry("Language_En", List.of("English")), Map.entry("Dependency", List.of(entryPackages)), Map.entry("ChannelShow", List.of()),
                Map.entry("List_Of_Channels", List.of("Channel 1", "Channel 2")), Map.entry("Last_Updated", "2026-12-01"));
    }
    /** The dashboard's alerts: the CMS content "notification", the texts of the alerts the CMS words (key, header_en, content_en, button_en); it has the ID renewal's. */
    public final List<Map<String, Object>> notices = new ArrayList<>(List.of(Map.of("key", "renew_id", "header_en", "Renew your Emirates ID",
            "content_en", "Your Emirates ID is expiring. Renew it to keep your lines active.", "button_en", "Renew now")));
    { content.put("notification", Map.of("Notification", notices)); }
    /** -Dbackend.offersAlert=true gives the start's prepaid line the special offers alert (the nag "special_offers" and its texts). */
    { if (Boolean.getBoolean("backend.offersAlert")) { nags.add(Map.of("id", "9", "key", "special_offers", "msisdn", msisdn));
        notices.add(Map.of("key", "special_offers", "header_en", "Offers for you", "content_en", "See what we have for your line.", "button_en", "See offers")); } }
    /** -Dbackend.addOnsAlert=true gives it the add-ons alert (the nag "manage_addons_data_bundle"), which opens the add-ons screen. */
    { if (Boolean.getBoolean("backend.addOnsAlert")) { nags.add(Map.of("id", "10", "key", "manage_addons_data_bundle", "msisdn", msisdn));
        notices.add(Map.of("key", "manage_addons_data_bundle", "header_en", "More data", "content_en", "Add data to your line.", "button_en", "Add data")); } }
    /** Pay for a postpaid friend: another customer's postpaid line, among otherLines, with its unpaid bill (due, in AED). */
    { otherLines.put("0561237654", new HashMap<>(Map.of("customerId", "100200600", "customerCode", "1.2006007", "rateplan", "Postpaid 125",
            "contractType", "PostPaid", "due", 180.0))); }
    /** The bill (BillEndpoints): what the customer owes on it (AED) and the day it is due; the chat's bill card offers to pay it. */
    public double billDue = 120.5;
    public String billDueDate = "2026-12-31";
    /** Roaming call-me-back: a postpaid mobile line of the customer, off by default (roaming self-support picks the postpaid lines), and its number. */
    public boolean postpaidLine;
    public String postpaidMsisdn = "0521112233";
    /** Value-added services: the line's third-party subscriptions (VasEndpoints lists and ends them): service id, provider, product id, name, AED a period, days a period, since, short code (la) and subscription id; the refunds asked for on ending one; the CMS content "vas-deactivation-code", each service's SMS deactivation (its short code and keyword). */
    public final List<Map<String, String>> vasServices = new ArrayList<>(List.of(
            vas("S100", "Music Co", "P10", "Music Plus", "10", "30", "20/11/2026 10:00", "1010", "SUB-1"),
            vas("S200", "News Co", "P20", "Daily News", "5", "7", "01/12/2026 09:30", "1020", "SUB-2")));
    public final List<Map<String, Object>> vasRefunds = new ArrayList<>();
    { content.put("vas-deactivation-code", Map.of("VasDeactivationCode", vasServices.stream()
            .map(v -> Map.of("Name", v.get("name"), "Code", v.get("la"), "Text", "STOP " + v.get("productId"))).toList())); }

    public static Map<String, String> vas(String serviceId, String provider, String productId, String name, String cost, String days,
                                          String since, String la, String subId) {
        return Map.of("serviceId", serviceId, "provider", provider, "productId", productId, "name", name, "cost", cost, "days", days,
                "since", since, "la", la, "subId", subId);
    }
    /** Home relocation (AppointmentEndpoints): the in-zone areas a move may go to (the CMS content "inzoneareas", placeholder
     *  rows), the technician's slots booked (the CMS content "timeslots" offers the others of the next three days) and the relocation orders. */
    public final List<String> bookedSlots = new ArrayList<>();
    public final List<Map<String, Object>> relocations = new ArrayList<>();
    {
        List<Map<String, Object>> areas = new ArrayList<>();
        for (String area : List.of("Jumeirah", "Al Barsha", "Deira")) areas.add(Map.of("properties", Map.of("name", area)));
        content.put("inzoneareas", Map.of("InzoneAreas", List.of(Map.of("inzoneareas_list", Map.of("features", areas)))));
        content.put("timeslots", AppointmentEndpoints.timeslots(this));
    }
    /** Home service requests (HomeRequestEndpoints): the home orders and trouble tickets on the account, as
     *  v2/services/getQueryOrderDetails lists them; a status Completed, Closed, Cancelled or Resolved closes one. */
    public final List<Map<String, Object>> homeOrders = new ArrayList<>(List.of(new HashMap<>(Map.of("ordernumber", "1-ORD7001",
            "ordertype", "Home modification", "orderstatus", "Submitted", "ordercreateddate", "2026-12-10T09:30:00+0400", "orderlastmodified", "2026-12-12T14:00:00+0400",
            "appointmentschedule", "", "appointmentstatus", "", "routerincluded", "Yes",
            "getHomePackagePCDetails", Map.of("planNameEn", "Home 500", "planNameAr", "Home 500", "dlSpeed", "500",
                    "routerEn", "Wi-Fi 6 router", "routerAr", "Wi-Fi 6 router", "tvBoxEn", "TV box", "tvBoxAr", "TV box", "amazonPrime", "12 months")))));
    public final List<Map<String, Object>> homeTickets = new ArrayList<>();
    /** Auto payment and auto recharge (AutoPayEndpoints): the bill's auto payments by card (dstNickname, mopName, maxAmount) and the prepaid lines' auto recharges (dstNickname, frequency, frequencyParameter, amount, currency, paymentMethod). */
    public final List<Map<String, Object>> subscribedPayments = new ArrayList<>();
    public final List<Map<String, Object>> recurringPayments = new ArrayList<>();
    /** The start command's customer has the hybrid line with -Dbackend.hybridLine=true (the settings' Payment method is offered to postpaid and hybrid lines). */
    { hybridLine |= Boolean.getBoolean("backend.hybridLine"); }
    /** Family circle (FamilyCircleEndpoints): the customer's further postpaid mobile lines (none by default; two postpaid lines
     *  make a consumer eligible for a circle), the line last validated as a circle's head, the circle's head (null: no circle) and its member lines. */
    public final List<String> familyLines = new ArrayList<>();
    public String validatedHead, familyHead;
    public final List<String> familyMembers = new ArrayList<>();
    /** The start command's customer has the postpaid line and one more with -Dbackend.familyLines=true. */
    { if (Boolean.getBoolean("backend.familyLines")) { postpaidLine = true; familyLines.add("0521112244"); } }
    /** The push inbox (PushInboxEndpoints): the messages WebEngage's campaigns sent to the customer's inbox,
     *  newest first (id, experimentId, ict, data: the push's title, body, type, action, url). */
    public final List<Map<String, Object>> inbox = new ArrayList<>();
    /** Home wireless setup (HomeWirelessEndpoints): the speed test results its result page showed (download, upload in Mbps). */
    public final List<Map<String, String>> speedTestResults = new ArrayList<>();
    /** Credit limit (CreditLimitEndpoints): the postpaid line's credit limit and the range it may be set in (AED); what is
     *  owed on it is the bill's due (billDue). -Dbackend.postpaidLine=true gives the start command's customer the postpaid line. */
    public double creditLimit = 500;
    public double minCreditLimit = 100;
    public double maxCreditLimit = 3000;
    { postpaidLine |= Boolean.getBoolean("backend.postpaidLine"); }
    /** Change plan (ChangePlanEndpoints): the prepaid line's plan, as the customer's record names it (a plan category of the app's). */
    public String rateplan = "Pay as you Go";
    /** Auto payment off: -Dbackend.savedCard=true gives the start command's customer a saved Visa card, so Payment method's
     *  Activate pays by it (and a later Deactivate can be stepped from the start). */
    { if (Boolean.getBoolean("backend.savedCard")) savedCards.add(new HashMap<>(Map.of("cardType", "VISA", "pan", "4111111111111111",
            "expMonth", "12", "expYear", "30", "cardholderName", "Test Customer"))); }
    /** Preferred numbers (SelfcareEndpoints): the postpaid line's plan, whose name sets how many preferred numbers a line
     *  may hold (plan 300: one, plan 600: two, plan 1000: three), and each line's preferred numbers by their slot (PrmNo). */
    public String postpaidRateplan = "Postpaid 125";
    public final Map<String, java.util.TreeMap<Integer, String>> preferredNumbers = new HashMap<>();
    /** SIM replacement (ReplaceSimEndpoints): the replacement orders by reference (msisdn, reason, address, contact, status: Open until delivered). */
    public final Map<String, Map<String, String>> simReplacements = new java.util.LinkedHashMap<>();
    /** Wallet payments (WalletEndpoints): the configuration's api_endpoints, a JSON object of endpoint names to
     *  addresses that the wallet's payment requests carry (none here). */
    public String apiEndpoints = "{}";
    /** Home plan upgrade (HomePlanEndpoints): the home plans sold (placeholder rows: code, name, AED a month, speeds; the
     *  CMS content "homewirelessplans" offers those the customer hasn't) and the upgrade orders taken (orderId, msisdn, targetPlanId, emirate, area, mrc). */
    public final List<Map<String, Object>> homePlans = new ArrayList<>(List.of(
            HomePlanEndpoints.plan("PRM.HOME500", "Home 500", "389", "500 Mbps", "100 Mbps"),
            HomePlanEndpoints.plan("PRM.HOME1000", "Home 1000", "499", "1 Gbps", "250 Mbps")));
    public final List<Map<String, Object>> homeUpgrades = new ArrayList<>();
    { content.put("homewirelessplans", HomePlanEndpoints.content(this)); }
    /** All Stars plans (AllStarsEndpoints): the flexi plan's data and voice packs (id, name_en, name_ar, price in AED a month),
     *  served as the CMS content "consumerflexiplans" (the same packs monthly and yearly, with the plan's other benefits); the line may take
     *  each data pack with any voice pack whose price is not above the data pack's. */
    public final List<Map<String, Object>> flexiDataPacks = List.of(Map.of("id", "D10", "name_en", "10 GB", "name_ar", "10 GB", "price", 50),
            Map.of("id", "D25", "name_en", "25 GB", "name_ar", "25 GB", "price", 75));
    public final List<Map<String, Object>> flexiVoicePacks = List.of(Map.of("id", "V100", "name_en", "100 minutes", "name_ar", "100 minutes", "price", 25),
            Map.of("id", "V500", "name_en", "500 minutes", "name_ar", "500 minutes", "price", 60));
    { content.put("consumerflexiplans", Map.of("Annual", AllStarsEndpoints.packages(this), "Monthly", AllStarsEndpoints.packages(this))); }
    /** Streaming services (OttEndpoints): the OTT services the home plan offers (ottId, ottService, serviceType, free, paid,
     *  period, ottStatus: Completed offered, Activated subscribed, with lstExpiryDate and its voucher code), the CMS content "ottservices"
     *  (each one's title, vendor, benefit, price in AED a month) and the subscribe and end requests made (ottId, actionCode, reference). */
    public final List<Map<String, Object>> ottServices = new ArrayList<>();
    public final List<Map<String, Object>> ottContent = new ArrayList<>();
    public final List<Map<String, String>> ottRequests = new ArrayList<>();
    { content.put("ottservices", Map.of("OTTServices", ottContent)); addOtt("SSSTRM1", "StreamPlus", "25"); }

    /** A paid voucher streaming service the home plan offers, not subscribed to. */
    public void addOtt(String ottId, String name, String price) {
        ottServices.add(new HashMap<>(Map.of("ottId", ottId, "ottService", name, "serviceType", "Voucher", "free", "N", "paid", "Y",
                "Default", "N", "period", "1M", "ottStatus", "Completed", "ottUniqueId", "U" + ottId)));
        ottContent.add(Map.of("serviceId", ottId, "usageTitleEn", name, "usageTitleAr", name, "OTTVendorEn", name, "OTTVendorAr", name,
                "benefits", List.of(Map.of("benefitEn", "Films and series on demand", "benefitAr", "Films and series on demand")),
                "usageInstructions", List.of(Map.of("instructionEn", "Redeem the voucher code on the " + name + " website",
                        "instructionAr", "Redeem the voucher code on the " + name + " website")), "price", price, "period", "1M"));
    }

    /** Prepaid bundle unsubscribe (PlansOffersEndpoints' POST v2/services/bundle REMOVE): -Dbackend.prepaidBundle=true
     *  gives the prepaid line the catalog's recurring weekly 5 GB data bundle, 1 GB of it left. */
    { if (Boolean.getBoolean("backend.prepaidBundle")) {
        bundleCatalog.add(Map.of("ENT_SEQ_NUM", "D5", "NAME", "DATA_5GB_WEEKLY", "DESCRIPTION_EN", "Weekly 5 GB", "PRICE", "25"));
        bundles.add(Map.of("bundleId", "D5", "bundleName", "DATA_5GB_WEEKLY", "feeType", "Recurring", "bundleStatus", "Active",
                "dataBalanceType", "Data5GB", "bundleType", "National", "chargedValue", "25",
                "benefits", List.of(Map.of("UOM_Category", "DATA", "UOM", "KB", "UOM_Balance", "1048576", "UOM_Expiry", "24/12/2026"))));
    } }
    /** Home service cancellation (HomeCancelEndpoints): the requests to cancel or downgrade a home contract (reference,
     *  contractCode, cancellationType, cancellationReason, contactNumber). -Dbackend.billPaid=true gives the start's customer a paid bill
     *  (billDue 0), whose cancellation owes nothing. */
    public final List<Map<String, String>> homeCancellations = new ArrayList<>();
    { if (Boolean.getBoolean("backend.billPaid")) billDue = 0; }

    /** Family circle manage (FamilyCircleEndpoints): each member's caps on the circle's pool, national and roaming
     *  in GB ("Unlimited" where none is set). */
    public final Map<String, String[]> memberCaps = new HashMap<>();

    /** Streaming services' credentials sheet (OttEndpoints): -Dbackend.ottIntegration=true adds BeIN Connect, a paid
     *  integration service signed in to with the customer's e-mail, to the home plan's offers. */
    { if (Boolean.getBoolean("backend.ottIntegration")) { addOtt("SSBINCH", "BeIN Connect", "25"); ottServices.get(1).put("serviceType", "Integration"); } }

    /** The lines' SIM cards (EsimOrderEndpoints): by number, the SIM card each line uses (SIM number, its id, IMSI,
     *  type, status), the cards an eligible line may turn into an eSIM. */
    public final Map<String, Map<String, String>> lineSims = new java.util.LinkedHashMap<>();
    { lineSims.put(msisdn, Map.of("simNumber", "8997103100000000123", "simNumberId", "1-SIM-123", "imsi", "424030000000123",
            "simType", "usim", "simStatus", "Active")); }

    /** International calling bundles (AddonEndpoints' catalog type 25): -Dbackend.iddBundles=true makes the start's line an
     *  easy prepaid one, whose add-ons screen has the International tab, and sells it 30 international minutes to India (AED 15;
     *  INITIAL_VALUE is the app's validity code, 2: 30 days, MINUTES the stand-in's own key for the allowance). */
    { if (Boolean.getBoolean("backend.iddBundles")) {
        rateplan = "Easy Prepaid";
        content.put("countries", Map.of("countries", List.of(Map.of("countryEn", "India", "countryAr", "India", "mCC", "404", "zone", "C", "countryCode", "IN", "gCC", "NO"))));
        content.put("getintercallcountries", Map.of("countries", List.of(Map.of("countryCode", "IN"))));
        bundleCatalog.add(Map.of("ENT_SEQ_NUM", "I30", "NAME", "IDD_30_MIN", "DESCRIPTION_EN", "30 international minutes", "PRICE", "15",
                "ENTITYTYPE_ID", "25", "COUNTRY", "IN", "INITIAL_VALUE", "2", "MINUTES", "30"));
    } }
    /** Roaming from the start: -Dbackend.roaming=true puts France (its operators Orange and SFR) and Spain in the CMS content
     *  "countries" and sells a roaming data bundle for both (v2/offers/roaming-bundle by their MCCs). */
    { if (Boolean.getBoolean("backend.roaming")) {
        content.put("countries", Map.of("countries", List.of(Map.of("countryEn", "France", "countryAr", "France", "mCC", "208", "zone", "A",
                "countryCode", "FR", "gCC", "NO", "operator", "Orange|20801,SFR|20810", "mCCMNC", "20801,20810"),
                Map.of("countryEn", "Spain", "countryAr", "Spain", "mCC", "214", "zone", "A", "countryCode", "ES", "gCC", "NO"))));
        roamingBundles.add(new HashMap<>(Map.of("offerId", "RDB7", "offerName", "Roaming data 1 GB", "serviceId", "RLHC", "monthFee", 99,
                "offerCate", "DATA", "quotaVolume", "1048576", "validFlag", "1", "validUnit", "5", "defaultValidDuration", "1", "countries", List.of("208", "214"))));
        roamingBundles.get(0).putAll(Map.of("descriptionEN", "1 GB of data for a week", "descriptionAR", "1 GB of data for a week"));
    } }

    /** Family circle manage (FamilyCircleEndpoints' manageextcontractinfo): the members the head doesn't allow to buy bundles. */
    public final java.util.Set<String> buyingDisallowed = new java.util.HashSet<>();

    /** Family circle app usage limits (FamilyCircleEndpoints' queryservicerules/manageservicerules): the apps of the CMS
     *  content "familyoffer" the head may limit, and by member the apps' statuses set ("Block" or "Unblock"; an app with none is allowed). */
    { content.put("familyoffer", Map.of("apps", List.of(Map.of("appId", "TIKTOK", "appNameEn", "TikTok", "appNameAr", "TikTok", "iconUrl", ""),
            Map.of("appId", "YOUTUBE", "appNameEn", "YouTube", "appNameAr", "YouTube", "iconUrl", "")))); }
    public final Map<String, Map<String, String>> appRules = new HashMap<>();

    /** The UAE PASS ID check of the eSIM order (EsimOrderEndpoints): by line, the UAE PASS id of the holder who passed it. */
    public final Map<String, String> esimIdChecks = new HashMap<>();
}
