/*
 * A plain mutable carrier: each getter and setter stores and returns its field as given, with no
 * checks and no copying. Fields the sender leaves alone keep Java defaults: 0 for the ints, and
 * null for the barcode and both records. content and rawValue start as empty strings.
 */
package com.i.scanner.scanResult.bean;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.i.scanner.database.entity.ScanResult;

/**
 * The result handed from the screen that found or chose a code to the result page that shows it
 * (scan, album, typed barcode, batch list, history, search, favourites, create). Which fields are
 * set depends on the sender: a scan sets the detected barcode and its saved record id, history and
 * search set the record id or content with its format, create sets the content to be saved.
 */
public class ScanResultBean {
    /** the detected code (scan, album, typed barcode) */
    private Barcode barcode;
    /** id of the t_scan row saved for this result */
    private int createId;
    /**
     * Kept apart from createId; a receiver has to read the same id that its sender set.
     */
    private int id;
    /**
     * All the int codes from here down are independent. Setting one leaves the others at 0, so a
     * receiver cannot tell an unset code from one set to 0.
     */
    private int scanType;
    /** detector format code (256 = QR) */
    private int format;
    private int type;
    private int codeType;
    private int formatType;
    private int barcodeSource;
    private int mode;
    private int scene;
    private int entry;
    private int from;
    private int fromType;
    private int status;
    private int source;
    private int resultType;
    /**
     * Starts empty rather than null, so getContent returns null only after setContent(null).
     */
    private String content = "";
    private String rawValue = "";
    /**
     * record and scanResult share the same entity type but are separate fields; setting one does
     * not set the other.
     */
    private ScanResult record;
    private ScanResult scanResult;

    /**
     * Returns null unless a sender called setBarcode.
     */
    public Barcode getBarcode() { return barcode; }
    public void setBarcode(Barcode barcode) { this.barcode = barcode; }
    public int getCreateId() { return createId; }
    public void setCreateId(int createId) { this.createId = createId; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getScanType() { return scanType; }
    public void setScanType(int scanType) { this.scanType = scanType; }
    public int getFormat() { return format; }
    public void setFormat(int format) { this.format = format; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getCodeType() { return codeType; }
    public void setCodeType(int codeType) { this.codeType = codeType; }
    public int getFormatType() { return formatType; }
    public void setFormatType(int formatType) { this.formatType = formatType; }
    public int getBarcodeSource() { return barcodeSource; }
    public void setBarcodeSource(int barcodeSource) { this.barcodeSource = barcodeSource; }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public int getScene() { return scene; }
    public void setScene(int scene) { this.scene = scene; }
    public int getEntry() { return entry; }
    public void setEntry(int entry) { this.entry = entry; }
    public int getFrom() { return from; }
    public void setFrom(int from) { this.from = from; }
    public int getFromType() { return fromType; }
    public void setFromType(int fromType) { this.fromType = fromType; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getSource() { return source; }
    public void setSource(int source) { this.source = source; }
    public int getResultType() { return resultType; }
    public void setResultType(int resultType) { this.resultType = resultType; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRawValue() { return rawValue; }
    /**
     * Like setContent, accepts null and so can replace the empty-string default.
     */
    public void setRawValue(String rawValue) { this.rawValue = rawValue; }
    public ScanResult getRecord() { return record; }
    /**
     * Stores the reference, so later changes to that entity object show through getRecord.
     */
    public void setRecord(ScanResult record) { this.record = record; }
    public ScanResult getScanResult() { return scanResult; }
    public void setScanResult(ScanResult scanResult) { this.scanResult = scanResult; }
}
