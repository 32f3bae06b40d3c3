/*
 * Runs a relocation flow inside one activity by swapping fragments. It starts with an address form
 * that receives the contract code and current address zone from the launching Intent. The form
 * then calls back to move on either to a confirmation screen or to a slot picker. Each navigation
 * callback passes the same RelocationViewModel to the next fragment so the screens share state. A
 * confirmed order leads to a success screen, and dismissing that screen closes the activity.
 */
package lanmetec.duapp.splash.views.ixnotec;

import android.content.Intent;
import android.os.Bundle;

import app.relocation.RelocationViewModel;
import app.relocation3.RelocationAddressFragment;
import app.relocation2.RelocationConfirmFragment;
import app.relocation2.RelocationSuccessFragment;
import app.ixnotec.slots.SlotFragment;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;

public class IxnoTecActivity extends BaseActivity implements RelocationAddressFragment.RelocationNavigator,
        RelocationConfirmFragment.RelocationConfirmListener, SlotFragment.SlotsListener,
        RelocationSuccessFragment.RelocationSuccessListener {

    /**
     * These default to empty strings, but getStringExtra in onCreate replaces them with null when
     * the extras are absent.
     */
    public String contractCode = "";
    public String currentAddressZone = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.empty_activity_layout);
        contractCode = getIntent().getStringExtra("ContractCode");
        currentAddressZone = getIntent().getStringExtra("CurrentAddressZone");
        openRelocationForm();
    }

    public final void openRelocationForm() {
        Bundle bundle = new Bundle();
        bundle.putString("ContractCode", contractCode);
        bundle.putString("CurrentAddressZone", currentAddressZone);
        replaceFragment(RelocationAddressFragment.newInstance(bundle));
    }

    @Override
    public void navigateToOutzoneConfirm(RelocationViewModel presenter) {
        Bundle bundle = new Bundle();
        RelocationConfirmFragment fragment = RelocationConfirmFragment.newInstance(bundle);
        fragment.setPresenter(presenter);
        showFragment(fragment, true);
    }

    @Override
    public void navigateToInzoneConfirm(RelocationViewModel presenter) {
        SlotFragment slotFragment = SlotFragment.newInstance();
        slotFragment.setCommonViewModel(presenter);
        showFragment(slotFragment, true);
    }

    @Override
    public void onOrderConfirmed(RelocationOrderResponse response, RelocationViewModel relocationViewModel) {
        Bundle bundle = new Bundle();
        // Only the reference number from the order response is passed on, under the key ref.
        bundle.putString("ref", response.getTtReferencenumber());
        RelocationSuccessFragment fragment = RelocationSuccessFragment.newInstance(bundle);
        fragment.setPresenter(relocationViewModel);
        showFragment(fragment, true);
    }

    @Override
    public void onSuccessDismissed() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for InfoActivity's request code closes this activity, whatever the
        // resultCode.
        if (requestCode == InfoActivity.REQUEST_CODE) {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything super stored, including fragment state, so a
        // recreated activity restores nothing and onCreate rebuilds the flow from the address
        // form.
        outState.clear();
    }
}
