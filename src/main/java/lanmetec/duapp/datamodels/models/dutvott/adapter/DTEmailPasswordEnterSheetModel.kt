/*
 * Bundles the title, message and input options for an email/password entry sheet, together with
 * the service model the sheet concerns. The object is parceled by hand. The booleans travel as
 * ints, 1 or 0, and any nonzero value reads back as true. The nested model is written last, so it
 * is also read last.
 */
package lanmetec.duapp.datamodels.models.dutvott.adapter

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel

data class DTEmailPasswordEnterSheetModel(
    val title: String?,
    val message: String?,
    val isEmail: Boolean,
    val isPassword: Boolean,
    val onSuccessAction: String,
    val model: DTServiceUIModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(if (isEmail) 1 else 0)
        parcel.writeInt(if (isPassword) 1 else 0)
        parcel.writeString(onSuccessAction)
        model.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the outer class the static CREATOR field that Parcelable
     * reading looks up.
     */
    companion object CREATOR : Parcelable.Creator<DTEmailPasswordEnterSheetModel> {
        override fun createFromParcel(parcel: Parcel): DTEmailPasswordEnterSheetModel {
            // If the onSuccessAction slot holds a null string, the !! throws NullPointerException
            // and no object is built.
            return DTEmailPasswordEnterSheetModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcelableCreator<DTServiceUIModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DTEmailPasswordEnterSheetModel?> {
            return arrayOfNulls(size)
        }
    }

}
