/*
 * Holds one promoted app with private fields and only getters. With no setters and no constructor
 * arguments, values arrive only through reflective filling, and any field missing from the answer
 * keeps null, 0 or 0.0.
 */
package com.fx.dual.messenger.data.model;

import java.util.List;

/**
 * One promoted app of the house-ads answer (adsGroup), filled by Gson from the fields of the same
 * names; AppListConsumer turns it into an AppInfo.
 */
public final class AppModel {
    private String id;
    private String image;
    private String title;
    private String storeAppId;
    /**
     * rating is a double and totalRate a long; an absent value reads as 0 rather than null.
     */
    private double rating;
    private long totalRate;
    private String description;
    private String groupId;
    private String url;
    /**
     * Timestamps are kept as the raw strings received; nothing here parses them.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * offerwallBonus reads as 0 when the answer leaves it out.
     */
    private int offerwallBonus;
    private String offerwallBonusUnit;
    private String offerwallDescription;
    /**
     * May be null when the answer has no screenshots, so callers check before iterating.
     */
    private List<String> screenshots;

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getStoreAppId() {
        return this.storeAppId;
    }

    public final double getRating() {
        return this.rating;
    }

    public final long getTotalRate() {
        return this.totalRate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getOfferwallBonus() {
        return this.offerwallBonus;
    }

    public final String getOfferwallBonusUnit() {
        return this.offerwallBonusUnit;
    }

    public final String getOfferwallDescription() {
        return this.offerwallDescription;
    }

    public final List<String> getScreenshots() {
        return this.screenshots;
    }
}
