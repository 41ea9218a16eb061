/*
 * writeValue and readValueOfType mirror each other. An object written as marker 128 plus its
 * identifier is read back by looking that identifier up, so the same object returns as long as the
 * manager still holds it.
 */
package app.capture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * The camera plugin's pigeon codec. With an instance manager (the registrar's codec), an object
 * that is not a standard value goes as type 128 and its identifier there, added as a host-created
 * instance if the manager doesn't hold it yet, and comes back as the instance the manager holds.
 * Without one (kind 0, the plain codec) only the standard values pass.
 */
public final class PigeonCodec extends gb.m_2 {
    public final InstanceManager instances;

    public PigeonCodec(int kind) {
        this.instances = null;
    }

    public PigeonCodec(InstanceManager instances) {
        this.instances = instances;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream out, Object value) {
        // Null, booleans, numbers, strings, byte arrays, lists and maps always use the standard
        // encoding, and with no manager every value does.
        if (instances == null || value == null || value instanceof Boolean || value instanceof Number
                || value instanceof String || value instanceof byte[] || value instanceof List || value instanceof Map) {
            super.writeValue(out, value);
        } else {
            // The marker comes first, and the identifier after it is written as a standard Long
            // value.
            out.write(128);
            super.writeValue(out, instances.identifierFor(value));
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // The mask turns the signed byte back into 0 to 255, because 128 read as a Java byte is
        // -128.
        if ((type & 0xff) == 128 && instances != null) {
            // An identifier the manager no longer holds reads back as null.
            return instances.get((Long) readValue(buffer));
        }
        return super.readValueOfType(type, buffer);
    }
}
