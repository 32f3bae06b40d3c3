/*
 * Hosts the card editing screen. onCreate copies the card, task type, msisdn and card-exists flag
 * from the launching intent into fields, then showEditCardFragment packs them into a
 * CardFragment's arguments. The right header icon starts the card.io scanner through
 * onCancelClicked, and onActivityResult hands any scan result back to that same fragment, so
 * cardFragment must already be set before a scan returns. A result from InfoActivity closes the
 * screen.
 */
package lanmetec.duapp.splash.views.card;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.ContentBinding3;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

public class CardActivity extends BaseActivity implements CardFragment.CardFlowListener {
    public static final String TAG = "CardActivity";
    public static String TASK_TYPE_KEY = "taskType";
    public static String MSISDN_KEY = "msisdn";
    public static String CARD_NUMBER_KEY = "cardNumberData";
    public static String CARD_CVC_KEY = "cardCvcData";
    public static String CARD_DATE_KEY = "cardDateData";
    public static String CARD_SAVED_KEY = "cardSavedData";
    public static String CARD_KEY = "cardData";
    public static String DEVICE_FINGERPRINT_ID_KEY = "deviceFingerPrintId";
    public static String TRANSACTION_ID_KEY = "transactionId";
    /**
     * Holds the same "msisdn" value as MSISDN_KEY, so either constant reads or writes the same
     * extra.
     */
    public static String MSISDN_EXTRA_KEY = "msisdn";
    public static String TIMESTAMP_KEY = "timestamp";
    public static String EMAIL_KEY = "email";
    public static String AMOUNT_KEY = "amount";
    public static String CARD_TYPE_KEY = "cardType";
    public static String SAVE_MY_CARD_KEY = "saveMyCard";
    public static String IS_CARD_EXIST_KEY = "isCardExist";
    public static int REQUEST_CODE_CARD_EDIT = 1013;
    public static int REQUEST_CODE_SCAN_CARD = 1016;
    public ContentBinding3 binding;
    /**
     * onCreate replaces this with the intent's msisdn extra, which is null when the extra is
     * absent, so the empty default does not survive creation.
     */
    public String msisdn = "";
    public String originalMsisdn ="";
    public boolean cardExists = false;
    public Card card;
    public CardFragment cardFragment;
    public int taskType;


    @Override
    public void onCancelClicked() {
        // Sets card.io to read only the card number: expiry, CVV, postal code and cardholder name
        // are not asked for, manual entry is suppressed and the confirmation step is skipped, so a
        // scan ends the scanner at once.
        Intent scanIntent = new Intent(this, CardIOActivity.class);

        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, Color.BLACK);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true);

        // The scanned card comes back in onActivityResult under REQUEST_CODE_SCAN_CARD.
        startActivityForResult(scanIntent, REQUEST_CODE_SCAN_CARD);
    }

    public final void setupClickListeners() {
        binding.iconLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardActivity.this.onBackPressed();
            }
        });
        binding.iconRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardActivity.this.onCancelClicked();
            }
        });
    }

    public void showEditCardFragment(Card card, int taskType) {
        // Task type 4 hides the scan button
        if (taskType == 4) {
            binding.iconRight.setVisibility(View.GONE);
        } else {
            binding.iconRight.setVisibility(View.VISIBLE);
        }
        // Each call builds a new fragment and overwrites cardFragment, which is the instance that
        // onActivityResult later passes scans to.
        cardFragment = CardFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CARD_KEY, card);
        bundle.putInt(TASK_TYPE_KEY, taskType);
        bundle.putBoolean(IS_CARD_EXIST_KEY,cardExists);
        // The literal "msisdn" is the same value MSISDN_KEY holds. cardExists and msisdn are read
        // from fields here, so onCreate must set them before calling this method.
        bundle.putString("msisdn",msisdn);
        cardFragment.setArguments(bundle);
        replaceFragment(cardFragment, false);
        DuLogs.v(TAG, "Show Edit Card");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the card scanner
        if (requestCode == REQUEST_CODE_SCAN_CARD) {
            // A cancelled or failed scan comes back without the scan-result extra and is ignored,
            // which leaves the fragment unchanged.
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                cardFragment.onCardScanned(scanResult);
            }
        } else if(requestCode == InfoActivity.REQUEST_CODE){
            finish();
        }
    }
    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // FLAG_SECURE keeps the card data in this window out of screenshots, screen recordings and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The binding must exist before the status bar setup and the click listeners, because both
        // use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        setStatusBarTransparent(true, binding.getRoot());
        card = getIntent().getParcelableExtra(CARD_KEY);
        // Defaults to 0 when the launcher sends no task type. Only 4 changes the header, by hiding
        // the scan icon.
        taskType = getIntent().getIntExtra(TASK_TYPE_KEY, 0);
        msisdn = getIntent().getStringExtra(MSISDN_KEY);
        originalMsisdn = getIntent().getStringExtra(MSISDN_KEY);
        cardExists = getIntent().getBooleanExtra(IS_CARD_EXIST_KEY,false);
        setupClickListeners();
        showEditCardFragment(card, taskType);
    }
}
