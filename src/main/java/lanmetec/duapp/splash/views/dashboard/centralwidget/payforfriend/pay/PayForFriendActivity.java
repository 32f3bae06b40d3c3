/*
 * Entry point of the pay-for-a-friend payment. It reads the friend, customer, MSISDN, friend
 * customer id and outstanding amount from the launching intent and repacks them into a bundle for
 * PayForFriendFragment. The public static strings serve as keys for both the intent extras and the
 * fragment bundle, so the sender and the fragment must use the same names. When the fragment
 * reports success through submitPayment, it is replaced with PaymentSuccessFragment, which gets
 * the amount, time, transaction id, MSISDN and card-saved flag.
 */
package lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.selectfriend.SelectFriendActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

import app.util2.AppConstants;

import payment.success.PaymentSuccessFragment;

public class PayForFriendActivity extends BaseActivity implements PayForFriendFragment.PaymentListener, PaymentSuccessFragment.Listener {


    public PaymentSuccessFragment payFragment;
    public static int friendRequestCode = 1001;
    public static String friendCustomerIdExtra = "friendCustomerid";
    public String friendCustomerId;

    public static String friendOutstandingExtra = "friendOutstanding";
    public double friendOutstanding;

    public static String addFriendRequestExtra = "addFriendRequest";
    public AddFriendRequest addFriendRequest;
    public static String friendDataExtra = "friendData";
    public Friend friend;

    public static String customerDataExtra = "customerData";
    public Customer customer;

    public String msisdn;
    public static String msisdnExtra = "msisdnData";
    public int sourceType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_activity_layout);
        setStatusBarTransparent(true, findViewById(R.id.clContainer));
        // Sets a white background on the container that setStatusBarTransparent was just given.
        findViewById(R.id.clContainer).setBackgroundColor(getResources().getColor(R.color.duWhite));
        Bundle bundle = new Bundle();
        addFriendRequest = (AddFriendRequest)getIntent().getSerializableExtra(addFriendRequestExtra);
        sourceType = getIntent().getIntExtra(SelectFriendActivity.taskForFriendKey,0);
        customer = (Customer)getIntent().getParcelableExtra(customerDataExtra);
        msisdn = getIntent().getStringExtra(msisdnExtra);
        friendCustomerId = getIntent().getStringExtra(friendCustomerIdExtra);
        // A missing outstanding amount defaults to 0.
        friendOutstanding = getIntent().getDoubleExtra(friendOutstandingExtra,0);
        // Only one friend source goes into the bundle: the serializable AddFriendRequest when
        // present, otherwise the parcelable Friend, so the fragment must check both keys.
        if(addFriendRequest == null){
            friend = (Friend)getIntent().getParcelableExtra(friendDataExtra);
            bundle.putParcelable(friendDataExtra, friend);
        }else{
            bundle.putSerializable(addFriendRequestExtra, addFriendRequest);
        }
        bundle.putString(msisdnExtra,msisdn);
        bundle.putParcelable(customerDataExtra, customer);
        bundle.putString(friendCustomerIdExtra,friendCustomerId);
        bundle.putDouble(friendOutstandingExtra, friendOutstanding);
        addFragment(PayForFriendFragment.newInstance(bundle));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result returned for the error screen's request code triggers a back press, leaving
        // the payment flow.
        if(requestCode == ErrorActivity.REQUEST_CODE) {
            onBackPressed();
        }
    }


    @Override
    public void submitPayment(String amount, String date, String trxId, boolean isPaymentSaved) {

        Bundle bundle = new Bundle();
        bundle.putInt(AppConstants.KEY_TYPE_OF_TASK, AppConstants.OPTION_4);
        bundle.putString(AppConstants.KEY_AMOUNT_DATA, amount);
        bundle.putString(AppConstants.KEY_TIME_DATA, date);
        bundle.putString(AppConstants.KEY_TRANS_DATA, trxId);
        bundle.putString(AppConstants.KEY_MSISDN_DATA, msisdn);
        bundle.putBoolean(AppConstants.KEY_SAVE_MY_CARD, isPaymentSaved);
        payFragment = PaymentSuccessFragment.newInstance(bundle);
        // Replacing rather than adding removes the payment form, so the success screen is the only
        // fragment shown in the container.
        replaceFragment(payFragment, false);

    }

    @Override
    public void addSubscribedPay(AddSubscribedPayRequest addSubscribedPayRequest) {

    }

    @Override
    public void onPaymentScreenClosed(int saveCardResponse) {

    }
}
