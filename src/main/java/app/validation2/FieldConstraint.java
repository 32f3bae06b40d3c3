/*
 * Pairs one constraint annotation on a field with a validator instance. ValidatorRegistry finds
 * the validator class by annotation type and field type. Each validate call first initializes the
 * validator with the field name and annotation. It throws KfsValidationException carrying the
 * validator's message when the value is rejected.
 */
package app.validation2;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.validation3.Validator2;
import validation.ValidatorRegistry;

import java.lang.annotation.Annotation;

public class FieldConstraint {

    public final Validator2 validator;
    public final String fieldName;
    public final Annotation annotation;

    public FieldConstraint(final String fieldName, final Annotation annotation, final Class<?> fieldType) throws KfsValidationException {
        try {
            this.fieldName = fieldName;
            this.annotation = annotation;
            // newInstance needs an accessible no-argument constructor. Reflective failures are
            // rethrown with the field name in the message.
            validator = (Validator2) ValidatorRegistry.findValidatorClass(
                    annotation.annotationType(), fieldType).newInstance();
        } catch (IllegalAccessException | InstantiationException  e) {
            throw new KfsValidationException("create constraint meta data for field:" + fieldName + " failed, " + e.getMessage());
        }
    }

    public <T> void validate(final T value) throws KfsValidationException {
        // With no validator, the value is accepted without checks.
        if (validator == null) {
            return;
        }
        validator.initialize(fieldName, annotation);
        if (!validator.isValid(value)) {
            throw new KfsValidationException(validator.getMessage());
        }
    }
}
