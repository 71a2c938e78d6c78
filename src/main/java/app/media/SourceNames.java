/*
 * getDisplayName returns the request's h field when it is non-null, otherwise a.toString().
 */
package app.media;

import com.yandex.mobile.ads.impl.pm_2;

public final class SourceNames {

    public static String getDisplayName(pm_2 request) {
        String name = request.h;
        return name == null ? request.a.toString() : name;
    }
}
