package com.dalsaria.leradlauncher.rom.bean;

import java.util.List;

/**
 * The weather answer shown on the home screen: the area names, the current conditions, the days
 * ahead and the air quality.
 */
public class WeatherWrapper {

    public static class Weather {

        public List<List<String>> area;
        public RealtimeEntity realtime;
        public List<WeatherEntity> weather;
        public Pm25Entity pm25;

        public static class RealtimeEntity {

            public WeatherInfo weather;

            public static class WeatherInfo {

                public String temperature;
            }
        }

        public static class WeatherEntity {

            public InfoEntity info;

            /**
             * Each list holds the icon code, the text and the temperature, in that order.
             */
            public static class InfoEntity {

                public List<String> day;
                public List<String> night;
            }
        }

        public static class Pm25Entity {

            public int pm25;
            public String quality;
        }
    }
}
