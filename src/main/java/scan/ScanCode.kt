package scan

/**
 * The code a result page shows: [code] is the detector's format code (256 = QR code, any other
 * value a 1-D barcode).
 */
class ScanCode(val code: Int)
