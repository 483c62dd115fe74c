/*
 * Robolectric tests of the weather tab, filled from weather responses. Requests go over real HTTP
 * to a local WeatherServer, because the okgo.base.url system property redirects GetRequest to it.
 * MainApp's static location name and weather code are set by a test and cleared in tearDown,
 * together with the property, so no state carries into the next test.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.misatia.tempweather.MainActivity;
import com.misatia.tempweather.MainApp;
import com.misatia.tempweather.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.WeatherResponseCallback;
import dialog.LoadingDialog;
import ui.views.WeatherTabBinding;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the bound address.
        server = WeatherServer.start(0);
        // The property is set before the activity is built, so every request made from start-up on
        // reaches this server.
        System.setProperty("okgo.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
        System.clearProperty("okgo.base.url");
        MainApp.location_name = null;
        MainApp.weathwr_code = null;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void temperatureTabResultFillsWeatherTabAndForecast() throws Exception {
        MainApp.location_name = "东城区";
        MainApp.weathwr_code = "101010100";
        activity.temperatureFragment.loadingDialog = new LoadingDialog(activity, "正在加载", R.drawable.loading);
        // The request is made from the temperature fragment, and the result is expected to reach
        // the weather fragment's views.
        activity.temperatureFragment.requestWeather("101010100");
        WeatherTabBinding binding = activity.weatherFragment.binding;
        // The request finishes on another thread. The loop sleeps 20 ms and idles the main looper
        // to run posted UI updates, until the sun view turns visible or 10 seconds pass.
        long end = System.currentTimeMillis() + 10000;
        while (binding.sunView.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The time is read after the data arrives, because the sun position below depends on it.
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        assertEquals(View.VISIBLE, binding.dailyForecast.getVisibility());
        assertEquals("东城区", text(binding.locationText));
        assertEquals("3", text(binding.temperatureText));
        assertEquals("NE 3级", text(binding.windText));
        assertEquals("晴", text(binding.weatherText));
        assertEquals("-5/7℃", text(binding.tomorrowTemp));
        assertEquals("多云", text(binding.tomorrowWeather));
        assertEquals("-4/8℃", text(binding.afterTomorrowTemp));
        assertEquals("阴", text(binding.afterTomorrowWeather));
        // The forecast is expected to have seven day rows; the first three are labelled today,
        // tomorrow and the day after.
        assertEquals(7, binding.dailyForecast.getChildCount());
        String[] weeks = {"今天", "明天", "后天"};
        for (int i = 0; i < 3; i++) {
            assertEquals(weeks[i], text(((LinearLayout) binding.dailyForecast.getChildAt(i)).getChildAt(0)));
        }
        assertEquals("小雪", text(((LinearLayout) binding.dailyForecast.getChildAt(3)).getChildAt(2)));
        // 东城区: sunrise 07:28, sunset 16:52.
        int minutes = Integer.parseInt(now.substring(0, 2)) * 60 + Integer.parseInt(now.substring(3));
        // Sunrise 07:28 is 448 minutes and sunset 16:52 is 1012, a span of 564. At 12:10, 730
        // minutes gives 282 / 564 = 0.5, and times outside daylight clamp to 0 or 1. A minute's
        // drift moves the value by about 0.002, inside the 0.01 tolerance.
        float expected = Math.max(0, Math.min(1, (minutes - 448) / 564f));
        assertEquals(expected, binding.sunView.fraction, 0.01f);
    }

    @Test
    public void errorCodeLeavesWeatherTabUntouched() {
        WeatherTabBinding binding = activity.weatherFragment.binding;
        // The callback is called directly with a 404 code in the body. The tab must stay as built:
        // empty text, no day rows, and the sun view still INVISIBLE.
        new WeatherResponseCallback(activity.weatherFragment).onSuccess(new Response<>("{\"code\":\"404\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(binding.tomorrowTemp));
        assertEquals(0, binding.dailyForecast.getChildCount());
        assertEquals(View.INVISIBLE, binding.sunView.getVisibility());
    }

    @Test
    public void emptyForecastShowsNoDays() {
        WeatherTabBinding binding = activity.weatherFragment.binding;
        // A success code with an empty daily array should give no day rows, while the forecast
        // container still turns visible.
        new WeatherResponseCallback(activity.weatherFragment).onSuccess(new Response<>("{\"code\":\"200\",\"daily\":[]}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, binding.dailyForecast.getChildCount());
        assertEquals(View.VISIBLE, binding.dailyForecast.getVisibility());
    }
}
