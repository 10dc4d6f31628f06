/*
 * Forwards a result through
 * com.unity3d.services.core.webview.a_2.NeedsAscentArbitrary().PairLinkingKilobytes under the
 * STORE category. When the code from resultCode.EndsNumbersRational() equals OK, each c is turned
 * into a value by RugbyVisitsDistributing, the values are gathered into a JSONArray, and the array
 * goes to successTarget. Any other code is sent as is to errorTarget. The request id, when set, is
 * always the first argument.
 */
package com.unity3d.services.store.listeners;

import com.unity3d.services.store.b;
import com.unity3d.services.store.gpbl.bridges.a_2;
import com.unity3d.services.store.gpbl.bridges.c;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ProductDetailsResponder implements ProductDetailsCallback {

    private final Integer requestId;
    private final b successTarget;
    private final b errorTarget;

    /**
     * With this constructor requestId is null, so the argument list holds only the payload.
     */
    public ProductDetailsResponder(b successTarget, b errorTarget) {
        this(null, successTarget, errorTarget);
    }

    public ProductDetailsResponder(Integer requestId, b successTarget, b errorTarget) {
        this.requestId = requestId;
        this.successTarget = successTarget;
        this.errorTarget = errorTarget;
    }

    @Override
    public void onResult(a_2 resultCode, List<c> productDetailsList) {
        List<Object> args = new ArrayList<Object>();
        // For example, with requestId 7 and two items the success arguments are [7, [v1, v2]], and
        // with an error code e they are [7, e].
        if (requestId != null) {
            args.add(requestId);
        }

        // resultCode must be non-null, because it is dereferenced here.
        if (resultCode.EndsNumbersRational() == com.unity3d.services.store.gpbl.a_2.OK) {
            JSONArray productDetails = new JSONArray();

            // A null list still counts as success and sends an empty JSONArray.
            if (productDetailsList != null) {
                for (c productDetail : productDetailsList) {
                    productDetails.put(productDetail.RugbyVisitsDistributing());
                }
            }

            args.add(productDetails);
            com.unity3d.services.core.webview.a_2.NeedsAscentArbitrary().PairLinkingKilobytes(com.unity3d.services.core.webview.b.STORE, successTarget, args.toArray());
        }
        else {
            args.add(resultCode.EndsNumbersRational());
            com.unity3d.services.core.webview.a_2.NeedsAscentArbitrary().PairLinkingKilobytes(com.unity3d.services.core.webview.b.STORE, errorTarget, args.toArray());
        }
    }
}
