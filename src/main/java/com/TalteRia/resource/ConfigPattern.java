/*
 * Supplies the list of pattern groups for the resource picker. The static table holds 63 drawable
 * ids, and getPatterns wraps it with the heart icon in a single PatternObject. Each call builds a
 * new list and a new PatternObject, but every one holds the same static array.
 */
package com.TalteRia.resource;

import com.TalteRia.R;

import java.util.ArrayList;
import java.util.List;

public class ConfigPattern {
    /**
     * Order here is the order the grid shows the images, because the adapter indexes this array
     * directly by position.
     */
    private static final int[] patternIds = new int[] {
            R.drawable.ideal1,R.drawable.ideal2,R.drawable.ideal3,R.drawable.ideal4,
            R.drawable.ideal5,R.drawable.ideal6,R.drawable.ideal7,R.drawable.ideal8,
            R.drawable.ideal9,R.drawable.ideal10,R.drawable.ideal11,R.drawable.ideal12,
            R.drawable.ideal13,R.drawable.ideal14,R.drawable.ideal15,R.drawable.ideal16,
            R.drawable.ideal17,R.drawable.ideal18,R.drawable.ideal19,R.drawable.ideal20,
            R.drawable.ideal21,R.drawable.ideal22,R.drawable.ideal23,R.drawable.ideal24,
            R.drawable.ideal25,R.drawable.ideal26,R.drawable.ideal27,R.drawable.ideal28,
            R.drawable.ideal29,R.drawable.ideal30,R.drawable.ideal31,R.drawable.ideal32,
            R.drawable.ideal33,R.drawable.ideal34,R.drawable.ideal35,R.drawable.ideal36,
            R.drawable.ideal37,R.drawable.ideal38,R.drawable.ideal39,R.drawable.ideal40,
            R.drawable.ideal41,R.drawable.ideal42,R.drawable.ideal43,R.drawable.ideal44,
            R.drawable.ideal45,R.drawable.ideal46,R.drawable.ideal47,R.drawable.ideal48,
            R.drawable.ideal49,R.drawable.ideal50,R.drawable.ideal51,R.drawable.ideal52,
            R.drawable.ideal53,R.drawable.ideal54,R.drawable.ideal55,R.drawable.ideal56,
            R.drawable.ideal57,R.drawable.ideal58,R.drawable.ideal59,R.drawable.ideal60,
            R.drawable.ideal61,R.drawable.ideal62,R.drawable.ideal63
    };

    /**
     * Always returns a one-element list. Callers that loop over it get exactly one group.
     */
    public static List<PatternObject> getPatterns() {
        List<PatternObject> patterns = new ArrayList<>();
        // The array is passed by reference, so changing drawableIds on any returned object changes
        // what every later call returns.
        patterns.add(new PatternObject(R.drawable.icon_heart, patternIds));
        return patterns;
    }
}
