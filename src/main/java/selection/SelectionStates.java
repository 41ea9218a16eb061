/*
 * Five marker tokens, each created once when the class loads. Each is a separate NamedToken
 * instance, with its own label and the same second argument.
 */
package selection;

import tokens.NamedToken;

public abstract class SelectionStates {
    public static final NamedToken stateRegistered;
    public static final NamedToken stateCompleted;
    public static final NamedToken stateCancelled;
    public static final NamedToken noResult;
    public static final NamedToken paramClause0;

    static {
        stateRegistered = new NamedToken("STATE_REG", 11);
        stateCompleted = new NamedToken("STATE_COMPLETED", 11);
        stateCancelled = new NamedToken("STATE_CANCELLED", 11);
        noResult = new NamedToken("NO_RESULT", 11);
        paramClause0 = new NamedToken("PARAM_CLAUSE_0", 11);
    }
}
