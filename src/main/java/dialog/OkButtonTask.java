/*
 * Runnable that gives the exit dialog's OK button its exit_ok label and turns it on.
 */
package dialog;

import android.content.Context;
import android.widget.TextView;

import com.misatia.tempweather.R;

/** Readies the exit dialog's OK button, which starts disabled. */
public class OkButtonTask implements Runnable {

    private final Context context;
    private final TextView okButton;

    public OkButtonTask(Context context, TextView okButton) {
        this.context = context;
        this.okButton = okButton;
    }

    @Override
    public void run() {
        // This changes views, so it has to run on the UI thread, for example when posted with
        // View.post or a main-thread Handler.
        okButton.setText(context.getString(R.string.exit_ok));
        okButton.setEnabled(true);
    }
}
