package a6;

/** The transport backend's data encoder: q is the JSON encoding set-up it writes batches with. */
public final class f_2 {
    public final i9.d_2 q;

    public f_2(i9.d_2 q) {
        this.q = q;
    }
}
