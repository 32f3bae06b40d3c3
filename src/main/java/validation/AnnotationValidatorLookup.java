/*
 * Chooses a validator class for a target class from validators filed by their value type.
 * registerValidator stores each validator under that type, and array types also under their
 * component type. findValidator then tries an exact hit, then a walk up superclasses and
 * interfaces through findInType and findInMap, and finally a validator registered for Object.
 */
package validation;

import app.validation3.Validator2;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnnotationValidatorLookup<A extends Annotation> implements ValidatorLookup<A> {

    /**
     * Keyed by value type. It also serves as the cache that findValidator fills with target
     * classes it has resolved.
     */
    public final Map<Type, Class<? extends Validator2<A, ?>>> validatorsByType = new ConcurrentHashMap<>();
    /**
     * Keyed by the component type of array value types, e.g. a validator for Object[] is filed
     * under Object. It is searched only for array targets.
     */
    public final Map<Type, Class<? extends Validator2<A, ?>>> validatorsByArrayType = new ConcurrentHashMap<>();

    /**
     * Validators are registered in the order given; when two share a value type, the later one
     * replaces the earlier.
     */
    @SafeVarargs
    public AnnotationValidatorLookup(final Class<? extends Validator2<A, ?>>... validators) {
        for (final Class<? extends Validator2<A, ?>> validatorClass : validators) {
            registerValidator(validatorClass);
        }
    }

    /**
     * Returns null for a null target, or when nothing matches and no Object validator is
     * registered.
     */
    @Override
    public Class<? extends Validator2<A, ?>> findValidator(final Class<?> classToValidate) {
        if (classToValidate == null) {
            return null;
        }
        // Primitive targets are looked up as their wrappers, so int.class finds a validator
        // registered for Integer.
        final Class<?> cls = boxIfPrimitive(classToValidate);
        if (validatorsByType.containsKey(cls)) {
            return validatorsByType.get(cls);
        }
        Class<? extends Validator2<A, ?>> validatorClass;
        // For an array target the search runs over the component type in validatorsByArrayType.
        // For example, a String[] target reaches String's superclass Object there and takes a
        // validator registered for Object[].
        if (cls.isArray()) {
            validatorClass = findInType(validatorsByArrayType, cls.getComponentType());
        } else {
            validatorClass = findInType(validatorsByType, cls);
        }
        // A validator registered for Object takes any class that no more specific validator matches.
        if (validatorClass == null && validatorsByType.containsKey(Object.class)) {
            return validatorsByType.get(Object.class);
        }
        // Only hierarchy hits are cached under the target. The Object fallback above returns
        // without caching, so it is looked up again on each call.
        if (validatorClass != null) {
            validatorsByType.put(cls, validatorClass);
        }
        return validatorClass;
    }

    /**
     * Searches the superclass before the interfaces, depth first, and returns the first hit. An
     * interface has no superclass, so only its superinterfaces are tried.
     */
    public final Class<? extends Validator2<A, ?>> findInMap(final Map<Type, Class<? extends Validator2<A, ?>>> map, final Class<?> cls) {
        if (map.containsKey(cls)) {
            return map.get(cls);
        }
        Class<? extends Validator2<A, ?>> validatorClass;
        // Object is left to findValidator's last step, so interfaces such as CharSequence or Collection are tried first.
        validatorClass = map == validatorsByType && cls.getSuperclass() == Object.class ? null : findInType(map, cls.getGenericSuperclass());
        if (validatorClass != null) {
            return validatorClass;
        }
        for (final Type i : cls.getGenericInterfaces()) {
            validatorClass = findInType(map, i);
            if (validatorClass != null) {
                return validatorClass;
            }
        }
        return null;
    }

    /**
     * Parameterized types such as List<String> are searched by their raw type. Type variables,
     * wildcards and generic array types give null.
     */
    public final Class<? extends Validator2<A, ?>> findInType(final Map<Type, Class<? extends Validator2<A, ?>>> map, final Type type) {
        if (type == null) {
            return null;
        }
        if (type instanceof Class) {
            final Class<?> cls = (Class<?>) type;
            Class<? extends Validator2<A, ?>> validatorClass = findInMap(map, cls);
            if (validatorClass != null) {
                return validatorClass;
            }
        }
        if (type instanceof ParameterizedType) {
            final ParameterizedType pType = (ParameterizedType) type;
            if (!(pType.getRawType() instanceof Class)) {
                return null;
            }
            return findInMap(map, (Class<?>) pType.getRawType());
        }
        return null;
    }

    public final Map<Class<?>, Class<?>> boxedTypes = new ConcurrentHashMap<Class<?>, Class<?>>() {
        {
            put(byte.class, Byte.class);
            put(short.class, Short.class);
            put(int.class, Integer.class);
            put(long.class, Long.class);
            put(float.class, Float.class);
            put(double.class, Double.class);
            put(char.class, Character.class);
            put(boolean.class, Boolean.class);
        }
    };

    public final Class<?> boxIfPrimitive(final Class<?> cls) {
        return boxedTypes.containsKey(cls) ? boxedTypes.get(cls) : cls;
    }

    /**
     * Maps each primitive class to its array class. registerValidator uses it when a value type is
     * a generic array type; a component outside the eight primitives is not registered.
     */
    public final Map<Class<?>, Class<?>> primitiveArrayTypes = new ConcurrentHashMap<Class<?>, Class<?>>() {
        {
            put(byte.class, byte[].class);
            put(short.class, short[].class);
            put(int.class, int[].class);
            put(long.class, long[].class);
            put(float.class, float[].class);
            put(double.class, double[].class);
            put(char.class, char[].class);
            put(boolean.class, boolean[].class);
        }
    };

    /**
     * Value types that are neither a Class nor a generic array type, such as a parameterized type,
     * leave the validator unregistered.
     */
    public final void registerValidator(final Class<? extends Validator2<A, ?>> validatorClass) {
        final Type vType = ValidatorTypeResolver.resolveValueType(validatorClass);
        if (vType instanceof Class) {
            Class<?> vClass = (Class<?>) vType;
            Type key = vType;
            if (vClass.isArray()) {
                // An array value type is filed twice: under its component type here and under the
                // full array class below. So int[] also gets an exact hit in validatorsByType.
                validatorsByArrayType.put(vClass.getComponentType(), validatorClass);
            }
            validatorsByType.put(key, validatorClass);
        } else if (vType instanceof GenericArrayType) {
            final Class<?> primCls = (Class<?>) ((GenericArrayType) vType).getGenericComponentType();
            if (!primitiveArrayTypes.containsKey(primCls)) {
                return;
            }
            validatorsByType.put(primitiveArrayTypes.get(primCls), validatorClass);
        }
    }
}
