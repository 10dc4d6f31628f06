/*
 * Callback interface whose onResult receives an a_2 result code and a list of BloodCountryCervical
 * objects named purchases.
 */
package com.unity3d.services.store.listeners;

import com.unity3d.services.store.gpbl.bridges.BloodCountryCervical;
import com.unity3d.services.store.gpbl.bridges.a_2;

import java.util.List;

public interface PurchasesListener {

    void onResult(a_2 resultCode, List<BloodCountryCervical> purchases);
}
