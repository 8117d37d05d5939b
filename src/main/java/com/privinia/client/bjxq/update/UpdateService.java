/*
 * Downloads a file from the URL in the start intent, shows its progress in an ongoing notification
 * and then opens the file as an Android package. onHandleIntent sets up the notification channel
 * and builder, then resolves a target file in cache storage. It streams the HTTP body into that
 * file while updateProgress refreshes the notification, and finally hands the result to
 * notifyDownloadResult. That method either launches the installer and makes the notification a
 * tap-to-install entry, or makes it a retry entry that restarts this service with the same URL.
 * All fields are set in onHandleIntent and used by the helpers, so the helpers must not run before
 * it.
 */
package com.privinia.client.bjxq.update;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import androidx.core.app.NotificationCompat;

import com.privinia.client.runner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends IntentService {
    public String downloadUrl;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Every notify call reuses this id, so the progress, success and failure states replace one
     * notification instead of stacking.
     */
    public int notificationId = 1;
    public PendingIntent pendingIntent;

    public UpdateService() {
        super("UpdateService");
    }

    public final void updateProgress(int progress) {
        // The bar's maximum is 100, so progress is a whole percentage; at 42 the text reads the
        // updating string followed by 42%.
        this.notificationBuilder.setProgress(100, progress, false);
        this.notificationBuilder.setContentText(getString(R.string.updating) + " " + progress + "%");
        this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());
    }

    public final File resolveDownloadFile(Context context, String url) throws IOException {
        // The name is everything after the last slash, so a URL ending in /app/v2.apk gives
        // v2.apk, and any query string stays in the name.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        File file;
        // External cache is used while external storage is mounted; otherwise the internal cache
        // is used, and a chmod process is started on that path without waiting for it.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            file = new File(context.getExternalCacheDir(), fileName);
        } else {
            file = new File(context.getCacheDir(), fileName);
            String[] command = {"chmod", "-R", "644", file.getAbsolutePath()};
            new ProcessBuilder(command).start();
        }
        return file;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The URL comes from the intent data, which the retry intent in notifyDownloadResult also
        // sets.
        this.downloadUrl = intent.getDataString();
        this.notificationManager = (NotificationManager) getSystemService("notification");
        // Notification channels exist only from API 26; the builder below uses channel id "0" on
        // every version.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("0",
                    getString(R.string.notification_channel_name_update), 2);
            channel.setShowBadge(false);
            this.notificationManager.createNotificationChannel(channel);
        }
        // Until the download ends, tapping the notification fires an empty intent.
        this.pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), 0);
        this.notificationBuilder = new NotificationCompat.Builder(this, "0");
        this.notificationBuilder.setContentTitle(getString(com.geetest.sdk.R.string.app_name));
        this.notificationBuilder.setContentText(getString(R.string.updating));
        this.notificationBuilder.setContentIntent(this.pendingIntent);
        this.notificationBuilder.setSmallIcon(R.drawable.mipush_small_notification);
        this.notificationBuilder.setColor(getResources().getColor(R.color.product_color));
        this.notificationBuilder.setOngoing(true);
        this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());

        byte[] buffer = new byte[8192];
        File downloadFile = null;
        File target = null;
        FileOutputStream output = null;
        InputStream input = null;
        boolean finished = false;
        try {
            target = resolveDownloadFile(this, this.downloadUrl);
            HttpURLConnection connection = (HttpURLConnection) new URL(this.downloadUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int contentLength = connection.getContentLength();
            // Only a 404 status is rejected here; any exception in this block lands in the catch
            // and leaves finished false.
            if (connection.getResponseCode() == 404) {
                throw new Exception("fail!");
            }
            input = connection.getInputStream();
            output = new FileOutputStream(target, false);
            int downloaded = 0;
            int lastProgress = 0;
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                downloaded += read;
                // With a content length of 2,000,000 and 30,000 bytes read, this gives 30,000 *
                // 100 / 2,000,000 = 1, so the notification updates at most once per percent.
                int progress = downloaded * 100 / contentLength;
                if (lastProgress < progress) {
                    Log.d("UpdateService", "update: " + progress + "%");
                    updateProgress(progress);
                    lastProgress = progress;
                }
            }
            // Reached only after the whole stream has been copied without an exception.
            finished = true;
        } catch (Exception e) {
            Log.d("UpdateService", "download err===> ");
            e.printStackTrace();
        } finally {
            // the file only counts as downloaded when the streams also close cleanly
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
                if (finished) {
                    downloadFile = target;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // chmod runs only for a successful file, while the 500 ms pause comes before the
            // result notification in both cases.
            if (downloadFile != null) {
                String[] command = {"chmod", "-R", "644", downloadFile.getAbsolutePath()};
                new ProcessBuilder(command).start();
            }
            Thread.sleep(500L);
            notifyDownloadResult(downloadFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void notifyDownloadResult(File downloadFile) {
        if (downloadFile != null) {
            // From API 24 a content URI is built through the provider authority packageName +
            // ".fileprovider", and older versions use a plain file URI.
            Uri data = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", downloadFile) : Uri.fromFile(downloadFile);
            Intent intent2 = new Intent("android.intent.action.VIEW");
            if (Build.VERSION.SDK_INT >= 24) {
                intent2.addFlags(1);
            }
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.setDataAndType(data, "application/vnd.android.package-archive");
            // The finished notification taps to the same installer intent, and the installer is
            // also started at once below.
            this.pendingIntent = PendingIntent.getActivity(this, 0, intent2, 0);
            this.notificationBuilder.setContentText(getString(R.string.update_success));
            this.notificationBuilder.setProgress(0, 0, false);
            this.notificationBuilder.setContentIntent(this.pendingIntent);
            this.notificationBuilder.setOngoing(false);
            this.notificationBuilder.setAutoCancel(true);
            startActivity(intent2);
        } else {
            // On failure, tapping the notification restarts this service with the same URL, which
            // repeats the whole download.
            Intent intent3 = new Intent(this, UpdateService.class);
            intent3.setData(Uri.parse(this.downloadUrl));
            this.pendingIntent = PendingIntent.getService(this, 0, intent3, 0);
            this.notificationBuilder.setContentText(getString(R.string.update_failed));
            this.notificationBuilder.setProgress(0, 0, false);
            this.notificationBuilder.setContentIntent(this.pendingIntent);
            this.notificationBuilder.setOngoing(false);
            this.notificationBuilder.setAutoCancel(true);
        }
        // A single notify publishes whichever final state was built above, replacing the progress
        // notification.
        this.notificationManager.notify(this.notificationId, this.notificationBuilder.build());
    }
}
