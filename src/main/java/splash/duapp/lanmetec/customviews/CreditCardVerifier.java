package splash.duapp.lanmetec.customviews;

import java.util.regex.Pattern;

/**
 * Declares an int array format plus a type pattern and a verify pattern.
 */
public interface CreditCardVerifier {
    int[] getFormat();

    Pattern getTypePattern();

    Pattern getVerifyPattern();
}
