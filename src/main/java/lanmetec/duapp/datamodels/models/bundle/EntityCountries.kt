/*
 * Holds one entity-to-country row that Gson fills from upper-case JSON keys, and it can pass
 * between components either as a Parcelable or through Java serialization.
 */
package lanmetec.duapp.datamodels.models.bundle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EntityCountries(

	@field:SerializedName("ENTITY_ID")
	var entityId: String?,

	@field:SerializedName("MCC")
	var mcc: String?,

	@field:SerializedName("COUNTRY")
	var country: String?
) : Parcelable, Serializable {

	override fun describeContents() = 0

	/**
	 * Writes the three strings in constructor order, and the Parcel constructor reads them back in
	 * that same order, so any new field must be added to both places together.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(entityId)
		writeString(mcc)
		writeString(country)
	}

	companion object CREATOR : Parcelable.Creator<EntityCountries> {
		override fun createFromParcel(parcel: Parcel): EntityCountries {
			return EntityCountries(parcel)
		}

		override fun newArray(size: Int): Array<EntityCountries?> {
			return arrayOfNulls(size)
		}
	}

	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)
}
