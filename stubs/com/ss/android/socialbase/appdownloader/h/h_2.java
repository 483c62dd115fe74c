package com.ss.android.socialbase.appdownloader.h;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the ad downloader's base of file-manager intent builders: it keeps the download
 * folder for bj().
 */
public abstract class h_2 {
    protected final Context context;
    protected final com.ss.android.socialbase.downloader.u.h_2 downloadInfo;
    protected final String cg_3;

    public h_2(Context context, com.ss.android.socialbase.downloader.u.h_2 downloadInfo, String currentDir) {
        this.context = context;
        this.downloadInfo = downloadInfo;
        this.cg_3 = currentDir;
    }

    /** The intent that opens the file manager. */
    public abstract Intent bj();
}
