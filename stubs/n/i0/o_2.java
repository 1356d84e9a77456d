// Stand-in for Retrofit's POST: the method posts to this path, relative to the base URL.
package n.i0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface o_2 {
    String value();
}
