/*
 * Maps each tag placement to a fixed int, looks a constant up again from that int, and tells
 * whether the tag sits left of its pin.
 */
package com.cn.sj.business.home2.util;

/**
 * Where a tag is drawn relative to its pin. The value is what TagItems stores.
 */
public enum DIRECTION {
    RIGHT_CENTER(1),
    RIGHT_TOP(2),
    RIGHT_BOTTOM(3),
    LEFT_CENTER(4),
    LEFT_TOP(5),
    LEFT_BOTTOM(6),
    RIGHT_TOP_TILT(7),
    RIGHT_BOTTOM_TILT(8),
    LEFT_TOP_TILT(9),
    LEFT_BOTTOM_TILT(10);

    private final int value;

    DIRECTION(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * An unknown value (e.g. 0 of a tag saved without a direction) gives RIGHT_CENTER.
     */
    public static DIRECTION valueOf(int value) {
        for (DIRECTION direction : values()) {
            if (direction.value == value) {
                return direction;
            }
        }
        return RIGHT_CENTER;
    }

    /**
     * The tilted left values 9 and 10 count as left too; every other value is right.
     */
    public boolean isLeft() {
        return this == LEFT_CENTER || this == LEFT_TOP || this == LEFT_BOTTOM
                || this == LEFT_TOP_TILT || this == LEFT_BOTTOM_TILT;
    }
}
