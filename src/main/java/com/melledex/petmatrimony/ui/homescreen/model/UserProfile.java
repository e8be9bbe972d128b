/*
 * The short form of a profile shown in lists: id (login mobile), pet name, age, picture, city,
 * gender, sub category, like count and the ids that liked it. Built with UserBuilder from a
 * MyProfileModel; Serializable so it can travel in a fragment's arguments.
 */
package com.melledex.petmatrimony.ui.homescreen.model;

import java.io.Serializable;
import java.util.List;

public class UserProfile implements Serializable {

    private final String id;
    private final String name;
    private final String dob;
    private final String profilePicture;
    private final String city;
    private final String gender;
    private final String subCategory;
    private int likeCount;
    /**
     * Null when the builder was given no like list; otherwise the list itself, not a copy.
     */
    private final List<String> likeList;

    private UserProfile(UserBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.dob = builder.dob;
        this.profilePicture = builder.profilePicture;
        this.city = builder.city;
        this.gender = builder.gender;
        this.subCategory = builder.subCategory;
        this.likeCount = builder.likeCount;
        this.likeList = builder.likeList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Adds one like to the shown count; the like list is changed by the caller.
     */
    public void incrementLikeCount() {
        likeCount++;
    }

    public List<String> getListOfLike() {
        return likeList;
    }

    /**
     * Collects the values of a UserProfile step by step; build() makes the profile.
     */
    public static class UserBuilder {
        private String id;
        private String name;
        private String dob;
        private String profilePicture;
        private String city;
        private String gender;
        private String subCategory;
        private int likeCount;
        private List<String> likeList;

        public UserBuilder id(String id) {
            this.id = id;
            return this;
        }

        public UserBuilder name(String name) {
            this.name = name;
            return this;
        }

        public UserBuilder dob(String dob) {
            this.dob = dob;
            return this;
        }

        public UserBuilder profilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        public UserBuilder city(String city) {
            this.city = city;
            return this;
        }

        public UserBuilder gender(String gender) {
            this.gender = gender;
            return this;
        }

        public UserBuilder subCategory(String subCategory) {
            this.subCategory = subCategory;
            return this;
        }

        public UserBuilder likeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public UserBuilder likeList(List<String> likeList) {
            this.likeList = likeList;
            return this;
        }

        public UserProfile build() {
            return new UserProfile(this);
        }
    }
}
