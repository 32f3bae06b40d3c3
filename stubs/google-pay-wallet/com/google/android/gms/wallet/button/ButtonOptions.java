package com.google.android.gms.wallet.button;

/**
 * Stand-in for Google Pay's ButtonOptions (play-services-wallet is not served): how the pay button
 * looks and which payment methods it offers.
 */
public class ButtonOptions {
    /**
     * The library exposes these through getters such as getButtonTheme. Here they are package
     * fields with no getters.
     */
    int buttonTheme;
    int buttonType;
    String allowedPaymentMethods;
    int cornerRadius;

    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setButtonTheme(int buttonTheme) {
            options.buttonTheme = buttonTheme;
            return this;
        }

        public Builder setButtonType(int buttonType) {
            options.buttonType = buttonType;
            return this;
        }

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            options.cornerRadius = cornerRadius;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
