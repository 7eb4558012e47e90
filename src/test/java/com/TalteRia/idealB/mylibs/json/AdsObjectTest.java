/*
 * Creates an AdsObject from a parcel written by hand in field order: an int id, name, package name
 * and image url strings, and an int flag. The test then round-trips it through writeToParcel and
 * checks each field, and that equals and hashCode use the id alone.
 */
package com.TalteRia.idealB.mylibs.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsObjectTest {
    /**
     * The parcel is rewound before reading and recycled afterwards, so callers must not touch it
     * again.
     */
    private static AdsObject read(Parcel parcel) {
        parcel.setDataPosition(0);
        AdsObject ads = AdsObject.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return ads;
    }

    private static AdsObject ads(int id, String name) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString("com.example." + name);
        parcel.writeString("https://example.com/" + name + ".png");
        // A 1 here is read back as enabled.
        parcel.writeInt(1);
        return read(parcel);
    }

    private static AdsObject roundTrip(AdsObject ads) {
        Parcel parcel = Parcel.obtain();
        ads.writeToParcel(parcel, 0);
        return read(parcel);
    }

    @Test
    public void comesBackFromAParcelWithEachFieldInItsPlace() {
        AdsObject back = roundTrip(ads(7, "collage"));
        assertEquals(7, back.getId());
        assertEquals("collage", back.getName());
        assertEquals("com.example.collage", back.getPackageName());
        assertEquals("https://example.com/collage.png", back.getImageUrl());
        assertTrue(back.isEnabled());
    }

    @Test
    public void equalityAndHashGoByIdAlone() {
        // Two objects with the same id but different names are equal and hash alike; a different
        // id makes them unequal.
        assertEquals(ads(7, "collage"), ads(7, "sticker"));
        assertEquals(ads(7, "collage").hashCode(), ads(7, "sticker").hashCode());
        assertNotEquals(ads(7, "collage"), ads(8, "collage"));
    }
}
