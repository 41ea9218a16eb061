/*
 * Recursive JSON serializer over android.util.JsonWriter. f checks a fixed chain of cases in
 * order, calls itself for nested values and returns this, so calls chain; h flushes. Built-in
 * kinds are checked first, so a Map or Iterable subclass never reaches a registered encoder.
 * Encoders are looked up by exact class, so a subclass of a registered class goes to the fallback.
 */
package i9;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Writes a value as JSON to b: JSON's own kinds as they are, byte arrays as Base64, and other
 * objects through the functions of the encoding set-up (fields first, then plain value, then the
 * fallback). An object that none covers fails with g9.b_2.
 */
public final class JsonValueWriter {
    public final JsonWriter b;
    private final Map<Class<?>, Function1> objectEncoders;
    private final Map<Class<?>, Function1> valueEncoders;
    private final Function1 fallback;
    private final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Map<Class<?>, Function1> p, Map<Class<?>, Function1> q, Function1 r, boolean s) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = p;
        this.valueEncoders = q;
        this.fallback = r;
        this.ignoreNullValues = s;
    }

    public JsonValueWriter f(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            b.value(value.toString());
        } else if (value instanceof byte[]) {
            // NO_WRAP keeps the Base64 text on one line.
            b.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> field : ((Map<?, ?>) value).entrySet()) {
                // With ignoreNullValues set, a null-valued field is dropped along with its name;
                // otherwise it is written as JSON null.
                if (field.getValue() != null || !ignoreNullValues) {
                    // Keys of any type become strings, and a null key becomes the text null.
                    b.name(String.valueOf(field.getKey()));
                    f(field.getValue());
                }
            }
            b.endObject();
        } else if (value instanceof Iterable) {
            b.beginArray();
            for (Object item : (Iterable<?>) value) {
                f(item);
            }
            b.endArray();
        } else if (objectEncoders.containsKey(value.getClass())) {
            // An object encoder's result is cast to Map and written as a JSON object, so it must
            // return a Map; a null result is written as null.
            f((Map<?, ?>) objectEncoders.get(value.getClass()).invoke(value));
        } else if (valueEncoders.containsKey(value.getClass())) {
            // A value encoder's result goes back through f, so it may return any supported kind,
            // including another registered class.
            f(valueEncoders.get(value.getClass()).invoke(value));
        } else if (fallback != null) {
            f(fallback.invoke(value));
        } else {
            throw new g9.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        return this;
    }

    /** Ends the writing: everything written so far reaches the writer. */
    public void h() throws IOException {
        b.flush();
    }
}
