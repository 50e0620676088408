/*
 * Supplies a Glide transition that does nothing, plus one shared factory that returns that same
 * transition for every request. Because transition returns false, Glide sets the resource on the
 * target itself.
 */
package app.filter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public class Filters<R> implements Transition<R> {
    /**
     * One instance serves every resource type R because it never touches the resource.
     */
    static final Filters<?> EMPTY = new Filters<>();
    private static final FilterFactory<?> FACTORY = new EmptyFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> FilterFactory<R> factory() {
        // The unchecked cast works for any R, since the factory only hands back EMPTY.
        return (FilterFactory<R>) FACTORY;
    }

    @Override
    public boolean transition(Object resource, Transition.ViewAdapter config) {
        return false;
    }

    public static class EmptyFactory<R> implements FilterFactory<R> {
        @Override
        public Transition<R> create(DataSource context, boolean isMemoryCacheable) {
            @SuppressWarnings("unchecked") final Transition<R> result = (Transition<R>) EMPTY;
            return result;
        }
    }
}
