package fingerprint

/**
 * What the capture app is started with: the scanner to use (null: don't start) and the access
 * token of the fingerprint app's version.
 */
data class ScannerConfig(val scannerId: String?, val accessToken: String)
