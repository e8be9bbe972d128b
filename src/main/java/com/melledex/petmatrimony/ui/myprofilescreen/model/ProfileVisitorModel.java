/*
 * One profile visit: the visitor's mobile number and whether it has been read. The no-argument
 * constructor lets the database create it empty before filling the fields.
 */
package com.melledex.petmatrimony.ui.myprofilescreen.model;

public class ProfileVisitorModel {

    private String mobileNumber="";
    /**
     * Starts false, so a visit made with the no-argument constructor counts as unread.
     */
    private boolean isRead=false;

    public ProfileVisitorModel(){}


    public ProfileVisitorModel(String mobileNumber, boolean isRead){
        this.mobileNumber=mobileNumber;
        this.isRead=isRead;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
