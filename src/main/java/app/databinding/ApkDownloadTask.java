/*
 * Downloads a file from a URL into a folder under the app's external files directory, then asks
 * the system to install it as an APK. onPreExecute shows a 0–100 progress dialog on the UI thread.
 * doInBackground copies the stream on a worker thread and publishes percentages, which
 * onProgressUpdate passes to the dialog. onPostExecute dismisses the dialog and starts the
 * installer, rebuilding the saved file's path from the same pieces doInBackground used.
 */
package app.databinding;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class ApkDownloadTask extends AsyncTask<String, String, String> {

    private Context context;
    /**
     * Created in onPreExecute and used later by onProgressUpdate and onPostExecute, so those
     * callbacks rely on onPreExecute having run first.
     */
    ProgressDialog progressDialog;
    File downloadFolder;

    public ApkDownloadTask(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            // Show a horizontal progress dialog while the file downloads
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.please_wait));
            progressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentage values published from doInBackground.
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The dialog cannot be dismissed by the user, so it stays up until onPostExecute
            // removes it.
            progressDialog.setCancelable(false);
            progressDialog.show();

        } catch (Exception e) {

        }
    }

    @Override
    protected String doInBackground(String... file_url) {

        int count;
        try {
            // Only the first argument given to execute is used as the download URL.
            URL url = new URL(file_url[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            // total size, used to report a 0-100% progress
            int lenghtOfFile = connection.getContentLength();

            // download the file
            InputStream input = new BufferedInputStream(url.openStream(),
                    8192);

            // Output stream
            downloadFolder = new File(context.getExternalFilesDir(null)+"/Dream11");
            if (!downloadFolder.exists()) {
                // Create the folder if it does not exist
                downloadFolder.mkdir();
            }

            OutputStream output = new FileOutputStream(
                    downloadFolder.getAbsoluteFile() + "/Dream11Pro.apk");

            byte data[] = new byte[1024];

            long total = 0;

            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                // After this onProgressUpdate will be called
                publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

        } catch (Exception e) {
            Log.e("Error: ", e.getMessage());
        }

        // The result is always null, so onPostExecute reaches the install step whether or not the
        // copy finished.
        return null;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        // setting progress percentage
        progressDialog.setProgress(Integer.parseInt(progress[0]));
    }

    @Override
    protected void onPostExecute(String file_url) {
        // dismiss the dialog after the file was downloaded
        AppUtils.dismissDialog(progressDialog);
        // Launch the installer for the downloaded APK
        if (Build.VERSION.SDK_INT >= 24) {
            File file = new File(context.getExternalFilesDir(null)+"/Dream11/Dream11Pro.apk");
            Uri apkUri = FileProvider.getUriForFile(context, "com.app.dream11Pro.provider", file);
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setData(apkUri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(context.getExternalFilesDir(null)+"/Dream11/Dream11Pro.apk")), "application/vnd.android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }
}
