package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** OK on the exit dialog: closes it and the app stays. */
public class OkClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public OkClickListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
