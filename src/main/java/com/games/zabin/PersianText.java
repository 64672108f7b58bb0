/*
 * Wraps ICU ArabicShaping with letter shaping only, making a new shaper on each call; on a shaping
 * error the input comes back unchanged.
 */
package com.games.zabin;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

class PersianText {
    /**
     * Joins Persian letters into their contextual forms, for views that draw them one by one. Text
     * that cannot be shaped is returned as it is.
     */
    static String shape(String text) {
        try {
            return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
        } catch (ArabicShapingException e) {
            return text;
        }
    }
}
