/*
 * Builds TLS socket factories that trust one X.509 certificate read from the app's assets, and
 * installs a host name check on HTTPS connections. The two builders run the same steps on
 * different asset files: they parse the certificate, put it into an empty in-memory key store,
 * build trust managers from that store, and build a TLS SSLContext from those trust managers. On
 * any exception each builder returns null, so callers must check the result before using it.
 * setHostnameVerifier stands apart and must be called on each connection before it connects.
 */
package de.brivenix.dartsscorer.fk.web;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SslTrust {

    private static final String LOG_TAG = "SslTrust";


    public static SSLSocketFactory buildSslSocketFactory(Context context) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // If the asset does not exist, open throws an IOException; the catch below turns that
            // into a null result.
            InputStream certIn = context.getAssets().open("dartsserver_2020.crt");

            InputStream caInput = new BufferedInputStream(certIn);
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                // Closing in finally releases the asset stream even when parsing throws; closing
                // the buffered wrapper also closes the stream it wraps.
                caInput.close();
            }

// Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // A key store must be loaded before entries can be set; passing null for both
            // arguments creates an empty store.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

// Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // The resulting trust managers accept only server chains that verify against the
            // single "ca" entry, not against the platform's default CAs.
            tmf.init(keyStore);

// Create an SSLContext that uses our TrustManager
            SSLContext context1 = SSLContext.getInstance("TLS");

            // Null key managers means no client certificate is offered, and a null SecureRandom
            // selects the default source.
            context1.init(null, tmf.getTrustManagers(), null);
            return context1.getSocketFactory();

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * Same steps as buildSslSocketFactory but with the Tomcat asset; failures are logged with
     * Log.e and result keeps its initial null.
     */
    public static SSLSocketFactory buildSslSocketFactoryForTomcat(Context context) {
        SSLSocketFactory result = null;
        try {
            Log.d(LOG_TAG, "create SslTrust (Tomcat)...");
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = context.getAssets().open("dartsserver_tomcat_2020.crt");

            Log.d(LOG_TAG, "create SslTrust (Tomcat)...");
            InputStream certIn = new BufferedInputStream(caInput);
            Certificate ca;
            try {
                ca = cf.generateCertificate(certIn);
            } finally {
                certIn.close();
            }

            Log.d(LOG_TAG, "dartsserver_tomcat_2020.crt added...");

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tmf.getTrustManagers(), null);
            SSLSocketFactory ssf = sslContext.getSocketFactory();

            result = ssf;
        } catch(Exception ex ) {
            Log.e(LOG_TAG, "Fehler bei SslTrust (Tomcat)", ex);
        }
        return result;
    }


    public static void setHostnameVerifier(HttpsURLConnection httpsURLConnection) {
        // Host names are compared exactly and case-sensitively against two fixed names; null or
        // any other name returns false, which makes the connection fail.
        httpsURLConnection.setHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                Log.d(LOG_TAG, "HostnameVerifier, hostname: "+hostname);
                if(hostname != null && (hostname.equals("www.dartsserver.example") || hostname.equals("dartsserver.example")) ) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
