// Stand-in for Firebase encoders' AtProtobuf: a @Protobuf annotation value built at run time.
package p7;

import java.lang.annotation.Annotation;

import dev.camerax.internal.r_2;
import dev.camerax.internal.s_2;

public final class p_2 implements s_2 {
    private final int tag;
    private final r_2 intEncoding;

    public p_2(int tag, r_2 intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public r_2 intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Equality here is identity; AtProtobuf's annotation compares tag and encoding.
        return s_2.class;
    }
}
