/*
 * A screen where the user types a friend's number or picks it from the phone's contacts, checks
 * it, and asks FriendsViewModel to add that friend. It then opens a pay screen or a recharge
 * screen, depending on the account type. After onViewCreated starts account loading, nothing is
 * wired until onAccountSelected2 stores customerAccount and calls setupViews, which reads that
 * account's contracts. Results come back through showFriends, onPaymentRequested, onFriendRemoved
 * and onResultIgnored. These share the friends list and adapter, and they end progress and button
 * loading. The view model gets this fragment as its view in createViewModel.
 */
package app.friends;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.AnalyticsLabels;

import base.BaseFragment;

import app.databinding.SearchBinding;

import io.reactivex.disposables.Disposable;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.pay.PayForFriendActivity;
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.recharge.RechargeForFriendActivity;

import app.friends2.FriendsAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.options.OptionsBottomSheet;

import app.listeners.ListResultCallback;

import app.permissions.PermissionConfig;

import permissions2.PermissionManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import splash.duapp.lanmetec.customviews.util.AlertClickListener;
import splash.duapp.lanmetec.customviews.util.UiUtils;
import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

import app.ui.theme.ThemeResources;

import app.util2.AppConstants2;
import app.util2.AppUtils2;
import app.util2.DividerItemDecoration;

/**
 * Select Friend fragment
 */
@SuppressWarnings({"deprecation", "ConstantConditions"})
public class SelectFriendFragment extends BaseFragment<SearchBinding, FriendsViewModel> implements FriendSelectView, FriendsAdapter.FriendActionListener, ListResultCallback {

    // Request code given to startActivityForResult in pickContact; onActivityResult matches it to
    // read the picked phone number.
    public int contactPickRequestCode = 111;
    // Friends now shown. showFriends replaces it only with a non-empty list, the submit handler
    // searches it for a matching account number, and onFriendRemoved shrinks it in place.
    public List<Friend> friends = new ArrayList<>();
    // Display name of the last contact picked, set in onActivityResult.
    public String contactName = "";
    public SearchBinding binding;
    public FriendsViewModel viewModel;
    public FriendsAdapter adapter;
    // Account chosen in onAccountSelected2; setupViews reads its contracts, so it must be set
    // before setupViews runs.
    public CustomerAccount customerAccount;
    // Contracts of customerAccount, passed to both loadPaymentInfo calls.
    public List<Contract> contracts;
    // Error code that onResultIgnored shows as an inline field error instead of an error dialog.
    public static String invalidCode = "700";

    // Attaches the bundle through setArguments, so the arguments are kept when the framework
    // recreates the fragment.
    public static SelectFriendFragment newInstance(Bundle bundle) {
        SelectFriendFragment selectFriendFragment = new SelectFriendFragment();
        selectFriendFragment.setArguments(bundle);
        return selectFriendFragment;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_friend;
    }

    @Override
    public String getScreenName() {
        return "Pay/recharge for friend detail";
    }

    @Override
    public FriendsViewModel createViewModel() {
        // Scopes the view model to this fragment's ViewModelStore, built with component; setView
        // registers this fragment as its FriendSelectView.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(FriendsViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Caches the binding for all later view access; buttons and validation are wired only in
        // setupViews, not here.
        binding = getBinding();
        viewModel.fetchAccounts();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Wires the contact-pick, submit and back buttons, starts input validation, then shows
    // progress and loads payment info. It requires customerAccount to be set. It runs on each
    // onAccountSelected2 call, and each run adds another validation subscription and another set
    // of click listeners.
    private void setupViews() {
        binding.clearIcon.setBackgroundDrawable(ThemeResources.getDrawable(getContext(), R.drawable.pink_bordered_circle));
        contracts = customerAccount.getContractsList();

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContactPick();
            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is turned off again by onPaymentRequested, onResultIgnored or
                // showErrorDialog.
                binding.closeButton.setLoading(true);
                // A non-null errorMessage marks text that could not be normalized; otherwise
                // number and numberType hold the normalized result.
                AppUtils2.NumberResult resultData = AppUtils2.normalizeNumber(binding.searchInput.getText().toString());

                if (resultData.errorMessage == null) {
                    // Entering the user's own number (matched against the current user code) shows
                    // an error dialog instead of adding a friend.
                    if (!viewModel.isMatchingNumber(repository.getCurrentUserCode(), resultData.number)) {
                        Friend uFriend = null;

                        // keeps the last friend whose account number matches
                        for (Friend friend : friends) {
                            if (friend.getAccNum().equals(resultData.number)) {
                                uFriend = friend;
                            }
                        }

                        // The first argument is true only when numberType equals typeCodeTwo.
                        // uFriend stays null when no saved friend has this account number.
                        viewModel.addFriend(resultData.numberType == AppUtils2.typeCodeTwo, resultData.number, repository.getCurrentUserId(), uFriend, friends);

                    } else {
                        resetProgress(() -> showErrorDialog(getString(R.string.key453), "0", ""));
                    }
                } else {
                    // Code "0" makes onResultIgnored show the localized invalid-number message
                    // instead of this text.
                    onResultIgnored("0", "Invalid input data", "");
                }
            }
        });

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is forwarded only while hostActivity is set.
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
            }
        });

        bindNumberValidation();
        runWhenReadyClearingSession();
        // The current user id is passed as both ids, with false and this account's contracts.
        // onActivityResult repeats the same call when a pay or recharge screen returns without
        // RESULT_OK.
        viewModel.loadPaymentInfo(repository.getCurrentUserId(), repository.getCurrentUserId(), repository.getCurrentUserCode(), false, contracts);
    }

    // Merges focus-change and value-change validation of searchInput. On the main thread it
    // re-runs normalizeNumber and enables closeButton only when that gives no error. The field
    // error is cleared on both paths. The subscription is kept in disposables2.
    private void bindNumberValidation() {
        Disposable disposable = Observable.merge(RxValidator.createFor(binding.searchInput).nonEmpty().onFocusChanged().toObservable(), RxValidator.createFor(binding.searchInput).nonEmpty().onValueChanged().toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxValidationResult<EditText>>() {
                    @Override
                    public void accept(RxValidationResult<EditText> editTextRxValidationResult) {
                        AppUtils2.NumberResult resultData = AppUtils2.normalizeNumber(binding.searchInput.getText().toString());

                        if (resultData.errorMessage != null) {
                            binding.inputLayout.setError(null);
                            binding.closeButton.setEnabled(false);
                        } else {
                            binding.inputLayout.setError(null);
                            binding.closeButton.setEnabled(true);
                        }
                    }
                });
        disposables2.add(disposable);
    }

    // Logs the choose-from-contacts event, then opens the picker when READ_CONTACTS is granted, or
    // else requests it. The request registers this fragment as listener, and onItemsFailed calls
    // this method again.
    private void startContactPick() {
        submitRequest(AnalyticsLabels.payRechargeForFriendDetail, AnalyticsLabels.manageDataUsageAlerts, AnalyticsLabels.chooseFromContacts);

        if (PermissionManager.checkPermissions(requireContext(), Manifest.permission.READ_CONTACTS)) {
            pickContact();
        } else {
            watcher.requestPermissions(buildContactPermissionRequest());
        }
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);
        this.customerAccount = customerAccount;
        setupViews();
    }

    // READ_CONTACTS is the only mandatory permission, this fragment is the listener, and no
    // rationale dialog is shown.
    public final PermissionConfig buildContactPermissionRequest() {
        PermissionConfig config = PermissionConfig.create(requireContext())
                .setMandatoryPermissionsList(Manifest.permission.READ_CONTACTS).build();
        config.setPermissionManagerListener(this);
        config.setShouldShowRationaleDialog(false);
        return config;
    }

    private void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The Phone content type makes the picker return a phone-number row, so onActivityResult
        // can query Phone.NUMBER from the returned Uri.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, contactPickRequestCode);
    }

    @Override
    public void showFriends(List<Friend> friends) {
        resetProgress(null);

        if (friends == null || friends.size() == 0) {
            binding.footerText.setVisibility(View.INVISIBLE);
            binding.resultList.setVisibility(View.GONE);
        } else {
            binding.footerText.setVisibility(View.VISIBLE);
            binding.resultList.setVisibility(View.VISIBLE);
            this.friends = friends;
            adapter = new FriendsAdapter(appContext, friends, this);
            binding.resultList.addItemDecoration(new DividerItemDecoration((appContext)));
            binding.resultList.setLayoutManager(new GridLayoutManager(appContext, 2));
            binding.resultList.setAdapter(adapter);
        }
    }

    @Override
    public void onPaymentRequested(AddFriendRequest addFriendRequest, Friend userFriend, String heading,
                                   String accType, String customerId, Double outstanding, boolean prepaidEnt, boolean touristBundle) {

        resetProgress(null);
        binding.closeButton.setLoading(false);
        submitRequest(AnalyticsLabels.payRechargeForFriendDetail, AnalyticsLabels.proceedButton2, AnalyticsLabels.proceed);

        if (hostActivity != null) {
            if (accType.equals(AppConstants2.accTypeTwo)) {
                Intent intent = new Intent(hostActivity, PayForFriendActivity.class);
                Bundle bundle = new Bundle();
                if (addFriendRequest != null)
                    bundle.putSerializable(PayForFriendActivity.addFriendRequestExtra, addFriendRequest);
                if (userFriend != null)
                    bundle.putParcelable(PayForFriendActivity.friendDataExtra, userFriend);

                // outstanding must be non-null on this path, because putDouble takes a primitive
                // double.
                bundle.putDouble(PayForFriendActivity.friendOutstandingExtra, outstanding);
                bundle.putString(PayForFriendActivity.msisdnExtra, heading);
                bundle.putString(PayForFriendActivity.friendCustomerIdExtra, customerId);
                bundle.putParcelable(RechargeForFriendActivity.customerDataKey, viewModel.customer.getValue());

                intent.putExtras(bundle);
                startActivityForResult(intent, PayForFriendActivity.friendRequestCode);
            } else {
                Intent intent = new Intent(hostActivity, RechargeForFriendActivity.class);
                Bundle bundle = new Bundle();
                if (addFriendRequest != null)
                    bundle.putSerializable(RechargeForFriendActivity.addFriendRequestKey, addFriendRequest);
                if (userFriend != null)
                    bundle.putParcelable(RechargeForFriendActivity.friendDataKey, userFriend);
                bundle.putString(RechargeForFriendActivity.friendCustomerIdKey, customerId);
                bundle.putString(RechargeForFriendActivity.friendMsisdnDataKey, heading);
                bundle.putParcelable(RechargeForFriendActivity.customerDataKey, viewModel.customer.getValue());
                bundle.putBoolean(RechargeForFriendActivity.enterprisePrepaidKey, prepaidEnt);
                if (touristBundle)
                    bundle.putBoolean(RechargeForFriendActivity.touristBundleKey, touristBundle);

                intent.putExtras(bundle);
                startActivityForResult(intent, RechargeForFriendActivity.requestCode);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == contactPickRequestCode) {
                Uri contactUri = data.getData();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME};
                // Queries only the two columns used below; the finally block closes the cursor
                // even if reading fails.
                Cursor cursor = getContext().getContentResolver().query(contactUri, projection, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                        String number = cursor.getString(numberIndex);

                        if (number != null && number.contains("")) {
                            // Strips every space, for example "050 123 4567" becomes "0501234567".
                            number = number.replace(" ", "");
                        }

                        contactName = cursor.getString(nameIndex);
                        // number must be non-null here; trim drops leading and trailing whitespace
                        // other than the spaces already removed.
                        binding.searchInput.setText(number.trim());
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } else {
            if (requestCode == PayForFriendActivity.friendRequestCode || requestCode == RechargeForFriendActivity.requestCode) {
                runWhenReadyClearingSession();
                viewModel.loadPaymentInfo(repository.getCurrentUserId(), repository.getCurrentUserId(), repository.getCurrentUserCode(), false, contracts);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the appContext reference once the view is gone; showFriends uses it to build the
        // adapter and list decorations.
        appContext = null;
    }

    @Override
    public void onFriendRemoved(int position) {
        resetProgress(null);
        friends.remove(position);
        adapter.setFriends(friends);
        if (friends.size() == 0) {
            binding.footerText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFriendClicked(final int pos, final Friend friend) {
        final String label = getString(R.string.key125);
        List<String> items = new ArrayList<>();
        items.add(label);
        final OptionsBottomSheet dialogFragment = OptionsBottomSheet.newInstance(getContext(), items);
        dialogFragment.setListener(new OptionsBottomSheet.OptionSelectListener() {

            @Override
            public void onOptionSelected(String item) {
                if (item.equalsIgnoreCase(label)) {
                    UiUtils.showAlertDialog(getContext(), getString(R.string.key950), getString(R.string.key949), getString(R.string.delete_friend_title),
                            getString(R.string.delete_friend_description), new AlertClickListener() {
                                @Override
                                public void onClick(View v) {
                                    super.onClick(v);
                                }
                            }, new AlertClickListener() {
                                @Override
                                public void onClick(View v) {
                                    super.onClick(v);
                                    runWhenReadyClearingSession();
                                    viewModel.removeFriend(repository.getCurrentUserId(), friend.getNicknameFull(), pos);
                                }
                            });
                }
            }
        });
        dialogFragment.show();
    }

    @Override
    public void onPayOrRechargeClicked(Friend friend) {
        runWhenReadyClearingSession();
        String contactNumber = friend.getContrtactConnected();
        AppUtils2.NumberResult resultData = AppUtils2.normalizeNumber(contactNumber.contains(".") ? contactNumber : contactNumber.startsWith("971") ? contactNumber : "0" + contactNumber);

        viewModel.addFriend(resultData.numberType == AppUtils2.typeCodeTwo, resultData.number, repository.getCurrentUserId(), friend, friends);
    }

    @Override
    public void onResultIgnored(String code, String msg, String api) {
        if (code.equals(invalidCode)) {
            resetProgress(null);
            binding.inputLayout.setError(msg);
            binding.closeButton.setLoading(false);
        } else {
            String errorMessage = code.equals("0") ? getString(R.string.Please_ente_valid_MSISDN) : msg;
            resetProgress(() -> showErrorDialog(errorMessage, code, api));
        }
    }

    @Override
    public void onItemsFailed(List<String> list) {
        startContactPick();
    }

    @Override
    public void onItemsLoaded(List<String> list) {

    }

    @Override
    public void onItemsUpdated(List<String> list) {

    }

    // Stops button loading and shows a TYPE_ERR error with the feedback button hidden; api is ""
    // for the own-number and invalid-input cases.
    private void showErrorDialog(String message, String code, String api) {
        binding.closeButton.setLoading(false);
        ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
        info.setMessage(message);
        info.setCode(code);
        info.setHideFeedBackButton(true);
        info.setApiEndPoint(api);
        showError2(info);
    }
}
