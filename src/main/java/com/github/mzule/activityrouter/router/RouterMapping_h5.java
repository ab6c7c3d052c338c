package com.github.mzule.activityrouter.router;

import com.cn.sj.component.h5.H5Activity;

public final class RouterMapping_h5 {
    public static final void map() {
        ExtraTypes types;
        types = new ExtraTypes();
        types.setTransfer(null);
        // No extra types are declared, so no parameter of this route is converted.
        Routers.map("harbourapp://h5", H5Activity.class, null, types);
    }
}
