/*
 * Record with nullable strings that implements Parcelable by hand, so it can be written to and
 * rebuilt from an Android Parcel.
 */
package com.data.app

import android.os.Parcel
import android.os.Parcelable

data class MattingExtendBean(
    val id: Int,
    val name: String?,
    val url: String?,
    val video_url: String?,
    val option: String?
) : Parcelable {
    /**
     * Reads the values in the same order that writeToParcel writes them. Reordering either side
     * would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(video_url)
        parcel.writeString(option)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR field, and naming the companion object CREATOR provides
     * it.
     */
    companion object CREATOR : Parcelable.Creator<MattingExtendBean> {
        override fun createFromParcel(parcel: Parcel): MattingExtendBean {
            return MattingExtendBean(parcel)
        }

        override fun newArray(size: Int): Array<MattingExtendBean?> {
            return arrayOfNulls(size)
        }
    }
}
