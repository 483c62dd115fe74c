package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.misatia.tempweather.R;

/**
 * A small dialog with an image and a message, shown while something loads; showResult replaces the
 * message with the outcome and lets the user close the dialog.
 */
public class LoadingDialog {
    public final Dialog dialog;
    public final TextView textView;

    public LoadingDialog(Context context, String message, int drawableRes) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        ((ImageView) dialog.findViewById(R.id.loading_image)).setImageResource(drawableRes);
        textView = dialog.findViewById(R.id.loading_text);
        textView.setText(message);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void showResult(boolean ok, String message) {
        textView.setText(message);
        dialog.setCancelable(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
