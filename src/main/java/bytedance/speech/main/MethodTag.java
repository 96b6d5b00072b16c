/*
 * Tags a method with an optional string value that can be read by reflection at runtime. The value
 * defaults to empty.
 */
package bytedance.speech.main;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodTag {
    String value() default "";
}
