/*
 * Pooled wrapper that holds back recycling of a Resource while it is locked. obtain() takes an
 * instance from a thread-safe pool of up to 20 and starts it locked. A recycle() while locked only
 * records the request, and unlock() then carries it out. Once unlocked, recycle() recycles the
 * wrapped resource, clears the reference and returns the wrapper to the pool, so callers must not
 * touch it afterwards.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    private static final Pools.Pool<LockedResource<?>> POOL =
            FactoryPools.threadSafe(20, new FactoryPools.Factory<LockedResource<?>>() {
                @Override
                public LockedResource<?> create() {
                    return new LockedResource();
                }
            });
    private Resource<Z> resource;
    private boolean recycled;
    private boolean locked;
    private final StateVerifier stateVerifier = StateVerifier.newInstance();

    @NonNull
    public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
        LockedResource<Z> result = (LockedResource<Z>) Preconditions.checkNotNull(POOL.acquire());
        result.init(resource);
        return result;
    }

    LockedResource() {
    }

    private void init(Resource<Z> resource) {
        recycled = false;
        locked = true;
        this.resource = resource;
    }

    /**
     * Drops the wrapped resource before release, so a pooled wrapper keeps no reference to it.
     */
    private void reset() {
        resource = null;
        POOL.release(this);
    }

    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        // A second unlock throws, so each obtain needs exactly one unlock.
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (recycled) {
            recycle();
        }
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        recycled = true;
        if (!locked) {
            resource.recycle();
            reset();
        }
    }

    @NonNull
    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }
}
