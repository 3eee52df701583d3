/*
 * Static helpers over file names, local files and Android URIs. Suffixes are cut at the last dot,
 * and whole files are read as UTF-8 with an empty string on failure. Paths and MIME types come
 * from the ContentResolver, or straight from the URI when the scheme allows it. No state is kept
 * between calls.
 */
package app.databinding;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * File names, paths, types and contents the app reads.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The suffix from the last dot on, e.g. ".png" for "p.png"; "" without a dot.
     */
    public static String getFileSuffix(String name) {
        // lastIndexOf picks the final dot, so "a.tar.gz" gives ".gz" and a dot-file such as ".rc"
        // is returned whole.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /**
     * The whole file as UTF-8 text; "" when it cannot be read.
     */
    public static String readFileText(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the length at open time, so bytes appended later are not
            // read; the loop is needed because one read may return fewer bytes than asked.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // A stream that ends early, because the file shrank, stops the loop, and only the
                // bytes actually read are decoded below.
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file or any read error gives the same "" as an empty file, so callers
            // cannot tell them apart.
            return "";
        }
    }

    /**
     * The file path behind a file or content URI, or null when the provider does not give one.
     */
    public static String getPath(Context context, Uri uri) {
        // file: URIs carry the path themselves, so no provider query is made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every return path; a null cursor is allowed and
        // handled on the next line.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex returns -1 when the provider has no DATA column, which maps to
                // null here.
                return index < 0 ? null : cursor.getString(index);
            }
        }
        return null;
    }

    /**
     * The MIME type a content URI's provider reports, or the one its file extension maps to.
     */
    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // For content URIs only the provider's answer is used, with no fallback to the
            // extension.
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
