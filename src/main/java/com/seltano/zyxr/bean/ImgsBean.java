/*
 * Holds one image URL. It is Parcelable so lists of images can be passed in a Bundle, and the
 * single string is written and read back in the same slot.
 */
package com.seltano.zyxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片
 */
public class ImgsBean implements Parcelable {

    private String image;

    /**
     * The only construction path apart from reflective parsing, so it must mirror writeToParcel.
     */
    protected ImgsBean(Parcel in) {
        image = in.readString();
    }

    public static final Creator<ImgsBean> CREATOR = new Creator<ImgsBean>() {
        @Override
        public ImgsBean createFromParcel(Parcel in) {
            return new ImgsBean(in);
        }

        @Override
        public ImgsBean[] newArray(int size) {
            return new ImgsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
    }

    public String getImage() {
        return image;
    }
}
