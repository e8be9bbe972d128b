/*
 * One notification stored in a profile's notification map: who it is from (their login mobile as
 * the id, name and picture), its kind, its message and whether it has been read. The no-argument
 * constructor and the setters let the database fill it by bean properties.
 */
package com.melledex.petmatrimony.ui.notificationscreen.model;

public class NotificationModel {

    /**
     * Login mobile of the profile the notification is about; also its key in the map.
     */
    private String notificationId;
    private String name;
    private String icon;
    private boolean read;
    private NotificationType notificationType;
    /**
     * Text shown under the name; NotificationPresenter sets it from the type before showing.
     */
    private String message;

    public NotificationModel() {
    }

    public NotificationModel(String notificationId, String name, String icon, boolean read, NotificationType notificationType) {
        this.notificationId = notificationId;
        this.name = name;
        this.icon = icon;
        this.read = read;
        this.notificationType = notificationType;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
