/*
 * Reflects over a bean class and its superclasses, keeping only fields that carry constraints or a
 * nested marker, then validates instances against them. Superclass fields load first, so inherited
 * constraints are checked before the subclass's own.
 */
package app.validation2;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BeanMetadata<T> {

    public final String path;
    public final List<FieldMetadata> fields = new ArrayList<>();

    public BeanMetadata(final Class<T> beanType) throws KfsValidationException {
        this(null, beanType);
    }

    public BeanMetadata(final String parentKlass, final Class<?> beanType ) throws KfsValidationException {
        // The path is the parent path joined to the simple class name. Example: parent "Order"
        // with type Address gives "Order.Address"; with no parent it is just "Address".
        this.path = parentKlass != null ? parentKlass + "." +  beanType.getSimpleName() : beanType.getSimpleName();
        loadFields(beanType);
    }

    public final void loadFields(final Class<?> beanType) throws KfsValidationException {
        // Recursion ends once getSuperclass returns null above Object.
        if (beanType == null) {
            return;
        }

        // make sure to initialize the fields for super class first.
        loadFields(beanType.getSuperclass());
        for (final Field field : beanType.getDeclaredFields()) {
            final FieldMetadata fieldMetadata = new FieldMetadata(path,  field);
            if (fieldMetadata.hasConstraints()) {
                fields.add(fieldMetadata);
            }
        }
    }

    public boolean hasFields()  {
        return fields.size() > 0;
    }

    public void validate(final T bean) throws KfsValidationException {
        // A null bean passes with no checks, so a null nested value raises no error.
        if (bean == null) {
            return;
        }

        for (final FieldMetadata fieldMetadata : fields) {
            if (fieldMetadata.hasConstraints()) {
                fieldMetadata.validate(bean);
            }
        }
    }
}
