/*
 * Builds explicit Intents for activity classes, optionally with extras, ready for startActivity
 * from any kind of context.
 */
package com.cn.sj.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity 相关工具
 */
public class ActivityUtil {

    /**
     * 构建启动 clazz 的 Intent；非 Activity 的 context 需要 NEW_TASK
     */
    public static Intent buildIntent(Context context, Class<? extends Activity> clazz, Bundle extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Starting an activity from an application or service context without NEW_TASK throws, so
        // the flag is added in those cases.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
