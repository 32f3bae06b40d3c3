package lanmetec.duapp.splash.views.payment.card

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import payment.card.CardPaymentViewModel
import app.databinding.ContentBinding3 as ActivityCardBinding
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.card.Card
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.CardDataModelLocal
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.InfoActivity
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import app.ui.RequestParams

class CardActivityNew : BaseActivity() {

    // This holds the inflated layout for this Activity's UI.
    lateinit var viewBinding: ActivityCardBinding

    // The task parameter that was passed to us via Intent.
    private var taskParam = 0

    // Indicates whether this card is already saved or not.
    private var cardExist = false

    // The card passed in with the intent data.
    private var card: Card? = null

    // We keep a reference to the fragment that shows the card form.
    private lateinit var addCardFragment: CardPaymentFragment

    // View model created through the base activity's factory.
    private val viewModelDelegate = viewModels<CardPaymentViewModel> { sessionManager }

    // Quick accessor to get our CardPaymentViewModel easily.
    private val viewModel: CardPaymentViewModel
        get() = viewModelDelegate.value

    // This is the phone number (msisdn) from the intent data.
    private var msisdn = ""

    // The card payment type from the intent data.
    private var cardPaymentType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Prevent the user from screenshotting the card screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Inflate the layout with Data Binding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_card)

        setStatusBarTransparent(true, viewBinding.root)

        // The main setup method that we call to read intent data, bind click listeners, etc.
        setupScreen()
    }

    // Opens the card.io scanner.
    private fun launchCardScanner() {
        val scanIntent = Intent(this, CardIOActivity::class.java).apply {
            // The scanner only collects the card number. Expiry, CVV, postal code and cardholder
            // name are not requested.
            putExtra("io.card.payment.requireExpiry", false)
            putExtra("io.card.payment.requireCVV", false)
            putExtra("io.card.payment.requirePostalCode", false)
            putExtra("io.card.payment.guideColor", Color.BLACK)
            putExtra("io.card.payment.requireCardholderName", false)
            putExtra("io.card.payment.keepApplicationTheme", true)
            // Skipping the manual-entry and confirmation screens returns the result straight after
            // a successful scan.
            putExtra("io.card.payment.suppressManual", true)
            putExtra("io.card.payment.hideLogo", true)
            putExtra("io.card.payment.suppressConfirmation", true)
        }
        // onActivityResult matches this request code to route the scanned card to the fragment.
        startActivityForResult(scanIntent, RequestParams.requestCode)
    }

    // Reads the card data model from the Intent that started this Activity.
    private fun readIntentData() {
        // The launcher must put CARD_DATA_MODEL_LOCAL in the intent. If that extra is missing,
        // this cast throws before any of the screen is set up.
        val cardDataModelLocal = intent.getParcelableExtra<Parcelable>("CARD_DATA_MODEL_LOCAL") as CardDataModelLocal
        viewModel.cardDataModelLocal = cardDataModelLocal

        // Now extract fields we need from it.
        card = cardDataModelLocal.card
        taskParam = cardDataModelLocal.taskParam
        msisdn = cardDataModelLocal.msisdn
        cardPaymentType = cardDataModelLocal.cardPaymentType
        cardExist = cardDataModelLocal.isCardExist
    }

    /**
     * The right icon reaches the scanner only through the view model, via observeSaveState.
     */
    private fun bindClickListeners() {
        // The left icon goes back.
        viewBinding.iconLeft.setOnClickListener { onBackPressed() }

        // The right icon notifies the view model.
        viewBinding.iconRight.setOnClickListener { viewModel.setProgress(true) }
    }

    private fun setupScreen() {
        // This must run first, because showAddCardFragment reads card, taskParam, cardExist and
        // msisdn set here.
        readIntentData()
        bindClickListeners()

        showAddCardFragment(card, taskParam)
        observeSaveState()
    }

    // Every emission of the view model opens the scanner.
    private fun observeSaveState() {
        // The emitted value is ignored, so true and false alike open the scanner.
        viewModel.progressVisibility.observe(this) {
            launchCardScanner()
        }
    }

    /**
     * Shows the card fragment; for task 4 the right icon is hidden.
     */
    private fun showAddCardFragment(card: Card?, taskParam: Int) {
        // The right icon is the only shown way to open the scanner, so task 4 gets no scanning.
        if (taskParam == 4) {
            viewBinding.iconRight.visibility = View.GONE
        } else {
            viewBinding.iconRight.visibility = View.VISIBLE
        }

        // Creates the fragment for the card and task.
        addCardFragment = CardPaymentFragment.newInstance(card, taskParam, cardExist, msisdn)
        // onActivityResult uses this field. It is assigned from onCreate, which runs before any
        // result is delivered.
        replaceFragment(addCardFragment, false)

        DuLogs.v("CardActivity.TAG", "Show Edit Card")
    }

    /**
     * A card scanned by card.io is passed to [addCardFragment]; returning from
     * [InfoActivity] closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If request code is from card scan
        if (requestCode == RequestParams.requestCode) {
            // A cancelled scan or a result without the scan extra leaves the form unchanged.
            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                val cardData = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")
                Log.d("info carrd", "$cardData")
                cardData?.let {
                    addCardFragment.setCardNumberFromScan(it)
                }
            }
        } else {
            // If there's another request code
            if (requestCode == InfoActivity.REQUEST_CODE) {
                // Any other request code is ignored.
                finish()
            }
        }
    }
}
