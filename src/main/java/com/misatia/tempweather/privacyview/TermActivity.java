package com.misatia.tempweather.privacyview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.misatia.tempweather.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import sdk.SdkInitHelper;

public class TermActivity extends Activity {
    public static TextView titleView, contentView;
    public String type;
    public static String content = "";
    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class.
     * handleMessage runs there and writes contentView, so that thread must be the UI thread.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 291, posted by loadUrl, triggers rendering, and only while a page is
            // open. The fetched text is parsed as HTML.
            if (msg.what == 291 && contentView != null) {
                contentView.setText(Html.fromHtml(content));
            }
        }
    };


    /**
     * Fetches url on a new thread, leaves the body in the static content field, then posts 291 so
     * the handler renders it. On IOException the error is logged, nothing is posted and the view
     * keeps its previous text.
     */
    public static void loadUrl(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL urlObj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) urlObj.openConnection();
                    con.setDoInput(true);
                    con.setRequestMethod("GET");
                    // HttpURLConnection.getInputStream throws for 4xx and 5xx statuses, so those
                    // responses end in the catch block rather than the non-200 branch.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
                    // Each load reads into its own text, so two loads never mix their lines.
                    String page = "";
                    if (con.getResponseCode() == 200) {
                        String line = "";
                        while ((line = bufferedReader.readLine()) != null) {
                            // Html.fromHtml treats these newlines as whitespace, so visible line
                            // breaks come only from the markup.
                            page = page + line+"\n";
                            Log.d("TermActivity", page);
                        }
                    }
                    bufferedReader.close();
                    con.disconnect();
                    content = page;
                    // Sent for any status that got this far, so a response other than 200 renders
                    // as empty text.
                    handler.sendEmptyMessage(291);
                } catch (IOException e) {
                    Log.e("TermActivity", "loading " + url + " failed", e);
                }
            }
        }).start();
    }

    @SuppressLint("MissingInflatedId")

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);
        SdkInitHelper.setup(this, 0, null);
        SdkInitHelper.applyTranslucent(this);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        // type must be non-null here, because a switch on a null String throws
        // NullPointerException. Other values set no title and load nothing.
        switch (type) {
            case "Term":
                loadUrl("http://www.terms-host.example:7096/term.html");
                titleView.setText("用户协议");
                break;
            case "Privacy":
                titleView.setText("隐私政策");
                String channel = "";
                try {
                    channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CHANEL_TITLE");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // An empty channel, as left by a failed lookup, takes the default page. Only this
                // one channel value gets a separate policy page.
                if (channel.equals("honor")) {
                    // 荣耀
                    loadUrl("http://www.terms-host.example:7096/privacy/privacy_230630e.html");
                } else {
                    loadUrl("http://www.terms-host.example:7096/privacy.html");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static fields would otherwise keep this closed page's views.
        titleView = null;
        contentView = null;
    }
}
