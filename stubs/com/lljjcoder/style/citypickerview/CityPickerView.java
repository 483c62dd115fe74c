/*
 * Shows three NumberPicker wheels in a non-cancelable Dialog, where the library uses its own wheel
 * views. init has to run before showCityPicker, which fills the province wheel and then cascades
 * to the city and district fills from the current selections.
 */
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the city picker library: a dialog with province, city and district wheels and
 * confirm and cancel buttons. Its data is the app's raw resource china_city_list (CSV rows of
 * weather code, district Adcode, district, city, province), where the library reads its own file.
 */
public class CityPickerView {
    public final List<String[]> rows = new ArrayList<>();
    public CityConfig config = new CityConfig.Builder().build();
    public OnCityItemClickListener listener;
    public Context context;
    public Dialog dialog;
    public NumberPicker provinceWheel;
    public NumberPicker cityWheel;
    public NumberPicker districtWheel;

    public void init(Context context) {
        this.context = context;
        rows.clear();
        int id = context.getResources().getIdentifier("china_city_list", "raw", context.getPackageName());
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(id), "UTF-8"))) {
            reader.readLine();
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty()) {
                    rows.add(line.split(","));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        provinceWheel = new NumberPicker(context);
        cityWheel = new NumberPicker(context);
        districtWheel = new NumberPicker(context);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        fill(provinceWheel, names(4, null, null), config.provinceCyclic);
        fillCities();
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(wheels);
        content.addView(button("取消", false));
        content.addView(button("确定", true));
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(content);
        dialog.show();
    }

    private Button button(String text, final boolean confirm) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!confirm) {
                    listener.onCancel();
                    return;
                }
                String province = selected(provinceWheel);
                String city = selected(cityWheel);
                String district = selected(districtWheel);
                for (String[] row : rows) {
                    if (row[4].equals(province) && row[3].equals(city) && row[2].equals(district)) {
                        // The codes come from the district Adcode: 110105 gives province 110000
                        // and city 110100. If no row matches all three names, neither listener
                        // method is called.
                        listener.onSelected(new ProvinceBean(row[1].substring(0, 2) + "0000", province),
                                new CityBean(row[1].substring(0, 4) + "00", city), new DistrictBean(row[1], district));
                        return;
                    }
                }
            }
        });
        return button;
    }

    private void fillCities() {
        fill(cityWheel, names(3, selected(provinceWheel), null), config.cityCyclic);
        fillDistricts();
    }

    private void fillDistricts() {
        fill(districtWheel, names(2, selected(provinceWheel), selected(cityWheel)), config.districtCyclic);
    }

    /** Distinct names in the given column, of the rows in the given province and city (null: any). */
    private List<String> names(int column, String province, String city) {
        List<String> names = new ArrayList<>();
        for (String[] row : rows) {
            if ((province == null || row[4].equals(province)) && (city == null || row[3].equals(city))
                    && !names.contains(row[column])) {
                names.add(row[column]);
            }
        }
        return names;
    }

    private static void fill(NumberPicker wheel, List<String> names, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private static String selected(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }
}
