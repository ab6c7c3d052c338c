/*
 * Maps emoji tags such as "[smile]" to drawable resource ids in both directions, using one static
 * map filled once when the class loads.
 */
package com.cn.sj.business.home2.helper;

import com.galvalio.sj.business.home2.R;

import java.util.HashMap;
import java.util.Map;

public class EmojiHelper {

    private static Map<CharSequence, Integer> emojiMap;

    static {
        if (emojiMap == null) {
            emojiMap = new HashMap<>();
            emojiMap.put("[smile]", R.drawable.icon_smile);
        }
    }

    /**
     * Returns 0 for an unknown key instead of null, so callers can compare against 0.
     */
    public static Integer getEmoji(CharSequence key) {
        if (!emojiMap.containsKey(key))
            return 0;
        return emojiMap.get(key);
    }

    /**
     * Reverse lookup by a linear scan of the entries; it returns an empty string when no tag has
     * that id.
     */
    public static String getEmojiName(int id) {
        for (Map.Entry<CharSequence, Integer> entrty : emojiMap.entrySet()) {
            if (entrty.getValue() == id)
                return entrty.getKey().toString();
        }
        return "";
    }

}
