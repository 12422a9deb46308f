/*
 * Tests three helpers directly: the purchase flag, LocaleHelper.updateLocale and
 * Security.verifyPurchaseKey, the last with a fresh RSA pair so a real signature can be made and
 * checked against the Base64 public key.
 */
package com.example.magnifyingglass

import android.util.Base64
import com.example.magnifyingglass.subscription.Security
import com.example.magnifyingglass.utilz.LocaleHelper
import com.example.magnifyingglass.utilz.isAlreadyPurchased
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.Signature

class RulesTest : AppTest() {

    @Test
    fun thePurchaseFlagIsFalseUntilAPurchaseIsRecorded() {
        assertFalse(isAlreadyPurchased(app))
        paid()
        assertTrue(isAlreadyPurchased(app))
    }

    @Test
    fun localeHelperAppliesTheLanguageCode() {
        assertEquals("ur", LocaleHelper.updateLocale(app, "ur").resources.configuration.locales[0].language)
    }

    @Test
    fun onlyASignatureMadeWithThePublicKeysPairPasses() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val publicKey = Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)
        val data = """{"productId":"sku_weekly","purchaseToken":"token-1","purchaseState":0}"""
        // Signs the data bytes with SHA1withRSA and Base64-encodes without line breaks, the form
        // verifyPurchaseKey must accept with the matching key.
        val signature = Signature.getInstance("SHA1withRSA").run {
            initSign(keys.private)
            update(data.toByteArray())
            Base64.encodeToString(sign(), Base64.NO_WRAP)
        }
        assertTrue(Security.verifyPurchaseKey(publicKey, data, signature))
        // A changed payload, a key string that is not this pair's key and a signature that is not
        // Base64 must each give false rather than throw.
        assertFalse(Security.verifyPurchaseKey(publicKey, data.replace("weekly", "yearly"), signature))
        assertFalse(Security.verifyPurchaseKey("YOUR_BASE64_ENCODED_PUBLIC_KEY", data, signature))
        assertFalse(Security.verifyPurchaseKey(publicKey, data, "not base64!"))
    }
}
