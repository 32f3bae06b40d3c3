package accountinfo;

import lanmetec.duapp.splash.utils.AccountInformation;

/**
 * Implemented by the host activities of the sign-in, registration and linking screens: their
 * fragments cast the attaching context to this type to share the account details the flow
 * collects.
 */
public interface AccountInfoProvider {
    AccountInformation getAccountInformation();
}
