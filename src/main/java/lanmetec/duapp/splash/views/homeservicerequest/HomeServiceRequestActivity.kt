/*
 * Hosts the request screens in a single layout. onCreate always opens RequestTrackingFragment
 * first. The order and request detail screens are then opened through the listener callbacks, each
 * replacing the current fragment.
 */
package lanmetec.duapp.splash.views.homeservicerequest

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameBinding4
import app.summary.RequestSummaryFragment
import lanmetec.duapp.datamodels.models.troubletickets.RelocationSummary
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import homeservice.HomeServiceRequestActivityListener as OrderActionListener
import app.ordertext.RequestTrackingFragment as OrderDetailsFragment

class HomeServiceRequestActivity : BaseActivity(), OrderActionListener {

    lateinit var binding: FrameBinding4

    override fun openOrderDetails(orderAndTTsData: OrderAndTTsData) {
        replaceFragment(OrderDetailsFragment.newInstance(orderAndTTsData), true)
    }

    override fun openRequestDetails(data: OrderAndTTsData?) {
        replaceFragment(RequestSummaryFragment.newInstance(data), true)
    }

    /**
     * Passes false as the second argument, while both detail screens pass true.
     */
    fun showRequestTracking(relocationSummary: RelocationSummary, planName: String) {
        replaceFragment(RequestTrackingFragment.newInstance(relocationSummary, planName), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_order)
        // The intent keys "ENTITLE_ITEMS" and "PLAN_NAME" differ from the fragment's argument
        // keys. newInstance does the remapping.
        var relocationSummary: RelocationSummary? = intent.getParcelableExtra("ENTITLE_ITEMS")
        // A missing summary is replaced by an empty RelocationSummary and a missing plan name by
        // "", so the fragment always receives non-null arguments.
        if (relocationSummary == null) {
            relocationSummary = RelocationSummary()
        }

        showRequestTracking(relocationSummary, intent.getStringExtra("PLAN_NAME") ?: "")
    }
}
