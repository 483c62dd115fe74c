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
            // Flags 0x10000000, 0x8000 and 0x40000000 are the platform's NEW_TASK, CLEAR_TASK and
            // NO_HISTORY activity flags.
            intent.addFlags(268435456);
            intent.addFlags(32768);
            intent.addFlags(1073741824);
            return intent;
        }


}
