package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a parameter (a non-null marker in the original build). */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ParamTag {
}
