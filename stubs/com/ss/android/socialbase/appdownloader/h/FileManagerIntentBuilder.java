package com.ss.android.socialbase.appdownloader.h;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the ad downloader's base of file-manager intent builders: it keeps the download
 * folder for buildIntent().
 */
public abstract class FileManagerIntentBuilder {
    protected final Context context;
    protected final com.ss.android.socialbase.downloader.u.DownloadInfo downloadInfo;
    protected final String currentDir;

    public FileManagerIntentBuilder(Context context, com.ss.android.socialbase.downloader.u.DownloadInfo downloadInfo, String currentDir) {
        this.context = context;
        this.downloadInfo = downloadInfo;
        this.currentDir = currentDir;
    }

    /** The intent that opens the file manager. */
    public abstract Intent buildIntent();
}
