package lanmetec.duapp.splash.views.payment.card.cardweb

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.cardpayment.CardPaymentViewModel as MelvoZaModel
import app.melvoza.MelvoZaFragment
import androidx.core.content.ContextCompat
import app.databinding.FrameContainerBinding5 as ActivityCardWebViewBinding
import lanmetec.duapp.datamodels.models.payment.card.CardInputDataModelClass
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.CardDataModelLocal
import lanmetec.duapp.splash.views.base.BaseActivity

class MelvoZaActivity : BaseActivity() {

    // We keep a reference to the data-bound layout for easy access to UI elements.
    lateinit var viewBinding: ActivityCardWebViewBinding

    // We store the webFragment so we don't create a new one each time.
    private var webFragment: MelvoZaFragment? = null

    // View model created through the base activity's factory.
    private val viewModelDelegate = viewModels<MelvoZaModel> { sessionManager }

    private val viewModel: MelvoZaModel
        get() = viewModelDelegate.value

    /**
     * onCreate:
     * 1) Clears the system UI flags and sets the status bar color.
     * 2) Inflates the layout via DataBinding.
     * 3) Reads the input data from the Intent.
     * 4) Creates or re-uses the MelvoZaFragment and displays it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clear the system UI flags and tint the status bar.
        window.decorView.systemUiVisibility = 0
        window.statusBarColor = ContextCompat.getColor(this, R.color.du_icon_gradient_color1)

        // Inflate the layout using Data Binding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_card_web_view)

        // Read input data from the intent that launched this Activity.
        readIntentInput()

        // Create the fragment if it doesn't exist, then display it in this Activity's container.
        if (webFragment == null) {
            webFragment = MelvoZaFragment.newInstance()
        }
        replaceFragment(webFragment)
    }

    /**
     * readIntentInput:
     * Passes the [CardInputDataModelClass] and the [CardDataModelLocal] found in the
     * Intent to the view model. When the local card data is present, updatePanFlag()
     * is called as well.
     */
    private fun readIntentInput() {
        // Both extras are optional. A missing one leaves the matching view model state unset.
        val cardInputDataModelClass = intent.getParcelableExtra<CardInputDataModelClass>("SAVE_CARD_INPUT_MODEL")
        val cardDataModelLocal = intent.getParcelableExtra<CardDataModelLocal>("CARD_DATA_MODEL_LOCAL")

        // Hand the input data to the ViewModel for further usage.
        cardInputDataModelClass?.let {
            viewModel.cardInputDataModelClass = it
        }
        cardDataModelLocal?.let {
            viewModel.cardDataModelLocal = it
            // updatePanFlag is called only after setCardLocal, so it always runs with the local
            // card data in place.
            viewModel.updatePanFlag()
        }
    }
}
