/*
 * Handles the reply to the city lookup sent after a location fix. On success it works on the UI
 * thread. With code "200" and a non-empty location array, the first entry's name and id become
 * MainApp's location name and weather code, are saved to two preference files, shown in the
 * fragment and passed to requestWeather, whose handlers finish the loading dialog. Every other
 * outcome ends with the loading dialog dismissed or showing a result.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misatia.tempweather.MainApp;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityCodeCallback extends StringCallback {

    public final TemperatureFragment temperatureFragment;

    public CityCodeCallback(TemperatureFragment fragment) {
        this.temperatureFragment = fragment;
    }

    @Override
    public void onSuccess(final Response<String> response) {
        // When the fragment is detached, the reply is dropped and nothing is stored.
        if (temperatureFragment.getActivity() != null) {
            temperatureFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        String code = jsonObject.getString("code");
                        if (code.equals("200")) {
                            JSONArray location = new JSONArray(jsonObject.getString("location"));
                            // An empty list dismisses the dialog with no message and leaves the
                            // current city as it was.
                            if (location.length() > 0) {
                                JSONObject result = new JSONObject(location.getString(0));
                                String districtName = result.getString("name");
                                String weatherCode = result.getString("id");
                                MainApp.location_name = districtName;
                                MainApp.weathwr_code = weatherCode;
                                // apply() writes in the background; the saved name is what the
                                // settings dialog's cancel path shows later.
                                SharedPreferences.Editor editor1 = temperatureFragment.getActivity().getSharedPreferences("WeatherCode", Context.MODE_PRIVATE).edit();
                                editor1.putString("code", weatherCode);
                                editor1.apply();
                                SharedPreferences.Editor editor2 = temperatureFragment.getActivity().getSharedPreferences("LocationName", Context.MODE_PRIVATE).edit();
                                editor2.putString("name", districtName);
                                editor2.apply();
                                temperatureFragment.binding.locationText.setText(districtName);
                                temperatureFragment.requestWeather(weatherCode);
                            } else {
                                temperatureFragment.loadingDialog.dismiss();
                            }
                        } else {
                            temperatureFragment.loadingDialog.showResult(false, "Error：" + jsonObject.getString("code"));
                        }
                    } catch (Exception e) {
                        temperatureFragment.loadingDialog.showResult(false, "未知错误");
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onError(Response<String> response) {
        // No answer, or an HTTP error status.
        temperatureFragment.showRequestError();
    }
}
