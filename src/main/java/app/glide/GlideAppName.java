/*
 * Marks a type with a name string that defaults to "GlideApp", kept in class files but not visible
 * through runtime reflection.
 */
package app.glide;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GlideAppName {
    String glideName() default "GlideApp";
}
