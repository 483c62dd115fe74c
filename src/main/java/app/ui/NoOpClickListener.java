/*
 * Click listener whose click does nothing; its constructor ignores the fragment it receives.
 */
package app.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(PermissionFragment fragment) {
    }

    @Override
    public void onClick(View v) {
        // 什么都不做，仅用于取消对话框
    }
}
