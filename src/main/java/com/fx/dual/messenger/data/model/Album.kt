/*
 * Holds one album's id, name, time stamp and selection flag, and flattens them to a Parcel;
 * createFromParcel reads the same four values back in the order writeToParcel writes them.
 */
package com.fx.dual.messenger.data.model

import android.os.Parcel
import android.os.Parcelable

data class Album(
    var id: Int = 0,
    var name: String = "",
    var timeStamp: Long = 0,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeLong(timeStamp)
        // The flag travels as an int, 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel): Album {
            return Album(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }
}
