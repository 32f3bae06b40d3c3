/*
 * Calls the presenter makes on the welcome screen to navigate, show dialogs, start login and
 * report contract-check outcomes.
 */
package app.welcome;

import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerContractDetailsResponse;

import app.base2.FragmentCallbacks;

public interface WelcomeView extends FragmentCallbacks {

	void navigateToTwoFa();

	void showCancelDialog();

	void startLoginFlow();

	void navigateToRegister();

	void showContractError();

	void onContractDetailsLoaded(BelmeTraCustomerContractDetailsResponse detailsResponse, String msisdn,
							     String jwtToken);

	void showGenericError2();

}
