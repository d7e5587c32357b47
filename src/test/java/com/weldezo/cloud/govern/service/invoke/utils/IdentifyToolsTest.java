/*
 * Checks that IdentifyTools.auth picks the HMAC algorithm from the signature version: 1.0 pairs
 * with HmacSHA1 and 2.0 with HmacSHA256. An empty version is refused even when the HmacSHA1
 * signature itself is correct.
 */
package com.weldezo.cloud.govern.service.invoke.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.weldezo.cloud.govern.service.invoke.domain.AuthInfo;

import org.junit.Test;

public class IdentifyToolsTest {

    private static final String DATA = "{\"userId\":\"user1\"}";
    private static final String SECRET = "key-secret";

    @Test
    public void emptySignatureVersionIsRefused() throws Exception {
        // sign takes the data, the secret, the JCA algorithm name and the charset of the data.
        String signature = IdentifyTools.sign(DATA, SECRET, "HmacSHA1", "UTF-8");
        assertFalse(IdentifyTools.auth(new AuthInfo("user1", "", "UTF-8"), DATA, SECRET, signature));
    }

    @Test
    public void versionChoosesHmacAlgorithm() throws Exception {
        String sha1 = IdentifyTools.sign(DATA, SECRET, "HmacSHA1", "UTF-8");
        String sha256 = IdentifyTools.sign(DATA, SECRET, "HmacSHA256", "UTF-8");
        // The two algorithms give different signatures for the same data and secret, so each
        // mismatched version-and-signature pair below must fail.
        assertNotEquals(sha1, sha256);
        AuthInfo version1 = new AuthInfo("user1", "1.0", "UTF-8");
        AuthInfo version2 = new AuthInfo("user1", "2.0", "UTF-8");
        assertTrue(IdentifyTools.auth(version1, DATA, SECRET, sha1));
        assertFalse(IdentifyTools.auth(version1, DATA, SECRET, sha256));
        assertTrue(IdentifyTools.auth(version2, DATA, SECRET, sha256));
        assertFalse(IdentifyTools.auth(version2, DATA, SECRET, sha1));
    }
}
