/*
 * Two fixed kinds, each with a lowercase stored string; compare stored text against getValue(),
 * not name(), because the two differ in case.
 */
package com.fx.dual.messenger.data.model;

/**
 * Kind of a stored media item; getValue() is what the PRIVATE_MEDIA type column holds.
 */
public enum MediaType {
    IMAGE("image"),
    VIDEO("video");

    private final String value;

    MediaType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
