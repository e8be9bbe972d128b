/*
 * One country of the location lists, as read from CountryConstant's JSON: country_name,
 * country_short_name and country_phone_code.
 */
package com.melledex.petmatrimony.ui.dashboardscreen.model;

public class CountryModel {

    private final String countryName;
    private final String countryShortName;
    private final int countryPhoneCode;

    public CountryModel(String countryName, String countryShortName, int countryPhoneCode) {
        this.countryName = countryName;
        this.countryShortName = countryShortName;
        this.countryPhoneCode = countryPhoneCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryShortName() {
        return countryShortName;
    }

    public int getCountryPhoneCode() {
        return countryPhoneCode;
    }
}
