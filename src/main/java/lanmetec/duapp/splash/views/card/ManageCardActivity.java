/*
 * Hosts the card management screen and passes the launching intent's extras straight to a
 * CardManageFragment. The fragment reports back through two callbacks: a ready receipt is shown as
 * a success fragment, and a child lock request opens the family circle management flow for the
 * contract's MSISDN. Results from launched activities decide whether to close the screen or tell
 * the fragment to navigate back after a delete.
 */
package lanmetec.duapp.splash.views.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardLayoutBinding;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState;

import app.cardpayment2.CardAddedSuccessFragment;
import app.cardpayment2.ReceiptListener;
import ui.talsaren.TalsaRenExtensions;

public class ManageCardActivity extends BaseActivity implements ReceiptListener, CardManageFragment.ChildLockListener {

    public CardManageFragment manageCardFragment;
    public CardLayoutBinding binding;

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public void showManageCardFragment() {
        // Reads the current intent's extras, so whoever starts this activity has to supply any
        // data the fragment needs.
        manageCardFragment = CardManageFragment.newInstance(getIntent().getExtras());
        replaceFragment(manageCardFragment, false);
    }

    @Override
    public void openChildLock(Contract contract, TalsaRenUtils.FOChildLockFlow childLockFlow) {
        // Passes null as the second argument and an empty first string in the state, so the only
        // data carried is the contract's MSISDN and the flow.
        TalsaRenExtensions.openManageCircle(this,
                null,
                new ManageTalsaRenState.StartFamilyMemberAddonsBlockedFragmentState(
                        "",
                        contract.getMSISDN(),
                        childLockFlow
                )
        );
    }

    @Override
    public void onReceiptReady(String receiptHeader, String duApp, String transactionNum, String amount, String transactionDate) {
        //Hide Right Container
        binding.tvMovedLayout.setVisibility(View.GONE);
        CardAddedSuccessFragment receiptFragment = CardAddedSuccessFragment.newInstance(receiptHeader, duApp, transactionNum, amount, transactionDate);
        addFragment(receiptFragment, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result closes the screen for every request code, before the request code is
        // checked.
        if (resultCode == RESULT_CANCELED) {
            finish();
            return;
        }
       if (resultCode == RESULT_OK) {
            if (requestCode == InfoActivity.REQUEST_CODE) {
                finish();
            } else if (requestCode != ErrorActivity.REQUEST_CODE.intValue()) {
                manageCardFragment.navigateBackAfterDelete();
            }
        } else if(requestCode == 66549){
           finish();
       }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_card);
        // The back button is looked up by id rather than through the binding, and it simply
        // forwards to onBackPressed.
        findViewById(R.id.backButton).setOnClickListener(this::onBackClicked);
        setStatusBarTransparent(true, findViewById(R.id.rootManageCardActivtyCl));
        showManageCardFragment();
    }
}
