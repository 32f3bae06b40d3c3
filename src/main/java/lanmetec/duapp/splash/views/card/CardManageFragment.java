/*
 * Displays one saved payment card and lets the user change or delete it. onViewCreated creates the
 * view model and asks it for accounts, and the view model answers through this fragment's
 * CardListView callbacks. onCardLoaded fills the card panel (holder name, expiry, grouped number,
 * network logo) and wires the buttons. onCardDeleted confirms the removal, onNoCards hands off to
 * saving a new card and closes the host, and onResultIgnored shows an error. Both buttons send
 * family postpaid-only accounts to the host's child-lock flow, and card payment results are passed
 * on to the host's ReceiptListener.
 */
package lanmetec.duapp.splash.views.card;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import app.databinding.DialogScaffoldBinding;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;

import app.analytics.AnalyticsLabels;
import app.util2.AppUtils3;
import app.ui.watchers.CardNumberWatcher;
import app.base2.BasePaymentFragment;
import app.base2.BaseViewModel;
import app.cardpayment2.CardListView;
import app.cardpayment2.PaymentCardViewModel;
import app.cardpayment2.ReceiptListener;

import splash.duapp.lanmetec.customviews.CreditCardUtil;
import splash.duapp.lanmetec.customviews.util.AlertClickListener;
import splash.duapp.lanmetec.customviews.util.UiUtils;

/**
 * Shows a saved card with change and delete actions. The host activity must implement
 * ReceiptListener and ChildLockListener, because onAttach throws otherwise. The binding field is only assigned in
 * onCardLoaded, so the button and animation helpers depend on that call having run first.
 */
public class CardManageFragment extends BasePaymentFragment implements CardListView, CardNumberWatcher.CardTypeListener {


    /**
     * Created and bound to this fragment in createViewModel, which onViewCreated calls. The button
     * handlers, deleteCard and navigateBackAfterDelete all go through it, so they need
     * onViewCreated to have run first.
     */
    public PaymentCardViewModel viewModel;
    public DialogScaffoldBinding binding;
    /**
     * The card last passed to onCardLoaded; the delete confirmation hands it to deleteCard.
     */
    public Card card;
    /**
     * Both listeners are the host activity itself, cast in onAttach, and stay null until then.
     */
    public ReceiptListener listener;
    public ChildLockListener childLockListener;

    public static CardManageFragment newInstance(Bundle args) {
        CardManageFragment fragment = new CardManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_manage;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }


    /**
     * Used when the view model finds no saved card and also by the change button. Progress is
     * cleared, startSaveCard is called, and then the host activity is finished.
     */
    @Override
    public void onNoCards() {
        resetProgress(null);
        startSaveCard();
        getHostActivity().finish();
    }


    @Override
    public void onCardTypeChanged(CreditCardUtil.CardType cardType) {
        // Animates the visibility changes below inside the card container. At most one of the
        // three logos stays visible; any type other than VISA, MASTERCARD or AMEX hides all three.
        TransitionManager.beginDelayedTransition(binding.footerPanel.cardContainer);

        binding.footerPanel.visaCard.setVisibility(cardType == CreditCardUtil.CardType.VISA ? View.VISIBLE : View.GONE);
        binding.footerPanel.masterCard.setVisibility(cardType == CreditCardUtil.CardType.MASTERCARD ? View.VISIBLE : View.GONE);
        binding.footerPanel.amexCard.setVisibility(cardType == CreditCardUtil.CardType.AMEX ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onResultIgnored(String message, String title, String state) {
        // The values go into ErrorInfo as follows: message becomes the code, title the message and
        // state the API endpoint. The feedback button is hidden for this error.
        resetProgress(null);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(message);
        errorInfo.setMessage(title);
        errorInfo.setApiEndPoint(state);
        errorInfo.setHideFeedBackButton(true);
        showError2(errorInfo);
    }


    @Override
    public void onCardLoaded(Card card) {
        // binding is first assigned here. setupButtons runs right after it because the click
        // handlers are attached to this binding's views.
        binding = (DialogScaffoldBinding) getBinding();
        setupButtons();
        this.card = card;
        binding.footerPanel.nameText.setText(card.getCardholderName());
        binding.footerPanel.expiryMYText.setText(card.getExpMonth() + "/" + card.getExpYear());

        // The logo is chosen from the PAN itself, through CreditCardUtil.getCardType.
        onCardTypeChanged(CreditCardUtil.getCardType(card.getPan()));

        // A 16-digit PAN is shown in four groups of four: i steps through 0, 4, 8 and 12 with j
        // always i + 4, so each substring is 4 characters and each branch fills one group view. A
        // 15-digit PAN is split 4-6-5 (indexes 0-4, 4-10, 10-15) and the fourth group is hidden.
        // Any other length leaves the group views as they were.
        if (card.getPan().length() == 16) {
            String cardNumber = card.getPan();
            for (int i = 0, j = 4; i < cardNumber.length(); i += 4, j += 4) {
                if (i == 0) {
                    String cardNumberFormat = cardNumber.substring(i, j);
                    binding.footerPanel.setOne.setText(cardNumberFormat);
                } else if (i == 4) {
                    String cardNumberFormat = cardNumber.substring(i, j);
                    binding.footerPanel.setTwo.setText(cardNumberFormat);
                } else if (i == 8) {
                    String cardNumberFormat = cardNumber.substring(i, j);
                    binding.footerPanel.setThree.setText(cardNumberFormat);
                } else if (i == 12) {
                    String cardNumberFormat = cardNumber.substring(i, j);
                    binding.footerPanel.setFour.setText(cardNumberFormat);
                }
            }
        } else if (card.getPan().length() == 15) {
            String cardNumber = card.getPan();
            String cardNumberFormat1 = cardNumber.substring(0, 4);
            String cardNumberFormat2 = cardNumber.substring(4, 10);
            String cardNumberFormat3 = cardNumber.substring(10, 15);
            binding.footerPanel.setOne.setText(cardNumberFormat1);
            binding.footerPanel.setTwo.setText(cardNumberFormat2);
            binding.footerPanel.setThree.setText(cardNumberFormat3);
            binding.footerPanel.setFour.setVisibility(View.GONE);
        }
        // Progress is cleared only after the panel is filled, and then the card views slide in.
        resetProgress(null);
        animateCardViews();
    }


    /**
     * Shows the content container and slides the header, the positive button and the negative
     * button in from the right, 50 ms apart (offsets of 400, 450 and 500 ms). Each view gets its
     * own Animation because the start offset is held by the Animation object; one shared instance
     * would give all three the same delay.
     */
    public final void animateCardViews() {
        binding.contentContainer.setVisibility(View.VISIBLE);

        Animation anim1 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        Animation anim2 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        Animation anim3 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);

        anim1.setStartOffset(400);
        binding.headerPanel.getRoot().startAnimation(anim1);
        anim2.setStartOffset(450);
        binding.positiveButton.startAnimation(anim2);
        anim3.setStartOffset(500);
        binding.negativeButton.startAnimation(anim3);

        binding.headerPanel.getRoot().requestFocus();
    }

    @Override
    public void onCardDeleted() {
        resetProgress(null);
        // Success is reported as an info dialog that carries TNPS values for the DeleteCard step
        // of the CHANGE journey.
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key633));
        errorInfo.setMessage(getString(R.string.key593));
        errorInfo.setTnpsValues("DeleteCard", TnpsConstants.Journey.CHANGE);
        showInfo(errorInfo);
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.editCardScreen;
    }


    /**
     * Clears the session before asking the view model to delete the saved card for the
     * repository's customer id.
     */
    public void deleteCard(Card card) {
        clearSession();
        viewModel.deleteCard(repository.getCustomerId());
    }


    public final void setupButtons() {
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Family postpaid-only accounts go to the host's child-lock flow instead of
                // changing the card. This needs customerAccount to be set and to hold at least one
                // contract, because get(0) throws on an empty list.
                if (AppUtils3.isFamilyPostpaidOnly(repository.isQuickAccess(), customerAccount)) {
                    childLockListener.openChildLock(customerAccount.getContractsList().get(0), TalsaRenUtils.FOChildLockFlow.CHANGE_CREDIT_CARD);

                } else {
                    // Changing a card reuses the no-card path, which starts the save-card flow and
                    // closes the host.
                    sendRequest(AnalyticsLabels.editSavedCard, AnalyticsLabels.editCardButton, AnalyticsLabels.editCard);
                    onNoCards();
                }
            }
        });

        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same child-lock check as the positive button, with the same CHANGE_CREDIT_CARD
                // flow.
                if (AppUtils3.isFamilyPostpaidOnly(repository.isQuickAccess(), customerAccount)) {
                    childLockListener.openChildLock(customerAccount.getContractsList().get(0), TalsaRenUtils.FOChildLockFlow.CHANGE_CREDIT_CARD);

                } else {
                    sendRequest(AnalyticsLabels.editSavedCard, AnalyticsLabels.deleteCardButton, AnalyticsLabels.deleteCard);
                    // The first AlertClickListener only runs the base click handling. Only the
                    // second one deletes the card, after it refreshes the session and logs the
                    // removal.
                    UiUtils.showAlertDialog(getContext(), getString(R.string.negative_action), getString(R.string.positive_action), getString(R.string.label_delete_card_title), getString(R.string.key592), new AlertClickListener() {
                        @Override
                        public void onClick(View view) {
                            super.onClick(view);
                        }
                    }, new AlertClickListener() {
                        @Override
                        public void onClick(View view) {
                            super.onClick(view);
                            refreshSession();
                            sendRequest(AnalyticsLabels.removeCardScreen2, AnalyticsLabels.removeCardButton, AnalyticsLabels.removeCard);

                            deleteCard(card);
                        }
                    });

                    // Logged when the dialog is shown, not when deletion is confirmed.
                    logScreenView(AnalyticsLabels.removeCardScreen);
                }
            }
        });
    }

    /**
     * Gives runWhenPaused a task that presses back on the host when hostActivity is non-null. It
     * then asks the view model for payment info, passing the customer id in both id positions.
     */
    public void navigateBackAfterDelete() {
        runWhenPaused(new Runnable() {
            @Override
            public void run() {
                if (hostActivity != null)
                    hostActivity.onBackPressed();
            }
        });

        viewModel.fetchPaymentInfo(repository.getCustomerId(), repository.getCustomerId(), false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts must succeed. If the host is missing either interface, it gets a
        // ClassCastException with a fixed message in place of the original one.
        try {
            listener = (ReceiptListener) context;
            childLockListener = (ChildLockListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AddCardSuccessListener interface");
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createViewModel runs before fetchAccounts, so viewModel and its link to this view exist
        // before the request is made.
        createViewModel().fetchAccounts();
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);
        // Stores the selected account for the child-lock checks in setupButtons before
        // navigateBackAfterDelete runs.
        this.customerAccount = customerAccount;
        navigateBackAfterDelete();
    }


    public interface ChildLockListener {
        void openChildLock(Contract contract, TalsaRenUtils.FOChildLockFlow changePlan);
    }


    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's ViewModelStore and built through component.
        // setView lets it call this fragment's CardListView methods.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(PaymentCardViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }


    @Override
    public void onCardPaymentResult(String result, String message, String voucherCode, String offerName, String email, String balance, String amountCharged, String paymentMethod, String referenceId, String registeredBalance) {
        super.onCardPaymentResult(result, message, voucherCode, offerName, email, balance, amountCharged, paymentMethod, referenceId, registeredBalance);
        resetProgress(null);
        // After the base handling and clearing progress, only five of the payment values are
        // passed to the host's receipt listener.
        listener.onReceiptReady(balance, amountCharged, paymentMethod, referenceId, registeredBalance);
    }

}
