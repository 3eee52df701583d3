package app.databinding;

/**
 * Contract for the key-value store, the preference cache, and an asset parsed into a requested
 * class.
 */
public interface StorageProvider {
	KeyValueStore getKeyValueStore();

	BasePrefs getCache();

	<T> T loadAsset(String name, Class<T> clazz);
}
