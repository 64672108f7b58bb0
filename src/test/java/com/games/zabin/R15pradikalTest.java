/*
 * Runs the shared radikal cases on r15pradikal's 15 rows, reading its amount and rotationFlags
 * fields.
 */
package com.games.zabin;

public class R15pradikalTest extends RadikalScreenCases {
    public R15pradikalTest() {
        super(r15pradikal.class, 15, "Rotation", "amountText");
    }

    @Override
    int amount() {
        return ((r15pradikal) screen).amount;
    }

    @Override
    String[] rotationFlags() {
        return ((r15pradikal) screen).rotationFlags;
    }
}
