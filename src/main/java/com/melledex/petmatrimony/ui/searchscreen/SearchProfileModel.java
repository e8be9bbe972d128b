/*
 * The search criteria chosen on the search screen: country, state, city, category, sub category,
 * profile type and pet name. An empty or null criterion matches every profile. Serializable so it
 * can travel in the search result screen's arguments.
 */
package com.melledex.petmatrimony.ui.searchscreen;

import java.io.Serializable;

public class SearchProfileModel implements Serializable {

    private String country;
    private String state;
    private String city;
    private String category;
    private String subCategory;
    private String profileType;
    private String petName;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getProfileType() {
        return profileType;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }
}
