package com.github.mzule.activityrouter.router;

import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;

public final class RouterMapping_ralnedor {
    public static final void map() {
        ExtraTypes types;
        types = new ExtraTypes();
        types.setTransfer(null);
        // No extra types are declared, so no parameter of this route is converted.
        Routers.map("harbourapp://login", LoginActivity.class, null, types);
    }
}
