// Stand-in for Firebase encoders' @Protobuf annotation: a field's protobuf tag and integer encoding.
package dev.camerax.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface s_2 {
    int tag();

    r_2 intEncoding() default r_2.DEFAULT;
}
