package app.validation2;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import textutil.TextBuilder;
import constraints.Constraint;
import constraints.Nested;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reflection handle to one field, plus its constraint annotations and optional nested bean
 * metadata.
 */
public class FieldMetadata {

    public final String path;

    public final Field field;

    public final List<FieldConstraint> constraints = new ArrayList<>();

    /**
     * if @Nested is specified, this field will be the metadata.
     */
    public BeanMetadata nestedMetadata;

    /**
     * the @Nested field's type; its metadata is built on first validate, so a field of its own
     * bean's type (a tree or linked node) does not recurse without end.
     */
    private Class<?> nestedType;

    public FieldMetadata(final String parentPath, final Field field) throws KfsValidationException {
        this.path = parentPath;
        this.field = field;
        // Allows private fields to be read in validate; without it field.get throws
        // IllegalAccessException.
        this.field.setAccessible(true);

        for (final Annotation annotation : field.getDeclaredAnnotations()) {
            // Only annotations whose own type carries @Constraint count; all others are ignored.
            final Constraint constraint = annotation.annotationType().getAnnotation(Constraint.class);
            if (constraint != null) {
                // save annotation
                if (annotation.annotationType() != Nested.class) {
                    this.constraints.add(new FieldConstraint(fullPath(), annotation, field.getType()));
                } else {
                    // nested class for the field.
                    nestedType = field.getType();
                }
            }
        }
    }

    /**
     * A path "User" and field "name" give "User.name".
     */
    public final String fullPath() {
        return path + "." + field.getName();
    }

    public boolean hasConstraints() {
        return this.constraints.size() > 0 || nestedType != null;
    }

    public <T> void validate(final T bean) throws KfsValidationException {
        try {
            final Object value = field.get(bean);
            // The first failing constraint throws and stops the rest; the nested bean is checked
            // only after all of them pass.
            for (final FieldConstraint constraint : this.constraints) {
                constraint.validate(value);
            }
            if (nestedType != null) {
                if (nestedMetadata == null) {
                    nestedMetadata = new BeanMetadata<>(path, nestedType);
                }
                nestedMetadata.validate(value);
            }
        } catch (IllegalAccessException e) {
            throw new KfsValidationException(TextBuilder.of("field validate failed:").append(e.getMessage()).toString());
        }
    }
}
