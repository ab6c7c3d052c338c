/*
 * Maps each supported bank to a bank id, a card background drawable and a background type. Each
 * constant overrides the three abstract methods, and getBankCardBackgroundColor picks one of the
 * four shared helpers, which return drawable resource ids despite their color names. The
 * background type follows the drawable: constants using the white drawable return 4, and all
 * others return 0. Most constants return 4010, so an id does not single out one constant and
 * cannot serve as a reverse-lookup key.
 */
package com.cn.sj.common.config;

import com.cn.o2ocommon.R;

/**
 * 所有支持的银行卡
 */
public enum BankCardType {
    /**
     * One of only two constants with an id other than 4010, the other being NONG_YE.
     */
    JIAN_SHE {
        @Override
        public int getBankId() {
            return 4004;
        }

        @Override
        public int getBankCardBackgroundColor() {
            // Blue drawable with type 0; the same pairing recurs for JIANG_SU, JIAO_TONG, PU_FA,
            // SHANG_HAI_NONG_SHANG, SHANG_HAI, SHEN_FA and XING_YE.
            return getBlueColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    DA_LIAN {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            // Red drawable with type 0, as for GONG_SHANG, GUANG_FA, HUA_XIA, ZHAO_SHANG,
            // ZHONG_GUO and ZHONG_XIN.
            return getRedResIdColor();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    GONG_SHANG {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getRedResIdColor();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    GUANG_DA {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getWhiteColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            // Type 4 goes with the white drawable here, as in NING_BO and PING_AN; changing the
            // drawable to another color without changing this value breaks that pairing.
            return 4;
        }
    },

    GUANG_FA {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getRedResIdColor();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    HUA_XIA {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getRedResIdColor();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    JIANG_SU {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getBlueColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    JIAO_TONG {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getBlueColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    MIN_SHENG {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            // Green drawable with type 0, as for NONG_YE and YOU_ZHENG.
            return getGreenColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    NING_BO {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getWhiteColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 4;
        }
    },

    NONG_YE {
        @Override
        public int getBankId() {
            // 4003 differs from the shared 4010, so this constant can be told apart by id.
            return 4003;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getGreenColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    PING_AN {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getWhiteColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 4;
        }
    },

    PU_FA {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getBlueColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    SHANG_HAI_NONG_SHANG {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getBlueColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    SHANG_HAI {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getBlueColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    SHEN_FA {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getBlueColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    XING_YE {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getBlueColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    YOU_ZHENG {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getGreenColorResId();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    ZHAO_SHANG {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getRedResIdColor();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    ZHONG_GUO {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getRedResIdColor();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            return 0;
        }
    },

    ZHONG_XIN {
        @Override
        public int getBankId() {
            return 4010;
        }

        @Override
        public int getBankCardBackgroundColor() {
            return getRedResIdColor();
        }

        @Override
        public int getBankCardBackgroundColorType() {
            // The semicolon ends the constant list; the members below are shared by every
            // constant.
            return 0;
        }
    };


    /**
     * 获取蓝色背景的银行卡样式
     */
    public int getBlueColorResId() {
        // Returns a drawable resource id, not a color value, so callers apply it as a drawable
        // background rather than as a color int.
        return R.drawable.blue_bg_bankcard;
    }

    /**
     * 获取红色背景的银行卡样式
     */
    public int getRedResIdColor() {
        // Named differently from the other three helpers, but it likewise returns a drawable
        // resource id.
        return R.drawable.red_bg_bankcard;
    }

    /**
     * 获取绿色背景的银行卡样式
     */
    public int getGreenColorResId() {
        // Used by MIN_SHENG, NONG_YE and YOU_ZHENG, all with background type 0.
        return R.drawable.green_bg_bankcard;
    }

    /**
     * 获取白色背景的银行卡样式
     */
    public int getWhiteColorResId() {
        // The only white helper; GUANG_DA, NING_BO and PING_AN use it, each with background type
        // 4.
        return R.drawable.white_bg_bankcard;
    }

    /**
     * 获取银行id
     */
    public abstract int getBankId();

    /**
     * 银行卡背景样式
     */
    public abstract int getBankCardBackgroundColor();

    /**
     * Returns 4 where the white drawable is used and 0 elsewhere; a new constant should keep the
     * same pairing.
     */
    public abstract int getBankCardBackgroundColorType();
}
