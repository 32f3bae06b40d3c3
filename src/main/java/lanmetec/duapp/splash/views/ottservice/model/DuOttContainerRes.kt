/*
 * Packs two serializable responses and a list of TV packages into one Parcelable so they travel
 * together through a Parcel. writeToParcel and the Parcel constructor must keep the same order:
 * service response, content response, package count, then each package.
 */
package lanmetec.duapp.splash.views.ottservice.model

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.SelneZoBenefitsResponse
import lanmetec.duapp.splash.data.local.models.TvPackageLocal

data class DuOttContainerRes(val dslOttServiceRes: GetOttServicesResponse, val wcsContentRes: SelneZoBenefitsResponse, val tvPackages: List<TvPackageLocal>) : BaseResponse(),
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable()!! as GetOttServicesResponse,
        parcel.readSerializable()!! as SelneZoBenefitsResponse,
        mutableListOf<TvPackageLocal>().apply {
            // The count written by writeToParcel says how many packages follow. For example, a
            // stored 3 reads three parcelables. Any null read fails at the !! check.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(DuOttContainerRes::class.java.classLoader)!!)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dslOttServiceRes)
        parcel.writeSerializable(wcsContentRes)
        parcel.writeInt(tvPackages.size)
        tvPackages.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DuOttContainerRes> {
        override fun createFromParcel(parcel: Parcel): DuOttContainerRes {
            return DuOttContainerRes(parcel)
        }

        override fun newArray(size: Int): Array<DuOttContainerRes?> {
            return arrayOfNulls(size)
        }
    }
}
