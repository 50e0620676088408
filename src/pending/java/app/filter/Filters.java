package app.filter;

import c5.FilterContext;

/**
 * Filter that never matches; one shared instance serves every type parameter.
 */
public class Filters<R> implements Gender<R> {
    static final Filters<?> EMPTY = new Filters<>();
    private static final FilterFactory<?> FACTORY = new EmptyFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> FilterFactory<R> factory() {
        return (FilterFactory<R>) FACTORY;
    }

    @Override
    public boolean matches(Object resource, Gender.Option config) {
        return false;
    }

    public static class EmptyFactory<R> implements FilterFactory<R> {
        @Override
        public Gender<R> create(FilterContext context, boolean isMemoryCacheable) {
            // Cast holds because matches never touches R.
            @SuppressWarnings("unchecked") final Gender<R> result = (Gender<R>) EMPTY;
            return result;
        }
    }
}
