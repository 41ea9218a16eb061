/*
 * The four outcomes of a selection attempt, listed in $ENTRIES once at class load.
 */
package selection;

import enums.EnumEntries;
import enums.EnumEntryList;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    static {
        EnumEntryList entries = new EnumEntryList(values());
        $ENTRIES = (EnumEntries)entries;
    }

    private static final EnumEntries $ENTRIES;
}
