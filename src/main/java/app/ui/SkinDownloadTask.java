/*
 * Downloads a URL into a file under MainActivity.appFolder on the calling thread, then reports the
 * outcome on the skin screen's UI thread. run does blocking network and file I/O, so it has to run
 * off the main thread, where Android rejects network access. Both modes copy the same way and
 * differ only in the number passed to DownloadDoneStep on success. Any exception goes through
 * fail, which cleans up and shows a toast. The progress dialog is dismissed here only on failure;
 * on success this task is passed to DownloadDoneStep.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.lanvalin.alienpremiumskin.MainActivity;
import com.lanvalin.alienpremiumskin.SkinActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import app.core.AppHelpers;

public final class SkinDownloadTask implements Runnable {
    /**
     * 0 makes the success step get 27; any other value gives 28.
     */
    public final int mode;
    public final SkinActivity activity;
    public final String url;
    /**
     * Appended to MainActivity.appFolder with no separator added, so one of the two must supply
     * it.
     */
    public final String fileName;
    public final ProgressDialog progressDialog;
    public SkinDownloadTask(SkinActivity activity, String url, String fileName, ProgressDialog progressDialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }
    @Override
    public final void run() {
        // copies the file at url into the app folder, then continues on the UI thread
        switch (mode) {
            case 0:
                // Kept null until opened, so fail can tell which streams existed when the
                // exception hit.
                BufferedInputStream bufferedInputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    URLConnection openConnection = new URL(url).openConnection();
                    // Stops after 15 s with no data while reading, or 30 s without a connection.
                    // Either case ends in the catch, which reports the failure.
                    openConnection.setReadTimeout(15000);
                    openConnection.setConnectTimeout(30000);
                    InputStream inputStream = openConnection.getInputStream();
                    bufferedInputStream = new BufferedInputStream(inputStream, 5120);
                    // Opening the output creates or truncates the target, so an earlier file of
                    // that name is lost from this point on.
                    fileOutputStream = new FileOutputStream(MainActivity.appFolder + fileName);
                    byte[] buffer = new byte[5120];
                    while (true) {
                        // read returns the bytes filled, possibly fewer than 5120, or -1 at end of
                        // stream; writing only that count keeps stale buffer bytes out of the last
                        // chunk. A 12000-byte body read in full chunks goes 5120, 5120, 1760, then
                        // -1.
                        int read = bufferedInputStream.read(buffer);
                        if (read != -1) {
                            fileOutputStream.write(buffer, 0, read);
                        } else {
                            // If flush or close throws, the catch runs fail, which closes quietly
                            // and deletes the file, so no half-written file is kept.
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            bufferedInputStream.close();
                            activity.runOnUiThread(new DownloadDoneStep(this, 27));
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Also reached from timeouts, a malformed URL or a folder that cannot be
                    // written.
                    fail(bufferedInputStream, fileOutputStream);
                    return;
                }
            default:
                BufferedInputStream bufferedInputStream2 = null;
                FileOutputStream fileOutputStream2 = null;
                try {
                    URLConnection openConnection2 = new URL(url).openConnection();
                    openConnection2.setReadTimeout(15000);
                    openConnection2.setConnectTimeout(30000);
                    InputStream inputStream2 = openConnection2.getInputStream();
                    bufferedInputStream2 = new BufferedInputStream(inputStream2, 5120);
                    fileOutputStream2 = new FileOutputStream(MainActivity.appFolder + fileName);
                    byte[] buffer2 = new byte[5120];
                    while (true) {
                        int read2 = bufferedInputStream2.read(buffer2);
                        if (read2 != -1) {
                            fileOutputStream2.write(buffer2, 0, read2);
                        } else {
                            fileOutputStream2.flush();
                            fileOutputStream2.close();
                            bufferedInputStream2.close();
                            activity.runOnUiThread(new DownloadDoneStep(this, 28));
                            return;
                        }
                    }
                } catch (Exception e2) {
                    fail(bufferedInputStream2, fileOutputStream2);
                    return;
                }
        }
    }

    /**
     * After a failed copy: closes the streams opened so far, deletes the partial file if it was
     * begun, and on the UI thread dismisses the progress dialog and says the download failed.
     */
    private void fail(BufferedInputStream in, FileOutputStream out) {
        AppHelpers.closeQuietly(in);
        AppHelpers.closeQuietly(out);
        // out is still null when the failure came before the output file was opened, as with a
        // timeout, so an existing file of that name is left alone.
        if (out != null) {
            new File(MainActivity.appFolder + fileName).delete();
        }
        // The dialog and toast are touched only on the UI thread, because fail runs on the
        // download thread.
        activity.runOnUiThread(() -> {
            progressDialog.dismiss();
            Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show();
        });
    }
}
