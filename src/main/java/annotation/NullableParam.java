package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that may be null. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NullableParam {
}
