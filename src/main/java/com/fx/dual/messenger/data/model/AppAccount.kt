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
     * Write order must match createFromParcel: id, the six strings in declaration order, then
     * isBordered and isSelected.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(username)
        parcel.writeString(appName)
        parcel.writeString(drawableName)
        parcel.writeString(url)
        parcel.writeString(cookie)
        parcel.writeString(domain)
        // 1 for true, 0 for false.
        parcel.writeInt(if (isBordered) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAccount> {
        /**
         * Every string is written non-null, so the !! reads hold for parcels from writeToParcel; a
         * null string would throw here.
         */
        override fun createFromParcel(parcel: Parcel): AppAccount {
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
