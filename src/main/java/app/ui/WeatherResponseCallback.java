/*
 * Handles the daily forecast HTTP response as an OkGo string callback and fills the weather
 * fragment's views from it. When the fragment still has an activity, parsing and view updates run
 * on the UI thread. A "code" of "200" leads to one DayForecast per "daily" entry, fixed labels for
 * the first three days, the tomorrow and day-after panels, the list, the sun arc and finally
 * fragment.onDailyLoaded(). Any other code, or a JSONException raised while parsing, leaves the
 * views unchanged.
 */
package app.ui;

import android.icu.text.SimpleDateFormat;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import model.DayForecast;
import ui.WeatherFragment;
import util.WeatherIconMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherResponseCallback extends StringCallback {
    public final WeatherFragment fragment;

    public WeatherResponseCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A detached fragment has no activity, and both the switch to the UI thread and the view
        // updates need one, so the response is then dropped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        String code = jsonObject.getString("code");
                        // "code" is read as a string, so this compares against the text "200", not
                        // a number.
                        if (code.equals("200")) {
                            List<DayForecast> Days = new ArrayList<>();
                            String dailyDataStr = jsonObject.getString("daily");
                            // Each "daily" element is read as a string and parsed again, so every
                            // entry must be a JSON object.
                            JSONArray dailyDataArray = new JSONArray(dailyDataStr);
                            for (int j = 0; j < dailyDataArray.length(); j++) {
                                String dailyData = dailyDataArray.getString(j);
                                JSONObject dailyObj = new JSONObject(dailyData);
                                // Temperatures arrive as strings and are converted with parseInt;
                                // for example, "27" becomes 27.
                                int tempMax = Integer.parseInt(dailyObj.getString("tempMax"));
                                int tempMin = Integer.parseInt(dailyObj.getString("tempMin"));
                                String textDay = dailyObj.getString("textDay");
                                String textNight = dailyObj.getString("textNight");
                                String shortDate = WeatherIconMapper.formatDate(dailyObj.getString("fxDate"));
                                String date = dailyObj.getString("fxDate");
                                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                                // Pattern "E" formats the parsed date as a short weekday name in
                                // the default locale. That name becomes the week label for every
                                // day after the third.
                                SimpleDateFormat outputFormat = new SimpleDateFormat("E");
                                Date originalDate = null;
                                try {
                                    originalDate = inputFormat.parse(date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String week = outputFormat.format(originalDate);
                                String windDir = dailyObj.getString("windDirDay");
                                // The wind scale text gets a unit suffix; for example, "3" becomes
                                // "3级".
                                String windScale = dailyObj.getString("windScaleDay") + "级";
                                String sunrise = dailyObj.getString("sunrise");
                                String sunset = dailyObj.getString("sunset");
                                DayForecast dayForecast = new DayForecast(tempMax, tempMin, textDay, textNight, shortDate, week, windDir, windScale, 2,sunrise,sunset);
                                Days.add(dayForecast);
                            }

                            // With at least three days, the first three week labels are replaced
                            // by today, tomorrow and the day after, and the two side panels show
                            // days 1 and 2. With fewer days, those panels keep their old contents,
                            // but the list below is still set.
                            if (Days.size() >= 3) {
                                Days.get(0).week = "今天";
                                Days.get(1).week = "明天";
                                Days.get(2).week = "后天";
                                // Shown as min/max; for example, tempMin 18 and tempMax 27 give
                                // "18/27℃". The icon is chosen from the daytime weather text.
                                fragment.binding.tomorrowTemp.setText(Days.get(1).tempMin + "/" + Days.get(1).tempMax + "℃");
                                fragment.binding.tomorrowWeather.setText(Days.get(1).textDay);
                                fragment.binding.tomorrowIcon.setImageResource(WeatherIconMapper.getIcon(Days.get(1).textDay));
                                fragment.binding.afterTomorrowTemp.setText(Days.get(2).tempMin + "/" + Days.get(2).tempMax + "℃");
                                fragment.binding.afterTomorrowWeather.setText(Days.get(2).textDay);
                                fragment.binding.afterTomorrowIcon.setImageResource(WeatherIconMapper.getIcon(Days.get(2).textDay));//设置图标
                            }
                            fragment.binding.dailyForecast.setList(Days);
                            // The sun arc uses day 0's sunrise and sunset and the current time as
                            // HH:mm. An empty forecast leaves it as it is.
                            if (!Days.isEmpty()) fragment.binding.sunView.setSunTimes(Days.get(0).sunrise, Days.get(0).sunset, new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis())));
                            // Runs only after all the views above are updated, so a JSONException
                            // or a non-200 code skips it.
                            fragment.onDailyLoaded();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
