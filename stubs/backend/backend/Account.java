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
    public double balance = 50.0;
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
    /** The other CMS content, by type; a type without an entry is not served. Each starts as an empty document. */
    public final Map<String, Object> content = new HashMap<>();

    {
        for (String type : List.of("banners", "countries", "consumerflexiplans", "enterpriseflexiplans", "errors",
                "con_upgrade_plan", "ent_upgrade_plan", "fixedplans", "notification")) {
            content.put(type, new HashMap<String, Object>());
        }
    }
    /** The username the customer signs in with once v2/users/username has changed it (null: the mobile number). */
    public String username;
    /** Set by v2/users/deleteUserAccount: the account is gone and signs in no more. */
    public boolean deleted;
}
