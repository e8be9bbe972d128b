/*
 * States of one profile towards another, and the grant states of a profile. getStatus returns the
 * fixed text written into the profile maps and the grant status of the database.
 */
package com.melledex.petmatrimony.ui.homescreen.model;

public enum ProfileStatus {
    LIKED("liked"), DIS_LIKED("dis_liked"), ACCEPTED("accepted"), REJECTED("rejected"), BLOCKED("blocked"),
    PROFILE_DENIED("denied"), PROFILE_PENDING("pending");

    private final String status;

    ProfileStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
