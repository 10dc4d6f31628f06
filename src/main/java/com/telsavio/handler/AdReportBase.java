package com.telsavio.handler;

import com.telsavio.telsavio.ad.report.IxbeVia;

/**
 * Adds nothing to IxbeVia; it only exposes it in this package.
 */
public class AdReportBase extends IxbeVia {
}
