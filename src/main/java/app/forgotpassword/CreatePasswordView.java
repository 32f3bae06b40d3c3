/*
 * Callbacks for the create-password screen, for storing the session, navigating after a reset and
 * showing a message.
 */
package app.forgotpassword;

import app.base2.FragmentCallbacks;

public interface CreatePasswordView extends FragmentCallbacks {


  void storeCredentials(String mobileNo, String password);

  void storeAccountInfo(String customerCode, String customerId, String username,
      String mobileNo);

  void navigateAfterReset();
  void showPasswordMessage(String message);
}
