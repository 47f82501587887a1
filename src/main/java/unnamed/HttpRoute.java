/*
 * A runtime-retained annotation giving an HTTP method, an optional path defaulting to empty, and a
 * body flag defaulting to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
    String method();

    boolean hasBody() default false;

    String path() default "";
}
