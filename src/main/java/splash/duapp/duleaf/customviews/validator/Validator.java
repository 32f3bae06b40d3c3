package splash.duapp.duleaf.customviews.validator;

import io.reactivex.Observable;

/**
 * One rule of an RxValidator: checks the current text of the item and emits its result.
 */
public interface Validator<T> {

    Observable<RxValidationResult<T>> validate(String text, T item);
}
