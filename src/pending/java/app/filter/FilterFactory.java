package app.filter;

import c5.FilterContext;

/**
 * Builds a Gender filter for the given context and memory-cache flag.
 */
public interface FilterFactory<R> {

  Gender<R> create(FilterContext context, boolean isMemoryCacheable);
}
