/*
 * Holds one pet profile as stored in the database, with contact and location text, grant status,
 * flags and keyed maps of invites, matches, blocks, visitors, notifications and purchased
 * contacts. It is filled and written through its public getters and setters, with PropertyName
 * annotations setting the database keys of the two boolean getters. Most text fields start as
 * empty strings, so an unset field reads as "" rather than null; age and profileCreatedFor have no
 * default and can be null. Every map and the like list starts empty, and getters return the live
 * collections rather than copies, so changes made through them change this model.
 */
package com.melledex.petmatrimony.ui.myprofilescreen.model;

import com.google.firebase.database.PropertyName;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyProfileModel {
    String petName = "";
    String ownerName = "";
    String petCategory = "";
    String petSubCategory = "";
    String gender = "";
    String heightWeight = "";
    /**
     * No default, unlike the other text fields, so this can be null until set.
     */
    String age;
    String country = "";
    String state = "";
    String cityLiving = "";
    String lookingFor = "";
    String mobile = "";
    String watsApp = "";
    String emailId = "";
    String bioProfileImage = "";
    String videoUrl = "";
    /**
     * Compared, ignoring case, with the denied status on startup to decide between the dashboard
     * and the country-data step.
     */
    String profileGrantStatus = "";
    String loginMobile = "";
    boolean isWinner;
    String profileCreatedFor;
    boolean verified;


    /**
     * Starts empty so callers can read or put into it without a null check unless a setter
     * replaces it with null.
     */
    Map<String,String> lisOfSentInvite= new HashMap<>();
    Map<String,String> lisOfIncomingInvite= new HashMap<>();
    Map<String,String> lisOfRejectedInvite= new HashMap<>();
    Map<String,String> lisOfAcceptedMatches= new HashMap<>();
    Map<String,String> lisOfIgnoredMatches= new HashMap<>();
    Map<String,String> lisOfBlockedContacts= new HashMap<>();
    /**
     * Values are visitor records pairing a mobile number with a read flag.
     */
    Map<String,ProfileVisitorModel> lisOfProfileVisitors= new HashMap<>();
    Map<String,NotificationModel> listOfNotifications= new HashMap<>();
    Map<String,String> listOfContactsPurchased= new HashMap<>();

    /**
     * Has a getter but no setter, so it is only changed by mutating the returned list.
     */
    ArrayList<String> listOfLike = new ArrayList<>();

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPetCategory() {
        return petCategory;
    }

    public void setPetCategory(String petCategory) {
        this.petCategory = petCategory;
    }

    public String getPetSubCategory() {
        return petSubCategory;
    }

    public void setPetSubCategory(String petSubCategory) {
        this.petSubCategory = petSubCategory;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeightWeight() {
        return heightWeight;
    }

    public void setHeightWeight(String heightWeight) {
        this.heightWeight = heightWeight;
    }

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

    public String getCityLiving() {
        return cityLiving;
    }

    public void setCityLiving(String cityLiving) {
        this.cityLiving = cityLiving;
    }

    public String getLookingFor() {
        return lookingFor;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWatsApp() {
        return watsApp;
    }

    public void setWatsApp(String watsApp) {
        this.watsApp = watsApp;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getBioProfileImage() {
        return bioProfileImage;
    }

    public void setBioProfileImage(String bioProfileImage) {
        this.bioProfileImage = bioProfileImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getProfileGrantStatus() {
        return profileGrantStatus;
    }

    public void setProfileGrantStatus(String profileGrantStatus) {
        this.profileGrantStatus = profileGrantStatus;
    }

    public String getLoginMobile() {
        return loginMobile;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Map<String, String> getLisOfSentInvite() {
        return lisOfSentInvite;
    }

    public void setLisOfSentInvite(Map<String, String> lisOfSentInvite) {
        this.lisOfSentInvite = lisOfSentInvite;
    }

    public Map<String, String> getLisOfIncomingInvite() {
        return lisOfIncomingInvite;
    }

    public void setLisOfIncomingInvite(Map<String, String> lisOfIncomingInvite) {
        this.lisOfIncomingInvite = lisOfIncomingInvite;
    }

    public Map<String, String> getLisOfRejectedInvite() {
        return lisOfRejectedInvite;
    }

    public void setLisOfRejectedInvite(Map<String, String> lisOfRejectedInvite) {
        this.lisOfRejectedInvite = lisOfRejectedInvite;
    }

    public Map<String, String> getLisOfAcceptedMatches() {
        return lisOfAcceptedMatches;
    }

    public void setLisOfAcceptedMatches(Map<String, String> lisOfAcceptedMatches) {
        this.lisOfAcceptedMatches = lisOfAcceptedMatches;
    }

    public Map<String, String> getLisOfIgnoredMatches() {
        return lisOfIgnoredMatches;
    }

    public void setLisOfIgnoredMatches(Map<String, String> lisOfIgnoredMatches) {
        this.lisOfIgnoredMatches = lisOfIgnoredMatches;
    }

    public Map<String, String> getLisOfBlockedContacts() {
        return lisOfBlockedContacts;
    }

    public void setLisOfBlockedContacts(Map<String, String> lisOfBlockedContacts) {
        this.lisOfBlockedContacts = lisOfBlockedContacts;
    }

    public Map<String, ProfileVisitorModel> getLisOfProfileVisitors() {
        return lisOfProfileVisitors;
    }

    public void setLisOfProfileVisitors(Map<String, ProfileVisitorModel> lisOfProfileVisitors) {
        this.lisOfProfileVisitors = lisOfProfileVisitors;
    }

    public Map<String, NotificationModel> getListOfNotifications() {
        return listOfNotifications;
    }

    public void setListOfNotifications(Map<String, NotificationModel> listOfNotifications) {
        this.listOfNotifications = listOfNotifications;
    }

    public Map<String, String> getListOfContactsPurchased() {
        return listOfContactsPurchased;
    }

    public void setListOfContactsPurchased(Map<String, String> listOfContactsPurchased) {
        this.listOfContactsPurchased = listOfContactsPurchased;
    }

    public String getProfileCreatedFor() {
        return profileCreatedFor;
    }

    public void setProfileCreatedFor(String profileCreatedFor) {
        this.profileCreatedFor = profileCreatedFor;
    }

    /**
     * Fixes the database key for this flag as "verified".
     */
    @PropertyName("verified")
    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public ArrayList<String> getListOfLike() {
        return listOfLike;
    }

    /**
     * Fixes the key as "isWinner"; without it the key would be derived from the getter name with
     * its "is" prefix removed.
     */
    @PropertyName("isWinner")
    public boolean isWinner() {
        return isWinner;
    }

    /**
     * Sets the same field the annotated getter reads.
     */
    public void setWinner(boolean winner) {
        isWinner = winner;
    }
}
