package splash.duapp.duleaf.customviews.validator;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import splash.duapp.duleaf.customviews.validator.validators.NotContainValidator;

/**
 * Validates an input field as the person types: the rules added here run in order on each new
 * text, and the observable emits the first rule that fails, or a success when all pass. Showing
 * the message is left to the subscriber.
 */
public class RxValidator {

    static final String EMPTY_MESSAGE = "This field is required";
    static final String EMAIL_MESSAGE = "Enter a valid email address";

    private final EditText item;
    private final List<Validator<EditText>> validators = new ArrayList<>();
    private Observable<String> changes;

    private RxValidator(EditText item) {
        this.item = item;
    }

    public static RxValidator createFor(EditText item) {
        return new RxValidator(item);
    }

    public RxValidator nonEmpty() {
        return nonEmpty(EMPTY_MESSAGE);
    }

    public RxValidator nonEmpty(String message) {
        return rule(message, text -> !text.trim().isEmpty());
    }

    /** The whole text must match the regular expression. */
    public RxValidator patternMatches(String message, String pattern) {
        Pattern compiled = Pattern.compile(pattern);
        return rule(message, text -> compiled.matcher(text).matches());
    }

    /** The text may hold digits only. */
    public RxValidator digitOnly(String message) {
        return rule(message, TextUtils::isDigitsOnly);
    }

    /** The text must be an e-mail address. */
    public RxValidator email() {
        return email(EMAIL_MESSAGE);
    }

    public RxValidator email(String message) {
        return rule(message, text -> Patterns.EMAIL_ADDRESS.matcher(text).matches());
    }

    /** The text may be at most length characters long. */
    public RxValidator maxLength(int length, String message) {
        return rule(message, text -> text.length() <= length);
    }

    /** Some part of the text must match the regular expression. */
    public RxValidator patternFind(String message, String pattern) {
        Pattern compiled = Pattern.compile(pattern);
        return rule(message, text -> compiled.matcher(text).find());
    }

    /**
     * Looks for the pattern in the last lastDigits characters: with ignore a match makes the text
     * improper (e.g. a digit repeated six times), without it a match is required.
     */
    public RxValidator patternFindIgnore(String message, String pattern, boolean ignore, int lastDigits) {
        Pattern compiled = Pattern.compile(pattern);
        return rule(message, text -> compiled.matcher(
                text.substring(Math.max(0, text.length() - lastDigits))).find() != ignore);
    }

    /** The text must have at least length characters. */
    public RxValidator minLength(int length) {
        return rule("At least " + length + " characters", text -> text.length() >= length);
    }

    /** The text must have at most length characters. */
    public RxValidator maxLength(int length) {
        return rule("At most " + length + " characters", text -> text.length() <= length);
    }

    /** The text (lowercased) must be none of the ignore list. */
    public RxValidator notContain(String[] ignoreList, String message) {
        validators.add(new NotContainValidator(ignoreList, message, null));
        return this;
    }

    /** The last lastDigits characters of the text (lowercased) must be none of the ignore list. */
    public RxValidator notContainLast(String[] ignoreList, String message, int lastDigits) {
        validators.add(new NotContainValidator(ignoreList, message, lastDigits));
        return this;
    }

    /** Validates on every change of the text. */
    public RxValidator onValueChanged() {
        changes = Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    emitter.onNext(s.toString());
                }
            };
            item.addTextChangedListener(watcher);
            emitter.setCancellable(() -> item.removeTextChangedListener(watcher));
        });
        return this;
    }

    /** Validates each time the field loses focus. */
    public RxValidator onFocusChanged() {
        changes = Observable.create(emitter -> {
            item.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    emitter.onNext(item.getText().toString());
                }
            });
            emitter.setCancellable(() -> item.setOnFocusChangeListener(null));
        });
        return this;
    }

    public Observable<RxValidationResult<EditText>> toObservable() {
        List<Validator<EditText>> rules = new ArrayList<>(validators);
        return changes.concatMap(text -> Observable.fromIterable(rules)
                .concatMap(rule -> rule.validate(text, item))
                .filter(result -> !result.isProper())
                .first(RxValidationResult.createSuccess(item))
                .toObservable());
    }

    private interface Check {
        boolean passes(String text);
    }

    private RxValidator rule(String message, Check check) {
        validators.add((text, field) -> Observable.just(check.passes(text)
                ? RxValidationResult.createSuccess(field)
                : RxValidationResult.createImproper(field, message)));
        return this;
    }
}
