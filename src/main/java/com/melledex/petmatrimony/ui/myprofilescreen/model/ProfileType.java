/*
 * Profile kinds, each mapped to the display label returned by getProfileType.
 */
package com.melledex.petmatrimony.ui.myprofilescreen.model;

public enum ProfileType {

    DOCTOR("Pet Doctor"), FRIENDS("FRIENDSHIP"), ADOPTION("Pet Adoption");

    public String type;
    ProfileType(String type) {
        this.type = type;
    }

    public String getProfileType() {
        return this.type;
    }
}
