/*
 * Bottom sheet that offers a fixed set of low-balance amounts and passes the chosen one to
 * onSelectionListener. onViewCreated binds the view and calls bindViews. bindViews fills the
 * adapter from createAmountItems, wires the action button to confirm and wires the icon to close.
 * The adapter's listener keeps the last reported item in data, which confirm hands on before
 * dismissing. LowBalanceDataModel is the item type and can be written to a Parcel.
 */
package lanmetec.duapp.splash.views.payment.caldador.bottomsheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.ListWithButtonBinding as BottomSheetAutoRechargeLowBalanceBinding
import lanmetec.duapp.splash.R
import caldador.LowBalanceAdapter

class CaldaDorLowBalanceBottomSheet : BaseBottomSheetFragment() {

    // region companion object
    companion object {
        @JvmField
        val TAG = CaldaDorLowBalanceBottomSheet::class.java.simpleName

        /**
         * Returns a new sheet; the caller sets onSelectionListener afterwards.
         */
        @JvmStatic
        fun newInstance() = CaldaDorLowBalanceBottomSheet()

    }
    // endregion

    // region variables
    private lateinit var data: LowBalanceDataModel

    lateinit var viewBinding: BottomSheetAutoRechargeLowBalanceBinding

    /**
     * Receives the item stored in data when the action button is pressed.
     */
    var onSelectionListener: ((LowBalanceDataModel) -> Unit)? = null
    // endregion

    // region override variables
    override fun getLayoutId(): Int = R.layout.bottom_sheet_auto_recharge_low_balance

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
        // viewBinding must be assigned before bindViews, which reads it.
        viewBinding = binding as BottomSheetAutoRechargeLowBalanceBinding
        viewBinding.lifecycleOwner = this
        bindViews()
    }
    // endregion

    // region public methods
    fun createAmountItems(): List<LowBalanceDataModel> {
        // Four amounts, 10, 25, 35 and 50, each use the same string as label and value and start
        // unselected. Each call builds a fresh list, so no selection carries over.
        return mutableListOf(
            LowBalanceDataModel("10", false, "10"),
            LowBalanceDataModel("25", false, "25"),
            LowBalanceDataModel("35", false, "35"),
            LowBalanceDataModel("50", false, "50"),
        )
    }
    // endregion

    // region private methods
    private fun bindViews() {
        setupAdapter()
        viewBinding.run {
            actionButton.setOnClickListener { onConfirmClick(it) }
            // The icon only dismisses; no item is passed to onSelectionListener.
            iconView.setOnClickListener { onCancelClick(it) }
        }
    }

    private fun setupAdapter() {
        val adapter = LowBalanceAdapter()

        viewBinding.listView.adapter = adapter

        val items = createAmountItems()

        adapter.submitList(items)
        // data is set only here and is read by onConfirmClick. The confirm button stays off until an
        // item is reported, then follows the selected state of the item reported most recently.
        viewBinding.actionButton.isEnabled = false
        adapter.listener = {
            data = it
            viewBinding.actionButton.isEnabled = it.isSelected
        }
    }

    private fun onConfirmClick(view: View) {
        // data is lateinit and is set before the button can be enabled. If onSelectionListener is
        // null, the sheet still closes.
        onSelectionListener?.invoke(data)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
    // endregion

    // region data model
    data class LowBalanceDataModel(
        val amount: String,
        var isSelected: Boolean,
        var value: String
    ) : Parcelable {
        /**
         * Reads in the order writeToParcel writes: amount, the selected flag as an int where
         * nonzero means true, then value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(amount)
            // The boolean is stored as 1 or 0 to match the nonzero test in the Parcel constructor.
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<LowBalanceDataModel> {
            override fun createFromParcel(parcel: Parcel): LowBalanceDataModel {
                return LowBalanceDataModel(parcel)
            }

            override fun newArray(size: Int): Array<LowBalanceDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    // endregion
}
