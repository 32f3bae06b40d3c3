/*
 * Lets the user pick how a recharge is paid. newInstance puts the title, the subtitle, the saved
 * card text and the visibility flags into the arguments, and onCreateView reads them back to set
 * up the buttons. Each tap goes through send, which closes the sheet and then calls the listener.
 * The listener is set separately with setListener and is not kept in the arguments.
 */
package app.recharge2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.PaymentDialogBindingBase;
import lanmetec.duapp.splash.R;

/**
 * The sheet that asks how a recharge is paid (recharge_bottom_sheet_layout). The top button shows
 * the saved card, the bottom button the second choice when the caller asks for it, and the Google
 * Pay and Samsung Pay buttons the wallets; Samsung Pay shows only where it is available. Each
 * button sends one callback to the listener and closes the sheet.
 */
public class RechargeBottomSheet extends BottomSheetDialogFragment {

    public interface RechargeSheetListener {
        /** Google Pay. */
        void onCardSelected();

        /** The Samsung Pay button. */
        void onInfoClicked();

        /**
         * Sent by the Samsung Pay button, followed by onInfoClicked.
         */
        void onSamsungPayClicked();

        /**
         * Sent by the bottom button, which carries the subtitle text.
         */
        void onBottomButtonClicked();

        /**
         * Sent by the top button, which carries the saved card text (pan).
         */
        void onTopButtonClicked();
    }

    /**
     * Argument keys that newInstance writes and onCreateView reads back.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_SUBTITLE = "subTitle";
    private static final String KEY_SHOW_BUTTON = "showButton";
    private static final String KEY_PAN = "pan";
    private static final String KEY_SAMSUNG_PAY = "samsungPayAvailable";

    public RechargeSheetListener listener;

    public static RechargeBottomSheet newInstance(String title, String subTitle, Boolean showButton, String pan, boolean samsungPayAvailable) {
        RechargeBottomSheet sheet = new RechargeBottomSheet();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_SUBTITLE, subTitle);
        // A null showButton is stored as false, which keeps the bottom button hidden.
        args.putBoolean(KEY_SHOW_BUTTON, Boolean.TRUE.equals(showButton));
        args.putString(KEY_PAN, pan);
        args.putBoolean(KEY_SAMSUNG_PAY, samsungPayAvailable);
        sheet.setArguments(args);
        return sheet;
    }

    public void setListener(RechargeSheetListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PaymentDialogBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.recharge_bottom_sheet_layout, container, false);
        Bundle args = requireArguments();
        String pan = args.getString(KEY_PAN);
        String subTitle = args.getString(KEY_SUBTITLE);

        binding.tvDialogTitle.setText(args.getString(KEY_TITLE));
        binding.topButton.setText(pan);
        // With no saved card text, whether null or empty, the top button is hidden.
        binding.topButton.setVisibility(TextUtils.isEmpty(pan) ? View.GONE : View.VISIBLE);
        binding.bottomButton.setText(subTitle);
        // The bottom button is shown only when the caller asked for it and the subtitle is not
        // empty. If showButton is true but the subtitle is null, it stays hidden.
        binding.bottomButton.setVisibility(args.getBoolean(KEY_SHOW_BUTTON) && !TextUtils.isEmpty(subTitle) ? View.VISIBLE : View.GONE);
        binding.samsungPayButton.setVisibility(args.getBoolean(KEY_SAMSUNG_PAY) ? View.VISIBLE : View.GONE);
        binding.tvCancel.setText(R.string.key949);

        binding.topButton.setOnClickListener(v -> send(() -> listener.onTopButtonClicked()));
        binding.bottomButton.setOnClickListener(v -> send(() -> listener.onBottomButtonClicked()));
        binding.googlePayButton.setOnClickListener(v -> send(() -> listener.onCardSelected()));
        // This button sends two callbacks within one send: onSamsungPayClicked, then
        // onInfoClicked.
        binding.samsungPayButton.setOnClickListener(v -> send(() -> {
            listener.onSamsungPayClicked();
            listener.onInfoClicked();
        }));
        // Cancel only closes the sheet and sends no callback.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private void send(Runnable callback) {
        dismiss();
        // Dismissing comes first, so the sheet closes even without a listener. When the system
        // recreates the sheet from its arguments, the listener is null until setListener is called
        // again, and taps then only close the sheet.
        if (listener != null) callback.run();
    }
}
