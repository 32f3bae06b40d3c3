/*
 * Runtime field annotation giving a size range, min 0 and max Integer.MAX_VALUE unless set, plus a
 * message that defaults to empty.
 */
package constraints;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Size2 {
    int min() default 0;

    int max() default Integer.MAX_VALUE;

    String message() default "";
}
