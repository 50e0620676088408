/*
 * State subclass that keeps the Throwable given at construction and returns it from its only
 * getter.
 */
package data.store;

final class FinalState<T> extends State<T> {
    private final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(null);
        this.finalException = finalException;
    }

    public final Throwable getFinalException() {
        return this.finalException;
    }
}
