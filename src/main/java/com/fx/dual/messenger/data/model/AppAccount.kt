/*
 * Holds an account record with six strings (username, app name, drawable name, URL, cookie,
 * domain) and two flags, and parcels them field by field. The mask constructor swaps in the
 * defaults chosen by its bits and then delegates to the primary constructor. createFromParcel
 * reads the nine values back in the order writeToParcel writes them.
 */
package com.fx.dual.messenger.data.model

import android.os.Parcel
import android.os.Parcelable

data class AppAccount(
    var id: Int = 0,
    var username: String = "",
    var appName: String = "",
    var drawableName: String = "",
    var url: String = "",
    var cookie: String = "",
    var domain: String = "",
    var isBordered: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Java's call with default arguments: each set bit of mask gives that parameter its default
     * (bit 1 the id ... bit 256 isSelected); marker is always null.
     */
    constructor(
        id: Int, username: String?, appName: String?, drawableName: String?, url: String?, cookie: String?,
        domain: String?, isBordered: Boolean, isSelected: Boolean, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else id,
        if (mask and 2 != 0) "" else username!!,
        if (mask and 4 != 0) "" else appName!!,
        if (mask and 8 != 0) "" else drawableName!!,
        if (mask and 16 != 0) "" else url!!,
        if (mask and 32 != 0) "" else cookie!!,
        if (mask and 64 != 0) "" else domain!!,
        if (mask and 128 != 0) false else isBordered,
        if (mask and 256 != 0) false else isSelected
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Every string field is non-null, so none is written as null, and each readString()!! in
        // createFromParcel gets its string back.
        parcel.writeString(username)
        parcel.writeString(appName)
        parcel.writeString(drawableName)
        parcel.writeString(url)
        parcel.writeString(cookie)
        parcel.writeString(domain)
        // Booleans travel as ints, 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isBordered) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAccount> {
        override fun createFromParcel(parcel: Parcel): AppAccount {
            // Arguments are positional, so their order must match the write order exactly: id, the
            // six strings from username to domain, then isBordered and isSelected.
            return AppAccount(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AppAccount?> {
            return arrayOfNulls(size)
        }
    }
}
