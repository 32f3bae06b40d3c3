package validation;

import app.validation3.Validator2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ValidatorTypeResolver {

    /**
     * Only interfaces declared directly on validatorClass count; a class implementing
     * Validator2<X, String> first yields String.
     */
    public static Type resolveValueType(final Class<? extends Validator2<?, ?>> validatorClass) {
        // The value type is the second type argument of the first implemented interface
        final ParameterizedType genericInterface = (ParameterizedType) validatorClass.getGenericInterfaces()[0];
        return genericInterface.getActualTypeArguments()[1];
    }

}
