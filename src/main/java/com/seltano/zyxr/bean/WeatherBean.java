/*
 * Weather response that does not extend BaseBean. Callers test success as a string and then read
 * result, whose temperature is a string and whose icon id and aqi are ints.
 */
package com.seltano.zyxr.bean;

/**
 * 天气（k780 接口，没有 code 和 msg）
 */
public class WeatherBean {

    //1 成功  0 失败
    private String success;
    /**
     * result is only assigned by parsing, so it is null when the response lacks it.
     */
    private ResultBean result;

    public String getSuccess() {
        return success;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String temp_curr;
        private int weather_iconid;
        private String weather;
        private String wind;
        private int aqi;

        public String getTemp_curr() {
            return temp_curr;
        }

        public int getWeather_iconid() {
            return weather_iconid;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind() {
            return wind;
        }

        public int getAqi() {
            return aqi;
        }
    }
}
