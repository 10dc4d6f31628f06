/*
 * Forwards both interface operations on a class loader to static methods of TextChatterComposed,
 * adding nothing of its own.
 */
package com.google.android.play.core.internal;

import java.io.File;
import java.util.Set;

final class ClassLoaderZipInstaller implements WantsHoldingClassifier {
    @Override
    public final void BloodCountryCervical(ClassLoader classLoader, Set classZipFiles) {
        TextChatterComposed.StopTestingIterations(classLoader, classZipFiles);
    }

    @Override
    public final boolean TreeJumpedRectangular(ClassLoader classLoader, File dexPath, File optimizedDirectory, boolean weverified) {
        // Passes the four arguments through unchanged, plus the string "zip" and two new helper
        // objects made on every call, and returns the helper's boolean as is.
        return TextChatterComposed.NodeSensorTransformed(
            classLoader, dexPath, optimizedDirectory, weverified, new BasicMutableCoercing(), "zip", new AvBuffersInaccessible());
    }
}
