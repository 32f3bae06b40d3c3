/*
 * Shows a fixed list of request timeline items in a RecyclerView, one row per item. Each row's
 * bind method and timeline attribute set are chosen from the item's status, while its view type
 * comes from its position in the list, so rows at different positions can draw the timeline
 * differently. The list and the Context are held for the adapter's lifetime, and the list is never
 * changed here.
 */
package timeline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TimeLineItemBinding

import lanmetec.duapp.splash.views.homeservicerequest.requesttracking.viewholder.RequestTimeLineItem

import orderstatus.RequestStatus
import mt.RequestTimeLineViewHolder

import splash.duapp.lanmetec.customviews.dutimelineview.DuTimeLineView
import splash.duapp.duleaf.customviews.dutimelineview.TimeLineAttributeTypes

class RequestTimeLineAdapter(
        private val requestStatusList: List<RequestTimeLineItem>,
        private val context: Context
) :
        RecyclerView.Adapter<RequestTimeLineViewHolder>() {
    /**
     * Rows are inflated without attaching to the parent, since RecyclerView adds them itself;
     * viewType is not used here, so every row has the same layout.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RequestTimeLineViewHolder =
            RequestTimeLineViewHolder(
                    TimeLineItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

    /**
     * Each status pairs one holder bind method with the attribute set of the same kind, and the
     * position-based view type is passed along; HOLD and INCOMPLETE both use the incomplete
     * binding and attributes.
     */
    override fun onBindViewHolder(holder: RequestTimeLineViewHolder, position: Int) {
        val status = requestStatusList[position].status
        when (status) {
            RequestStatus.ACTIVE -> {
                holder.bindActive(
                        requestStatusList[position],
                        TimeLineAttributeTypes.getActiveTimeLineAttributes(context),
                        getItemViewType(position)
                )
            }
            RequestStatus.COMPLETED -> {
                holder.bindCompleted(
                        requestStatusList[position],
                        TimeLineAttributeTypes.getCompletedTimeLineAttributes(context),
                        getItemViewType(position)
                )
            }
            RequestStatus.FAILURE -> {
                holder.bindFailure(
                        requestStatusList[position],
                        TimeLineAttributeTypes.getFailureTimeLineAttributes(context),
                        getItemViewType(position)
                )
            }
            RequestStatus.HOLD -> {
                holder.bindIncomplete(
                        requestStatusList[position],
                        TimeLineAttributeTypes.getIncompleteTimeLineAttributes(context),
                        getItemViewType(position)
                )
            }
            RequestStatus.SUCCESS -> {
                holder.bindSuccess(
                        requestStatusList[position],
                        TimeLineAttributeTypes.getSuccessTimeLineAttributes(context),
                        getItemViewType(position)
                )
            }
            RequestStatus.INCOMPLETE -> {
                holder.bindIncomplete(
                        requestStatusList[position],
                        TimeLineAttributeTypes.getIncompleteTimeLineAttributes(context),
                        getItemViewType(position)
                )
            }
        }
    }

    override fun getItemCount() = requestStatusList.size

    /**
     * The type depends only on the position and itemCount, for example position 0 in a 3-item
     * list, and never on the item's status; the same value reaches the holder through the bind
     * calls above.
     */
    override fun getItemViewType(position: Int) =
            DuTimeLineView.getTimeLineViewType(position, itemCount)
}
