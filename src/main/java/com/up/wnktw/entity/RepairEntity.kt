/*
 * Parcelable holder of three flags and four integers so it can be passed between Android
 * components; writeToParcel and the Parcel constructor must read and write the fields in the same
 * order.
 */
package com.up.wnktw.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so RepairEntity() has all flags false and width, height, top and left
 * of 1.
 */
class RepairEntity(
    var isDistinct: Boolean =false,
    var  isColoring: Boolean =false,
    var  isClear: Boolean =false,
    var width :Int =1,
    var height:Int =1,
    var top:Int =1,
    var left:Int = 1
) : Parcelable {

    /**
     * Each Boolean is read back from one byte, any nonzero byte meaning true, then the four ints
     * in width, height, top, left order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isDistinct) 1 else 0)
        parcel.writeByte(if (isColoring) 1 else 0)
        parcel.writeByte(if (isClear) 1 else 0)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(top)
        parcel.writeInt(left)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<RepairEntity> {
        override fun createFromParcel(parcel: Parcel): RepairEntity {
            return RepairEntity(parcel)
        }

        override fun newArray(size: Int): Array<RepairEntity?> {
            return arrayOfNulls(size)
        }
    }
}
