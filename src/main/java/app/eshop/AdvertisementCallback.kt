/*
 * Extends FragmentCallbacks with one call that receives a local advertisement model to show.
 */
package app.eshop

import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal
import app.base2.FragmentCallbacks

interface AdvertisementCallback : FragmentCallbacks {

    fun showAdvertisement(advertisementModelLocal: AdvertisementModelLocal)
}
