/*
 * Single-method interface, so Java and Kotlin callers can pass a lambda that receives the
 * GoogleBookResponse.
 */
package callback;

import com.i.scanner.base.server.response.GoogleBookResponse;

/**
 * Receives the answer of a Google Books volume look-up (ScanResultViewModel); null when the
 * request failed or the answer had no body.
 */
public interface BookCallback {
    void onBook(GoogleBookResponse googleBookResponse);
}
