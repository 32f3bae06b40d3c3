/*
 * Shows bundle choices as styled text buttons in a RecyclerView and tracks which one is selected.
 * setItems replaces the backing list. Each row's background, text colour and whether it reacts to
 * taps come from its PlanBundleModel's buttonUIType. A tap on a DEFAULT row marks it SELECTED,
 * calls selectBundle to reset the other rows and redraw them all, then passes the item to
 * itemClickedListener. The list holds the caller's own model objects, so selection changes are
 * made on those objects.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorsResponse.EligibleFlavor
import lanmetec.duapp.datamodels.models.allstar.norrovan.Price
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.VoiceDataBundleItemBinding
import app.locale.LocaleHelper as LocaleUtils
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.VoiceDataBundleAdapter.ButtonUiType.DEFAULT
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.VoiceDataBundleAdapter.ButtonUiType.DISABLE
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.VoiceDataBundleAdapter.ButtonUiType.SELECTED

class VoiceDataBundleAdapter(
    private val mContext: Context,
    var itemClickedListener: ((PlanBundleModel) -> Unit)?
) :
    RecyclerView.Adapter<VoiceDataBundleAdapter.BundleViewHolder>() {

    /**
     * Locale and colours are resolved once, when the adapter is built, so a later locale change
     * does not switch rows between nameAr and nameEn.
     */
    val isArabic = LocaleUtils.isArabic(mContext)
    val black24Color = ResourcesCompat.getColor(mContext.resources, R.color.du_black_24, null)
    val whiteColor = ResourcesCompat.getColor(mContext.resources, R.color.duWhite, null)
    val blackColor = ResourcesCompat.getColor(mContext.resources, R.color.duBlack, null)
    private val items = ArrayList<PlanBundleModel>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        val binding = VoiceDataBundleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BundleViewHolder(binding)
    }

    fun setItems(itemsList: List<PlanBundleModel>) {
        items.clear()
        items.addAll(itemsList)
        // The whole list is replaced without diffing, so every row is redrawn.
        notifyDataSetChanged()
    }

    // Marks the matching bundle as selected; every other bundle keeps DISABLE or falls back to DEFAULT.
    fun selectBundle(model: PlanBundleModel) {
        items.forEach {
            if (model.id == it.id) {
                it.buttonUIType = ButtonUiType.SELECTED
            } else {
                it.buttonUIType =
                    (if (it.buttonUIType == ButtonUiType.DISABLE) DISABLE else DEFAULT)
            }
        }
        // The range covers every row because any row may change. For example, with A SELECTED, B
        // DEFAULT and C DISABLE, selecting B leaves A DEFAULT, B SELECTED and C DISABLE.
        this.notifyItemRangeChanged(0, items.size)
    }

    inner class BundleViewHolder(private val binding: VoiceDataBundleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlanBundleModel, position: Int) {
            val textView = binding.textView
            val adapter = this@VoiceDataBundleAdapter
            // Only the DEFAULT branch sets this to true, so taps on SELECTED or DISABLE rows do
            // nothing.
            var isClickEvent = false
            textView.text = if (adapter.isArabic) item.nameAr else item.nameEn

            when (item.buttonUIType) {
                DISABLE -> {
                    textView.setBackgroundResource(R.drawable.bg_solid_grey_round)
                    textView.setTextColor(black24Color)
                }
                SELECTED -> {
                    textView.setBackgroundResource(R.drawable.bg_solid_gradient)
                    textView.setTextColor(whiteColor)
                }
                DEFAULT -> {
                    isClickEvent = true
                    textView.setBackgroundResource(R.drawable.bg_gray_border_8dp)
                    textView.setTextColor(blackColor)
                }
            }

            // The listener is set again on every bind, so a recycled holder never keeps a listener
            // or click flag from its previous item.
            textView.setOnClickListener {
                handleItemClick(isClickEvent, item, adapter, it)
            }
        }

        private fun handleItemClick(
            isClickEvent: Boolean, item: PlanBundleModel,
            adapter: VoiceDataBundleAdapter, it: View
        ) {
            // The item's state is updated and the whole list is refreshed before the listener
            // runs, so the listener sees the new selection. selectBundle matches rows by id.
            if (isClickEvent) {
                item.buttonUIType = SELECTED
                adapter.selectBundle(item)
                adapter.itemClickedListener?.invoke(item)
            }
        }
    }


    /**
     * The defaults allow an empty model that updateFromPrice fills later. buttonUIType is part of
     * equals and hashCode, so selecting a model changes its equality and its hash code.
     */
    data class PlanBundleModel(
        var buttonUIType: ButtonUiType = DEFAULT,
        var id: String = "",
        var nameEn: String = "",
        var nameAr: String = "",
        var price: Double = 0.00,
        var eligibleFlavour: EligibleFlavor? = null
    ) : Parcelable {

        /**
         * Changes this object in place and returns it, so it can be chained. A null price or null
         * fields become "" or 0.0. buttonUIType and eligibleFlavour are left unchanged. Every
         * newline followed by "%@" is removed from nameEn, so "Data\n%@" becomes "Data".
         */
        fun updateFromPrice(price: Price?): PlanBundleModel {
            this@PlanBundleModel.id = price?.id ?: ""
            this@PlanBundleModel.nameEn = price?.nameEn?.replace("\n%@", "") ?: ""
            this@PlanBundleModel.nameAr = price?.nameAr ?: ""
            this@PlanBundleModel.price = price?.price?.toDouble() ?: 0.00
            return this@PlanBundleModel
        }

        override fun describeContents(): Int = 0

        /**
         * The order is enum name, id, nameEn, nameAr, price, then eligibleFlavour.
         * createFromParcel must read the fields in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(buttonUIType.name)
            parcel.writeString(id)
            parcel.writeString(nameEn)
            parcel.writeString(nameAr)
            parcel.writeDouble(price)
            parcel.writeSerializable(eligibleFlavour)
        }

        class PlanBundleModelCreator : Parcelable.Creator<PlanBundleModel> {
            override fun createFromParcel(parcel: Parcel): PlanBundleModel {
                // valueOf throws for an unknown enum name, and each !! throws if the parcel holds
                // a null string. The serializable value is cast back to EligibleFlavor?, so null
                // is allowed.
                return PlanBundleModel(
                    ButtonUiType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readSerializable() as EligibleFlavor?
                )
            }

            override fun newArray(size: Int): Array<PlanBundleModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlanBundleModel> = PlanBundleModelCreator()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlanBundleModel) return false

            if (buttonUIType != other.buttonUIType) return false
            if (id != other.id) return false
            if (nameEn != other.nameEn) return false
            if (nameAr != other.nameAr) return false
            // compareTo keeps equality consistent with Double.hashCode: NaN equals NaN, and 0.0
            // differs from -0.0.
            if (price.compareTo(other.price) != 0) return false
            if (eligibleFlavour != other.eligibleFlavour) return false

            return true
        }

        override fun hashCode(): Int {
            var result = buttonUIType.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + nameEn.hashCode()
            result = 31 * result + nameAr.hashCode()
            result = 31 * result + price.hashCode()
            // A null flavour contributes 0.
            result = 31 * result + (eligibleFlavour?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "PlanBundleModel(" +
                "buttonUIType=$buttonUIType, " +
                "id=$id, " +
                "nameEn=$nameEn, " +
                "nameAr=$nameAr, " +
                "price=$price, " +
                "eligibleFlavour=$eligibleFlavour)"
    }

    /**
     * selectBundle keeps DISABLE, sets the chosen row to SELECTED and returns every other row to
     * DEFAULT. Only DEFAULT rows accept taps.
     */
    enum class ButtonUiType {
        SELECTED,
        DISABLE,
        DEFAULT
    }
}
