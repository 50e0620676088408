/*
 * Converts values to and from JSON over Gson's streaming reader and writer. Subclasses supply read
 * and write, and this class adds conversion to a JsonElement tree and a wrapper that handles JSON
 * null around them.
 */
package ja;

import java.io.IOException;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public abstract class NullSafeAdapter<T> {
    public abstract T read(JsonReader reader) throws IOException;

    public abstract void write(JsonWriter writer, T value) throws IOException;

    /**
     * Serializes the value into an in-memory JsonTreeWriter and returns the tree it built; any
     * IOException is rethrown unchecked as a JsonIOException.
     */
    public final JsonElement toJsonTree(T obj) {
        try {
            // Lets the compiler accept the IOException handler below; write() does not declare it.
            if (false) {
                throw (IOException) null;
            }
            JsonTreeWriter writer = new JsonTreeWriter();
            write(writer, obj);
            return writer.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /**
     * Returns a wrapping adapter, so the wrapped read and write never see null: a JSON null is
     * consumed and read as null, and a null value is written as JSON null.
     */
    public final NullSafeAdapter<T> nullSafe() {
        return new NullSafeAdapter<T>() {
            @Override
            public T read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null token leaves the reader positioned at the next value.
                    reader.nextNull();
                    return null;
                }
                return NullSafeAdapter.this.read(reader);
            }

            @Override
            public void write(JsonWriter writer, T value) throws IOException {
                if (value == null) {
                    writer.nullValue();
                } else {
                    NullSafeAdapter.this.write(writer, value);
                }

            }
        };
    }
}
