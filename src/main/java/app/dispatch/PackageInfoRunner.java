/*
 * Logs purchases through PurchaseLogger for a PlatformException value and the context's package
 * name, with the whole step behind CrashGuard: when PurchaseLogger is disabled nothing runs, and
 * any Throwable raised while checking or logging goes to CrashGuard.handleThrowable instead of the
 * executing thread. Kind 0 and every other kind take identical steps.
 */
package app.dispatch;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import safety.CrashGuard;

public final class PackageInfoRunner implements Runnable {
    public final int kind;
    public final PlatformException version;
    public final Context context;

    public PackageInfoRunner(PlatformException platformException, Context context, int kind) {
        this.kind = kind;
        this.version = platformException;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    PlatformException billingClientVersion = this.version;
                    Context context = this.context;
                    // Checked before the try, so a disabled PurchaseLogger skips even the null
                    // checks.
                    if (CrashGuard.isDisabled(PurchaseLogger.class)) {
                        return;
                    }
                    try {
                        // A null version or context makes these Kotlin checks throw
                        // NullPointerException, which the catch routes to CrashGuard.
                        Intrinsics.checkNotNullParameter(billingClientVersion, "$billingClientVersion");
                        Intrinsics.checkNotNullParameter(context, "$context");
                        PurchaseLogger logger = PurchaseLogger.INSTANCE;
                        String packageName = context.getPackageName();
                        // The package name is checked too, so a null one is routed to CrashGuard
                        // instead of reaching the logger.
                        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                        logger.logPurchases(billingClientVersion, packageName);
                        return;
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, PurchaseLogger.class);
                        return;
                    }
                }
            default:
                {
                    // Reached for any kind but 0, such as the 1 that TaskRunner kind 0 passes, and
                    // repeats the kind 0 steps.
                    PlatformException billingClientVersion = this.version;
                    Context context = this.context;
                    if (CrashGuard.isDisabled(PurchaseLogger.class)) {
                        return;
                    }
                    try {
                        Intrinsics.checkNotNullParameter(billingClientVersion, "$billingClientVersion");
                        Intrinsics.checkNotNullParameter(context, "$context");
                        PurchaseLogger logger = PurchaseLogger.INSTANCE;
                        String packageName = context.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                        logger.logPurchases(billingClientVersion, packageName);
                        return;
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, PurchaseLogger.class);
                        return;
                    }
                }
        }
    }
}
