/*
 * Starts MainActivity against local HTTP servers, checks the tab labels and renders the window to
 * a PNG. startServers binds both servers to free ports and points the app at them through system
 * properties. stopServers clears those properties and stops both servers, so each test starts from
 * the same settings.
 */
package com.misatia.tempweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import termshost.TermsHost;
import weatherserver.WeatherServer;

/**
 * The app's start: MainApp and the launcher MainActivity show the four tabs. Also the README's
 * start command: it saves target/main-screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private HttpServer weather;
    private HttpServer terms;

    /** The stand-in servers run on this machine, and the settings point the app at them. */
    @Before
    public void startServers() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        weather = WeatherServer.start(0);
        terms = TermsHost.start("stubs/termshost", 0);
        System.setProperty("okgo.base.url", "http://127.0.0.1:" + weather.getAddress().getPort());
        // These proxy properties route the JVM's plain-HTTP connections through the terms server's
        // port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(terms.getAddress().getPort()));
    }

    @After
    public void stopServers() {
        System.clearProperty("okgo.base.url");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        weather.stop(0);
        terms.stop(0);
    }

    @Test
    public void mainScreenShowsFourTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted work before the screen texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Texts on the main screen: " + texts);
        List<String> tabs = new ArrayList<>();
        // Only the tab row is compared; the full list above is only printed.
        collectTexts(activity.binding.navigationBar.tabRow, tabs);
        assertEquals(List.of("温度", "天气", "工具", "我的"), tabs);

        // The decor is measured and laid out by hand at 1080 by 1920, so that the bitmap and the
        // layout share one size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The file is written relative to the working directory, and the target directory must
        // already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view is skipped together with all its children, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
