/*
 * Single-method interface, so callers can pass a lambda that receives the ProductInfoResponse.
 */
package callback;

import com.i.scanner.scanResult.bean.ProductInfoResponse;

/**
 * Receives the answer of a find_item product search (ScanResultViewModel); a failed search hands
 * an empty response that carries only the keyword in code.
 */
public interface ResultCallback {
    void onResult(ProductInfoResponse productInfoResponse);
}
