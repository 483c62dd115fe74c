package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Exit on the exit dialog: closes it and finishes the activity. */
public class ExitClickListener implements View.OnClickListener {

    private final Activity activity;
    private final Dialog dialog;

    public ExitClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
