/*
 * onKeyResponse accepts a response object, a byte array and a server reply, and does nothing with
 * any of them.
 */
package ads.dispatch;

import com.yandex.mobile.ads.exo.drm.m_2;
import com.yandex.mobile.ads.impl.gr0;

public final class KeyResponseHandler {
    public static void onKeyResponse(m_2 keyResponse, byte[] data, gr0 serverResponse) {
    }
}
