// Stand-in for the string-obfuscation runtime that StringResources calls; no registry serves it.
// It decodes nothing: every hidden string stays hidden and comes back empty.
package strings.obfuscation.runtime.codec.impl;

public class StringDecoder {

    public String decode(byte[] key, byte[] ciphertext) {
        return "";
    }
}
