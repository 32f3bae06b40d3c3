package app.speedtest;

import android.content.Context;

import com.tm.settings.SpeedTestSettings;

/**
 * Creates a SpeedTest instance
 * <p/>
 */
public class SpeedTestBuilder {

    public final Context context;
    public final SpeedTestCallback listener;
    public final SpeedTestSettings config;

    /**
     * Default constructor
     *
     * @param context  reference to the context which manages the views
     * @param listener listener to notify the caller about speed test updates
     */
    public SpeedTestBuilder(final Context context, final SpeedTestCallback listener) {

        // context and listener are final and checked here, so build() can only fail on a null
        // config returned by getDefaultConfig().
        if (context == null) {
            throw new IllegalArgumentException("Parameter 'context' must not be null.");
        }

        if (listener == null) {
            throw new IllegalArgumentException("Parameter 'listener' must not be null.");
        }

        this.context = context;
        this.listener = listener;
        // The setters below change this settings object in place, and build() passes the same
        // object to the SpeedTest.
        this.config = SpeedTestBase.getDefaultConfig();

        applyDefaults();
    }

    public final void applyDefaults() {
        // Video is always off for tests built here, whatever the default settings hold.
        config.setVideoEnabled(false);
    }

    /**
     * Creates a SpeedTest instance based on the data provided by the builder.<br/>
     * Throws if any data is missing
     *
     * @return the new {@link SpeedTest}
     */
    public SpeedTest build() {

        if (context == null) {
            throw new NullPointerException("Invalid null object: 'context'.");
        }

        if (listener == null) {
            throw new NullPointerException("Invalid null object: 'listener'.");
        }

        if (config == null) {
            throw new NullPointerException("Invalid null object: 'stConfig'.");
        }

        // Can still throw IxneBexException when IxneBex is not initialized.
        return new SpeedTest(context, listener, config);
    }


    /**
     * Enables the ping test
     *
     * @param isEnabled true for enabling the test, false otherwise
     * @return this builder object
     */
    public SpeedTestBuilder setFeature(final boolean isEnabled) {

        config.setPingEnabled(isEnabled);

        return this;
    }


    /**
     * Enables the website test
     *
     * @param isEnabled true for enabling the test, false otherwise
     * @return this builder object
     */
    public SpeedTestBuilder setFeatures(final boolean isEnabled) {

        config.setWebEnabled(isEnabled);
        // Enabling the website test also sets forced web, and disabling clears both.
        config.setForcedWeb(isEnabled);

        return this;
    }

}
