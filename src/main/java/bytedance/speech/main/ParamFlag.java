/*
 * Parameter annotation kept at runtime for reflection, holding a required string value and a flag
 * that defaults to true.
 */
package bytedance.speech.main;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParamFlag {
    String value();

    boolean flag() default true;
}
