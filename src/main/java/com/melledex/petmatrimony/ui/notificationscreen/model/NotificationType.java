/*
 * Lists the notification kinds. Each one carries a fixed lowercase string, which getStatus returns
 * and the public type field also exposes.
 */
package com.melledex.petmatrimony.ui.notificationscreen.model;

public enum  NotificationType {
    PROFILE_VISITED("profile_visited"),INVITE_RECEIVED("invite_received"),INVITE_ACCEPTED("invite_accepted"),INVITE_REJECTED("invite_rejected");
    public String type;

    NotificationType(String type) {
        this.type=type;
    }

    public String getStatus(){
        return type;
    }
}
