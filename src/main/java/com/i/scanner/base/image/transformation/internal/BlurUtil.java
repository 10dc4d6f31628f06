package com.i.scanner.base.image.transformation.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtil {

    /**
     * Blur an existing ARGB_8888 Bitmap in place, playing with the radius will give you different effects
     * - the larger it is, the blurrier the effect will be.
     *
     * @param radius  blur radius, at most 25
     * @return BlurBitmap same bitmap, but modified
     */
    @TargetApi(18)
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        //Create renderScript
        RenderScript renderScript = null;
        Allocation tmpIn = null;
        Allocation tmpOut = null;
        ScriptIntrinsicBlur theIntrinsic = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            //Create allocation from Bitmap
            tmpIn = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // A separate output of the same type is needed because the intrinsic reads the input
            // while it writes. The matching size lets copyTo fill the bitmap exactly.
            tmpOut = Allocation.createTyped(renderScript, tmpIn.getType());

            //Create blur Renderscript
            theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

            theIntrinsic.setInput(tmpIn);
            //Set the radius of the theIntrinsic
            theIntrinsic.setRadius(radius);
            //Run the blur into the output allocation
            theIntrinsic.forEach(tmpOut);

            //Copy the result from the output allocation back into the bitmap
            tmpOut.copyTo(bitmap);
        } finally {
            if (renderScript != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From M on, this releases every RenderScript context in the process, not just
                    // this one.
                    RenderScript.releaseAllContexts();
                } else {
                    renderScript.destroy();
                }
            }
            if (tmpIn != null) {
                tmpIn.destroy();
            }
            if (tmpOut != null) {
                tmpOut.destroy();
            }
            if (theIntrinsic != null) {
                theIntrinsic.destroy();
            }
        }
        return bitmap;
    }
}
