/*
 * Turns raw bytes into a String using the platform's default charset.
 */
package app.media;

public class BytesDecoder {
    public String decode(byte[] data) {
        return new String(data);
    }
}
