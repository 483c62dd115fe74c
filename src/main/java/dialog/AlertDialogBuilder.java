/*
 * Wraps a Dialog built from dialog_alert. setup must be called before any setter, show or dismiss,
 * because it creates the dialog they all use. setup is the only method that returns the builder,
 * so the other calls cannot be chained.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.misatia.tempweather.R;

/**
 * A dialog with a title, a message and two buttons; each button runs its listener, then closes the
 * dialog.
 */
public class AlertDialogBuilder {
    public final Context context;
    /**
     * Null until setup runs.
     */
    public Dialog dialog;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setup() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_alert);
        // Back presses and outside taps do not close the dialog, so it ends only through a button
        // or an explicit dismiss.
        dialog.setCancelable(false);
        return this;
    }

    /**
     * Returns null if setup has not been called.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public void setTitle(String title) {
        ((TextView) dialog.findViewById(R.id.alert_title)).setText(title);
    }

    /**
     * show false hides the message line.
     */
    public void setMessage(boolean show, String message) {
        TextView view = dialog.findViewById(R.id.alert_message);
        view.setText(message);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        setButton(R.id.alert_positive, text, listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        setButton(R.id.alert_negative, text, listener);
    }

    private void setButton(int id, String text, final View.OnClickListener listener) {
        TextView button = dialog.findViewById(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and the button then only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                // Runs after the listener, so the listener can still use the dialog's views. If
                // the listener throws, the dialog stays open.
                dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
