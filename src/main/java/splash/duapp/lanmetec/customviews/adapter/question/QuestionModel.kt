/*
 * A question entry with a title, a click action, an analytics tag, an optional URL and an optional
 * text colour, which can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: title, click type name, analytics type name,
 * url, then the colour flag and value.
 */
package splash.duapp.lanmetec.customviews.adapter.question

import android.os.Parcel
import android.os.Parcelable

data class QuestionModel(
    val title: String,
    val clickEventType: ClickEventType,
    val analyticsEventType: AnalyticsEventType,
    val url: String? = null,
    val textColor: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(clickEventType.name)
        parcel.writeString(analyticsEventType.name)
        parcel.writeString(url)
        // Presence flag, followed by the value when present
        if (textColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textColor)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    enum class ClickEventType {
        NETWORK_SPEED_SLOW,
        REDIRECT_URL
    }

    enum class AnalyticsEventType {
        CONNECTION_SLOW,
        ROUTER_NOT_WORKING,
        CONNECTION_INTERRUPTION,
        RESET_PASSWORD
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static CREATOR field that Android's Parcelable
     * reading looks up.
     */
    companion object CREATOR : Parcelable.Creator<QuestionModel> {
        override fun createFromParcel(parcel: Parcel): QuestionModel {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. The
            // enum names pass through valueOf, which throws IllegalArgumentException for a name
            // not in the enum. The last argument reads the flag and then the colour only if the
            // flag is nonzero: a written 1, 5 gives 5, and a lone 0 gives null.
            return QuestionModel(
                parcel.readString()!!,
                ClickEventType.valueOf(parcel.readString()!!),
                AnalyticsEventType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QuestionModel?> {
            return arrayOfNulls(size)
        }
    }
}
