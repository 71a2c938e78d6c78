/*
 * appendAndLog appends the mediator's g_2.b value, the adapter class and the parameters' string
 * form after whatever the builder already holds, then logs the whole text under logTag; fromBundle
 * delegates to bc0.b_2.b.
 */
package app.media;

import android.os.Bundle;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.y_2;
import com.yandex.mobile.ads.impl.bc0;
import com.yandex.mobile.ads.impl.wf_2;

public final class MediationLogger implements wf_2.a_2 {

    public static void appendAndLog(g_2 mediator, StringBuilder builder, String adapterClass, Bundle parameters, y_2 logger, String logTag) {
        builder.append(g_2.b(mediator));
        builder.append(adapterClass);
        builder.append(parameters);
        logger.c(logTag, builder.toString());
    }

    @Override
    public wf_2 fromBundle(Bundle bundle) {
        return bc0.b_2.b(bundle);
    }
}
