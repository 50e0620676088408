package data.store;

import java.io.File;
import java.util.List;

import data.handler.CustomCorruptionHandler;
import data.handler.DefaultCorruptionHandler;
import kotlin.jvm.functions.Function0;
import yd.k0_2;

public final class DataStoreFactory {
    public static final DataStoreFactory INSTANCE = new DataStoreFactory();

    private DataStoreFactory() {
    }

    public final <T> DataStore<T> create(Serializer<T> serializer, CustomCorruptionHandler<T> corruptionHandler, List<? extends DataMigration<T>> list, k0_2 coroutineScope, Function0<? extends File> produceFile) {
        // The supplied corruption handler is not used; a default one is always installed.
        DefaultCorruptionHandler handler = new DefaultCorruptionHandler<>();
        // Migrations are merged into one initializer before the store is built; produceFile is
        // passed on, not called here.
        return new SimOperator<>(produceFile, serializer, fd.h_2.b(MigrationInitializer.Companion.getInitializer(list)), handler, coroutineScope);
    }
}
