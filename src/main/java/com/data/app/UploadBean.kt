/*
 * Holds three nullable strings that Android can pass between components as a Parcel; writeToParcel
 * and the Parcel constructor must handle the fields in one fixed order.
 */
package com.data.app

import android.os.Parcel
import android.os.Parcelable

data class UploadBean(
    val new_file_path: String?,
    var ori_file_path: String?,
    val requestId: String?
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them, so reordering either side
     * would swap new_file_path and ori_file_path.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(new_file_path)
        parcel.writeString(ori_file_path)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadBean> {
        override fun createFromParcel(parcel: Parcel): UploadBean {
            return UploadBean(parcel)
        }

        override fun newArray(size: Int): Array<UploadBean?> {
            return arrayOfNulls(size)
        }
    }
}
