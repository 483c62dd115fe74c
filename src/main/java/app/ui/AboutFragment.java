/*
 * Inflates a layout, checks that its container and three row views exist, wraps them in a
 * ViewBundle and registers itself as the click listener, then reacts to taps by row id. The more1
 * row opens a fixed feedback dialog that cannot be cancelled, and the more2 and more3 rows start
 * TermActivity with a "type" extra of "Privacy" or "Term". If a required view is missing, creation
 * stops with an exception naming that view.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.misatia.tempweather.R;
import com.misatia.tempweather.privacyview.TermActivity;

import ui.views.ViewBundle;
import container.ContainerHelper;

public class AboutFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the root and the four checked child views. It is assigned only when every lookup
     * succeeds, so it is non-null once onCreateView has returned.
     */
    public ViewBundle binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        // id reported if a required child view is missing
        int missingId = R.id.FL_user;
        FrameLayout userContainer = view.findViewById(R.id.FL_user);
        // Each nested check first sets missingId to the view it is about to find, so a null result
        // falls through to the throw with that id. For example, if more2 is absent, the message
        // names more2's resource.
        if (userContainer != null) {
            missingId = R.id.more1;
            LinearLayout more1 = view.findViewById(R.id.more1);
            if (more1 != null) {
                missingId = R.id.more2;
                LinearLayout more2 = view.findViewById(R.id.more2);
                if (more2 != null) {
                    missingId = R.id.more3;
                    LinearLayout more3 = view.findViewById(R.id.more3);
                    if (more3 != null) {
                        // The cast assumes the inflated root is a LinearLayout; any other root
                        // type throws ClassCastException here.
                        binding = new ViewBundle((LinearLayout) view, userContainer, more1, more2, more3);
                        ((View) binding.header).setOnClickListener(this);
                        ((View) binding.content).setOnClickListener(this);
                        ((View) binding.footer).setOnClickListener(this);
                        // ContainerHelper is called only after the three listeners are set, just
                        // before the root is handed back.
                        ContainerHelper.instance.attach(getActivity(), "hight", 90, "containerid", "FL_user");
                        return binding.root;
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the id, and that form is
        // appended to the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Only the three row ids react. A click from any other view matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.more1: {
                // setCancelable(false) makes the dialog ignore back presses and outside taps, so
                // it closes only through its two buttons. Their empty listeners leave the default
                // dismissal as their only effect.
                AlertDialog alertDialog2 = new AlertDialog.Builder(getActivity())
                        .setTitle("问题反馈").setMessage("请发送邮件到 feedback@mail.example").setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                alertDialog2.show();
                break;
            }
            case R.id.more2: {
                // Both term rows open the same activity and differ only in the "type" extra:
                // "Privacy" here and "Term" below.
                startActivity(new Intent(getActivity(), TermActivity.class).putExtra("type", "Privacy"));
                break;
            }
            case R.id.more3: {
                startActivity(new Intent(getActivity(), TermActivity.class).putExtra("type", "Term"));
                break;
            }
        }
    }
}
