/*
 * Response shape for the column list. Each ColumnData is Parcelable, so it can travel in an Intent
 * or Bundle, and it may carry its parent column, forming a chain up the hierarchy.
 */
package com.seltano.zyxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 栏目列表
 */
public class ColumnBean extends BaseBean {

    private List<ColumnData> list;

    public List<ColumnData> getList() {
        return list;
    }

    public static class ColumnData implements Parcelable {
        private String id;
        private String name;
        private String url;
        private String number;
        //Y 已订阅  N 未订阅
        private String subscriptionidStatus;
        //上级栏目
        private ColumnData parent;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: id, name, url, number,
         * subscription status, then parent. Changing one order without the other corrupts every
         * field after the mismatch.
         */
        protected ColumnData(Parcel in) {
            id = in.readString();
            name = in.readString();
            url = in.readString();
            number = in.readString();
            subscriptionidStatus = in.readString();
            // This nested read rebuilds the parent chain recursively. A parent written as null
            // reads back as null, which ends the chain.
            parent = in.readParcelable(ColumnData.class.getClassLoader());
        }

        /**
         * Required by Parcelable; Android uses it to rebuild a ColumnData, or an array of them,
         * from a Parcel.
         */
        public static final Creator<ColumnData> CREATOR = new Creator<ColumnData>() {
            @Override
            public ColumnData createFromParcel(Parcel in) {
                return new ColumnData(in);
            }

            @Override
            public ColumnData[] newArray(int size) {
                return new ColumnData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(url);
            dest.writeString(number);
            dest.writeString(subscriptionidStatus);
            // The parent is written with the same flags, so a long parent chain makes a
            // proportionally larger parcel.
            dest.writeParcelable(parent, flags);
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getNumber() {
            return number;
        }

        public String getSubscriptionidStatus() {
            return subscriptionidStatus;
        }

        public ColumnData getParent() {
            return parent;
        }
    }
}
