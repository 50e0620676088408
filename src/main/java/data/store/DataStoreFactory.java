/*
 * Builds a single-process store from a serializer, an optional corruption handler, a list of
 * migrations, a coroutine scope and a file supplier. The single INSTANCE holds no state. create
 * wraps the migrations into one initializer and hands the file supplier to the store without
 * calling it.
 */
package data.store;

import java.io.File;
import java.util.List;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreFactory {
    public static final DataStoreFactory INSTANCE = new DataStoreFactory();

    private DataStoreFactory() {
    }

    public final <T> DataStore<T> create(Serializer<T> serializer, ReplaceFileCorruptionHandler<T> corruptionHandler, List<? extends DataMigration<T>> list, CoroutineScope coroutineScope, Function0<? extends File> produceFile) {
        // The supplied corruption handler is used; a default one is installed when none is given.
        CorruptionHandler<T> handler = corruptionHandler != null ? corruptionHandler : new NoOpCorruptionHandler<T>();
        // getInitializer folds the whole migration list into one initializer, and listOf wraps
        // that in a one-element list of initializers for the store.
        return new SingleProcessDataStore<>(produceFile, serializer, CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(list)), handler, coroutineScope);
    }
}
