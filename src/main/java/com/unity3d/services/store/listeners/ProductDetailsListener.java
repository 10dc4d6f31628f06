/*
 * Same onResult signature as ProductDetailsCallback, but a separate type, so an implementation of
 * one does not satisfy the other.
 */
package com.unity3d.services.store.listeners;

import com.unity3d.services.store.gpbl.bridges.a_2;
import com.unity3d.services.store.gpbl.bridges.c;

import java.util.List;

public interface ProductDetailsListener {

	void onResult(a_2 resultCode, List<c> productDetailsList);
}
