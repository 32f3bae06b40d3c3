/*
 * Stores one error message under a key, with English and Arabic text. Equality rests on errorKey
 * alone, so two entries with the same key but different wording match.
 */
package lanmetec.duapp.splash.data.local.models;

import java.util.Objects;

public class ErrorMessageLocal {

    String errorKey;
    String errorEn;
    String errorAr;

    public ErrorMessageLocal(String errorKey, String errorEn, String errorAr) {
        this.errorKey = errorKey;
        this.errorEn = errorEn;
        this.errorAr = errorAr;
    }

    public String getErrorKey() {
        return errorKey;
    }

    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object other) {

        if (other == null) {
            return false;
        }

        ErrorMessageLocal compareObject = (ErrorMessageLocal) other;

        // Compares with String.equals, which is case-sensitive, so "E1" and "e1" count as
        // different keys.
        return (this.errorKey.equals(compareObject.errorKey));
    }

    @Override
    public int hashCode() {
        // The hash rests on errorKey alone, matching equals.
        return Objects.hash(errorKey);
    }

    public String getErrorEn() {
        return errorEn;
    }

    public void setErrorEn(String errorEn) {
        this.errorEn = errorEn;
    }

    public String getErrorAr() {
        return errorAr;
    }

    public void setErrorAr(String errorAr) {
        this.errorAr = errorAr;
    }
}
