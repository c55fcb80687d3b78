// Stand-in for the Baidu location SDK (subset): one location fix with its address.
package com.baidu.location;

public class BDLocation {
    private final String province;
    private final String city;
    private final String district;

    public BDLocation(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
