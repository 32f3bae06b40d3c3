/*
 * Holds the payment success screen's state and loads the customer's payment information to find
 * the saved card and friend the payment relates to. The fragment sets paymentType, msisdn, amount,
 * contract and voucher, then calls fetchCustomerPaymentInfo. On success the customer LiveData is
 * filled, and applyPayment chooses the card and friend, then reports back through
 * setActionButtonVisible.
 */
package payment.success;

import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.vouchers.Voucher;

import app.account.RepositoryFactory;

import app.util2.CustomerUtils;

import app.base2.BaseViewModel;

import app.util2.AppConstants;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * ViewModel for the payment success screen.
 */
public class PaymentSuccessViewModel extends BaseViewModel<PaymentSuccessView> {


    public PaymentSuccessViewModel(final RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
    /**
     * Decides the category: OPTION_1 and OPTION_3 are recharges, OPTION_2, OPTION_4 and OPTION_8
     * are payments, and OPTION_9 and OPTION_10 are voucher recharges. Any other value matches none
     * of them.
     */
    public int paymentType;
    public String msisdn;
    public String amount;
    public Voucher voucher;


   /**
    * Static entry point used by the anonymous response callback to reach applyPayment.
    */
   public static void applyPaymentFor(PaymentSuccessViewModel viewModel ,String paymentFor){
      viewModel.applyPayment(paymentFor);
    }

    public final MutableLiveData<Customer> customer = new MutableLiveData<>();


    public Contract contract;
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

   public final MutableLiveData<Friend> friend = new MutableLiveData<>();
    public final MutableLiveData<Card> card= new MutableLiveData<>();
    /**
     * Falls back to the msisdn when applyPayment found no friend.
     */
    public String getDisplayName(){
      return  friend.getValue() == null ? msisdn : friend.getValue().getNicknameFull();
    }

    // Picks the first saved card and resolves the friend the payment was made for
    public final void applyPayment(String paymentFor) {
        // Needs the customer value set by fetchCustomerPaymentInfo. An empty card list leaves any
        // earlier card in place.
        if (customer.getValue().getCardsList().size() > 0){
            card.setValue(customer.getValue().getCardsList().get(0));
        }

     // Payment types look the friend up by paymentFor, and OPTION_1 looks it up by msisdn. For
     // other types friend keeps its earlier value.
     if(paymentType == AppConstants.OPTION_2 || paymentType == AppConstants.OPTION_8 ){
         friend.setValue(CustomerUtils.findFriendByAccTypeTwo(customer.getValue(),paymentFor));
         if(friend.getValue() != null ) {
             CustomerUtils.findSubscribedPayment(customer.getValue(), friend.getValue().getNicknameFull());
         }
     }
     else if(paymentType == AppConstants.OPTION_1){
         friend.setValue(CustomerUtils.findFriendByAccTypeOne(customer.getValue(),msisdn));
         if(friend.getValue() != null) {
             CustomerUtils.findRecurringPayment(customer.getValue(), friend.getValue().getNicknameFull());
         }
     }
        // Runs for every type, so after payment info is applied the action button is always hidden
        // and progress is cleared.
        getView2().setActionButtonVisible(false);
    }

    public boolean isPayment(){
        return paymentType == AppConstants.OPTION_2 || paymentType == AppConstants.OPTION_4 || paymentType == AppConstants.OPTION_8 ;
    }

    public boolean isRecharge(){
        return paymentType == AppConstants.OPTION_1 || paymentType == AppConstants.OPTION_3;
    }

    public Voucher getVoucher(){
        return voucher;
    }

    public boolean isVoucherRecharge(){
        return paymentType == AppConstants.OPTION_10 || paymentType == AppConstants.OPTION_9;
    }

    /**
     * Runs the lookup on the computation scheduler and delivers the result on the main thread.
     * customerCode is not sent to the repository; it is handed to applyPayment as paymentFor.
     */
    public void fetchCustomerPaymentInfo(String applicationRole, String currentUserId, String customerCode, final Boolean onlyLocal) {
        apiClient.getCachedRepository().getCustomerPayments(applicationRole, currentUserId, onlyLocal)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/payment";
                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERPAYMENTINFORMATION";
                    }

                    @Override
                    public void onSuccess2(final CustomerPaymentResponse response) {
                        // The customer must be stored before applyPayment, which reads it straight
                        // away.
                        customer.setValue(response.getCustomer());
                       applyPaymentFor(PaymentSuccessViewModel.this,customerCode);
                    }
                }));
    }
    public void setVoucher(final Voucher voucher) {
        this.voucher = voucher;

    }
}
