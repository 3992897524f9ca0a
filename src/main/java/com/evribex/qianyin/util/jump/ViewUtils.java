/*
 * Reports whether the given activity class is the root activity of any of up to 10 running tasks.
 * It resolves the class to a ComponentName and compares it with each task's baseActivity returned
 * by ActivityManager.getRunningTasks; any exception yields false.
 */
package com.evribex.qianyin.util.jump;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class ViewUtils {
    public static boolean isLaunchedActivity(Context context, Class<?> activity) {
        boolean isLaunched = false;
        try {
            Intent intent = new Intent(context, activity);
            // resolveActivity returns null when no activity in the package matches, and the result
            // then stays false.
            ComponentName topActivity = intent.resolveActivity(context.getPackageManager());
            if (topActivity != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                //检查运行中的任务栈底是否已是该activity
                for (ActivityManager.RunningTaskInfo info : am.getRunningTasks(10)) {
                    if (info.baseActivity.equals(topActivity)) {
                        isLaunched = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isLaunched = false;
        }
        return isLaunched;
    }
}
