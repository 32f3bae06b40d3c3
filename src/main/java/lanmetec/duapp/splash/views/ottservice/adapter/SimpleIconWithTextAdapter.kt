/*
 * Shows a list of titles with optional drawable icons in a RecyclerView, and defines the
 * parcelable row type so such lists can travel inside a Bundle. Callers replace the whole list
 * through updateItems, which triggers a full rebind. Each row is inflated from one binding layout,
 * and its holder hides the image when the row's drawable id is zero.
 */
package lanmetec.duapp.splash.views.ottservice.adapter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimplePointsItemBinding
import app.util.setVisible
import app.utils.hide

class SimpleIconWithTextAdapter(
    private val context: Context,
    private var clickListener: ((String, String) -> Unit)? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: updateItems copies the entries in, so later changes to the caller's
     * list do not reach the adapter.
     */
    private var items: MutableList<SimpleIconTextItems> = ArrayList()

    fun updateItems(newList: List<SimpleIconTextItems>) {
        items.clear()
        items.addAll(newList)
        // A whole-list refresh with no diffing, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    /**
     * There is only one view type, so the cast in onBindViewHolder holds for every holder that
     * onCreateViewHolder makes.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = (viewHolder as SimpleIconViewHolder).bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SimplePointsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SimpleIconViewHolder(binding)
    }


    inner class SimpleIconViewHolder(private val binding: SimplePointsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SimpleIconTextItems) {
            binding.textView.text = item.title
            // A drawable id of zero means the row has no icon.
            when (item.drawable) {
                0 -> {
                    binding.imageView.hide()
                }

                else -> {
                    // Visibility is set again here because a recycled holder may have been hidden
                    // by an earlier row whose drawable was zero.
                    binding.imageView.setVisible()
                    binding.imageView.setImageResource(item.drawable)
                }
            }
        }
    }


    data class SimpleIconTextItems(
        val title: String,
        val drawable: Int,
        val subTitle: String?
    ) : Parcelable {
        /**
         * Reads the fields in the order writeToParcel writes them: title, drawable, subTitle.
         * Title is asserted non-null, while subTitle may be null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(drawable)
            parcel.writeString(subTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR for the Parcelable mechanism to find it.
         */
        companion object CREATOR : Parcelable.Creator<SimpleIconTextItems> {
            override fun createFromParcel(parcel: Parcel): SimpleIconTextItems {
                return SimpleIconTextItems(parcel)
            }

            override fun newArray(size: Int): Array<SimpleIconTextItems?> {
                return arrayOfNulls(size)
            }
        }
    }
}
