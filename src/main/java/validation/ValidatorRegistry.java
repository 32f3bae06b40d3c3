/*
 * Builds, once at class load, one AnnotationValidatorLookup per constraint annotation in
 * VALIDATORS. findValidatorClass picks the lookup for the annotation, asks it about the target
 * class, and turns a null answer into KfsValidationException naming both classes. Which validator
 * a lookup returns depends on the value types its validator classes declare, searched from the
 * target through its superclasses and interfaces.
 */
package validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import constraints.Date2;
import constraints.DecimalMax;
import constraints.DecimalMin;
import constraints.Digits;
import constraints.Email;
import constraints.Length;
import constraints.Length2;
import constraints.Min;
import constraints.Negative;
import constraints.NotNull;
import constraints.Past;
import constraints.Size2;
import dates.DateValidator;
import dates.FutureValidator;
import dates.PastValidator;
import dates.TodayValidator;
import formats.DigitsValidator;
import formats.EmailValidator;
import formats.IpValidator;
import formats.MaxValidator;
import formats.MinValidator;
import formats.NullValidator;
import formats.PatternValidator;
import formats.UrlValidator;
import past.PastCalendarValidator;
import past.PastDateValidator;
import app.validation.CollectionSizeValidator;
import app.validation.MapSizeValidator;
import app.validation.StringLengthValidator;
import text.TextBuilder;
import validators.IntegerRangeValidator;
import app.validation3.LengthRangeValidator;
import validators.LongRangeValidator;
import app.validation3.NotBlankValidator;
import app.validation3.NotEmptyValidator;
import app.validation3.NotNullValidator;
import app.validation3.RegexValidator;
import app.validation3.Validator2;
import values.ByteValidator;
import values.CharValidator;
import values.DoubleValidator;
import values.FloatValidator;
import values.IntegerValidator;
import values.LongValidator;
import values.ObjectValidator;
import values.ShortValidator;
import values.StringValidator;

public class ValidatorRegistry {

    /**
     * The map is final but its contents are not, so entries can be added or replaced after the
     * static block; findValidatorClass reads whichever lookup is current.
     */
    public static final Map<Class<? extends Annotation>, ValidatorLookup<?>> VALIDATORS = new ConcurrentHashMap<>();

    static {
        // Each entry pairs an annotation with its validators. Within one list, a later validator
        // replaces an earlier one with the same value type.
        VALIDATORS.put(
                NotNull.class,
                new AnnotationValidatorLookup<>(
                        NotNullValidator.class));
        // The lengths. and formats. prefixes pick classes whose simple names clash with imported
        // ones. For example, lengths.StringLengthValidator differs from
        // app.validation.StringLengthValidator, and formats.RegexValidator from
        // app.validation3.RegexValidator.
        VALIDATORS.put(
                Length.class,
                new AnnotationValidatorLookup<>(
                        lengths.StringLengthValidator.class,
                        lengths.ListSizeValidator.class,
                        lengths.CollectionSizeValidator.class,
                        PatternValidator.class,
                        EmailValidator.class,
                        UrlValidator.class,
                        IpValidator.class,
                        formats.RegexValidator.class,
                        DigitsValidator.class,
                        NullValidator.class,
                        MaxValidator.class,
                        MinValidator.class));
        VALIDATORS.put(
                Date2.class,
                new AnnotationValidatorLookup<>(
                        TodayValidator.class,
                        DateValidator.class,
                        FutureValidator.class,
                        PastValidator.class));

        // Size2 targets are matched against this list of value types. A validator whose value type
        // is Object becomes the fallback for any target the others do not match.
        VALIDATORS.put(
                Size2.class,
                new AnnotationValidatorLookup<>(
                        StringLengthValidator.class,
                        CollectionSizeValidator.class,
                        MapSizeValidator.class,
                        LongValidator.class,
                        IntegerValidator.class,
                        ShortValidator.class,
                        ByteValidator.class,
                        DoubleValidator.class,
                        FloatValidator.class,
                        CharValidator.class,
                        ObjectValidator.class,
                        StringValidator.class));

        // A lookup with one validator matches only targets whose class or supertypes include that
        // validator's value type, unless that value type is Object.
        VALIDATORS.put(
                Digits.class,
                new AnnotationValidatorLookup<>(
                        NotBlankValidator.class));
        VALIDATORS.put(
                Past.class,
                new AnnotationValidatorLookup<>(
                        PastDateValidator.class,
                        PastCalendarValidator.class));

        // ranges.IntegerRangeValidator and ranges.LongRangeValidator are not the
        // validators.IntegerRangeValidator and validators.LongRangeValidator used for DecimalMin
        // and DecimalMax below.
        VALIDATORS.put(
                Min.class,
                new AnnotationValidatorLookup<>(
                        ranges.IntegerRangeValidator.class,
                        ranges.LongRangeValidator.class));
        VALIDATORS.put(
                DecimalMin.class,
                new AnnotationValidatorLookup<>(
                        IntegerRangeValidator.class));

        VALIDATORS.put(
                DecimalMax.class,
                new AnnotationValidatorLookup<>(
                        LongRangeValidator.class));

        VALIDATORS.put(
                Length2.class,
                new AnnotationValidatorLookup<>(
                        LengthRangeValidator.class));

        VALIDATORS.put(
                Negative.class,
                new AnnotationValidatorLookup<>(
                        NotEmptyValidator.class));
        VALIDATORS.put(
                Email.class,
                new AnnotationValidatorLookup<>(
                        RegexValidator.class));


    }


    /**
     * Preconditions: annotationClass must be a key in VALIDATORS, since a missing key leaves
     * lookup null. classToValidate must be non-null, since its simple name is read when no
     * validator is found.
     */
    public static <A extends Annotation> Class<? extends Validator2<A, ?>> findValidatorClass(
            final Class<A> annotationClass,
            final Class<?> classToValidate) throws KfsValidationException {
        final ValidatorLookup<?> lookup = VALIDATORS.get(annotationClass);
        // The cast is unchecked because VALIDATORS stores lookups with a wildcard type. It holds
        // only if each key's lookup was built from validators for that same annotation.
        @SuppressWarnings("unchecked") final Class<? extends Validator2<A, ?>> validatorClass =
                (Class<? extends Validator2<A, ?>>) lookup.findValidator(classToValidate);
        // The message joins both simple names, e.g. unsupported target class:Foo for
        // constraint:Size2.
        if (validatorClass == null) {
            throw new KfsValidationException(TextBuilder.start("unsupported target class:")
                    .append(classToValidate.getSimpleName()).append(" for constraint:")
                    .append(annotationClass.getSimpleName()).toString());
        }
        return validatorClass;
    }
}
