/*
 * Sends every string lookup in the app through one decoder that is shared and created once.
 */
package com.evrovik.pspgamedatabase;

public final class StringResources {

    private static final strings.obfuscation.runtime.codec.impl.StringDecoder decoder = new strings.obfuscation.runtime.codec.impl.StringDecoder();

    public static String decode(byte[] key, byte[] ciphertext) {
        return decoder.decode(key, ciphertext);
    }

}
