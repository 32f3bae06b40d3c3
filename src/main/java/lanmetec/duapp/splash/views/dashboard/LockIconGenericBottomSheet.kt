/*
 * Shows a bottom sheet dialog of text options, some marked with a lock icon, and passes the tapped
 * option to a listener before closing. The constructor saves the options and builds the content at
 * once, so the sheet is ready to show as soon as it is created. The listener is read at click
 * time, so setListener can be called any time before a tap. Tapping the title sends an analytics
 * event through the hosting BaseActivity and then closes the sheet.
 */
package lanmetec.duapp.splash.views.dashboard

import app.analytics.AnalyticsLabels
import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SheetBottomGenericIconLockBinding
import androidx.core.content.ContextCompat
import app.session.SessionPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import kotlinx.parcelize.Parcelize

class LockIconGenericBottomSheet(context: Context, optionList: List<PopupActions>) :
    BottomSheetDialog(context) {

    private lateinit var itemBinding: SheetBottomGenericIconLockBinding
    private var options: List<PopupActions> = ArrayList()
    private var listener: OptionSelectListener? = null

    init {
        // Must come before setupViews, because the adapter is built from options.
        this.options = optionList
        setupViews()
    }

    private fun setupViews() {
        val inflater = LayoutInflater.from(context)
        itemBinding = SheetBottomGenericIconLockBinding.inflate(inflater, null, false)
        setContentView(itemBinding.root)
        itemBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = OptionsAdapter(options)
        itemBinding.recyclerView.adapter = adapter
        // The option list is fixed when the sheet is constructed, so the item count never changes
        // after that.
        itemBinding.recyclerView.setHasFixedSize(true)

        itemBinding.titleText.setOnClickListener {
            try {
                // Throws ClassCastException when the context is not a BaseActivity; the empty
                // catch skips analytics, and dismiss still runs.
                val activity = context as BaseActivity
                activity.sendRequest(
                    AnalyticsLabels.mainDashboard + AnalyticsLabels.firstThreeChars(
                        SessionPreferences.getInstance(activity.application).userTypeDisplay
                    ), AnalyticsLabels.cancelOption, AnalyticsLabels.cancel3
                )
            } catch (ex: Exception) {
            }
            dismiss()
        }
    }

    fun setListener(listener: OptionSelectListener?) {
        this.listener = listener
    }

    /**
     * Inner so that holders can reach the dialog's listener and dismiss.
     */
    private inner class OptionsAdapter(private val options: List<PopupActions>) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {
        inner class OptionViewHolder(
            view: View?
        ) : RecyclerView.ViewHolder(
            view!!
        ) {
            val optionText: AppCompatTextView
            private val itemRoot: ConstraintLayout
            /**
             * Updated on every bind, so a click on a recycled holder reports the option it now
             * shows.
             */
            private var position = 0
            private fun onItemClick(view: View?) {
                // With no listener the tap only closes the sheet.
                if (listener != null) {
                    listener!!.onOptionSelected(options[position])
                }
                dismiss()
            }

            fun setPosition(position: Int) {
                this.position = position
            }

            init {
                optionText = itemView.findViewById(R.id.option)
                itemRoot = itemView.findViewById<ConstraintLayout>(R.id.item_root)
                itemRoot.setOnClickListener { view: View? ->
                    onItemClick(view)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dash_option_lock_icon_item_view, parent, false)
            return OptionViewHolder(view)
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val action = options[position]
            holder.optionText.text = action.option
            // The lock is drawn at the left of the text; the else branch clears it so a recycled
            // holder does not keep an old lock.
            if (action.isShowLock) {
                holder.optionText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_lock),
                    null, null, null
                )
            } else {
                holder.optionText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            holder.setPosition(position)
        }
    }

    /**
     * Parcelize generates the Parcelable code from the two constructor properties.
     */
    @Parcelize
    data class PopupActions(val option: String, val isShowLock: Boolean) : Parcelable
    interface OptionSelectListener {
        fun onOptionSelected(option: PopupActions?)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, optionList: List<PopupActions>): LockIconGenericBottomSheet {
            return LockIconGenericBottomSheet(context, optionList)
        }
    }
}
