package lanmetec.duapp.splash.views.dashboardrevamp.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import lanmetec.duapp.splash.R

import splash.duapp.lanmetec.customviews.DuTextView as CustomTextView

class DashboardSettingsAdapter (
    private var context: Context,
    // List of settings items to be displayed
    private val items: List<SettingItem>,
    // Click callback notified when an item is clicked
    private val callback: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Enum representing the type of each setting option
    enum class SettingOptionType {
        PAYMENTS_CARD,
        AUTO_PAYMENT,
        PAYMENT_HISTORY,
        ACCOUNT_MANAGEMENT,
        LINKED_ACCOUNT,
        MANAGE_CREDIT_LIMIT,
        APP_LANGUAGE,
        LANGUAGE_PREFERENCES,
        UPDATE_ID
    }
    // Data model for a single setting item
    data class SettingItem(
        val type: SettingOptionType,
        val iconRes: Int, // Drawable resource ID for the left icon
        val title: String, // Title text of the setting
        var subtitle: String, // Subtitle text of the setting
        val locked: Boolean // Whether the setting is locked
    )

    // Click callback listener
    fun interface OnItemClickListener {
        fun onItemClick(item: SettingItem)
    }

    // ViewHolder to hold item layout and bind data/events
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // References to UI components
        val title: CustomTextView = view.findViewById(R.id.tvHeading)
        private val headingView: CustomTextView = view.findViewById(R.id.tvHeading)
        val leftIcon: ImageView = view.findViewById(R.id.leftIcon)
        val rightIcon: ImageView = view.findViewById(R.id.rightIcon)
        lateinit var item: SettingItem // Currently bound item

        init {
            // On item click, trigger callback from parent
            view.setOnClickListener {
                this@DashboardSettingsAdapter.callback.onItemClick(item)
            }
        }
    }

    // Inflate the layout for each view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dashboard_settings_item_layout, parent, false)
        return ViewHolder(view)
    }

    // Bind data to view holder at the specified position
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = items[position]

        // Show lock icon if item is locked, else show arrow
        if (item.locked) {
            viewHolder.rightIcon.setImageResource(R.drawable.ic_icon_lock_pink_big)
            viewHolder.item = item
        } else {
            viewHolder.rightIcon.setImageResource(R.drawable.ic_icon_magenta_right_arrow)
            viewHolder.item = item
        }

        // Bind text and image
        viewHolder.title.text = item.title
        viewHolder.leftIcon.setImageResource(item.iconRes)
    }
    // Total number of items in the list
    override fun getItemCount(): Int {
        return items.size
    }
}
