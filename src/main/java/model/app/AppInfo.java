/*
 * Holds one app entry as a Parcelable with field-by-field equals and hashCode. writeToParcel and
 * CREATOR must list the fields in the same order, because the constructor's positional arguments
 * and null checks are all that match values to fields on restore. screenshots is the only field
 * that may be null and the only one that can be reassigned.
 */
package model.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppInfo implements Parcelable {
    @NotNull
    public final String appId;
    @NotNull
    public final String imageUrl;
    @NotNull
    public final String title;
    @NotNull
    public final String storeAppId;
    public final double rating;
    public final long totalRate;
    @NotNull
    public final String description;
    @NotNull
    public final String groupId;
    @NotNull
    public final String url;
    @NotNull
    public final String createdAt;
    @NotNull
    public final String updatedAt;
    public final int offerwallBonus;
    @NotNull
    public final String offerwallBonusUnit;
    @NotNull
    public final String offerwallDescription;
    /**
     * Not final and nullable; a null list is written to the parcel as absent and read back as
     * null, so it round-trips.
     */
    @Nullable
    public List<String> screenshots;

    /**
     * Rebuilds instances for Parcelable consumers; set in the static block below.
     */
    @NotNull
    public static final Creator<AppInfo> CREATOR;

    public AppInfo(@NotNull String id, @NotNull String image, @NotNull String title, @NotNull String storeAppId, double rating, long totalRate, @NotNull String description, @NotNull String groupId, @NotNull String url, @NotNull String createdAt, @NotNull String updatedAt, int offerwallBonus, @NotNull String offerwallBonusUnit, @NotNull String offerwallDescription, @Nullable List<String> screenshots) {
        // Every String argument throws if null, including ones read back from a parcel;
        // screenshots is the only parameter allowed to be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(storeAppId, "storeAppId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(offerwallBonusUnit, "offerwallBonusUnit");
        Intrinsics.checkNotNullParameter(offerwallDescription, "offerwallDescription");
        this.appId = id;
        this.imageUrl = image;
        this.title = title;
        this.storeAppId = storeAppId;
        this.rating = rating;
        this.totalRate = totalRate;
        this.description = description;
        this.groupId = groupId;
        this.url = url;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.offerwallBonus = offerwallBonus;
        this.offerwallBonusUnit = offerwallBonusUnit;
        this.offerwallDescription = offerwallDescription;
        this.screenshots = screenshots;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors among the written values.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference is equal at once; otherwise every field must match, including
        // screenshots, where two nulls count as equal.
        if (this != o) {
            if (o instanceof AppInfo) {
                AppInfo other = (AppInfo)o;
                // rating is boxed so Double.equals applies: two NaN ratings are equal, while 0.0
                // and -0.0 are not.
                if (Intrinsics.areEqual(this.appId, other.appId) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.storeAppId, other.storeAppId) && Intrinsics.areEqual(Double.valueOf(this.rating), Double.valueOf(other.rating))) {
                    if (this.totalRate == other.totalRate && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.groupId, other.groupId) && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.createdAt, other.createdAt) && Intrinsics.areEqual(this.updatedAt, other.updatedAt) && this.offerwallBonus == other.offerwallBonus && Intrinsics.areEqual(this.offerwallBonusUnit, other.offerwallBonusUnit) && Intrinsics.areEqual(this.offerwallDescription, other.offerwallDescription) && Intrinsics.areEqual(this.screenshots, other.screenshots)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @NotNull
    @Override
    public String toString() {
        // Labels appId and imageUrl as id and image, under the prefix App.
        return "App(id=" + this.appId + ", image=" + this.imageUrl + ", title=" + this.title + ", storeAppId=" + this.storeAppId + ", rating=" + this.rating + ", totalRate=" + this.totalRate + ", description=" + this.description + ", groupId=" + this.groupId + ", url=" + this.url + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", offerwallBonus=" + this.offerwallBonus + ", offerwallBonusUnit=" + this.offerwallBonusUnit + ", offerwallDescription=" + this.offerwallDescription + ", screenshots=" + this.screenshots + ')';
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31, wrapping silently on int overflow.
        // Example: if every string hash, rating and totalRate give 0, offerwallBonus is 1 and
        // screenshots is null, the result stays 0 up to updatedAt. It then becomes (0*31+1)*31 =
        // 31, then 961 after offerwallBonusUnit, then 29791 after offerwallDescription, plus 0.
        int result = this.appId.hashCode() * 31;
        result = (this.imageUrl.hashCode() + result) * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.storeAppId.hashCode() + result) * 31;
        result = (Double.hashCode(this.rating) + result) * 31;
        result = (Long.hashCode(this.totalRate) + result) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (this.groupId.hashCode() + result) * 31;
        result = (this.url.hashCode() + result) * 31;
        result = (this.createdAt.hashCode() + result) * 31;
        // updatedAt and offerwallBonus are folded in one step; the bonus is added as a plain int.
        result = ((this.updatedAt.hashCode() + result) * 31 + this.offerwallBonus) * 31;
        result = (this.offerwallBonusUnit.hashCode() + result) * 31;
        result = (this.offerwallDescription.hashCode() + result) * 31;
        List<String> screenshotList = this.screenshots;
        // A null screenshots list contributes 0, matching equals treating two nulls as equal.
        return result + (screenshotList == null ? 0 : screenshotList.hashCode());
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is the read order in createFromParcel; moving one write shifts every later
        // value into the wrong field.
        out.writeString(this.appId);
        out.writeString(this.imageUrl);
        out.writeString(this.title);
        out.writeString(this.storeAppId);
        out.writeDouble(this.rating);
        out.writeLong(this.totalRate);
        out.writeString(this.description);
        out.writeString(this.groupId);
        out.writeString(this.url);
        out.writeString(this.createdAt);
        out.writeString(this.updatedAt);
        out.writeInt(this.offerwallBonus);
        out.writeString(this.offerwallBonusUnit);
        out.writeString(this.offerwallDescription);
        // writeStringList accepts null, which createStringArrayList reads back as null.
        out.writeStringList(this.screenshots);
    }

    static {
        CREATOR = new Creator<AppInfo>() {
            @NotNull
            @Override
            public AppInfo createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are read in write order; a null string from the parcel fails the
                // constructor's checks.
                return new AppInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            }

            @NotNull
            @Override
            public AppInfo[] newArray(int size) {
                // Slots start null; callers fill them.
                return new AppInfo[size];
            }
        };
    }
}
