/*
 * Turns on TLS session tickets for a socket through the platform's SSLSockets helper.
 */
package app.compat;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class SslSocketHelper {

    public static void enableSessionTickets(SSLSocket sock) {
        SSLSockets.setUseSessionTickets(sock, true);
    }

}
