/*
 * Registers itself with its controller on construction, so it counts as pending from creation
 * until completeEffect.
 */
package transition;

/** A view transition run as one effect of an operation, which its controller waits on. */
public final class TransitionEffect {
    public static final class OperationInfo {
        /**
         * Typed Object, so readers cast it back to EffectsController.
         */
        public final Object controller;

        public OperationInfo(Object controller) {
            this.controller = controller;
        }
    }

    public final OperationInfo operationInfo;

    public TransitionEffect(EffectsController controller) {
        operationInfo = new OperationInfo(controller);
        controller.pendingEffects.add(this);
    }
}
