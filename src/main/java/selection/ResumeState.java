/*
 * Holds one clause's data for a resumer: token, parameter and callbacks, plus which index was
 * picked and the result it produced. cancel releases that result: a SegmentBase gets
 * onCancellation with the index and the resumer's context, a Disposable is disposed, and anything
 * else is left alone.
 */
package selection;

import handles.Disposable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import segments.SegmentBase;

import tokens.NamedToken;

public final class ResumeState {
    public final Object param;
    public final Object token;
    public final Function3 onSuspend;
    public final Function3 onFailure;
    public final Function3 onResume;
    public final Function2 strategy;
    public final Resumer resumer;
    public int selectedIndex;
    public Object result;

    public ResumeState(Resumer resumer, Object token, Function3 onSuspend, Function3 onResume, NamedToken param, Function2 strategy, Function3 onFailure) {
        this.resumer = resumer;
        this.token = token;
        this.onSuspend = onSuspend;
        this.onResume = onResume;
        this.param = param;
        this.strategy = strategy;
        this.onFailure = onFailure;
        // -1 until an index is chosen, and it is passed as is to onCancellation.
        this.selectedIndex = -1;
    }

    public final void cancel() {
        SegmentBase segment;
        Object obj = this.result;
        if (obj instanceof SegmentBase) {
            segment = (SegmentBase) obj;
        } else {
            segment = null;
        }
        if (segment != null) {
            segment.onCancellation(this.selectedIndex, this.resumer.context);
            return;
        }
        Disposable handle;
        if (obj instanceof Disposable) {
            handle = (Disposable) obj;
        } else {
            handle = null;
        }
        if (handle != null) {
            handle.dispose();
        }
    }
}
