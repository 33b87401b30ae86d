/*
 * Form-encodes a query value as UTF-8 with URLEncoder and rethrows the checked unknown-charset
 * exception as an unchecked one.
 */
package cleanwx;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a value for a URL query.
 */
public class UrlEncoder {

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
