/*
 * The configuration node of the database: payment key and salt, the amount charged to see a
 * match's contact, whether the contest is live and its result date. The no-argument constructor
 * and the setters let the database fill it by bean properties.
 */
package com.melledex.petmatrimony.config;

public class ConfigModel {

    private String key;
    private String salt;
    private long amount;
    private boolean contestLive;
    private String resultDate;

    public ConfigModel() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public boolean isContestLive() {
        return contestLive;
    }

    public void setContestLive(boolean contestLive) {
        this.contestLive = contestLive;
    }

    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }
}
