package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.misatia.tempweather.R;

import ui.views.WeatherTabBinding;

/**
 * The weather tab: current conditions (filled by MainActivity.loadWeather()) and the 7-day
 * forecast (filled by WeatherResponseCallback).
 */
public class WeatherFragment extends Fragment {

    public WeatherTabBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new WeatherTabBinding(inflater.inflate(R.layout.fragment_weather_tab, container, false));
        return binding.root;
    }

    /** The forecast list and sun arc stay hidden until a forecast has filled them. */
    public void onDailyLoaded() {
        binding.dailyForecast.setVisibility(View.VISIBLE);
        binding.sunView.setVisibility(View.VISIBLE);
    }
}
