/*
 * Maps the ordinals of NUMERIC, ALPHANUMERIC, BYTE and KANJI in ka.b_2 to case numbers 1 to 4 for
 * switch statements. Absent constants are skipped and leave 0.
 */
package la;

public abstract class b_2 {
    public static final int[] $SwitchMap$ka$b_2 = new int[ka.b_2.values().length];

    static {
        try {
            $SwitchMap$ka$b_2[ka.b_2.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ka$b_2[ka.b_2.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ka$b_2[ka.b_2.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ka$b_2[ka.b_2.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
