/*
 * Shows appointment days with selectable time slots and lets the user either continue with the
 * chosen slots or skip timing. SlotsViewModel is taken from the host activity's scope and fetches
 * the slots. It reports them through onSlotsLoaded, which hands the days to SlotDayAdapter. As the
 * user picks, the adapter calls onSelectionChanged, which enables or disables the action button.
 * On continue, the picks are copied into commonViewModel's relocation request before the host
 * activity, which must implement SlotsListener, is asked to navigate.
 */
package app.ixnotec.slots

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.ixnotec.slots2.AppointmentSlotListener
import app.ixnotec.slots2.SlotDayAdapter
import app.relocation.RelocationViewModel
import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotsResponse
import lanmetec.duapp.splash.R
import app.databinding.ScrollableListBinding as IxnoTecSlotFragmentBinding

class SlotFragment  : BaseFragment2(), SlotsView , AppointmentSlotListener {

    lateinit var viewBinding :IxnoTecSlotFragmentBinding
    lateinit var mViewModel :SlotsViewModel
    lateinit var appointmentAdapter :SlotDayAdapter
    lateinit var slotsListener :SlotsListener
    lateinit var commonViewModel :RelocationViewModel
    /**
     * Passed to SlotDayAdapter when it is created.
     */
    private val columnCount = 2
    /**
     * Text sent with the booking request, built by saveSelectedSlots; it keeps its last value when
     * a continue finds no selection.
     */
    var timeSlotText = ""
    /**
     * Set once slots arrive, so setupViews does not fetch again when the view is recreated for the
     * same fragment instance.
     */
    var slotsLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // Throws ClassCastException at attach if the host does not implement SlotsListener, so the
        // failure shows before any click.
        slotsListener = context as SlotsListener
    }

    interface SlotsListener {
        fun navigateToOutzoneConfirm(relocationViewModel: RelocationViewModel)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SlotFragment {
            return SlotFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as IxnoTecSlotFragmentBinding
        // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()

        // Needs viewBinding to be assigned first, since setupViews reads it throughout.
        setupViews()
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so the same SlotsViewModel instance comes back while that
        // activity lives, even if this fragment is recreated.
        mViewModel = ViewModelProvider((context as FragmentActivity), viewModelFactory).get(
            SlotsViewModel::class.java
        )
        // Gives the view model the target for its onSlotsLoaded callback.
        mViewModel.view = this
        return mViewModel
    }


    override fun getScreenName(): String? {
        return "Home Relocation Book Technician"
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.home_relocation_slot_fragment
    }

    override fun onSlotsLoaded(slotsResponse: SlotsResponse) {
        slotsLoaded = true
        // days and day must be non-null here, or the !! throws NullPointerException.
        appointmentAdapter.updateSlots(slotsResponse.days?.day!!)

    }

    override fun onSelectionChanged() {
        appointmentAdapter.notifyDataSetChanged()
        // Continue is usable only with at least one slot picked: 0 selected disables it, and 1 or
        // 2 enable it.
        viewBinding.actionButton.isEnabled = appointmentAdapter.selectedSlots.size >= 1
    }

    fun setupViews() {
        // The adapter outlives view recreation, so a user returning to this screen keeps the
        // earlier picks. Only in that case is the button state restored from them; a fresh adapter
        // leaves the layout's initial state.
        if (!this::appointmentAdapter.isInitialized) appointmentAdapter = SlotDayAdapter(
            requireContext(),
            this,
            columnCount
        ) else{
            viewBinding.actionButton.isEnabled = appointmentAdapter.selectedSlots.size >= 1
        }
        viewBinding.toolbarInclude.toolbarTitle.visibility = View.VISIBLE
        viewBinding.toolbarInclude.toolbarTitle.setText(R.string.key951)
        viewBinding.toolbarInclude.backButton.setOnClickListener {
            hostActivity?.onBackPressed()
        }

        // Reattaches the kept adapter to the newly created list view.
        viewBinding.itemsList.adapter = appointmentAdapter

        viewBinding.actionButton.setOnClickListener(View.OnClickListener {
            // Must run before submitRequest, since it fills timeSlotText, which the request sends.
            saveSelectedSlots()
            submitRequest("Home Relocation Services", "Book Technician", timeSlotText)
            // commonViewModel is lateinit and must be assigned before either button is tapped, as
            // both click handlers read it.
            slotsListener.navigateToOutzoneConfirm(commonViewModel)
        })

        viewBinding.priceText.setOnClickListener(View.OnClickListener {
            // Skip path: drops any picked slots in both the adapter and commonViewModel before
            // reporting Skip Timing.
            clearSelection()
            submitRequest("Home Relocation Services", "Book Technician", "Skip Timing")
            slotsListener.navigateToOutzoneConfirm(commonViewModel)
        })

        mViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer{
            // A null value does nothing; true calls runWhenReadyClearingSession and false calls
            // resetProgress(null).
            if ( it != null){
                if (it){
                    runWhenReadyClearingSession()
                }
                else{
                    resetProgress(null)
                }
            }
        })
        // Fetches once per fragment instance; after slots have loaded, a recreated view reuses the
        // adapter's data.
        if (!slotsLoaded) mViewModel.loadSlots()
    }

    fun clearSelection() {
        appointmentAdapter.clearSelection()
        commonViewModel.resetSlots()
    }

    fun saveSelectedSlots(){
        // With no selection, the request fields and timeSlotText are left as they were.
        if(appointmentAdapter.selectedSlots.size >= 1) {
            commonViewModel.selectSlots(appointmentAdapter.selectedSlots)
            // Only the first two selected slots are stored in the request; a second slot stored by
            // an earlier continue is blanked first, so one slot now books only that slot.
            commonViewModel.relocationRequest.timeSlot2 = ""
            // Example: picks [A, B, C] give timeSlot1 A, timeSlot2 B and timeSlotText "A or B"; C
            // reaches commonViewModel only through selectSlots.
            for (i in 0..appointmentAdapter.selectedSlots.size - 1) {
                when (i) {
                    0 -> {
                        commonViewModel.relocationRequest.timeSlot1 =
                            appointmentAdapter.selectedSlots.get(0).name
                        // Assigning rather than appending drops the text left by an earlier
                        // continue.
                        timeSlotText = commonViewModel.relocationRequest.timeSlot1
                    }
                    1 -> {
                        commonViewModel.relocationRequest.timeSlot2 =
                            appointmentAdapter.selectedSlots.get(1).name
                        timeSlotText += " or " + commonViewModel.relocationRequest.timeSlot2

                    }

                }
            }
        }
    }
}
