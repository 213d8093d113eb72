/*
 * Pairs an Album with its MediaModel items and parcels both as one value, the album's fields first
 * and the list after. Reading reuses each type's own creator in that same order, so any change to
 * a nested layout shifts every later read.
 */
package com.fx.dual.messenger.data.model

import android.os.Parcel
import android.os.Parcelable

data class AlbumData(
    val album: Album,
    val data: List<MediaModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        album.writeToParcel(parcel, flags)
        parcel.writeInt(data.size)
        for (mediaModel in data) {
            mediaModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlbumData> {
        override fun createFromParcel(parcel: Parcel): AlbumData {
            val album = Album.CREATOR.createFromParcel(parcel)
            // Item count followed by the items themselves, without type markers
            val size = parcel.readInt()
            // Sized from the written count; a count of 0 skips the loop and gives an empty list.
            val list = ArrayList<MediaModel>(size)
            for (i in 0 until size) {
                list.add(MediaModel.CREATOR.createFromParcel(parcel))
            }
            return AlbumData(album, list)
        }

        override fun newArray(size: Int): Array<AlbumData?> {
            return arrayOfNulls(size)
        }
    }
}
