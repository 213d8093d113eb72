/*
 * An immutable entry: a constructor sets the fields once and afterwards they are only read through
 * getters.
 */
package com.fx.dual.messenger.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A site the user can add an account for: a built-in App or a custom one stored in NETWORKS.
 */
public final class Network {
    private int id;
    private String title;
    private String drawableName;
    private String url;
    private boolean isBordered;

    // Default-argument constructor: bit 1 the id (0), bits 2, 4 and 8 the strings (""), bit 16 the flag (false).
    public Network(int id, String title, String drawableName, String url, boolean isBordered, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 replaces title and drawableName with empty strings and keeps id, url and
        // isBordered as passed.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : drawableName, (mask & 8) != 0 ? "" : url, (mask & 16) != 0 ? false : isBordered);
    }

    /**
     * Takes every value as given; null strings are stored as null, not replaced by empty ones.
     */
    public Network(int id, String title, String drawableName, String url, boolean isBordered) {
        this.id = id;
        this.title = title;
        this.drawableName = drawableName;
        this.url = url;
        this.isBordered = isBordered;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDrawableName() {
        return this.drawableName;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * isBordered is always false when the mask constructor had bit 16 set.
     */
    public final boolean isBordered() {
        return this.isBordered;
    }
}
