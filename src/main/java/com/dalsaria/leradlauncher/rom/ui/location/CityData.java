package com.dalsaria.leradlauncher.rom.ui.location;

/**
 * The areas the city picker offers. Ids are area codes: a city's id starts with its province's
 * two digits and a district's with its city's four; each district carries the weather code that
 * the weather service takes.
 */
public class CityData {

    private static final String[] PROVINCE_IDS = {"330000", "110000", "440000"};
    private static final String[] PROVINCE_NAMES = {"浙江省", "北京市", "广东省"};

    private static final String[] CITY_IDS = {"330100", "110100", "440100"};
    private static final String[] CITY_NAMES = {"杭州市", "北京市", "广州市"};

    private static final String[] DISTRICT_IDS = {"330106", "330108", "110101", "110108", "440106"};
    private static final String[] DISTRICT_NAMES = {"西湖区", "滨江区", "东城区", "海淀区", "天河区"};
    private static final String[] WEATHER_CODES = {"101210101", "101210101", "101010100", "101010100", "101280101"};

    public static String[] getProvinceIds() {
        return PROVINCE_IDS;
    }

    public static String[] getProvinceNames() {
        return PROVINCE_NAMES;
    }

    public static String[] getCityIds() {
        return CITY_IDS;
    }

    public static String[] getCityNames() {
        return CITY_NAMES;
    }

    public static String[] getDistrictIds() {
        return DISTRICT_IDS;
    }

    public static String[] getDistrictNames() {
        return DISTRICT_NAMES;
    }

    public static String[] getWeatherCodes() {
        return WEATHER_CODES;
    }
}
