package helper;

import android.app.Dialog;
import android.content.Context;

import com.misatia.tempweather.R;

/** The exit question with an OK button (stay) and an Exit button (leave). */
public class ExitDialog extends Dialog {

    public ExitDialog(Context context) {
        super(context);
        setContentView(R.layout.exit_dialog);
    }
}
