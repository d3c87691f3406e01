/*
 * Holds one level result read from Java-serialized data in the old format, giving its id, encoded
 * solution, stars and moves through getters. A null id or solution is returned as an empty string.
 * It goes into a Parcel as a single Serializable object, not field by field.
 */
package com.veldadex.pythagorea.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Legacy level result class made to retrieve older level results that were saved using the old format
 */
public final class LegacyLevelResult implements Serializable, Parcelable {

    // Instance variables

    private String levelId;
    private String encodedSolution;
    private int stars;
    private int moves;

    // Constructor

    public LegacyLevelResult() {
    }

    // Parcelable

    protected LegacyLevelResult(Parcel in) {
        // Reads back the whole object that writeToParcel wrote and copies its fields one by one;
        // copying through the getters turns a null id or solution into an empty string.
        final LegacyLevelResult result = (LegacyLevelResult)in.readSerializable();

        this.levelId = result.getLevelId();
        this.encodedSolution = result.getEncodedSolution();
        this.stars = result.getStars();
        this.moves = result.getMoves();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this);
    }

    /**
     * Android uses this to rebuild single objects and typed arrays from a Parcel.
     */
    public static final Creator<LegacyLevelResult> CREATOR = new Creator<LegacyLevelResult>() {
        @Override
        public LegacyLevelResult createFromParcel(Parcel in) {
            return new LegacyLevelResult(in);
        }

        @Override
        public LegacyLevelResult[] newArray(int size) {
            return new LegacyLevelResult[size];
        }
    };

    // Methods

    public int getMoves() {
        return moves;
    }

    public String getEncodedSolution() {
        return encodedSolution == null ? StringUtils.emptyString() : encodedSolution;
    }

    public String getLevelId() {
        return levelId == null ? StringUtils.emptyString() : levelId;
    }

    /**
     * Returns the amount of stars for this level result.
     */
    public int getStars() {
        return stars;
    }
}
