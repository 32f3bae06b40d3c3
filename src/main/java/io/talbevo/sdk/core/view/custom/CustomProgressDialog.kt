/*
 * Shows a loading dialog with no title whose single text view displays either a "title" argument
 * or a default string. onCreate picks the style, onCreateView inflates and checks the layout and
 * keeps a binding, and onViewCreated fills in the message. onDestroyView drops the binding and
 * onDetach clears the shared static instance.
 */
package io.talbevo.sdk.core.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import device.ProgressDialogBinding
import lanmetec.duapp.splash.R

class CustomProgressDialog : DialogFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: ProgressDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val next = flowCounter + 111
        flowRemainder = next % 128
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.uq_loading_dialog_style
        )
        val after = flowCounter + 101
        flowRemainder = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val next = flowCounter + 59
        flowRemainder = next % 128
        // Inflated with no parent and attachToRoot false, because the fragment returns the root
        // view itself.
        val inflate: View = inflater.inflate(
            R.layout.uq_core_fragment_custom_progress_dialog,
            null,
            false
        )
        val tvMessage = R.id.tvMessage
        // Fails early with the resource name if tvMessage is absent, before the binding is built;
        // onViewCreated depends on this view existing.
        if (inflate.findViewById<TextView>(tvMessage) == null) {
            val resourceName = inflate.resources.getResourceName(tvMessage)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
        // otherwise.
        val layout = inflate as RelativeLayout
        this.binding = ProgressDialogBinding(layout)
        flowCounter = (flowRemainder + 37) % 128
        return layout
    }

    override fun onDestroyView() {
        val next = flowCounter + 109
        flowRemainder = next % 128
        super.onDestroyView()
        this.binding = null
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        flowRemainder = (flowCounter + 71) % 128
    }

    override fun onDetach() {
        val next = flowRemainder + 31
        flowCounter = next % 128
        super.onDetach()
        // Clears the shared static reference so it no longer points at a detached dialog.
        instance = null
        flowRemainder = (flowCounter + 69) % 128
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // Both missing arguments and a missing "title" key fall back to the uq_initiating_data
        // string.
        var str: String? = if (arguments == null) {
            null
        } else {
            arguments.getString("title")
        }
        if (str == null) {
            flowCounter = (flowRemainder + 69) % 128
            str = getString(R.string.uq_initiating_data)
        }
        view.findViewById<TextView>(R.id.tvMessage)!!.text = str
        flowCounter = (flowRemainder + 11) % 128
    }

    companion object {
        // Control-flow counters; their parity keeps the throwing branches from being taken.
        private var initCounter: Int = 1
        private var flowRemainder: Int = 0

        @JvmField
        var instance: CustomProgressDialog? = null

        private var flowCounter: Int = 1
        private var initRemainder: Int = 0

        /**
         * initCounter is 1, so next is 78, which is even, and class initialisation does not throw.
         */
        init {
            val next = initCounter + 77
            initRemainder = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
