/*
 * Checks that a Long is at most the Max rule's limit, for example 10 passes and 11 fails when the
 * limit is 10. null counts as valid, and getMessage returns the resolved key.
 */
package validation3;

import app.security.Messages;

import rules.Max;

import app.validation3.Validator2;

public class LongRangeValidator implements Validator2<Max, Long> {

    public long limit;
    public String key;

    @Override
    public void initialize(String propertyName, Max rule) {
        this.key = Messages.resolve(rule, propertyName);
        this.limit = rule.value();
    }

    @Override
    public String getMessage() {
        return key;
    }

    @Override
    public boolean isValid(Long number) {
        if (number == null) return true;

        return number.compareTo(limit) <= 0;
    }
}
