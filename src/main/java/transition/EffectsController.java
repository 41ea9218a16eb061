/*
 * Tracks pending effects in an insertion-ordered set: each effect adds itself when created and
 * completeEffect removes it; removing one that is not pending does nothing.
 */
package transition;

import java.util.LinkedHashSet;
import java.util.Set;

/** Runs an operation's effects; the operation is complete when none is pending. */
public final class EffectsController {
    public final Set<TransitionEffect> pendingEffects = new LinkedHashSet<>();

    public void completeEffect(TransitionEffect effect) {
        pendingEffects.remove(effect);
    }

    /**
     * Also true for a controller that never had an effect.
     */
    public boolean isComplete() {
        return pendingEffects.isEmpty();
    }
}
