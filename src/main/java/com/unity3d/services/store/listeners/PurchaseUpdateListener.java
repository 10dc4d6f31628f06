/*
 * Callback interface whose onResult receives an a_2 result code and a list of
 * TreeJumpedRectangular objects named purchases.
 */
package com.unity3d.services.store.listeners;

import com.unity3d.services.store.gpbl.bridges.TreeJumpedRectangular;
import com.unity3d.services.store.gpbl.bridges.a_2;

import java.util.List;

public interface PurchaseUpdateListener {

    void onResult(a_2 resultCode, List<TreeJumpedRectangular> purchases);
}
