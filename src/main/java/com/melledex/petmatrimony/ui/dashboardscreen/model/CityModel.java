/*
 * One city of the location lists, shown by its name.
 */
package com.melledex.petmatrimony.ui.dashboardscreen.model;

public class CityModel {

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
