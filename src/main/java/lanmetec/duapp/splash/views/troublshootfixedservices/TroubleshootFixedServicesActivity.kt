/*
 * Collects up to three Contract objects from intent extras and hands them to
 * TroubleshootFixedServicesFragment, which the activity then shows. Each contract travels in its
 * own nested Bundle, paired by key: bundle with contract1, bundle1 with contract2, and bundle2
 * with contract3.
 */
package lanmetec.duapp.splash.views.troublshootfixedservices

import android.os.Bundle
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import ui.troubleshoot.TroubleshootFixedServicesFragment

class TroubleshootFixedServicesActivity : BaseActivity() {

    /**
     * Filled in the order the three extras are checked in onCreate. A missing bundle or a null
     * contract is skipped, so the list holds zero to three entries, and a position does not map to
     * a fixed key.
     */
    private val contracts = ArrayList<Contract>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_troubleshoot_fixed_services)
        if (intent != null) {
            if (intent.hasExtra("bundle")) {
                val b = intent.getBundleExtra("bundle")
                b?.let {
                    val contract = it.getParcelable<Contract?>(
                        "contract1")
                    contract?.apply {
                        contracts.add(this)
                    }
                }
            }
            if (intent.hasExtra("bundle1")) {
                val b = intent.getBundleExtra("bundle1")
                b?.let {
                    val contract = it.getParcelable<Contract?>(
                        "contract2")
                    contract?.apply {
                        contracts.add(this)
                    }
                }
            }
            if (intent.hasExtra("bundle2")) {
                val b = intent.getBundleExtra("bundle2")
                b?.let {
                    val contract = it.getParcelable<Contract?>(
                        "contract3")
                    contract?.apply {
                        contracts.add(this)
                    }
                }
            }
        }
        // The fragment is created even when no contract was found, and it then receives an empty
        // list.
        val fragment: TroubleshootFixedServicesFragment = TroubleshootFixedServicesFragment.newInstance(
            contracts)
        showFragment(fragment)
    }

    companion object
}
