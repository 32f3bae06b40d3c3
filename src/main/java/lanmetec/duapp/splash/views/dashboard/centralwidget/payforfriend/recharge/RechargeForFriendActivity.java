/*
 * Runs the recharge-for-a-friend flow inside one empty container. onCreate reads the friend's
 * number and customer id from the launch extras and shows PrepaidRechargeFriendFragment built from
 * those same extras. When that fragment reports a finished recharge through onRechargeCompleted,
 * the form is replaced by PaymentSuccessFragment, whose bundle carries the friend number stored at
 * creation. A result for ErrorActivity.CODE_1024 closes the screen through onBackPressed.
 */
package lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.recharge;

import android.content.Intent;
import android.os.Bundle;

import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

import payment.success.PaymentSuccessFragment;
import app.util2.AppConstants;

public class RechargeForFriendActivity
        extends BaseActivity
        implements PaymentSuccessFragment.Listener, PrepaidRechargeFriendFragment.OnRechargeResultListener {

    public PrepaidRechargeFriendFragment formFragment;
    public static String addFriendRequestKey = "addFriendRequest";
    public String friendCustomerId;
    public static String friendDataKey = "friendData";
    public static String friendCustomerIdKey = "friendCustomerid";
    public static String friendMsisdnDataKey = "friendmsisdnData";
    public static String customerDataKey = "customerData";
    public static String enterprisePrepaidKey = "enterprise_prepaid";
    public static String touristBundleKey = "isTouristBundle";

    /**
     * Set once in onCreate and read later in onRechargeCompleted, so the success screen shows the
     * number the flow was opened for.
     */
    public String friendMsisdn;

    public static int requestCode = 1002;
    public PaymentSuccessFragment rechargeFragment;

    @Override
    public void addSubscribedPay(AddSubscribedPayRequest addSubscribedPayRequest) {

    }

    @Override
    public void onPaymentScreenClosed(int typeOfTask) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request code backs out, whatever the result code; other request
        // codes only reach the superclass.
        if(requestCode == ErrorActivity.CODE_1024){

            onBackPressed();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.empty_activity_layout);
        setStatusBarTransparent(true, findViewById(R.id.clContainer));
        findViewById(R.id.clContainer)
                .setBackgroundColor(getResources().getColor(R.color.duWhite));

        // The launching intent must carry extras; both friend values are read from them, and the
        // whole bundle is handed on to the form fragment.
        Bundle bundle = getIntent().getExtras();

        friendMsisdn =bundle.getString(friendMsisdnDataKey);
        friendCustomerId = bundle.getString(friendCustomerIdKey);

        attachFragment(bundle);


    }

    public final void attachFragment(Bundle bundle) {
        formFragment = PrepaidRechargeFriendFragment.newInstance(bundle);
        replaceFragment(formFragment);
    }

    @Override
    public void onRechargeCompleted(
            String bundleName,
            String prepaidCardId,
            String accountId,
            boolean isTouristBundle,
            boolean isEnterprise,
            int typeOfBundle
    ) {
        // Each callback value goes under a fixed AppConstants key and the task type is set to
        // OPTION_3; the friend number comes from the field rather than the callback, and
        // typeOfBundle is not put in the bundle.
        Bundle bundle = new Bundle();

        bundle.putInt(AppConstants.KEY_TYPE_OF_TASK, AppConstants.OPTION_3);
        bundle.putString(AppConstants.KEY_AMOUNT_DATA, bundleName);
        bundle.putString(AppConstants.KEY_TIME_DATA, prepaidCardId);
        bundle.putString(AppConstants.KEY_TRANS_DATA, accountId);
        bundle.putString(AppConstants.KEY_MSISDN_DATA, friendMsisdn);
        bundle.putBoolean(AppConstants.KEY_SAVE_MY_CARD, isTouristBundle);
        bundle.putBoolean(AppConstants.KEY_HIDE_DESCRIPTION, isEnterprise);

        rechargeFragment = PaymentSuccessFragment.newInstance(bundle);
        replaceFragment(rechargeFragment, false);
    }


}
