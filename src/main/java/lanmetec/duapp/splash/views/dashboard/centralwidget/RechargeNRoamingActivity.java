/*
 * Hosts RechargeAndRoamingFragment and passes it this activity's intent extras. It handles
 * child-locked contracts by opening the family-circle manage screen in its blocked-member state
 * for that contract's MSISDN. Closing, whether by finish or by back press, plays a slide-to-top
 * transition. It finishes when any child returns ErrorActivity.ERROR_RESULT_CODE.
 */
package lanmetec.duapp.splash.views.dashboard.centralwidget;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ContainerLayoutBinding;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState;

import ui.talsaren.TalsaRenExtensions;

public class RechargeNRoamingActivity extends BaseActivity implements RechargeAndRoamingFragment.RechargeAndRoamingInterface {
    public ContainerLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout);
        setStatusBarTransparent(true, binding.getRoot());
        showRechargeFragment();
    }

    public final void showRechargeFragment() {
        RechargeAndRoamingFragment payFragment = RechargeAndRoamingFragment.newInstance(getIntent().getExtras());
        replaceFragment(payFragment, false);
    }

    @Override
    public void onChildLockBlocked(Contract contract, TalsaRenUtils.FOChildLockFlow flow) {
        // The blocked state gets an empty first argument, the contract's MSISDN and the flow, so
        // the screen knows which feature was blocked.
        TalsaRenExtensions.openManageCircle(this,null,new ManageTalsaRenState.StartFamilyMemberAddonsBlockedFragmentState("",contract.getMSISDN(),flow));
    }

    @Override
    public void finish() {
        super.finish();
        applyBackTransition();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so an error result from any launched screen closes this
        // activity.
        if(resultCode == ErrorActivity.ERROR_RESULT_CODE) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyBackTransition();
    }

    @Override
    public void applyBackTransition() {
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_top);
    }
}
