/*
 * Implements H5Service by returning a new launch Builder bound to the given context.
 */
package com.cn.sj.component.h5.launch;

import android.content.Context;

import com.cn.sj.component.ffservice.ffservice.h5.H5Service;
import com.cn.sj.component.ffservice.ffservice.h5.IBuilder;

public class H5ServiceImpl extends H5Service {

    @Override
    public IBuilder builder(Context context) {
        return new Builder(context);
    }

}
