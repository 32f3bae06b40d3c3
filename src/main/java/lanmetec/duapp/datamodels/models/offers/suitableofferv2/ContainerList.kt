/*
 * Holds one container of ranked results with its name and status, and converts it to an Android
 * Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: name, then the ranked-result list, then status. Each non-null result is written and read
 * by RankedResult's own parcel code.
 */
package lanmetec.duapp.datamodels.models.offers.suitableofferv2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.datautils.convertors.ContainerListAdapter

data class ContainerList(
    @SerializedName("ContainerName") val containerName: String?,
    @JsonAdapter(ContainerListAdapter::class)
    @SerializedName("RankedResults") val rankedResults: List<RankedResult?>?,
    @SerializedName("Status") val status: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(containerName)
        val rankedResults = rankedResults
        // Presence flag, then size, then a presence flag before each element
        if (rankedResults == null) {
            // A 0 here makes the reader leave the list null and go straight to status. An empty
            // list is different: it writes 1, then a size of 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankedResults.size)
            // Example: the list [r, null] writes 1 and 2, then 1 followed by r's fields, then 0.
            for (result in rankedResults) {
                if (result == null) {
                    parcel.writeInt(0)
                    // Skipping the nested write means a null element takes up exactly one int,
                    // which is all the reader consumes for it.
                    continue
                }
                parcel.writeInt(1)
                result.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContainerList> {
        override fun createFromParcel(parcel: Parcel): ContainerList {
            val containerName = parcel.readString()
            var rankedResults: ArrayList<RankedResult?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The size only presizes capacity. The loop then adds exactly size entries,
                // reading one flag for each.
                rankedResults = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Each nested result must read back exactly the bytes it wrote, or status
                    // below would be read from the wrong offset.
                    rankedResults.add(if (parcel.readInt() == 0) null else RankedResult.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // Status is read last, matching its position as the final write.
            return ContainerList(containerName, rankedResults, parcel.readString())
        }

        override fun newArray(size: Int): Array<ContainerList?> {
            return arrayOfNulls(size)
        }
    }
}
