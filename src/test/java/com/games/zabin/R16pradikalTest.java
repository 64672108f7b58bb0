/*
 * Runs the shared radikal cases on r16pradikal's 16 rows, reading its giftAmount and rotaryFlags
 * fields.
 */
package com.games.zabin;

public class R16pradikalTest extends RadikalScreenCases {
    public R16pradikalTest() {
        super(r16pradikal.class, 16, "RotaryCheck", "giftAmountText");
    }

    @Override
    int amount() {
        return ((r16pradikal) screen).giftAmount;
    }

    @Override
    String[] rotationFlags() {
        return ((r16pradikal) screen).rotaryFlags;
    }
}
