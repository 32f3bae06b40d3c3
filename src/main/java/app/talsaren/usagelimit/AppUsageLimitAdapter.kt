/*
 * Lists apps with a switch each for allowing usage, showing a spinner in place of the switch while
 * an item is loading. The adapter keeps and changes the list it was given in place; updateItem,
 * replaceItems and showAllLoading change the data and then post the notify call to the attached
 * RecyclerView, so they need onAttachedToRecyclerView to have run first. When the user flips a
 * switch, that row is put into loading, redrawn and reported to AppSelectionListener with its
 * position and new state.
 */
package app.talsaren.usagelimit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleHelper
import com.bumptech.glide.Glide
import lanmetec.duapp.datamodels.models.talsaren.manage.AppUsageLimitModel
import app.databinding.LimitUsageAppBinding
import java.lang.ref.WeakReference

class AppUsageLimitAdapter(
    private val activityContext: WeakReference<Context>,
    private val mAppItems: ArrayList<AppUsageLimitModel>,
    private val selectionListener: AppSelectionListener
) : RecyclerView.Adapter<AppUsageLimitAdapter.AppUsageViewHolder>() {

    /**
     * Set only in onAttachedToRecyclerView; the update methods read it, so calling them before
     * attachment throws.
     */
    private lateinit var mRecyclerView: RecyclerView

    interface AppSelectionListener {
        fun onAppSelectionChanged(position: Int, model: AppUsageLimitModel, isChecked: Boolean)
    }

    override fun getItemCount(): Int = mAppItems.size

    fun showAllLoading() {
        mAppItems.forEach { it.isLoading = true }
        // Posting runs the notify on a later turn of the main loop, outside any layout or scroll
        // pass in progress.
        mRecyclerView.post {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: AppUsageViewHolder, position: Int) {
        holder.bind(mAppItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): AppUsageViewHolder {
        val itemBinding: LimitUsageAppBinding =
            LimitUsageAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppUsageViewHolder(itemBinding)
    }

    fun updateItem(i: Int, item: AppUsageLimitModel) {
        mAppItems[i] = item
        mRecyclerView.post {
            notifyItemChanged(i)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }

    fun getActivityContext(): WeakReference<Context> = activityContext
    /**
     * Returns true for an empty list, since all of zero items match.
     */
    fun isAllUsageAllowed(): Boolean = mAppItems.all { it.isUsageAllowed }

    fun getAppItems(): List<AppUsageLimitModel> = mAppItems
    fun getSelectionListener(): AppSelectionListener = selectionListener

    fun replaceItems(dataList: List<AppUsageLimitModel>) {
        // The same list object is cleared and refilled, so whoever passed it in sees the new items
        // too.
        mAppItems.clear()
        mAppItems.addAll(dataList)

        mRecyclerView.post {
            notifyDataSetChanged()
        }
    }

    inner class AppUsageViewHolder(private val binding: LimitUsageAppBinding) :
        RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

        fun bind(model: AppUsageLimitModel) {
            // Uses the Arabic name under an Arabic locale and the English name otherwise.
            val appName = if (LocaleHelper.isArabic(activityContext.get())) {
                model.appNameAr
            } else {
                model.appNameEn
            }
            binding.appNameText.setText(appName)
            if (model.isLoading) {
                binding.progressBar.visibility = View.VISIBLE
                // INVISIBLE keeps the switch's space so the row doesn't shift while loading.
                binding.enableSwitch.visibility = View.INVISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.enableSwitch.visibility = View.VISIBLE
                // A recycled row still has this holder as its listener from an earlier bind, so
                // this call reaches onCheckedChanged, where the isPressed check keeps it from
                // being reported.
                binding.enableSwitch.isChecked = model.isUsageAllowed
            }
            // The appIcon value wins; appIconResId, turned into an Int, is used only when appIcon
            // is null, and nothing is loaded when both are null.
            model.appIcon?.let {
                Glide.with(binding.iconImage).load(it).into(binding.iconImage)
            } ?: model.appIconResId?.let {
                Glide.with(binding.iconImage).load(it.toInt()).into(binding.iconImage)
            }

            binding.enableSwitch.setOnCheckedChangeListener(this)
        }

        override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
            // Only toggles made by the user are forwarded, not programmatic ones
            if (view?.isPressed == true) {
                val model: AppUsageLimitModel = mAppItems[adapterPosition]
                // Marks loading on the object already in the list, so updateItem stores the same
                // object again just to redraw the row with its spinner.
                model.isLoading = true
                updateItem(adapterPosition, mAppItems[adapterPosition])
                // The model's isUsageAllowed is not changed here, so the listener gets the new
                // state only through isChecked.
                selectionListener.onAppSelectionChanged(adapterPosition, model, isChecked)
            }
        }
    }
}
