/*
 * Builds TLS pieces from the platform defaults. createTrustManager picks the first
 * X509TrustManager from the default TrustManagerFactory, createTrustManagers wraps it in a
 * one-element array, and createSslSocketFactory initializes an SSLContext with that array.
 * Failures surface as unchecked exceptions.
 */
package com.pellalia.library.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS helpers backed by the platform's default trust store and hostname checks.
 */

public abstract class SslUtils {

    public static HostnameVerifier createHostnameVerifier() {
        // Returns the default in effect at call time; a later setDefaultHostnameVerifier call does
        // not change a verifier already returned.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // catch Exception also wraps the IllegalStateException that createTrustManager may
            // throw, so every failure here becomes a RuntimeException.
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static TrustManager[] createTrustManagers() {
        TrustManager[] trustManagers = new TrustManager[] { createTrustManager() };
        return trustManagers;
    }

    public static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The KeyStore cast selects the init(KeyStore) overload over
            // init(ManagerFactoryParameters); a null keystore makes the factory use the system
            // default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
