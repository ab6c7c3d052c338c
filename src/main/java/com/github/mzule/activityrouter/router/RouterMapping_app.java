package com.github.mzule.activityrouter.router;

import com.miderex.home.business.home.activity.MainActivity;

public final class RouterMapping_app {
    public static final void map() {
        ExtraTypes types;
        types = new ExtraTypes();
        types.setTransfer(null);
        // Splitting a single name with no comma yields a one-element array.
        types.setIntExtra("mainShowPosition".split(","));
        Routers.map("harbourapp://main", MainActivity.class, null, types);
    }
}
