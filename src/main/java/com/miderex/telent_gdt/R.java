package com.miderex.telent_gdt;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131361899;

        private string() {
        }
    }
}
