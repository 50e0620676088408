/*
 * Builds an SSLSocketFactory whose only trust manager is the platform's default X509 trust
 * manager. createSslSocketFactory gets that manager from createDefaultTrustManager and initializes
 * a context with it and a fresh SecureRandom.
 */
package app.device

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object TlsHelper {
    fun createSslSocketFactory(): SSLSocketFactory {
        val trustManagers = arrayOf<TrustManager>(createDefaultTrustManager())
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManagers, SecureRandom())
        return sslContext.socketFactory
    }

    fun createDefaultTrustManager(): X509TrustManager {
        val factory: TrustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        val trustManagers: Array<TrustManager> = factory.trustManagers
        // Throws unless there is exactly one X509 trust manager, so the cast below cannot fail.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("Unexpected default trust managers:" + trustManagers.contentToString())
        }
        return trustManagers[0] as X509TrustManager
    }
}
