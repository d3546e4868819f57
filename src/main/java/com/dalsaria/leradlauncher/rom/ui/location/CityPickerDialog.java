/*
 * Lets the user pick a district through three linked lists: province, city and district. loadData
 * turns CityData's parallel arrays into maps whose ids are cut to 2, 4 and 6 characters. A city
 * belongs to a province when its id starts with the province id, and a district belongs to a city
 * when its first four characters equal the city id. Selecting a province refills the city list and
 * the districts of its first city; selecting a city refills the district list. The confirm button
 * passes the chosen district's weather code to the listener and closes the dialog.
 */
package com.dalsaria.leradlauncher.rom.ui.location;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsaria.leradlauncher.rom.fileupload.ClickDebounceListener;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Description: 选择城市
 */
public class CityPickerDialog extends BaseCityDialog {

    private CityRecyclerView provinceView;
    private CityRecyclerView cityView;
    private CityRecyclerView districtView;

    private CityAdapter cityAdapter;
    private CityAdapter districtAdapter;

    /**
     * Receives the selected district's "weatherCode" value.
     */
    private CitySelectedListener listener;

    // 全部数据
    private ArrayList<HashMap<String, Object>> provinces = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> cities = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> districts = new ArrayList<>();

    private ArrayList<HashMap<String, Object>> filteredCities = new ArrayList<>(); // 只包含某个省下的市
    /**
     * Replaced on every match while filtering, so afterwards it holds the last matching city, not
     * the one shown as selected.
     */
    private HashMap<String, Object> selectedCity = new HashMap<>();
    private ArrayList<HashMap<String, Object>> filteredDistricts = new ArrayList<>(); // 只包含某个市下的区县
    private HashMap<String, Object> selectedDistrict = new HashMap<>();


    public interface CitySelectedListener {
        void onCitySelected( String id);
    }

    public CityPickerDialog(@NonNull Context context, CitySelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content must be set before bindViews, because findViewById searches the dialog's
        // content.
        setContentView(R.layout.dialog_city_picker);

        // bindViews registers the position listeners before setupAdapters marks province 0 as
        // selected, so a selection reported from that call already reaches them.
        bindViews();
        loadData();
        setupAdapters();
    }

    private void bindViews() {
        provinceView = findViewById(R.id.dialog_city_picker_province);
        cityView = findViewById(R.id.dialog_city_picker_city);
        districtView = findViewById(R.id.dialog_city_picker_district);
        TextView dismissView = findViewById(R.id.dialog_city_picker_click);
        dismissView.setOnClickListener(new ClickDebounceListener(v -> {
            if (v.getId() == R.id.dialog_city_picker_click) {
                // Reads the district list's current selection; the list must hold an item at that
                // index when the button is clicked.
                int index = districtView.getSelectedPosition();
                HashMap<String, Object> selShe = districtAdapter.getItems().get(index);
                Object weatherCode = selShe.get("weatherCode");
                // An entry without a String weather code leaves the dialog open and notifies no
                // one.
                if (weatherCode instanceof String) {
                    listener.onCitySelected((String) weatherCode);
                    dismiss();
                }
            }
        }));
        // D-pad focus path: province to city, city to district, district to the confirm button,
        // and back leftwards.
        provinceView.setFocusRightView(cityView);
        cityView.setFocusRightView(districtView);

        cityView.setFocusLeftView(provinceView);
        districtView.setFocusLeftView(cityView);
        districtView.setFocusRightView(dismissView);

        // 监听选择：省市区联动
        bindSelectionListeners();
    }


    /**
     * 加载数据
     *
     * */
    private void loadData() {
        // Ids and names at each level are read by the same index, so their arrays must match in
        // length. For example, a city id beginning "1101" is stored as "1101" and matches a
        // province stored as "11".
        for (int i = 0; i < CityData.getProvinceNames().length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", CityData.getProvinceIds()[i].substring(0, 2));
            map.put("name", CityData.getProvinceNames()[i]);
            provinces.add(map);
        }
        for (int i = 0; i < CityData.getCityNames().length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id",CityData.getCityIds()[i].substring(0,4));
            map.put("name",CityData.getCityNames()[i]);
            cities.add(map);
        }
        // The district loop is bounded by the weather code array; the id and name arrays must be
        // at least that long.
        for (int i = 0; i < CityData.getWeatherCodes().length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id",CityData.getDistrictIds()[i].substring(0,6));
            map.put("name",CityData.getDistrictNames()[i]);
            map.put("weatherCode",CityData.getWeatherCodes()[i]);
            districts.add(map);
        }
    }

    /**
     * 设置适配器
     *
     * */
    private void setupAdapters() {
        // 省级列表（初始）
        CityAdapter provinceAdapter = new CityAdapter(provinces, pos -> {
            // A click only moves the selection; filtering is done by the position listeners in
            // bindSelectionListeners.
            provinceView.setSelectedPosition(pos);
        });
        provinceView.setAdapter(provinceAdapter);
        provinceView.setSelectedPosition(0);

        // 市
        cityAdapter = new CityAdapter(null, pos -> {
            cityView.setSelectedPosition(pos);
        });
        cityView.setAdapter(cityAdapter);

        // 区县
        districtAdapter = new CityAdapter(null, pos -> {
            districtView.setSelectedPosition(pos);

        });
        districtView.setAdapter(districtAdapter);
    }

    /**
     * 绑定选择监听并联动
     *
     * */
    private void bindSelectionListeners() {
        provinceView.setPositionListener(position -> {
            // -1 (no selection) falls back to the first province.
            if (position == -1) position = 0;

            HashMap<String, Object> provinceObj = provinces.get(position);

            // 用 HashMap 获取省 id
            filteredCities = new ArrayList<>();
            for (int i = 0; i < cities.size(); i++) {
                HashMap<String, Object> city = cities.get(i);
                // Compares the city id's first two characters with the province id, e.g. "1101"
                // gives "11".
                String idPrefix = city.get("id").toString().substring(0, 2); // 字符串前两位

                if (idPrefix.equals(provinceObj.get("id"))) {
                    // The filtered list holds new maps with only id and name, not the entries of
                    // cities.
                    selectedCity = new HashMap<>();
                    selectedCity.put("id", city.get("id"));
                    selectedCity.put("name", city.get("name"));
                    filteredCities.add(selectedCity);

                }
            }

            // 更新市列表
            cityAdapter.setItems(filteredCities);
            cityAdapter.notifyDataSetChanged();
            // The city list shows its first entry as selected.
            cityView.setSelectedPositionSmooth(0);

            // 第一项市获取对应区县
            HashMap<String, Object> city = ((CityAdapter) cityView.getAdapter()).getItems().get(0);
            // 获取第一项对应区县
            filteredDistricts = new ArrayList<>();
            // Districts for city 0 are filtered here directly instead of through the city list's
            // callback; the get(0) above needs the province to have at least one city.
            for (int i = 0; i < districts.size(); i++) {
                HashMap<String, Object> district = districts.get(i);
                // 前四位字符串匹配
                String idPrefix = district.get("id").toString().substring(0, 4);
                if (idPrefix.equals(city.get("id").toString())) {
                    selectedDistrict = new HashMap<>();
                    selectedDistrict.put("id", district.get("id"));
                    selectedDistrict.put("name", district.get("name"));
                    selectedDistrict.put("weatherCode", district.get("weatherCode"));
                    filteredDistricts.add(selectedDistrict);
                }
            }

            // 更新区县
            districtAdapter.setItems(filteredDistricts);
            districtAdapter.notifyDataSetChanged();
            // The district list resets to its first entry for the new city.
            districtView.setSelectedPositionSmooth(0);
        });

        // Same district filter as above, run for whichever city is now selected.
        cityView.setPositionListener(position -> {

            // -1 falls back to the first city.
            if (position == -1)
                position = 0;
            // 获取选中的市
            HashMap<String, Object> city = ((CityAdapter) cityView.getAdapter()).getItems().get(position);

            // 获取对应区县
            filteredDistricts = new ArrayList<>();
            for (int i = 0; i < districts.size(); i++) {
                HashMap<String, Object> district = districts.get(i);
                // 前四位字符串匹配
                String idPrefix = district.get("id").toString().substring(0, 4);
                if (idPrefix.equals(city.get("id").toString())) {
                    selectedDistrict = new HashMap<>();
                    selectedDistrict.put("id", district.get("id"));
                    selectedDistrict.put("name", district.get("name"));
                    selectedDistrict.put("weatherCode", district.get("weatherCode"));
                    filteredDistricts.add(selectedDistrict);
                }
            }

            // 更新区县
            districtAdapter.setItems(filteredDistricts);
            districtAdapter.notifyDataSetChanged();
            districtView.setSelectedPositionSmooth(0);
        });
    }
}
