/*
 * Hands out three storage services built on one Android Context and one CryptoEngine: a key-value
 * table, a preferences cache and JSON assets. The table and the cache are built lazily on first
 * request, and their synchronized getters make concurrent first callers share one instance of
 * each. Assets are read and parsed anew on every call.
 */
package app.databinding;

import android.content.Context;
import android.content.res.AssetManager;

import com.app.dream11.core.device.store.database.KeyValueDBTable;

import java.io.IOException;
import java.io.InputStream;

public class AppStorage implements StorageProvider {
	private final Context context;
	private final KeyValueDbHelper dbHelper;
	private final CryptoEngine settings;
	private BasePrefs cache;
	private KeyValueStore keyValueStore;

	public AppStorage(Context context, CryptoEngine settings) {
		this.context = context;
		this.settings = settings;
		// SQLiteOpenHelper opens nothing here; the database is only opened when getKeyValueStore
		// first calls getWritableDatabase.
		this.dbHelper = new KeyValueDbHelper(this.context, settings);
	}

	@Override
	public synchronized KeyValueStore getKeyValueStore() {
		if (keyValueStore == null) {
			keyValueStore = new KeyValueDBTable(dbHelper.getWritableDatabase(),
											   settings);
		}
		return keyValueStore;
	}

	@Override
	public synchronized BasePrefs getCache() {
		if (cache == null) {
			cache = new SharedPrefs(context, settings);
		}
		return cache;
	}

	@Override
	public <T> T loadAsset(String name, Class<T> clazz) {
		try {
			String data;
			try {
				AssetManager assets = context.getAssets();
				InputStream is = assets.open(name);
				// Sizes the buffer from available() and fills it with one read, then decodes the
				// bytes as UTF-8 for JsonParser to map onto the requested class.
				byte[] buffer = new byte[is.available()];
				is.read(buffer);
				is.close();
				data = new String(buffer, "UTF-8");
				return new JsonParser().parse(data, clazz);
			} catch (IOException e) {
				// An IOException from opening or reading the asset yields null. Any other
				// throwable escapes unchanged through sneakyThrow.
				e.printStackTrace();
				return null;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
