/*
 * Builds an SSL socket factory that checks certificate chains with the platform's default X509
 * trust manager. createSocketFactory gets that manager from getTrustManager, which callers can
 * also call on its own.
 */
package app.common

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslHelper {

    fun createSocketFactory(): SSLSocketFactory {
        // Validate certificate chains with the platform's default trust manager
        val trustManagers: Array<TrustManager> = arrayOf(getTrustManager())

        val sslContext: SSLContext = SSLContext.getInstance("SSL")
        // Passing null key managers means no client certificate is presented, and each call seeds
        // a fresh SecureRandom.
        sslContext.init(null, trustManagers, java.security.SecureRandom())

        return sslContext.socketFactory
    }

    /**
     * Returns the platform's default X509 trust manager.
     */
    @Suppress("SpellCheckingInspection")
    fun getTrustManager(): X509TrustManager {
        val trustManagerFactory: TrustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trust store.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers: Array<out TrustManager> = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless there is exactly one trust manager and it is an
        // X509TrustManager.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("Unexpected default trust managers:" + trustManagers.contentToString())
        }
        return trustManagers[0] as X509TrustManager
    }
}
