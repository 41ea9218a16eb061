/*
 * Callback for a service's start intent; implementations decide what each intent does.
 */
package shared;

import android.content.Intent;

/** Handles an intent that a service was started with. */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
