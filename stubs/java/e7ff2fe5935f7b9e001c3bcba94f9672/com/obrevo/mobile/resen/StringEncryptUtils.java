/*
 * Stands in for an obfuscated security runtime (not served) that the in-tree SDK parts call by number: the decoder of the SDK's hidden strings. No decoder is written: the hidden text stays hidden and an empty text is answered.
 */
package e7ff2fe5935f7b9e001c3bcba94f9672.com.obrevo.mobile.resen;

public final class StringEncryptUtils {

    private StringEncryptUtils() {
    }

    public static String _dx_data_decrypt(String data, int key) {
        return "";
    }
}
