/*
 * Contract for moving values to and from streams: a default value, a suspending read that may
 * throw CorruptionException, and a suspending write that may throw IOException.
 */
package data.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer<T> {
    T getDefaultValue();

    Object readFrom(InputStream inputStream, Continuation<? super T> continuation) throws CorruptionException;

    Object writeTo(T t, OutputStream outputStream, Continuation<? super Unit> continuation) throws IOException;
}
