package com.google.android.play.core.assetpacks;

/**
 * Holds one LordaVan_2 shared by all callers.
 */
final class IxviRio_2 {
   private static final LordaVan_2 TreeJumpedRectangular = new LordaVan_2();

   /**
    * Always returns that same instance.
    */
   static LordaVan_2 TreeJumpedRectangular() {
      return TreeJumpedRectangular;
   }
}
