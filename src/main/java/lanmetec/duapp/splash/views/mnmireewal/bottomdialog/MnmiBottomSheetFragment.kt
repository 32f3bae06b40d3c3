/*
 * Builds a bottom sheet whose title, description, question, three buttons and cancel option are
 * all set by the caller. newInstance stores each value in the arguments bundle under a string key.
 * onViewCreated reads the values back, reveals each view only when its text is non-empty, and
 * wires every button to notify the listener and then dismiss. The view model is created in
 * provideViewModel, which also registers this fragment as its navigator, so that call has to come
 * before onViewCreated touches viewModel.
 */
package lanmetec.duapp.splash.views.mnmireewal.bottomdialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import device.BottomSheetMnmiRenewalBinding
import device.MnmiNavigator
import device.MnmiViewModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

class MnmiBottomSheetFragment : BaseBottomSheetDialogFragment(), MnmiNavigator {
    override fun provideViewModel(): MnmiViewModel {
        // The view model is scoped to this fragment and built with the factory the base class
        // supplies.
        viewModel = ViewModelProvider(this, this.viewModelFactory).get(MnmiViewModel::class.java)
        // Registering as navigator lets the view model call back into this fragment through
        // MnmiNavigator.
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_mnmi_renewal;
    }

    override fun getCustomTheme(): Int {
        return 0
    }


    /**
     * This field is assigned only in provideViewModel, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MnmiViewModel
    private lateinit var binding: BottomSheetMnmiRenewalBinding
    /**
     * Callers assign this field directly after newInstance. If it is still null, the buttons only
     * dismiss the sheet.
     */
    @JvmField
    var listener: BottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as BottomSheetMnmiRenewalBinding
        // Fails fast if the view model has not been provided yet
        viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Each value falls back to an empty string when arguments is null or the key is missing.
        // For example, with null arguments, title becomes "" and tvTitle keeps its layout state.
        val title = if (arguments?.getString("title") != null) arguments?.getString("title") ?: "" else ""
        val desc = if (arguments?.getString("desc") != null) arguments?.getString("desc") ?: "" else ""
        val confirmQuest = if (arguments?.getString("confirm-quest") != null) arguments?.getString("confirm-quest") ?: "" else ""
        val topText = if (arguments?.getString("top-text") != null) arguments?.getString("top-text") ?: "" else ""
        val bottomText = if (arguments?.getString("bottom-text") != null) arguments?.getString("bottom-text") ?: ""  else ""
        // getBoolean returns false for a missing key, so only null arguments reach the null check
        // here.
        val cancellable = if (arguments?.getBoolean("cancellable") != null) arguments?.getBoolean("cancellable") ?: false else false
        val cancelText = if (arguments?.getString("cancel-text") != null) arguments?.getString("cancel-text") ?: "" else ""

        // Views are only ever made visible here, never hidden, so an empty value leaves a view as
        // the layout defines it.
        if (title.isNotEmpty()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }
        if (desc.isNotEmpty()) {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = desc
        }
        if (confirmQuest.isNotEmpty()) {
            binding.tvConfirmQuest.visibility = View.VISIBLE
            binding.tvConfirmQuest.text = confirmQuest
        }
        if (topText.isNotEmpty()) {
            binding.btnTop.visibility = View.VISIBLE
            binding.btnTop.text = topText
        }
        if (bottomText.isNotEmpty()) {
            binding.btnBottom.visibility = View.VISIBLE
            binding.btnBottom.text = bottomText
        }
        if (cancellable) binding.btnCancel.visibility = View.VISIBLE
        // The cancel text is applied even if the button stays hidden. An empty value keeps the
        // layout's own text.
        if (cancelText.isNotEmpty()) binding.btnCancel.text = cancelText

        // The listener runs before dismiss, so the caller reacts while the fragment is still
        // attached.
        binding.btnTop.setOnClickListener {
            listener?.onTopTextClick()
            dismiss()
        }

        binding.btnBottom.setOnClickListener {
            listener?.onBottomTextClick()
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            listener?.onCancelClick()
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            title: String,
            desc: String,
            confirmQuest: String,
            topText: String,
            bottomText: String,
            cancellable: Boolean,
            cancelText: String = ""
        ): MnmiBottomSheetFragment {
            val fragment = MnmiBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("desc", desc)
            bundle.putString("confirm-quest", confirmQuest)
            bundle.putString("top-text", topText)
            bundle.putString("bottom-text", bottomText)
            bundle.putBoolean("cancellable", cancellable)
            bundle.putString("cancel-text", cancelText)
            // Values are kept in arguments rather than fields because the bundle is restored when
            // the system recreates the fragment.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each callback matches one button and fires just before the sheet dismisses itself.
     */
    interface BottomSheetListener {
        fun onTopTextClick()
        fun onBottomTextClick()
        fun onCancelClick()
    }
}
