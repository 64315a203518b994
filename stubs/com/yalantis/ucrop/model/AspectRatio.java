/*
 * Stand-in for the uCrop build this app calls (com.yalantis.ucrop), which no registry serves: an aspect-ratio
 * option as it travels in an intent extra (width part X, height part Y).
 */
package com.yalantis.ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AspectRatio implements Parcelable {

    private final float aspectRatioX;
    private final float aspectRatioY;

    /**
     * The uCrop AspectRatio also parcels a title ahead of the floats.
     */
    protected AspectRatio(Parcel in) {
        aspectRatioX = in.readFloat();
        aspectRatioY = in.readFloat();
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(aspectRatioX);
        dest.writeFloat(aspectRatioY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            return new AspectRatio(in);
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
}
