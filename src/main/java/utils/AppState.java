/*
 * Decides foreground status from two system services and returns false when either gives no
 * answer.
 */
package utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;

import java.util.List;

/** Whether the app is in the foreground: the screen is unlocked and its process shows in front. */
public final class AppState {
    private AppState() {
    }

    public static boolean isForeground(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A locked screen answers false at once; a missing KeyguardManager skips this check rather
        // than failing it.
        if (keyguard != null && keyguard.isKeyguardLocked()) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager == null ? null : activityManager.getRunningAppProcesses();
        // No ActivityManager, or no process list, counts as background.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only an exact IMPORTANCE_FOREGROUND counts, and the process name must equal the
            // package name, so a secondary process named with a colon suffix never matches.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(process.processName)) {
                return true;
            }
        }
        return false;
    }
}
