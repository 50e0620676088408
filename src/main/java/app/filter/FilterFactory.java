/*
 * Builds a Glide Transition for a data source and memory-cache flag.
 */
package app.filter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public interface FilterFactory<R> {

  Transition<R> create(DataSource context, boolean isMemoryCacheable);
}
