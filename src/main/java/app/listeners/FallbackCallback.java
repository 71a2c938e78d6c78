/*
 * A single shared instance serves two roles. As a ResultCallback it casts its result to Throwable
 * and does nothing more. As a p1_2, zza returns ka_2.d.zza().c0().
 */
package app.listeners;

import i9.ka_2;

import java.util.List;

import app.callback.ResultCallback;
import o9.p1_2;
import o9.s1_2;

public final class FallbackCallback implements ResultCallback, p1_2
{
    public static final FallbackCallback INSTANCE = new FallbackCallback();

    @Override
    public final Object zza() {
        List list = s1_2.a;
        return ka_2.d.zza().c0();
    }

    @Override
    public final void onResult(Object t) {
        Throwable e = (Throwable)t;
    }
}
