/*
 * State subclass that keeps the Throwable passed to its constructor and hands it back through
 * getReadException.
 */
package data.store;

final class ReadState<T> extends State<T> {
    private final Throwable readException;

    public ReadState(Throwable readException) {
        super(null);
        this.readException = readException;
    }

    public final Throwable getReadException() {
        return this.readException;
    }
}
