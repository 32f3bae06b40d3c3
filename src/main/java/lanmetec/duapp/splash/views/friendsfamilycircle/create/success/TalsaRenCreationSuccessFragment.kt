/*
 * Builds the success screen shown after a family circle is created. getViewModel gets the view
 * model from ViewModelProvider and hands this fragment to it as navigator. onCreateView lets the
 * base class inflate the layout, then keeps the binding. onViewCreated wires the button and the
 * back key, and both send an EmptyImageSource event through the companion helpers. getViewModel
 * must run before either handler fires.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import device.BotListOfKeyValueListModelCompanion
import device.EmptyImageSource
import device.FirstAvailableImageSource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import device.firstAvailable
import device.getExtensionFromMimeType
import device.hasExtension
import device.invalidate
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenBaseFragment

/**
 * Family Circle creation success fragment
 */
class TalsaRenCreationSuccessFragment : TalsaRenBaseFragment() {
    /**
     * Assigned only in getViewModel. The companion helpers read it, so they throw if they run
     * before it is set.
     */
    private lateinit var imageSource: FirstAvailableImageSource
    private lateinit var listBinding: BotListOfKeyValueListModelCompanion

    override fun getViewModel(): hasExtension<*> {
        // Both casts throw ClassCastException if the activity or viewModelFactory has another
        // type.
        imageSource = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory as ViewModelProvider.Factory).get(
            FirstAvailableImageSource::class.java)
        imageSource.setNavigator(this as getExtensionFromMimeType)

        return imageSource
    }

    /**
     * Returns 0 whatever the layout.
     */
    override fun getBindingVariable(): Int = 0
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_success_creation_circle_family

    override fun currentScreenName(): String = "AddMembersrequestSent"

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base call inflates the layout and sets viewDataBinding, which the next line reads,
        // so it must come first.
        super.onCreateView(inflater, container, savedInstanceState)
        listBinding = viewDataBinding as BotListOfKeyValueListModelCompanion
        return listBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the button ends in onButtonClicked.
        listBinding.lambdashowAlertDialogDu0.setOnClickListener(firstAvailable(this))
        requireActivity().onBackPressedDispatcher.BioMetricAlertDialogueDuExternalSyntheticLambda0(viewLifecycleOwner, object :
            invalidate(true) {
            // Handles the back press by sending the same event as the button.
            override fun handleOnBackPressed() {
                sendEvent(this@TalsaRenCreationSuccessFragment, EmptyImageSource.lambdashowAlertDialogDu0)
            }
        })
    }

    companion object {
        /**
         * Creates an instance of the TalsaRenCreationSuccessFragment
         *
         * @return A new instance of TalsaRenCreationSuccessFragment.
         */
        @JvmStatic
        fun newInstance(): TalsaRenCreationSuccessFragment {
            return TalsaRenCreationSuccessFragment()
        }

        /**
         * Forwards the button click to the view model.
         */
        @JvmStatic fun onButtonClicked(fragment: TalsaRenCreationSuccessFragment) {
            // Same event as the back press, so the button and the back key lead to one result.
            fragment.imageSource.BioMetricAlertDialogueDu(EmptyImageSource.lambdashowAlertDialogDu0)
        }

        /**
         * Forwards any EmptyImageSource value unchanged to the view model.
         */
        @JvmStatic fun sendEvent(fragment: TalsaRenCreationSuccessFragment, emptyImageSource: EmptyImageSource) {
            fragment.imageSource.BioMetricAlertDialogueDu(
                emptyImageSource
            )
        }
    }
}
