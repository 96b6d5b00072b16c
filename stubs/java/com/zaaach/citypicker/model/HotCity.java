// Stand-in for com.zaaach.citypicker.model.HotCity (CityPicker): a city offered in the hot-city row.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
