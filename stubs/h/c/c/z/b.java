// Stand-in for Gson's SerializedName: the JSON name of a field (h.c.c.i_2 honours it).
package h.c.c.z;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b {
    String value();
}
