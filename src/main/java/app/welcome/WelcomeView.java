package app.welcome;

import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerContractDetailsResponse;

import base.BaseView;

/**
 * Screen operations WelcomePresenter drives; WelcomeFragment implements them.
 */
public interface WelcomeView extends BaseView {

	void navigateToTwoFa();

	void showCancelDialog();

	void startLoginFlow();

	void navigateToRegister();

	void showContractError();

	void onContractDetailsLoaded(BelmeTraCustomerContractDetailsResponse detailsResponse, String msisdn,
							     String jwtToken);

	void showGenericError2();

}
