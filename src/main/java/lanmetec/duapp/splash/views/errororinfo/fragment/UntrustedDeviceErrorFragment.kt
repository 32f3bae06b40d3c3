/*
 * Shows a dialog reporting an untrusted device, whose single action button hands control back to
 * the host through PaymentStepListener. onAttach captures the host and onViewCreated wires the
 * button to this fragment, so every tap reports action 0 whichever view was pressed.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base2.BaseViewModel
import app.base2.PaymentStepListener
import app.databinding.SpacedRowBinding2
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseDialogFragment

class UntrustedDeviceErrorFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var binding: SpacedRowBinding2
    private lateinit var listener: PaymentStepListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = viewDataBinding as SpacedRowBinding2
        this.binding.actionButton.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The unchecked cast throws a ClassCastException at attach when the host lacks the
        // interface, leaving the lateinit listener unset.
        this.listener = context as PaymentStepListener
    }

    override fun onClick(p0: View?) {
        listener.onStepChanged(0)
    }

    override fun getLayoutId() = R.layout.fragment_untrusted_device_error

    override fun getBindingVariable() = 0

    override fun getViewModel(): BaseViewModel<*>? = null

    companion object{
        @JvmStatic
        fun newInstance(): UntrustedDeviceErrorFragment {
            return UntrustedDeviceErrorFragment()
        }
    }
}
