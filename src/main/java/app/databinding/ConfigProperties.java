package app.databinding;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigProperties {
	private Properties properties;
	private Context context;

	public ConfigProperties(Context context) {
		this.context = context;
		properties = new Properties();
		loadProperties();
	}

	private void loadProperties() {
		// The file's name and the call opening it are hidden in tableBytes, which holds no data here:
		// there is no file to read, as when the asset is missing.
		if (tableBytes.length == 0) {
			Log.e("Error", "Error in init properties");
			return;
		}
		try {
			try {
				AssetManager assets = context.getAssets();
				String fileName = buildString((byte) tableBytes[12], (byte) tableBytes[25], (byte) tableBytes[27]);
				InputStream inputStream;
				try {
					// class and method are resolved by reflection from encoded names
					byte seed = (byte) tableBytes[13];
					inputStream = (InputStream) Class.forName(buildString((byte) 28, seed, (byte) (seed | 0x2f)))
							.getMethod(buildString((byte) tableBytes[13], (byte) tableBytes[14], (byte) tableBytes[13]), String.class)
							.invoke(assets, new Object[]{fileName});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				inputStream.skip(5);
				InputStream dec = wrapStream(inputStream, -1110471277, 733393705, (short) 4);
				// load a properties file
				properties.load(dec);
			} catch (IOException e) {
				Log.e("Error", "Error in init properties");
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public String getProperty(String key) {
		// Without the hidden file a key holds the empty value.
		return properties.getProperty(key, "");
	}

	private static final byte[] tableBytes = {};
	private static int startIdx = 174;
	private static final int leftCnt = 51;
	private static final int rightCnt = 97;

	private static String buildString(byte leftByte, int rightByte, byte idx) {
		int total = leftByte + 4;
		int idx1 = leftCnt - idx;
		int idx2 = rightByte * 2 + rightCnt;
		byte[] table = tableBytes;
		int pointer = 0;
		byte[] chars = new byte[total];
		int ind = total - 1;
		if (table == null) {
			idx1++;
			idx2 = idx2 + ind - 1;
		}
		while (true) {
			chars[pointer] = (byte) idx2;
			if (pointer++ == ind) {
				return new String(chars, 0);
			}
			byte nextByte = table[idx1];
			idx1++;
			idx2 = idx2 + nextByte - 1;
		}
	}

	private static int k1 = 994581472;
	private static int k2 = -251067392;

	private InputStream wrapStream(final InputStream in, final int salt, final int cycle, final short d)
			throws IOException {
		return new DecryptingInputStream(in, salt, k1, d, k2, cycle);
	}

	// rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
