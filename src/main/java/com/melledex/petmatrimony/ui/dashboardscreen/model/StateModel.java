/*
 * One state of the location lists, shown by its name.
 */
package com.melledex.petmatrimony.ui.dashboardscreen.model;

public class StateModel {

    private String stateName;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
