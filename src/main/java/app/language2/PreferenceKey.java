package app.language2;

/**
 * Which language the language screen sets: the app's own, or the one the operator writes to the
 * customer in. The value travels in the screen's arguments.
 */
public enum PreferenceKey {
    APP_LANGUAGE(0),
    COMMUNICATION_LANGUAGE(1);

    private final int value;

    PreferenceKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
