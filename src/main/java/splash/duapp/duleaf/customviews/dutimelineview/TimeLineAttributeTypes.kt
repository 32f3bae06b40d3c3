/*
 * Builds the styling attribute objects for five timeline states: active, completed, failure,
 * incomplete and success. Every call creates a new object, passing each size through dpToPixel
 * with the given context and resolving each color with ContextCompat.getColor, so nothing is
 * cached and the values follow that context's resources and theme. Callers choose the method for a
 * state; no method depends on another or on call order.
 */
package splash.duapp.duleaf.customviews.dutimelineview

import android.content.Context

import androidx.core.content.ContextCompat

import lanmetec.duapp.splash.R
import splash.duapp.duleaf.customviews.dutimelineview.attributes.ActiveTimeLineAttributes
import splash.duapp.duleaf.customviews.dutimelineview.attributes.CompletedTimeLineAttributes
import splash.duapp.duleaf.customviews.dutimelineview.attributes.FailureTimeLineAttributes
import splash.duapp.duleaf.customviews.dutimelineview.attributes.IncompleteTimeLineAttributes
import splash.duapp.duleaf.customviews.dutimelineview.attributes.SuccessTimeLineAttributes
import splash.duapp.lanmetec.customviews.util.UiUtils.dpToPixel

/**
 * Its builders live only in the companion object, so they are called on the class name without an
 * instance.
 */
internal class TimeLineAttributeTypes {
    companion object {
        /**
         * Active has no marker icon, unlike completed, failure and success; marker and title are
         * black while the description is grey4.
         */
        fun getActiveTimeLineAttributes(context: Context): ActiveTimeLineAttributes {
            // The shadow, halo, line and text inputs are identical in all five builders, so
            // changing one of them means editing each builder.
            return ActiveTimeLineAttributes(
                markerSizeInPx = dpToPixel(20, context),
                markerColor = ContextCompat.getColor(context, R.color.duBlack),
                shadowRadius = dpToPixel(20, context),
                shadowOffset = dpToPixel(10, context),
                markerHaloRadius = dpToPixel(20, context),
                markerHaloAlpha = dpToPixel(10, context),
                lineWidthInPx = dpToPixel(2, context),
                textSizeInPx = dpToPixel(4, context),
                textTitleColor = ContextCompat.getColor(context, R.color.duBlack),
                textDescriptionColor = ContextCompat.getColor(context, R.color.duGrey4)
            )
        }


        /**
         * Same sizes as active, but adds the check drawable as marker icon and makes the
         * description black too.
         */
        fun getCompletedTimeLineAttributes(context: Context): CompletedTimeLineAttributes {
            return CompletedTimeLineAttributes(
                markerIconImage = R.drawable.ic_check_black,
                markerSizeInPx = dpToPixel(20, context),
                markerColor = ContextCompat.getColor(context, R.color.duBlack),
                shadowRadius = dpToPixel(20, context),
                shadowOffset = dpToPixel(10, context),
                markerHaloRadius = dpToPixel(20, context),
                markerHaloAlpha = dpToPixel(10, context),
                lineWidthInPx = dpToPixel(2, context),
                textSizeInPx = dpToPixel(4, context),
                textTitleColor = ContextCompat.getColor(context, R.color.duBlack),
                textDescriptionColor = ContextCompat.getColor(context, R.color.duBlack)
            )
        }

        /**
         * Like completed, but uses the close drawable as icon and a grey4 description, as active
         * does.
         */
        fun getFailureTimeLineAttributes(context: Context): FailureTimeLineAttributes {
            return FailureTimeLineAttributes(
                markerIconImage = R.drawable.ic_close_black,
                markerSizeInPx = dpToPixel(20, context),
                markerColor = ContextCompat.getColor(context, R.color.duBlack),
                shadowRadius = dpToPixel(20, context),
                shadowOffset = dpToPixel(10, context),
                markerHaloRadius = dpToPixel(20, context),
                markerHaloAlpha = dpToPixel(10, context),
                lineWidthInPx = dpToPixel(2, context),
                textSizeInPx = dpToPixel(4, context),
                textTitleColor = ContextCompat.getColor(context, R.color.duBlack),
                textDescriptionColor = ContextCompat.getColor(context, R.color.duGrey4)
            )
        }


        /**
         * Only state with a marker size input of 10 instead of 20 and a grey5 marker; title and
         * description are both grey4, and no icon is set.
         */
        fun getIncompleteTimeLineAttributes(context: Context): IncompleteTimeLineAttributes {
            return IncompleteTimeLineAttributes(
                markerSizeInPx = dpToPixel(10, context),
                markerColor = ContextCompat.getColor(context, R.color.duGrey5),
                shadowRadius = dpToPixel(20, context),
                shadowOffset = dpToPixel(10, context),
                markerHaloRadius = dpToPixel(20, context),
                markerHaloAlpha = dpToPixel(10, context),
                lineWidthInPx = dpToPixel(2, context),
                textSizeInPx = dpToPixel(4, context),
                textTitleColor = ContextCompat.getColor(context, R.color.duGrey4),
                textDescriptionColor = ContextCompat.getColor(context, R.color.duGrey4)
            )
        }

        /**
         * Gives the same values as the completed builder, only as SuccessTimeLineAttributes, so
         * the two states can be restyled apart.
         */
        fun getSuccessTimeLineAttributes(context: Context): SuccessTimeLineAttributes {
            return SuccessTimeLineAttributes(
                markerIconImage = R.drawable.ic_check_black,
                markerSizeInPx = dpToPixel(20, context),
                markerColor = ContextCompat.getColor(context, R.color.duBlack),
                shadowRadius = dpToPixel(20, context),
                shadowOffset = dpToPixel(10, context),
                markerHaloRadius = dpToPixel(20, context),
                markerHaloAlpha = dpToPixel(10, context),
                lineWidthInPx = dpToPixel(2, context),
                textSizeInPx = dpToPixel(4, context),
                textTitleColor = ContextCompat.getColor(context, R.color.duBlack),
                textDescriptionColor = ContextCompat.getColor(context, R.color.duBlack),
            )
        }
    }
}
