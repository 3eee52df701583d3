/*
 * Implements the preference store on Android SharedPreferences. Every key passes through
 * cipher.encrypt before use, string values are encrypted on write and decrypted on read, and int
 * and boolean values are stored as they are under encrypted keys. Single writes use apply(), while
 * clear and the bulk writeAll use commit(), so their changes are persisted before the next step.
 * The boolean To/From variants open a separately named preferences file, which clear() does not
 * touch.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

class SharedPrefs extends BasePrefs {
    private Context context;
    private SharedPreferences prefs;

    public SharedPrefs(Context context, CryptoEngine cryptoEngine) {
        super(cryptoEngine);
        this.context = context;
        this.prefs = context.getSharedPreferences("Dream11Prefs", 0);
        // init() runs the migration, which reads through prefs, so it must come after prefs is
        // assigned.
        init();
    }

    /* Replaces all stored entries with the given ones under encrypted keys. */
    @Override
    protected void writeAll(Map<String, Object> map) {
        // The editor is cleared first, so entries whose value is not Boolean, Float, Integer, Long
        // or String are dropped once commit() runs. Each kept entry is stored under cipher.encrypt
        // of the key it receives, and String values are encrypted as well.
        if (this.prefs != null) {
            String str = "SPTOriginal";
            Log.d(str, readAll().keySet().toString());
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.clear();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                String key = entry.getKey();
                if (value instanceof Boolean) {
                    edit.remove(key);
                    boolean booleanValue = ((Boolean) value).booleanValue();
                    edit.putBoolean(this.cipher.encrypt(key), booleanValue);
                } else if (value instanceof Float) {
                    edit.remove(key);
                    Float f = (Float) value;
                    edit.putFloat(this.cipher.encrypt(key), f.floatValue());
                } else if (value instanceof Integer) {
                    edit.remove(key);
                    Integer num = (Integer) value;
                    edit.putInt(this.cipher.encrypt(key), num.intValue());
                } else if (value instanceof Long) {
                    edit.remove(key);
                    long longValue = ((Long) value).longValue();
                    edit.putLong(this.cipher.encrypt(key), longValue);
                } else if (value instanceof String) {
                    edit.remove(key);
                    edit.putString(this.cipher.encrypt(key), this.cipher.encrypt((String) value));
                }
            }
            // commit() writes synchronously, so the new contents are in place before
            // migrateIfNeeded records its flag.
            edit.commit();
        }
    }

    @Override
    protected Map<String, ?> readAll() {
        return this.prefs.getAll();
    }

    @Override
    public void writeString(String str, String str2) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(this.cipher.encrypt(str), this.cipher.encrypt(str2));
        edit.apply();
    }

    @Override
    public String readString(String str, String str2) {
        // The default is encrypted too, so the single decrypt call is applied in the same way
        // whether or not the key was found.
        String string = this.prefs.getString(this.cipher.encrypt(str), this.cipher.encrypt(str2));
        return this.cipher.decrypt(string);
    }

    @Override
    public void writeInt(String str, int i) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt(this.cipher.encrypt(str), i);
        edit.apply();
    }

    @Override
    public int readInt(String str, int i) {
        // Only the key is encrypted; the int is stored plainly, as booleans are.
        return this.prefs.getInt(this.cipher.encrypt(str), i);
    }

    @Override
    public void writeBooleanTo(String str, boolean z, String str2) {
        // str2 names another preferences file; the key is still encrypted.
        SharedPreferences.Editor edit = this.context.getSharedPreferences(str2, 0).edit();
        edit.putBoolean(this.cipher.encrypt(str), z);
        edit.apply();
    }

    @Override
    public boolean readBooleanFrom(String str, boolean z, String str2) {
        return this.context.getSharedPreferences(str2, 0).getBoolean(this.cipher.encrypt(str), z);
    }

    @Override
    public void writeBoolean(String str, boolean z) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(this.cipher.encrypt(str), z);
        edit.apply();
    }

    @Override
    public boolean readBoolean(String str, boolean z) {
        return this.prefs.getBoolean(this.cipher.encrypt(str), z);
    }

    @Override
    public void removeKey(String str) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove(this.cipher.encrypt(str));
        edit.apply();
    }

    @Override
    public void clear() {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.clear();
        // commit() writes synchronously, so the cleared state is persisted before callers such as
        // setEncrypted write again.
        edit.commit();
    }
}
