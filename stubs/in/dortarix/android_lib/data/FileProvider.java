// Stand-in for the payment SDK's file access: reads files the SDK keeps in the app's internal storage.
package in.dortarix.android_lib.data;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

public class FileProvider {
    public static String getActualFileName(String fileName, Context context) {
        return fileName;
    }

    /** Null when the file is missing or unreadable. */
    public static String readFromFile(String fileName, Context context) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
