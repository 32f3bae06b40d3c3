/*
 * Callback a delink screen implements to hear that an account link was removed.
 */
package app.accounts.delink;

import app.base2.FragmentCallbacks;

public interface DelinkView extends FragmentCallbacks {
    void onDelinkSuccess();
}
