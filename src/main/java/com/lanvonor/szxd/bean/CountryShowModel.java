/*
 * Picker data for the first column. getPickerViewText returns name, so an unset name shows as
 * null; states is only written here and carries this country's entries for the next column.
 */
package com.lanvonor.szxd.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 国家: a country as the location picker's first column shows it, with its states.
 */
public class CountryShowModel implements IPickerViewData {
    private String name;
    private List<StateShowModel> states;

    public void setName(String name) {
        this.name = name;
    }

    public void setStates(List<StateShowModel> states) {
        this.states = states;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
