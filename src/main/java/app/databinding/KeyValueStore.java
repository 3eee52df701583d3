package app.databinding;

import java.util.Map;
import java.util.Set;

/**
 * String-to-string store contract covering four operations: read, write, enumerate every entry,
 * and read with a fallback for an absent key.
 */
public interface KeyValueStore {
	public String getValue(String key);

	void putValue(String key, String value);

	Set<Map.Entry<String, String>> entries();

	String getOrDefault(String key, String defaultValue);
}
