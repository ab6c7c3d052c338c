/*
 * Stands in for the rockerhieu emojicon library (io.github.rockerhieu.emojicon, not served): one emoji character.
 */
package io.github.rockerhieu.emojicon.emoji;

import java.io.Serializable;

public class Emojicon implements Serializable {

    private final String emoji;

    private Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public static Emojicon fromCodePoint(int codePoint) {
        return new Emojicon(new String(Character.toChars(codePoint)));
    }

    public String getEmoji() {
        return emoji;
    }
}
