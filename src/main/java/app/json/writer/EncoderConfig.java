/*
 * Collects the lookup tables a JSON stream encoder reads: object serializers and value writers
 * keyed by class, plus a default encoder and a null-skipping flag. The constructor seeds String,
 * Boolean and Date as value writers, and registerSerializer moves a type into the serializer map,
 * so neither path leaves one type in both maps.
 */
package app.json.writer;

import com.google.firebase.encoders.ObjectEncoder;

import encoderconfig.ConfigBuilder;

import java.util.Date;
import java.util.HashMap;

public final class EncoderConfig implements ConfigBuilder {
    public static final DefaultEncoder DEFAULT_WRITER = new DefaultEncoder();
    /**
     * Kind 0 makes this writer emit Strings and kind 1 emits Booleans, so the two constants cover
     * the String and Boolean entries below.
     */
    public static final ValueWriter STRING_WRITER = new ValueWriter(0);
    public static final ValueWriter BOOLEAN_WRITER = new ValueWriter(1);
    public static final DateWriter DATE_WRITER = new DateWriter();
    public final DefaultEncoder defaultWriter = DEFAULT_WRITER;
    public final HashMap typeSerializers = new HashMap();
    public final HashMap valueWriters = new HashMap();
    public boolean ignoreNulls = false;

    public EncoderConfig() {
        this.valueWriters.put(String.class, STRING_WRITER);
        // Each put is paired with a remove from the other map, the same rule registerSerializer
        // keeps in the opposite direction.
        this.typeSerializers.remove(String.class);
        this.valueWriters.put(Boolean.class, BOOLEAN_WRITER);
        this.typeSerializers.remove(Boolean.class);
        this.valueWriters.put(Date.class, DATE_WRITER);
        this.typeSerializers.remove(Date.class);
    }

    // Registering an object serializer replaces any value writer for the same type.
    public final ConfigBuilder registerSerializer(Class type, ObjectEncoder objectEncoder) {
        this.typeSerializers.put(type, objectEncoder);
        this.valueWriters.remove(type);
        return this;
    }
}
