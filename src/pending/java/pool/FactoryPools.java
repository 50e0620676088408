/*
 * Wraps androidx Pools.Pool instances so that acquire falls back to a Factory when the inner pool
 * is empty, and release runs a Resetter before the object goes back. For Poolable objects the
 * wrapper also sets the StateHolder in-use flag, true on acquire and false on release. createPool
 * gives Poolable types a SimplePool with a do-nothing resetter, and createListPool reuses
 * ArrayLists and clears them on release.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {

    private static final FactoryPools.Resetter<Object> NO_OP_RESETTER = new FactoryPools.Resetter<Object>() {
        @Override
        public void reset(Object instance) {
        }
    };

    private static <T extends Poolable> Pools.Pool<T> createPoolWithNoOpResetter(Pools.Pool<T> pool, FactoryPools.Factory<T> factory) {
        return wrapPool(pool, factory, getNoOpResetter());
    }

    private static <T> Pools.Pool<T> wrapPool(Pools.Pool<T> pool, FactoryPools.Factory<T> factory, FactoryPools.Resetter<T> resetter) {
        return new FactoryPools.FactoryPool<>(pool, factory, resetter);
    }

    private static <T> FactoryPools.Resetter<T> getNoOpResetter() {
        Object resetter = NO_OP_RESETTER;
        // An unchecked cast of the shared no-op instance; it holds for any T because reset ignores
        // its argument.
        return (FactoryPools.Resetter<T>) resetter;
    }

    public static <T extends Poolable> Pools.Pool<T> createPool(int size, FactoryPools.Factory<T> factory) {
        return createPoolWithNoOpResetter(new Pools.SimplePool<>(size), factory);
    }

    /**
     * Keeps at most 20 released lists; SimplePool refuses releases once it is full.
     */
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(20);
    }

    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        return wrapPool(new Pools.SimplePool<>(size), new FactoryPools.Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new FactoryPools.Resetter<List<T>>() {
            @Override
            public void reset(List<T> instance) {
                instance.clear();
            }
        });
    }

    public interface Poolable {
        StateHolder getStateHolder();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Factory<T> {
        T create();
    }

    private static final class FactoryPool<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final FactoryPools.Factory<T> factory;
        private final FactoryPools.Resetter<T> resetter;

        FactoryPool(Pools.Pool<T> pool, FactoryPools.Factory<T> factory, FactoryPools.Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public boolean release(T instance) {
            // Clears the in-use flag, then resets, then hands the object back; the result is the
            // inner pool's answer, false when it is full.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateHolder().setInUse(false);
            }
            resetter.reset(instance);
            return this.pool.release(instance);
        }

        @Override
        public T acquire() {
            Object result = this.pool.acquire();
            Object instance = result;
            // On an empty pool a fresh instance is built; priority 2 is Log.VERBOSE, so the
            // message appears only when verbose logging is enabled for this tag.
            if (result == null) {
                instance = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateHolder().setInUse(true);
            }
            return (T) instance;
        }
    }
}
