/*
 * Carries the head account, member accounts, group size, eligible contracts and customer account
 * between screens as a Parcelable. writeToParcel and createFromParcel must handle the fields in
 * exactly the same order, with each list written as a count followed by its items. Changing one
 * side without the other corrupts every field that follows.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFOContracts

import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo

@Keep
data class CreateFamilyDataModel(val headAccountInfo: AccountInfo, val membersList: List<AccountInfo>, val allowedGroupSize: String = "1",val eligibleFOContracts: List<EligibleFOContracts>,val customerAccount: CustomerAccount?):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(headAccountInfo,flags)
        // The size prefix tells the reader how many members follow, and an empty list writes just
        // 0.
        dest.writeInt(membersList.size)
        for (member in membersList) {
            dest.writeParcelable(member,flags)
        }
        dest.writeString(allowedGroupSize)
        dest.writeInt(eligibleFOContracts.size)
        for (reason in eligibleFOContracts) {
            // Contracts are written as Serializable, unlike the Parcelable accounts, so they are
            // read back with readSerializable and cast.
            dest.writeSerializable(reason )
        }
        dest.writeParcelable(customerAccount,flags)
    }

    companion object CREATOR : Parcelable.Creator<CreateFamilyDataModel> {
        override fun createFromParcel(parcel: Parcel): CreateFamilyDataModel {
            // The class loader is needed to restore the custom Parcelable types written above.
            val headAccount = parcel.readParcelable<AccountInfo>(CreateFamilyDataModel::class.java.classLoader)
            val memberSize = parcel.readInt()
            val membersList = mutableListOf<AccountInfo>()
            for(i in 0 until memberSize) {
                membersList.add(parcel.readParcelable(CreateFamilyDataModel::class.java.classLoader))
            }
            val allowedGroupSize = parcel.readString()

            val contractsSize = parcel.readInt()
            val eligibleFOContractsList = mutableListOf<EligibleFOContracts>()
            for(i in 0 until contractsSize) {
                eligibleFOContractsList.add(parcel.readSerializable() as EligibleFOContracts)
            }
            val customerAccount = parcel.readParcelable<CustomerAccount>(CreateFamilyDataModel::class.java.classLoader)

            // The head account must have been written non-null, or this assertion throws.
            return CreateFamilyDataModel(headAccount!!, membersList,allowedGroupSize ,eligibleFOContractsList,customerAccount)
        }


        override fun newArray(size: Int): Array<CreateFamilyDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
