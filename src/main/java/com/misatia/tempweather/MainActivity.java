/*
 * Main screen: a four-tab bottom navigation bar over a ViewPager holding temperature, weather,
 * tools and about fragments. onCreate records granted permissions in MainApp flags, sets the
 * EasyNavigationBar's fields directly, then performs the bar's build steps inline (heights, tab
 * mode, pager and adapter) and posts a layout task once built. It then shows an ad at most once
 * per calendar day, tracked in preferences by date. loadWeather fills the weather fragment from
 * the temperature fragment's cached data and requests a seven-day forecast through OkGo. Back or
 * Home opens an exit dialog instead of leaving directly.
 */
package com.misatia.tempweather;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.OkGo;
import com.next.easynavigation.view.EasyNavigationBar;

import app.ui.AboutFragment;
import app.ui.PermissionFragment;
import app.ui.TemperatureFragment;
import ui.WeatherFragment;
import app.ui.WeatherResponseCallback;

import callback.MainActivityHolder;

import databinding.MainActivityBinding;

import base.BaseActivity;
import sdk.SdkInitHelper;
import model.DayForecast;
import util.LocationCodeResolver;
import util.WeatherIconMapper;
import helper.ExitDialog;
import helper.PrefsUtil;
import ads.AdManager;
import dialog.ExitClickListener;
import dialog.OkButtonTask;
import dialog.OkClickListener;
import navadapter.NavigationPagerAdapter;
import navpager.NavigationLayoutTask;
import navpager.NavigationPageListener;
import navpager.ScrollableViewPager;
import navutil.DisplayUnits;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity implements MainActivityHolder {

    /**
     * Entry i of tabTitles, tabIcons and tabSelectedIcons describes tab i, and the fragments list
     * is filled in the same order in onCreate.
     */
    public String[] tabTitles = new String[]{"温度","天气","工具","我的"};
    public List<Fragment> fragments = new ArrayList<>();
    public int[] tabIcons = new int[]{R.drawable.tab_home,R.drawable.tab_operate,
            R.drawable.tab_filial,R.drawable.tab_my};
    public int[] tabSelectedIcons = new int[]{R.drawable.tab_home_selected,R.drawable.tab_operate_selected,
            R.drawable.tab_filial_selected,R.drawable.tab_my_selected};
    public TemperatureFragment temperatureFragment = new TemperatureFragment();
    public WeatherFragment weatherFragment = new WeatherFragment() ;
    public PermissionFragment toolsFragment = new PermissionFragment();
    public AboutFragment mineFragment = new AboutFragment();
    public MainActivityBinding binding ;

    /**
     * Writes straight into weatherFragment.binding, so it needs the weather fragment's view to
     * exist already; the network result is delivered later to WeatherResponseCallback.
     */
    public void loadWeather() {
        DayForecast weatherInfo = temperatureFragment.weatherInfo;
        if (!TextUtils.isEmpty(MainApp.location_name)) {
            weatherFragment.binding.locationText.setText(MainApp.location_name);
        }
        if (weatherInfo != null) {
            weatherFragment.binding.temperatureText.setText(String.valueOf(weatherInfo.temp));
            // Joins direction and scale with the 级 suffix, e.g. direction 东北 and scale 3 give "东北
            // 3级".
            weatherFragment.binding.windText.setText(weatherInfo.windDir + " " + weatherInfo.windScale + "级");
            weatherFragment.binding.weatherIcon.setImageResource(WeatherIconMapper.getIcon(weatherInfo.text));
            weatherFragment.binding.weatherText.setText(weatherInfo.text);
        }
        // Asynchronous GET; the location is MainApp.weathwr_code when it is non-empty, otherwise a
        // code that LocationCodeResolver works out from the weather fragment's activity.
        OkGo.<String>get("https://api.qweather.com/v7/weather/7d")
                .params("key", MainApp.weather_key)
                .params("location", !TextUtils.isEmpty(MainApp.weathwr_code) ? MainApp.weathwr_code : LocationCodeResolver.resolve(weatherFragment.getActivity()))
                .execute(new WeatherResponseCallback(weatherFragment));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Becomes 1 only when the tab configuration passes the empty check below, and gates
        // posting the layout task.
        int built = 0;
        SdkInitHelper.setup(this,0,null);
        SdkInitHelper.applyTranslucent(this);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        EasyNavigationBar bar = view.findViewById(R.id.navigationBar);
        if (bar == null) {
            String resourceName = view.getResources().getResourceName(R.id.navigationBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new MainActivityBinding((LinearLayout) view, bar );
        setContentView(binding.root);
        // Gives the temperature fragment a reference to this activity, which implements
        // MainActivityHolder.
        temperatureFragment.mainActivityRef = this;
        // These checks only ever set flags to true; a permission that is not granted leaves the
        // current MainApp value unchanged.
        if(ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED){
            MainApp.permission_location =true;
        }
        if(ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED){
            MainApp.permission_camear =true;
        }
        if(ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED){
            MainApp.permission_recaudio =true;
        }
        fragments.add(temperatureFragment);
        fragments.add(weatherFragment);
        fragments.add(toolsFragment);
        fragments.add(mineFragment);

        // Navigation bar setup: tabs, icons, fragments, heights and scrolling
        EasyNavigationBar navigationBar = binding.navigationBar;
        navigationBar.titleItems = tabTitles;
        navigationBar.normalIconItems = tabIcons;
        navigationBar.selectIconItems = tabSelectedIcons;
        navigationBar.fragmentList = fragments;
        navigationBar.mode = 0;
        navigationBar.onTabClickListener = new NavigationListener();
        // Converts dp to pixels; at a density of 3.0 the icon is 75 px and the 60 dp tab row below
        // is 180 px.
        navigationBar.iconSize = DisplayUnits.dpToPx(navigationBar.getContext(), 25.0F);
        navigationBar.lineHeight = 2;
        navigationBar.canScroll = false;
        navigationBar.tabRowHeight = DisplayUnits.dpToPx(navigationBar.getContext(), 60);
        navigationBar.fragmentManager = getSupportFragmentManager();

        // The bar is at least as tall as the tab row plus the divider line
        float barHeight = navigationBar.barHeight;
        // With a 180 px tab row and a 2 px line the minimum is 182, so a smaller barHeight is
        // raised to 182.
        float minHeight = navigationBar.tabRowHeight + navigationBar.lineHeight;
        if (barHeight < minHeight) {
            navigationBar.barHeight = minHeight;
        }
        // mode was just set to 0, so this branch always runs during this setup.
        if (navigationBar.mode == 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) navigationBar.barLayout.getLayoutParams();
            layoutParams.height = (int) navigationBar.barHeight;
            navigationBar.barLayout.setLayoutParams(layoutParams);
        }
        navigationBar.tabRow.setBackgroundColor(navigationBar.tabRowBackground);
        RelativeLayout.LayoutParams tabLayoutParams = (RelativeLayout.LayoutParams) navigationBar.tabRow.getLayoutParams();
        tabLayoutParams.height = (int) navigationBar.tabRowHeight;
        navigationBar.tabRow.setLayoutParams(tabLayoutParams);
        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) navigationBar.lineView.getLayoutParams();
        lineLayoutParams.height = navigationBar.lineHeight;
        navigationBar.lineView.setBackgroundColor(navigationBar.lineColor);
        navigationBar.lineView.setLayoutParams(lineLayoutParams);
        // Zero means unset, so centre-item text size and colours fall back to the regular tab
        // values.
        if (navigationBar.centreTextSize == 0.0F) {
            navigationBar.centreTextSize = navigationBar.textSize;
        }
        if (navigationBar.centreNormalTextColor == 0) {
            navigationBar.centreNormalTextColor = navigationBar.normalTextColor;
        }
        if (navigationBar.centreSelectTextColor == 0) {
            navigationBar.centreSelectTextColor = navigationBar.selectTextColor;
        }
        // The logged message says titles and icons must not both be empty; with four of each here,
        // the else branch runs.
        if (navigationBar.titleItems.length < 1 && navigationBar.normalIconItems.length < 1) {
            Log.e(navigationBar.getClass().getName(), "titleItems和normalIconItems不能同时为空");
        } else {
            // Without fragments or a fragment manager the bar runs without a ViewPager
            List<Fragment> fragmentList = navigationBar.fragmentList;
            // With four fragments and a support fragment manager, noViewPager is false, so the
            // ViewPager branch runs.
            if (fragmentList != null && fragmentList.size() >= 1 && navigationBar.fragmentManager != null) {
                navigationBar.noViewPager = false;
            } else {
                navigationBar.noViewPager = true;
            }
            // Tab mode: 0 text and icons, 1 icons only, 2 text only
            String[] titles = navigationBar.titleItems;
            if (titles != null && titles.length >= 1) {
                int[] normalIcons = navigationBar.normalIconItems;
                if (normalIcons != null && normalIcons.length >= 1) {
                    // Mode 0 takes the longer of the two arrays as the tab count; four titles and
                    // four icons give 4.
                    navigationBar.tabMode = 0;
                    if (titles.length > normalIcons.length) {
                        navigationBar.tabCount = titles.length;
                    } else {
                        navigationBar.tabCount = normalIcons.length;
                    }
                } else {
                    navigationBar.tabMode = 2;
                    navigationBar.tabCount = titles.length;
                }
            } else {
                navigationBar.tabMode = 1;
                navigationBar.tabCount = navigationBar.normalIconItems.length;
            }
            int[] selectedIcons = navigationBar.selectIconItems;
            // With no selected icons, tabs keep their normal icons when selected.
            if (selectedIcons == null || selectedIcons.length < 1) {
                navigationBar.selectIconItems = navigationBar.normalIconItems;
            }
            // Only children of barLayout that carry no tag are removed; tagged children survive
            // the rebuild.
            for (int childIndex = 0; childIndex < navigationBar.barLayout.getChildCount(); childIndex++) {
                if (navigationBar.barLayout.getChildAt(childIndex).getTag() == null) {
                    navigationBar.barLayout.removeViewAt(childIndex);
                }
            }
            // Per-tab view lists and the tab row are emptied so a rebuild does not keep views from
            // a previous one.
            navigationBar.iconViews.clear();
            navigationBar.tabViews.clear();
            navigationBar.titleViews.clear();
            navigationBar.i.clear();
            navigationBar.j.clear();
            navigationBar.tabRow.removeAllViews();
            if (!navigationBar.noViewPager) {
                // The pager is created only once, given the vp_layout id and inserted as the first
                // child of contentLayout.
                if (navigationBar.viewPager == null) {
                    (navigationBar.viewPager = new ScrollableViewPager(navigationBar.getContext())).setId(R.id.vp_layout);
                    navigationBar.contentLayout.addView(navigationBar.viewPager, 0);
                }
                NavigationPagerAdapter adapter = navigationBar.adapter = new NavigationPagerAdapter(navigationBar.fragmentManager, navigationBar.fragmentList);
                navigationBar.viewPager.setAdapter(adapter);
                // The limit of 10 is above the four pages, so every fragment stays alive after it
                // is first created.
                navigationBar.viewPager.setOffscreenPageLimit(10);
                ViewPager viewPager = navigationBar.viewPager;
                // Page changes are reported back to the navigation bar through this listener.
                NavigationPageListener pageListener = new NavigationPageListener(navigationBar);
                viewPager.addOnPageChangeListener(pageListener);
                // canScroll was set to false above, so setCanScroll(false) is the call made here.
                if (navigationBar.canScroll) {
                    ((ScrollableViewPager) navigationBar.getViewPager()).setCanScroll(true);
                } else {
                    ((ScrollableViewPager) navigationBar.getViewPager()).setCanScroll(false);
                }
            }
            // Bottom padding of tab row plus line height, e.g. 180 + 2 = 182 px, keeps page
            // content from lying under the bar.
            if (navigationBar.padPagerAboveBar && navigationBar.getViewPager() != null) {
                navigationBar.getViewPager().setPadding(0, 0, 0, (int) (navigationBar.tabRowHeight + navigationBar.lineHeight));
            }
            built = 1;
        }
        if (built != 0) {
            // Runs the layout task on the UI thread after the current message, once the bar has
            // been attached and sized.
            navigationBar.post(new NavigationLayoutTask(navigationBar));
        }

        Date day=new Date();
        // The formatted day, pattern yyyy-MM-dd in the default locale, is the preference key, so
        // each new day has a fresh key that defaults to false.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String s_day=df.format(day);
        Log.d("a", "getTodayAd"+s_day);
        Boolean isAd = (Boolean) PrefsUtil.get(this, s_day, false);
        if(!isAd) {
            // The day is marked before the ad is requested, so later launches on the same day skip
            // the ad regardless of how showAd behaves.
            PrefsUtil.put(this, s_day, true);
            AdManager.instance.showAd(this);
        }

    }

    /**
     * The class has no body, so tab clicks get only what EasyNavigationBar.OnTabClickListener
     * itself defines.
     */
    private class NavigationListener implements EasyNavigationBar.OnTabClickListener {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not finish the
        // activity; leaving happens only through the dialog's listeners.
        if(keyCode==KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_HOME){
            // Unlike the launch ad, this call is not limited to once per day and runs on every
            // Back or Home press.
            AdManager.instance.showAd(this);
            ExitDialog exitDialog = new ExitDialog(this);
            TextView dialog_ok = (TextView) exitDialog.findViewById(R.id.dialog_ok);
            TextView dialog_exit = (TextView) exitDialog.findViewById(R.id.dialog_exit);
            exitDialog.show();
            Display win = this.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams winLayoutParams = exitDialog.getWindow().getAttributes();
            // Width is 90% of the display width, e.g. 1080 px gives 972, applied to the dialog
            // window after show().
            winLayoutParams.width = (int) (win.getWidth()*0.9);
            exitDialog.getWindow().setAttributes(winLayoutParams);
            Handler handler = new Handler(Looper.getMainLooper());
            // OkButtonTask runs on the main thread 1500 ms after the dialog opens and receives the
            // ok view.
            handler.postDelayed(new OkButtonTask(this,dialog_ok), 1500);
            dialog_ok.setOnClickListener(new OkClickListener(this,exitDialog));
            dialog_exit.setOnClickListener(new ExitClickListener(this,exitDialog) );
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
