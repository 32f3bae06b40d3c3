/*
 * Checks a Size2 annotation's bounds, throwing KfsValidationException for a negative min or max,
 * or for max below min.
 */
package validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import constraints.Size2;

public class RangeValidator {
    public static void validateRange(Size2 sizeAnno) throws KfsValidationException {
        int minInt = sizeAnno.min();
        int maxInt = sizeAnno.max();
        if (minInt < 0) {
            throw new KfsValidationException("min can't be negative");
        } else if (maxInt < 0) {
            throw new KfsValidationException("max can't be negative");
        }
        // Equal bounds pass: min 3 with max 3 is accepted, while min 5 with max 3 throws.
        if (maxInt < minInt) {
            throw new KfsValidationException("max should be bigger than min");
        }
    }
}
