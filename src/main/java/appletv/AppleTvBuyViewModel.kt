package appletv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.selfcare.AppleTvBundle
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.tv.DuMelnoTorModel

/**
 * Holds the user's variant and size choices and keeps one BririTraBundle updated to match them.
 */
class AppleTvBuyViewModel(factory: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(factory) {
    var bririTraBundle: BririTraBundle? = null
    var appleTvBundles: ArrayList<AppleTvBundle>? = null
    var selectedVariant: DuMelnoTorModel? = null
    var selectedSize: DuMelnoTorModel? = null
    private val mutableBundle =
        MutableLiveData<BririTraBundle?>()
    private val bundleLiveData: LiveData<BririTraBundle?> = this.mutableBundle

    // Picks the first bundle matching the selected variant and size
    fun updateSelectedBundle() {
        // The variant title is compared with initialValue and the size title with
        // initialValueType, ignoring case. A null list, a missing choice or no match gives null.
        val appleTvBundle: AppleTvBundle? = appleTvBundles?.filter {
            it.initialValue.equals(
                selectedVariant?.title,
                ignoreCase = true
            ) && it.initialValueType.equals(selectedSize?.title, ignoreCase = true)
        }?.getOrNull(0)
        bririTraBundle = applyBundleDetails(appleTvBundle)
        mutableBundle.value = bririTraBundle
    }

    fun getBundleLiveData(): LiveData<BririTraBundle?> {
        return this.bundleLiveData
    }

    /**
     * Overwrites fields on the same bririTraBundle object in place. A null match clears every
     * copied field, price included, and each update emits that same instance.
     */
    private fun applyBundleDetails(appleTvBundle: AppleTvBundle?): BririTraBundle? {
        bririTraBundle?.descriptionAR = appleTvBundle?.descriptionAR
        bririTraBundle?.descriptionEN = appleTvBundle?.descriptionEN
        bririTraBundle?.bundlePeId = appleTvBundle?.bundlePeId
        bririTraBundle?.initialValue = appleTvBundle?.initialValue
        bririTraBundle?.initialValueType = appleTvBundle?.initialValueType
        bririTraBundle?.name = appleTvBundle?.name
        bririTraBundle?.price = appleTvBundle?.price
        bririTraBundle?.addonCode = appleTvBundle?.addonCode
        bririTraBundle?.addonId = appleTvBundle?.addonId
        bririTraBundle?.addonType = appleTvBundle?.addonType
        return this.bririTraBundle
    }
}
