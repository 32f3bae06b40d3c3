/*
 * Callbacks the profile view model uses to fill the form and report save outcomes.
 */
package app.profile;

import app.base2.FragmentCallbacks;

public interface ProfileView extends FragmentCallbacks {

    void showProfileData(String contactNumber, String email);

    void onProfileUpdated();

    void onInvalidContact();
}
