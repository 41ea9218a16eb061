// Stand-in for a merged helper class of outside code under one short name; here Firebase encoders'
// field descriptor building (s, A). Other roles of the name add their own static methods.
package a0;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class p_2 {
    /** A field descriptor's properties holding one annotation value under its annotation type. */
    public static HashMap s(Class<? extends Annotation> type, Annotation value) {
        HashMap properties = new HashMap();
        properties.put(type, value);
        return properties;
    }

    /** The field descriptor built from its properties: a read-only copy of them. */
    public static Map A(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
