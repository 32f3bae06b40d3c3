/*
 * Five public bind methods, one per timeline attribute type, each take only the marker colour from
 * their attributes and pass it with the item and view type to one private bind. That bind sets the
 * title from the item's order status text, the time from its date, and the marker on the timeline
 * view. Every field is written on each bind, so a recycled holder keeps nothing from its previous
 * step.
 */
package mt

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimeLineItemBinding
import lanmetec.duapp.splash.views.homeservicerequest.requesttracking.viewholder.RequestTimeLineItem
import splash.duapp.duleaf.customviews.dutimelineview.attributes.ActiveTimeLineAttributes
import splash.duapp.duleaf.customviews.dutimelineview.attributes.CompletedTimeLineAttributes
import splash.duapp.duleaf.customviews.dutimelineview.attributes.FailureTimeLineAttributes
import splash.duapp.duleaf.customviews.dutimelineview.attributes.IncompleteTimeLineAttributes
import splash.duapp.duleaf.customviews.dutimelineview.attributes.SuccessTimeLineAttributes

/**
 * One step of a request's tracking timeline (RequestTimeLineAdapter): its text and date, and its
 * marker in the colour of the step's state.
 */
class RequestTimeLineViewHolder(private val binding: TimeLineItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Callers pick the method matching the step's state; apart from the attribute type, all five
     * behave alike.
     */
    fun bindActive(item: RequestTimeLineItem, attributes: ActiveTimeLineAttributes, viewType: Int) = bind(item, attributes.markerColor, viewType)

    fun bindCompleted(item: RequestTimeLineItem, attributes: CompletedTimeLineAttributes, viewType: Int) = bind(item, attributes.markerColor, viewType)

    fun bindFailure(item: RequestTimeLineItem, attributes: FailureTimeLineAttributes, viewType: Int) = bind(item, attributes.markerColor, viewType)

    fun bindIncomplete(item: RequestTimeLineItem, attributes: IncompleteTimeLineAttributes, viewType: Int) = bind(item, attributes.markerColor, viewType)

    fun bindSuccess(item: RequestTimeLineItem, attributes: SuccessTimeLineAttributes, viewType: Int) = bind(item, attributes.markerColor, viewType)

    /**
     * The view type is passed through unchanged to setMarker, which draws the marker for that
     * position in the timeline.
     */
    private fun bind(item: RequestTimeLineItem, markerColor: Int, viewType: Int) {
        binding.titleText.text = item.orderStatusText
        binding.timeText.text = item.date
        binding.timeLine.setMarker(markerColor, viewType)
    }
}
