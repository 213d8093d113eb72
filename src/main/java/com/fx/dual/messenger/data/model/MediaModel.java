/*
 * A mutable media record that implements Parcelable. writeToParcel and CREATOR must handle the
 * same fields in the same order. Two constructors build it, one with explicit values and one with
 * a mask that swaps chosen arguments for defaults. Every field has a getter and a setter, so any
 * holder of a shared instance can change it.
 */
package com.fx.dual.messenger.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A photo or video kept in the private store (PRIVATE_MEDIA). album is the album id (0 for none),
 * type a MediaType value; isSelected is screen state only and is not stored.
 */
public final class MediaModel implements Parcelable {
    private String id;
    private String pathUri;
    private String name;
    private String type;
    private int album;
    private long timeStamp;
    private long duration;
    private boolean isSelected;

    /**
     * Write order of writeToParcel: id, pathUri, name, type, album, timeStamp, duration, isSelected.
     */
    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel parcel) {
            // Values are read in the exact write order; a new field must go at the same spot on
            // both sides, or later values shift into the wrong fields.
            return new MediaModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    public MediaModel() {
        // Mask 255 sets all eight bits, so every argument takes its default: empty strings, zero
        // numbers, false, and a random id, so each new instance gets its own id.
        this(null, null, null, null, 0, 0L, 0L, false, 255, null);
    }

    // Default-argument constructor: each set bit in the mask replaces that argument with its
    // default, bit 1 the id (a new random key) up to bit 128 the selection flag.
    public MediaModel(String id, String pathUri, String name, String type, int album, long timeStamp, long duration, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so pathUri and name become empty while the other
        // arguments are kept.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? "" : pathUri, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : type,
                (mask & 16) != 0 ? 0 : album, (mask & 32) != 0 ? 0L : timeStamp, (mask & 64) != 0 ? 0L : duration, (mask & 128) != 0 ? false : isSelected);
    }

    /**
     * Stores arguments as given; unlike the mask constructor it does not turn null strings into
     * empty ones.
     */
    public MediaModel(String id, String pathUri, String name, String type, int album, long timeStamp, long duration, boolean isSelected) {
        this.id = id;
        this.pathUri = pathUri;
        this.name = name;
        this.type = type;
        this.album = album;
        this.timeStamp = timeStamp;
        this.duration = duration;
        this.isSelected = isSelected;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getPathUri() {
        return this.pathUri;
    }

    public final void setPathUri(String pathUri) {
        this.pathUri = pathUri;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final int getAlbum() {
        return this.album;
    }

    public final void setAlbum(int album) {
        this.album = album;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel strings may be null and read back as null, so a null id or path survives the
        // round trip.
        parcel.writeString(this.id);
        parcel.writeString(this.pathUri);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeInt(this.album);
        parcel.writeLong(this.timeStamp);
        parcel.writeLong(this.duration);
        // The flag goes out as an int, 1 or 0, matching the != 0 test in CREATOR.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
