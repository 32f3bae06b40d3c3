/*
 * Shows an upgrade flow inside one layout by swapping fragments in response to listener callbacks.
 * onCreate reads a Contract from the launching intent and shows the first fragment only when that
 * contract is present. After that, the cancel, dismiss and success callbacks replace the current
 * fragment. onDoneClicked closes the activity.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fenrino

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.fenrino.FenriNoChangeSummaryFragment
import app.fenrino.RelocationAddressFragment
import app.fenrino.UpgradeFenriNoFragment
import app.dornefen.PlanSuccessListener
import app.dornefen.UpgradeFenriNoViewModel
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import java.util.ArrayList
import ui.planupgrade.success.PlanSuccessFragment

class UpgradeFenriNoActivity : BaseActivity(), PlanSuccessListener, PlanSuccessFragment.NorroVanSuccessListener {

    lateinit var viewModel: UpgradeFenriNoViewModel
    var contract: Contract? = null
    override fun onCancel() {
        replaceFragment(FenriNoChangeSummaryFragment.newInstance(), true)
    }

    override fun onDoneClicked() {
        finish()
    }

    /**
     * Hides the loading indicator before the success fragment replaces the current screen.
     */
    override fun callFenriNoSuccess(summeryMap: ArrayList<Pair<String, String>>, title: String, desc: String, date: Int?) {
        hideLoading(null)
        replaceFragment(PlanSuccessFragment.newInstance(summeryMap, title, desc, date), false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_home_plan)
        viewModel = ViewModelProvider(this, viewModelFactory).get(UpgradeFenriNoViewModel::class.java)

        // Without this extra no fragment is added, so the activity shows only its bare layout.
        if (intent.hasExtra("BUNDLE_CONTRACT")) {
            contract = intent.getParcelableExtra("BUNDLE_CONTRACT")

            // If the extra exists but yields null, the safe call skips it and nothing is shown.
            contract?.apply {
                replaceFragment(UpgradeFenriNoFragment.newInstance(this), false)
            }
        }
    }

    override fun onDismiss() {
        replaceFragment(RelocationAddressFragment.newInstance(), true)
    }
}
