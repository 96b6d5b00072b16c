// Stand-in for com.zaaach.citypicker.model.LocatedCity (CityPicker): the city found by locating.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
