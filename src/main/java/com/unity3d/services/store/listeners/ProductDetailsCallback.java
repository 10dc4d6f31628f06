/*
 * Single-method callback that passes an a_2 result code and a list of c objects to its
 * implementer. ProductDetailsResponder implements it.
 */
package com.unity3d.services.store.listeners;

import com.unity3d.services.store.gpbl.bridges.a_2;
import com.unity3d.services.store.gpbl.bridges.c;

import java.util.List;

public interface ProductDetailsCallback {

    void onResult(a_2 resultCode, List<c> productDetailsList);
}
