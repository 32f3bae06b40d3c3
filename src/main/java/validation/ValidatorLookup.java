/*
 * Maps a target class to the validator class for one annotation type.
 */
package validation;

import app.validation3.Validator2;

import java.lang.annotation.Annotation;

public interface ValidatorLookup<A extends Annotation> {

    Class<? extends Validator2<A, ?>> findValidator(Class<?> classToValidate);
}
