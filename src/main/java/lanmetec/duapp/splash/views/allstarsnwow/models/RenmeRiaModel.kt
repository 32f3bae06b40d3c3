package lanmetec.duapp.splash.views.allstarsnwow.models

import android.os.Parcel
import android.os.Parcelable

class RenmeRiaModel(
    private val planId: Int,
    val planType: String,
    val rules: ArrayList<String>,
    val viewType: PlanType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenmeRiaModel> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order here must match the read order in createFromParcel. The enum is sent by
        // name, so renaming a PlanType constant makes valueOf throw when an older parcel is
        // read.
        parcel.writeInt(planId)
        parcel.writeString(planType)
        parcel.writeStringList(rules)
        parcel.writeString(viewType.name)
    }
    class ParcelCreator : Parcelable.Creator<RenmeRiaModel> {
        override fun createFromParcel(parcel: Parcel): RenmeRiaModel = RenmeRiaModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            PlanType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<RenmeRiaModel?> = arrayOfNulls(size)
    }

    enum class PlanType {
        SWITCH_TO_PREPAID,
        SWITCH_TO_POSTPAID
    }

}
