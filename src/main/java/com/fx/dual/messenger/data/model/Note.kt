/*
 * Parcelable note with title, body, selection flag and date text, written and read field by field
 * in the same order.
 */
package com.fx.dual.messenger.data.model

import android.os.Parcel
import android.os.Parcelable

data class Note(
    val noteTitle: String = "",
    val noteDetail: String = "",
    var isSelected: Boolean = false,
    val dateTime: String = "",
) : Parcelable {

    /**
     * Reads in writeToParcel's order: title, detail, selection as 1 or 0, then date; reordering
     * either side scrambles the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readString()!!,
    )

    /**
     * Declared outside the constructor, so it is not parcelled (it reads back as 0) and is not
     * part of equals, hashCode or copy.
     */
    var id: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noteTitle)
        parcel.writeString(noteDetail)
        parcel.writeInt(if(isSelected)1 else 0)
        parcel.writeString(dateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(parcel)
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }
}
