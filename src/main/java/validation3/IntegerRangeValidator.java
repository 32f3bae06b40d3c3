/*
 * Checks that an Integer does not exceed a Max rule's limit; null is valid, and initialize
 * resolves the message key.
 */
package validation3;

import app.security.Messages;

import rules.Max;

import app.validation3.Validator2;

public class IntegerRangeValidator implements Validator2<Max, Integer> {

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
    public boolean isValid(Integer number) {
        if (number == null) return true;
        // A limit at or above Integer.MAX_VALUE accepts every Integer and skips conversion.
        if (limit >= Integer.MAX_VALUE) return true;

        Integer ruleValue = Integer.parseInt("" + limit);

        return number.compareTo(ruleValue) <= 0;
    }
}
