/*
 * Robolectric tests for the about tab's rows and for TermActivity, which loads its page over HTTP.
 * A TermsHost serves stub pages from a folder, and pageText routes the activity's requests to it
 * through the JVM proxy properties, then polls until the content leaves its loading text. The
 * proxy values read when the test instance is built are put back in tearDown, so later tests see
 * the JVM unchanged.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.misatia.tempweather.R;
import com.misatia.tempweather.privacyview.TermActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import termshost.TermsHost;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * An empty folder for the host to serve, so the page request finds no page.
     */
    @Rule
    public TemporaryFolder emptyFolder = new TemporaryFolder();
    private final String oldHost = System.getProperty("http.proxyHost");
    private final String oldPort = System.getProperty("http.proxyPort");
    private HttpServer host;

    @After
    public void tearDown() {
        host.stop(0);
        restore("http.proxyHost", oldHost);
        restore("http.proxyPort", oldPort);
    }

    private static void restore(String key, String value) {
        // System.setProperty rejects null, so a property that was absent before is cleared
        // instead.
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    @Test
    public void rowsOpenFeedbackDialogAndTermPages() throws Exception {
        // Port 0 lets the system pick a free port; pageText reads the real port from the host's
        // address.
        host = TermsHost.start("stubs/termshost", 0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AboutFragment fragment = new AboutFragment();
        // commitNow attaches the fragment at once, so getView is ready for the clicks below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.more1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The feedback dialog ignores back presses and outside touches and must be closed through
        // a button.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted dismissal before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        fragment.getView().findViewById(R.id.more2).performClick();
        // getNextStartedActivity hands out intents in start order, so each call returns the
        // activity that the preceding click started.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("Privacy", privacy.getStringExtra("type"));
        fragment.getView().findViewById(R.id.more3).performClick();
        Intent term = shadowOf(activity).getNextStartedActivity();
        assertEquals("Term", term.getStringExtra("type"));

        // each type shows its page as served by the terms host
        assertTrue(pageText(term, "用户协议", host).contains("使用本应用即表示您同意本协议"));
        assertTrue(pageText(privacy, "隐私政策", host).contains("数据不离开设备"));
    }

    @Test
    public void honorChannelShowsOtherPrivacyPage() throws Exception {
        host = TermsHost.start("stubs/termshost", 0);
        // Puts honor under the application's CHANEL_TITLE meta-data, from which the test expects
        // TermActivity to choose the channel privacy page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("CHANEL_TITLE", "honor");
        Intent intent = new Intent().putExtra("type", "Privacy");
        assertTrue(pageText(intent, "隐私政策", host).contains("渠道版隐私政策"));
    }

    @Test
    public void refusedPageLeavesContent() throws Exception {
        host = TermsHost.start(emptyFolder.getRoot().getPath(), 0);
        // With nothing to serve, the content keeps its loading text through the whole 3 s wait.
        assertEquals("加载中…", pageText(new Intent().putExtra("type", "Term"), "用户协议", host));
    }

    /** Opens TermActivity through the host as proxy; returns the content once it changed (or after 3 s). */
    private static String pageText(Intent intent, String title, HttpServer host) throws InterruptedException {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(host.getAddress().getPort()));
        TermActivity activity = Robolectric.buildActivity(TermActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.title)).getText().toString());
        TextView content = activity.findViewById(R.id.content);
        // 150 rounds of 20 ms give about 3 s; each round idles the looper so callbacks posted by
        // the background load can run, and the loop stops as soon as the text changes.
        for (int i = 0; i < 150 && content.getText().toString().equals("加载中…"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return content.getText().toString();
    }
}
