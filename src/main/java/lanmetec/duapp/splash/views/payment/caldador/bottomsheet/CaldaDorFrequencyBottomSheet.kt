/*
 * Bottom sheet that lets the user pick one day for a weekly or monthly recharge and hands the
 * chosen item to onSelectionListener. The frequency type given at construction decides both the
 * list contents and the title. onViewCreated binds the view, then bindViews fills the adapter and
 * wires the buttons. The adapter's listener stores each reported item, so confirm can pass it on
 * and close the sheet. WeeklyMonthlyFrequencyDataModel is the item type and can be written to a
 * Parcel.
 */
package lanmetec.duapp.splash.views.payment.caldador.bottomsheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import lanmetec.duapp.splash.views.payment.caldador.fragments.ScheduleCaldaDorFragment.RechargeFrequencyType
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.ButtonListBinding2 as BottomSheetAutoRechargeWeeklyFrequencyBinding
import lanmetec.duapp.splash.R
import caldador.FrequencyAdapter

class CaldaDorFrequencyBottomSheet(
    val rechargeFrequencyType: RechargeFrequencyType?
) : BaseBottomSheetFragment() {
    /**
     * No-argument constructor, as used when the framework recreates the fragment; the type is then
     * null.
     */
    constructor() : this(null)

    // region companion object
    companion object {
        @JvmField
        val TAG = CaldaDorFrequencyBottomSheet::class.java.simpleName

        // Only the type is passed in, so the caller must set onSelectionListener on the returned
        // sheet.
        @JvmStatic
        fun newInstance(
            type: RechargeFrequencyType
        ) = CaldaDorFrequencyBottomSheet(
            type
        )

    }
    // endregion

    // region variables
    private lateinit var data: WeeklyMonthlyFrequencyDataModel

    lateinit var viewBinding: BottomSheetAutoRechargeWeeklyFrequencyBinding

    /**
     * Receives the item held in data when confirm is pressed; if it is null, confirm only closes
     * the sheet.
     */
    var onSelectionListener: ((WeeklyMonthlyFrequencyDataModel) -> Unit)? = null
    // endregion

    // region override variables
    override fun getLayoutId(): Int = R.layout.bottom_sheet_auto_recharge_weekly_frequency

    override fun getVariableId(): Int = 0

    override fun createViewModel(): BaseViewModel<*>? = null
    // endregion

    // region lifecycle callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has neither its frequency type nor onSelectionListener, so it closes itself.
        if (rechargeFrequencyType == null) {
            dismiss()
            return
        }
        // viewBinding must be set here before bindViews, which reads it.
        viewBinding = binding as BottomSheetAutoRechargeWeeklyFrequencyBinding
        viewBinding.lifecycleOwner = this
        bindViews()
    }
    // endregion

    // region public methods
    fun createMonthItems(): List<WeeklyMonthlyFrequencyDataModel> {
        return resources.getStringArray(R.array.auto_recharge_month_dates)
            .mapIndexed { index, item ->
                WeeklyMonthlyFrequencyDataModel(item, false, (index + 1).toString())
            }
    }

    /**
     * Week-day items follow the array order, numbered from "1" in the same 1-based way as the
     * month items.
     */
    fun createWeekDayItems(): List<WeeklyMonthlyFrequencyDataModel> {
        return resources.getStringArray(R.array.auto_recharge_days_array).toList()
            .mapIndexed { index, item ->
                WeeklyMonthlyFrequencyDataModel(item, false, (index + 1).toString())
            }
    }
    // endregion

    // region private methods
    private fun bindViews() {
        setupAdapter()
        viewBinding.run {
            // Any type other than WEEKLY gets the monthly title.
            tvDialogTitle.text = if (rechargeFrequencyType == RechargeFrequencyType.WEEKLY) getString(R.string.day_for_weekly_recharge) else getString(
                R.string.day_for_monthly_recharge
            )
            bConfirm.setOnClickListener { onConfirmClick(it) }
            cancel.setOnClickListener { onCancelClick(it) }
        }
    }

    private fun setupAdapter() {
        val adapter = FrequencyAdapter()

        viewBinding.rvWeekDays.adapter = adapter

        // Same rule as the title: WEEKLY gives week days, and any other type gives month dates.
        val items =
            if (rechargeFrequencyType == RechargeFrequencyType.WEEKLY) createWeekDayItems() else createMonthItems()

        adapter.submitList(items)
        // data is assigned only here and is read by onConfirmClick. The confirm button stays off
        // until an item is reported, then follows the selected state of the last item reported.
        viewBinding.bConfirm.isEnabled = false
        adapter.listener = {
            data = it
            viewBinding.bConfirm.isEnabled = data.isSelected
        }
    }

    private fun onConfirmClick(view: View) {
        // data is lateinit, so this relies on the button staying disabled until the adapter has
        // reported an item.
        onSelectionListener?.invoke(data)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
    // endregion

    // region data model
    data class WeeklyMonthlyFrequencyDataModel(
        val text: String,
        var isSelected: Boolean,
        var value: String
    ) : Parcelable {
        /**
         * Reads in the order writeToParcel writes: text, the selected flag as an int where nonzero
         * means true, then value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            // The boolean is stored as 1 or 0, which the Parcel constructor turns back with a
            // nonzero test.
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WeeklyMonthlyFrequencyDataModel> {
            override fun createFromParcel(parcel: Parcel): WeeklyMonthlyFrequencyDataModel {
                return WeeklyMonthlyFrequencyDataModel(parcel)
            }

            override fun newArray(size: Int): Array<WeeklyMonthlyFrequencyDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    // endregion
}
