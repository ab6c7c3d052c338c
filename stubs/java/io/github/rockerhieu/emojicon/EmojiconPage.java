/*
 * Stands in for the rockerhieu emojicon library (io.github.rockerhieu.emojicon, not served): one page of an emoji keyboard: its kind, its emojis (by kind when none are given) and its tab icon.
 */
package io.github.rockerhieu.emojicon;

import io.github.rockerhieu.emojicon.emoji.Emojicon;
import io.github.rockerhieu.emojicon.emoji.People;

public class EmojiconPage {

    public static final int TYPE_PEOPLE = 1;

    private final int type;
    private final Emojicon[] emojicons;
    private final boolean parseable;
    private final int icon;

    public EmojiconPage(int type, Emojicon[] emojicons, boolean parseable, int icon) {
        this.type = type;
        this.emojicons = emojicons;
        this.parseable = parseable;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public Emojicon[] getEmojicons() {
        if (emojicons == null && type == TYPE_PEOPLE) {
            return People.DATA;
        }
        return emojicons == null ? new Emojicon[0] : emojicons;
    }

    public int getIcon() {
        return icon;
    }
}
