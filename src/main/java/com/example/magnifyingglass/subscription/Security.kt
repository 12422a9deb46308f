/*
 * Verifies a purchase's signed data against an RSA public key, turning every decode or crypto
 * error into false rather than an exception.
 */
package com.example.magnifyingglass.subscription

import android.util.Base64
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object Security {
    /**
     * True only when signature is a valid SHA1withRSA signature of signedData under the given
     * Base64 X.509 public key. A key or signature that does not decode gives false.
     */
    fun verifyPurchaseKey(base64PublicKey: String, signedData: String, signature: String): Boolean =
        try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                // Kotlin's toByteArray uses UTF-8, so signedData must be exactly the string that
                // was signed.
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: GeneralSecurityException) {
            // Covers a key that is not a valid X.509 RSA key and a malformed signature.
            false
        } catch (e: IllegalArgumentException) {
            false
        }
}
