/*
 * Holds one ad entry with an id, name, image URL, package name and enabled flag, and lets Android
 * carry it between components inside a Parcel. writeToParcel writes the fields and the Parcel
 * constructor reads them back in the same order, and CREATOR rebuilds instances through that
 * constructor. Equality and hashing look only at id, so two entries with the same id but different
 * names or URLs count as equal.
 */
package com.TalteRia.idealB.mylibs.json;

import android.os.Parcel;
import android.os.Parcelable;

public class AdsObject implements Parcelable {

    private int id;
    private String name;
    private String imageUrl;
    private String packageName;
    private boolean enabled;

    public AdsObject() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, packageName, imageUrl, then
     * enabled. Reordering either side shifts every later field. Any non-zero int reads as enabled.
     */
    protected AdsObject(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.packageName = in.readString();
        this.imageUrl = in.readString();
        this.enabled = in.readInt() != 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (AdsObject.class != obj.getClass()) {
            return false;
        }
        return id == ((AdsObject) obj).id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Matches equals because both use only id. For example, id 7 hashes to 38.
     */
    @Override
    public int hashCode() {
        return id + 31;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "AdsObject [id=" + id + ", name=" + name + ", url_image=" + imageUrl + ", packagename= " + packageName + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getId());
        dest.writeString(this.getName());
        dest.writeString(this.getPackageName());
        dest.writeString(this.getImageUrl());
        dest.writeInt(this.isEnabled() ? 1 : 0);
    }

    /**
     * Android finds this static field by name when it unparcels AdsObject values.
     */
    public static final Parcelable.Creator<AdsObject> CREATOR = new ParcelCreator();

    static class ParcelCreator implements Parcelable.Creator<AdsObject> {

        @Override
        public AdsObject createFromParcel(Parcel source) {
            return new AdsObject(source);
        }

        @Override
        public AdsObject[] newArray(int size) {
            return new AdsObject[size];
        }
    }
}
