/*
 * Decodes one data source into a final resource by trying an ordered list of DecodePath objects
 * and returning the first non-null result. load borrows an error list from the pool for the length
 * of decodeWithPaths and returns it in a finally block, so the list goes back even when decoding
 * throws.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    private final Class<Data> dataClass;
    private final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    private final String failureMessage;
    private final Pools.Pool<List<Throwable>> listPool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.listPool = listPool;
        this.decodePaths = (List) Preconditions.ˊ(decodePaths);
        // Built once per path from simple class names: data classes named A, B and C give "Failed
        // LoadPath{A->B->C}".
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> load(DataRewinder<Data> rewinder, @NonNull Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback) throws GlideException {
        List<Throwable> throwables = (List) Preconditions.ˋ(this.listPool.acquire());
        try {
            return decodeWithPaths(rewinder, options, width, height, decodeCallback, throwables);
        } finally {
            this.listPool.release(throwables);
        }
    }

    private Resource<Transcode> decodeWithPaths(DataRewinder<Data> rewinder, @NonNull Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback, List<Throwable> throwables) throws GlideException {
        Resource result = null;
        int i = 0;
        int size = this.decodePaths.size();
        while (i < size) {
            try {
                result = this.decodePaths.get(i).decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                throwables.add(e);
            }
            if (result != null) {
                break;
            }
            i++;
        }
        if (result != null) {
            return result;
        }
        // Reached when there are no decode paths or all of them failed. The causes are copied
        // because the pooled list is released in the finally block of load and can then be handed
        // out again.
        throw new GlideException(this.failureMessage, new ArrayList(throwables));
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}
