/*
 * Serializes Java values to JSON text through an Android JsonWriter, choosing an output form from
 * each value's runtime type. Numbers, arrays, collections, maps and enums are written directly,
 * with nested elements recursing through writeValue; other classes are looked up in the serializer
 * map, where an ObjectEncoder fills a JSON object by calling back into the field methods here, or
 * in the value-writer map, where a ValueEncoder calls writeString or writeBoolean. All writes
 * share one JsonWriter, so calls must follow JSON nesting order.
 */
package app.json.writer;

import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StreamEncoder implements ObjectEncoderContext, ValueEncoderContext {
    public final DefaultEncoder fallbackWriter;
    public final JsonWriter jsonWriter;
    public final boolean open;
    public final boolean skipNulls;
    public final HashMap serializers;
    public final HashMap valueWriters;

    /**
     * The maps and the fallback encoder are kept by reference, not copied, so entries added to
     * them later are still seen; skipNulls controls whether writeField and writeObject drop null
     * members.
     */
    public StreamEncoder(Writer writer, HashMap serializers, HashMap valueWriters, DefaultEncoder fallbackWriter, boolean skipNulls) {
        this.open = true;
        this.jsonWriter = new JsonWriter(writer);
        this.serializers = serializers;
        this.valueWriters = valueWriters;
        this.fallbackWriter = fallbackWriter;
        this.skipNulls = skipNulls;
    }

    /**
     * Branches are tried in a fixed order and the first match wins, so a Number subclass is
     * written as a number even if a serializer is registered for it, and a List becomes an array
     * without consulting the serializer map.
     */
    public final StreamEncoder writeValue(Object obj) {
        int i = 0;
        try {
            JsonWriter writer = this.jsonWriter;
            if (obj == null) {
                writer.nullValue();
                return this;
            } else if (obj instanceof Number) {
                writer.value((Number) obj);
                return this;
            } else if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    // Byte arrays become one Base64 string rather than a JSON array; flag 2 is
                    // Base64.NO_WRAP, so no line breaks are inserted.
                    String encoded = Base64.encodeToString((byte[]) obj, 2);
                    checkOpen();
                    writer.value(encoded);
                    return this;
                }
                writer.beginArray();
                if (obj instanceof int[]) {
                    int[] ints = (int[]) obj;
                    int length = ints.length;
                    while (i < length) {
                        // Int values are widened to long for JsonWriter; for example new int[]{1,
                        // 2} is written as [1,2].
                        writer.value((long) ints[i]);
                        i++;
                    }
                } else if (obj instanceof long[]) {
                    long[] longs = (long[]) obj;
                    int length = longs.length;
                    while (i < length) {
                        checkOpen();
                        writer.value(longs[i]);
                        i++;
                    }
                } else if (obj instanceof double[]) {
                    double[] doubles = (double[]) obj;
                    int length = doubles.length;
                    while (i < length) {
                        writer.value(doubles[i]);
                        i++;
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] booleans = (boolean[]) obj;
                    int length = booleans.length;
                    while (i < length) {
                        writer.value(booleans[i]);
                        i++;
                    }
                } else if (obj instanceof Number[]) {
                    // Boxed elements go back through writeValue, so a null element is written as
                    // null instead of failing.
                    for (Number number : (Number[]) obj) {
                        writeValue(number);
                    }
                } else {
                    // Any other array is treated as Object[]: each element is dispatched by its
                    // own class, so nested arrays, maps and registered types recurse.
                    for (Object element : (Object[]) obj) {
                        writeValue(element);
                    }
                }
                writer.endArray();
                return this;
            } else if (obj instanceof Collection) {
                writer.beginArray();
                for (Object item : (Collection) obj) {
                    writeValue(item);
                }
                writer.endArray();
                return this;
            } else if (obj instanceof Map) {
                writer.beginObject();
                // Entries are written in the map's own iteration order; each value goes through
                // writeField, so with skipNulls set {a=1, b=null} becomes {"a":1}.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        writeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                writer.endObject();
                return this;
            } else {
                // Lookups use the exact runtime class, so a subclass of a registered type does not
                // match its parent's encoder.
                Encoder encoder = (ObjectEncoder) this.serializers.get(obj.getClass());
                if (encoder != null) {
                    // The ObjectEncoder writes only the fields; this code opens and closes the
                    // surrounding JSON object.
                    writer.beginObject();
                    encoder.encode(obj, this);
                    writer.endObject();
                    return this;
                }
                Encoder valueEncoder = (ValueEncoder) this.valueWriters.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    checkOpen();
                    writer.value(name);
                    return this;
                } else {
                    // Values that no earlier branch handled are passed to the fallback encoder
                    // inside a newly opened object.
                    writer.beginObject();
                    this.fallbackWriter.encode(obj, this);
                    throw null;
                }
            }
        } catch (Throwable throwable) {
            // Checked IOExceptions from JsonWriter and exceptions from encoders leave the method
            // as the same throwable, with no throws clause needed.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // With skipNulls set, null values are left out together with their name.
    public final StreamEncoder writeField(Object obj, String str) {
        try {
            if (this.skipNulls) {
                if (obj != null) {
                    checkOpen();
                    this.jsonWriter.name(str);
                    writeValue(obj);
                }
                return this;
            }
            // Without skipNulls the name is always written and a null value becomes a JSON null.
            checkOpen();
            this.jsonWriter.name(str);
            if (obj == null) {
                this.jsonWriter.nullValue();
            } else {
                writeValue(obj);
            }
            return this;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final ObjectEncoderContext writeBooleanField(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        String str = fieldDescriptor.name;
        checkOpen();
        JsonWriter writer = this.jsonWriter;
        writer.name(str);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext writeInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.name;
        checkOpen();
        JsonWriter writer = this.jsonWriter;
        writer.name(str);
        checkOpen();
        writer.value((long) i);
        return this;
    }

    @Override
    public final ObjectEncoderContext writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String str = fieldDescriptor.name;
        checkOpen();
        JsonWriter writer = this.jsonWriter;
        writer.name(str);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext writeObject(FieldDescriptor fieldDescriptor, Object obj) {
        writeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override
    public final ValueEncoderContext writeBoolean(boolean value) throws IOException {
        checkOpen();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext writeString(String str) throws IOException {
        checkOpen();
        this.jsonWriter.value(str);
        return this;
    }

    /**
     * Called before JsonWriter writes; the flag is assigned only in the constructor.
     */
    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
