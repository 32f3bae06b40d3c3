package lanmetec.duapp.splash.data.session;

import android.content.Context;
import android.content.SharedPreferences;

/** The session's stored flags, in the app's private preferences. */
public class SessionStorage extends app.session.SessionPreferences {
    private static final String FILE = "duSessionStorage";
    private static final String KEY_IS_BAU_LINKED_CUSTOMER = "isBauLinkedCustomer";

    private final SharedPreferences preferences;

    public SessionStorage(Context context) {
        super(context);
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean getCertPinRequired() {
        return isPinCertEnabled();
    }

    /** Whether the customer is linked from a BAU account; such a customer can't delete the account here. */
    public boolean getIsBauLinkedCustomer() {
        return preferences.getBoolean(KEY_IS_BAU_LINKED_CUSTOMER, false);
    }
}
