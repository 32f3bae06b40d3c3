package addons.internetcall

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.data.local.models.CountryModelLocal

/**
 * The pages of the add-ons screen (BririTraFragment), in the order of its tab titles: one list of
 * bundles (PrepaidBundlesFragment) each for 1 data, 2 voice and 3 data and voice (pay-as-you-go)
 * or international calls, after 0 the line's special offers (SpecialOffersFragment), the positions
 * getBundleTypeCode names. Easy and
 * flexi lines have their bundles by category, the others by the catalog's bundle type (22 data,
 * 23 voice, 24 data and voice).
 */
class BundlePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val contract: Contract,
    private val balance: Double,
    private val categoryTypes: List<VelroViaType>?,
    private val bundlesByCategory: HashMap<String, List<VelroVia>>?,
    private val countries: List<CountryModelLocal>?,
    private val bundlesByType: HashMap<VelroViaType, List<VelroVia>>?,
    private val bundleTypes: List<VelroViaType>?,
    private val unsupportedCountries: List<CountryModelLocal>?,
    private val bundleIdentifier: String?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val categories = listOf("special_offer", "DATA", "VOICE", if (contract.isPayAsYouGo) "DATA+VOICE" else "IDD")
    private val typeIds = listOf("special_offer", "22", "23", "24")

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return SpecialOffersFragment.newInstance(Bundle().apply {
                putParcelable("bundleContract", contract)
                putString("bundleMainServiceNumber", contract.getMSISDN())
                putBoolean("navigatorBririTra", true)
            })
        }
        val category = categories[position]
        val bundles = bundlesByCategory?.get(category)
            ?: bundlesByType?.entries?.firstOrNull { it.key.entityPeId == typeIds[position] }?.value
        return PrepaidBundlesFragment.newInstanceWithCountries(
            contract, balance, category, bundleIdentifier ?: "",
            ArrayList(bundles ?: emptyList()),
            countries?.let { ArrayList(it) },
            bundlesByType, bundlesByCategory,
            ArrayList(unsupportedCountries ?: emptyList()),
            bundleTypes?.let { ArrayList(it) } ?: ArrayList(categoryTypes ?: emptyList())
        )
    }
}
