package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for Google Pay's PayButton (play-services-wallet is not served): a plain button that
 * reads "Google Pay" once initialized.
 */
public class PayButton extends Button {
    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(ButtonOptions options) {
        setText("Google Pay");
    }
}
