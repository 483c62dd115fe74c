package com.ss.android.socialbase.appdownloader.h;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.constants.ta;

public class yv extends h_2 {

    public yv(Context mContext, com.ss.android.socialbase.downloader.u.h_2 downloadInfo, String currentDir) {
        super(mContext, downloadInfo, currentDir);
    }


    @Override
    public Intent bj() {
            Intent intent = new Intent(ta.cg+ ".filemanager.intent.action.BROWSER_FILE");
            intent.putExtra("CurrentDir",cg_3);
            intent.putExtra("CurrentMode", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            return intent;
        }


}
