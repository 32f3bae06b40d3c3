package validation2;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.validation2.BeanMetadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bean validator. Validation metadata is built once per class and cached.
 */
public class BeanValidator {
    public static final Map<Class<?>, BeanMetadata<?>> validatorCache = new ConcurrentHashMap<>();

    /**
     * Returns the metadata cached for this class. On a miss it is built from the class and stored,
     * so later calls for the same class reuse it.
     */
    public static BeanMetadata<?> getValidator(Class<?> pojoClass) throws KfsValidationException {
        if (validatorCache.containsKey(pojoClass)) {
            return validatorCache.get(pojoClass);
        }
        BeanMetadata<?> validator = new BeanMetadata<>(pojoClass);
        validatorCache.put(pojoClass, validator);
        return validator;
    }

    /**
     * validate message object
     *
     * @param jsonObject message object
     * @param <T>        message object type
     * @throws KfsValidationException fail to validate the message
     */
    public static <T> void validate(T jsonObject) throws KfsValidationException {
        // A null bean is rejected, not skipped, because its class is needed to look up the
        // metadata.
        if (null == jsonObject) {
            throw new KfsValidationException("validate bean is null");
        }
        BeanMetadata<?> beanValidator = getValidator(jsonObject.getClass());
        // Metadata with no fields has nothing to check, so validation ends here.
        if (!beanValidator.hasFields()) {
            return;
        }
        beanValidator.validate(jsonObject);
    }
}
