/*
 * Gives a ViewPager2 two fixed pages. The first lists OTT items that are part of the package, and
 * the second lists additional paid items; both are built from the same contract list and share the
 * same exclusivity listener. itemsList, filled once at construction, sets the page order. Each
 * created fragment is also kept in a public field for outside access. The companion holds a
 * density lookup through reflection, with the result cached across calls.
 */
package lanmetec.duapp.splash.views.ottservice.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import device.ExclusivityChangeListener
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.splash.views.ottservice.list.AdditionalPaidListFragment
import lanmetec.duapp.splash.views.ottservice.list.DuTvOttListFragment
import java.lang.reflect.InvocationTargetException

internal class OttPackagesPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val canSubscribe: Boolean,
    val contractInfoList: ArrayList<OttContractInfo>,
    val listener: ExclusivityChangeListener
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private lateinit var itemsList: ArrayList<OttPackageType>

    /**
     * This is set only in createFragment and replaced each time that page is created. Reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var tvOttListFragment: DuTvOttListFragment
    lateinit var additionalPaidListFragment: AdditionalPaidListFragment


    enum class OttPackageType {
        PART_OF_PACKAGE,
        ADDITIONAL_PACKAGE
    }

    companion object {
        @JvmField
        var cachedDensityDpi: Int = 0

        @JvmField
        var callCount: Int = 0

        // Re-reads the screen density through the current application only on every 8983026th call
        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun screenDensityDpi(): Int {
            // callCount starts at 0, so call 1 reads the density. Calls 2 through 8983026 return
            // the cached value, and call 8983027 (count 8983026, remainder 0) reads it again.
            val count = callCount
            val remainder = count % 8983026
            callCount = count + 1
            if (remainder != 0) {
                return cachedDensityDpi
            }
            // The application is reached by reflection, so any of the declared exceptions can pass
            // to the caller.
            cachedDensityDpi = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context)
                .resources.displayMetrics.densityDpi
            return cachedDensityDpi
        }
    }


    init {
        initViews()
    }

    private fun initViews() {
        itemsList = ArrayList()
        itemsList.clear()
        itemsList.add(OttPackageType.PART_OF_PACKAGE)
        itemsList.add(OttPackageType.ADDITIONAL_PACKAGE)

    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null

        // position indexes itemsList, so 0 gives the package page and 1 the additional page. Any
        // other position throws IndexOutOfBoundsException.
        when (itemsList[position]) {
            OttPackageType.PART_OF_PACKAGE -> {
                tvOttListFragment = DuTvOttListFragment.newInstance(contractInfoList, canSubscribe)
                tvOttListFragment.changeListener = listener
                fragment = tvOttListFragment
            }
            OttPackageType.ADDITIONAL_PACKAGE -> {
                additionalPaidListFragment = AdditionalPaidListFragment.newInstance(
                    contractInfoList
                )
                additionalPaidListFragment.changeListener = listener

                fragment = additionalPaidListFragment
            }

        }
        return fragment!!
    }

}
