/*
 * Finds cached files for a source and starts a data fetch from the first one a model loader can
 * handle, then reports back through the FetcherReadyCallback. For each key and registered resource
 * class it builds a ResourceCacheKey, which also carries that class's transformation, and asks the
 * helper for a matching file. Because keyIndex, sourceIndex and loaderIndex persist between calls,
 * each startNext resumes where the last one stopped. The started fetcher calls onDataReady or
 * onLoadFailed, which forward the outcome tagged as RESOURCE_DISK_CACHE.
 */
package app.databinding;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public class ResourceDiskCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    private File cacheFile;
    private final DataFetcherGenerator.FetcherReadyCallback callback;
    private Key currentKey;
    private volatile ModelLoader.LoadData<?> currentFetcher;
    private final DecodeHelper<?> helper;
    private int keyIndex;
    private ResourceCacheKey loadData;
    private int loaderIndex;
    private List<ModelLoader<File, ?>> modelLoaders;
    private int sourceIndex = -1;

    public ResourceDiskCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        List keys = this.helper.ˋॱ();
        if (keys.isEmpty()) {
            return false;
        }
        List registeredResourceClasses = this.helper.ˏॱ();
        if (registeredResourceClasses.isEmpty()) {
            // With no resource classes, a File.class target ends the search with false, and any
            // other target throws.
            if (File.class.equals(this.helper.ʼ())) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path to " + this.helper.ʼ());
        }
        while (true) {
            if (this.modelLoaders != null && hasNextLoader()) {
                break;
            }
            // Pairs advance class-first, and sourceIndex starts at -1 so the first pair is (0,0).
            // With 2 keys and 3 classes the order is (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), and the
            // next step sets keyIndex to 2 and returns false.
            this.sourceIndex++;
            if (this.sourceIndex >= registeredResourceClasses.size()) {
                this.keyIndex++;
                if (this.keyIndex >= keys.size()) {
                    return false;
                }
                this.sourceIndex = 0;
            }
            Key sourceId = (Key) keys.get(this.keyIndex);
            Class resourceClass = (Class) registeredResourceClasses.get(this.sourceIndex);
            Transformation transformation = this.helper.ˏ(resourceClass);
            this.loadData = new ResourceCacheKey(this.helper.ॱॱ(), sourceId, this.helper.ᐝ(), this.helper.ʽ(), this.helper.ʻ(), transformation, resourceClass, this.helper.ˎ());
            this.cacheFile = this.helper.ॱ().ˊ(this.loadData);
            // A pair with no file is skipped. A pair with a file replaces modelLoaders and resets
            // loaderIndex to 0, which ends the loop if that file has any loaders.
            if (this.cacheFile != null) {
                this.currentKey = sourceId;
                this.modelLoaders = this.helper.ˊ(this.cacheFile);
                this.loaderIndex = 0;
            }
        }
        this.currentFetcher = null;
        boolean started = false;
        while (!started && hasNextLoader()) {
            List list = this.modelLoaders;
            int i = this.loaderIndex;
            this.loaderIndex = i + 1;
            this.currentFetcher = ((ModelLoader) list.get(i)).buildLoadData(this.cacheFile, this.helper.ʽ(), this.helper.ʻ(), this.helper.ˎ());
            if (this.currentFetcher != null && this.helper.ॱ(this.currentFetcher.fetcher.getDataClass())) {
                started = true;
                this.currentFetcher.fetcher.loadData(this.helper.ˊ(), this);
            }
        }
        // Loaders whose LoadData is null or fails the helper.ॱ check are skipped. So false can
        // also mean this file's loaders ran out, in which case the next call moves on to the
        // following pair.
        return started;
    }

    private boolean hasNextLoader() {
        return this.loaderIndex < this.modelLoaders.size();
    }

    @Override
    public void cancel() {
        // The volatile field is read once into a local, so startNext setting it to null on another
        // thread can't cause a null dereference between the check and the call.
        ModelLoader.LoadData<?> local = this.currentFetcher;
        if (local != null) {
            local.fetcher.ˊ();
        }
    }

    @Override
    public void onDataReady(Object data) {
        this.callback.onDataFetcherReady(this.currentKey, data, this.currentFetcher.fetcher, DataSource.RESOURCE_DISK_CACHE, this.loadData);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        this.callback.onDataFetcherFailed(this.loadData, e, this.currentFetcher.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
