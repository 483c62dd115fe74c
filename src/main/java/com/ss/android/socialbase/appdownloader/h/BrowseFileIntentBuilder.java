/*
 * Builds an intent that opens a file-manager browse screen at the directory passed to the
 * constructor, with CurrentMode 1. The flags start it as a fresh task that is left out of history.
 */
package com.ss.android.socialbase.appdownloader.h;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;

public class BrowseFileIntentBuilder extends FileManagerIntentBuilder {

    public BrowseFileIntentBuilder(Context mContext, com.ss.android.socialbase.downloader.u.DownloadInfo downloadInfo, String currentDir) {
        super(mContext, downloadInfo, currentDir);
    }


    @Override
    public Intent buildIntent() {
            Intent intent = new Intent(DownloadConstants.packagePrefix+ ".filemanager.intent.action.BROWSER_FILE");
            intent.putExtra("CurrentDir",currentDir);
            intent.putExtra("CurrentMode", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // CLEAR_TASK only takes effect together with NEW_TASK. It clears any existing task
            // before the activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            return intent;
        }


}
