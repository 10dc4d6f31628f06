/*
 * Subclasses FileProvider with no added behaviour, giving the app its own provider class.
 */
package com.i.scanner

import androidx.core.content.FileProvider

class YoloFileProvider : FileProvider()
