package com.tcap.helper;

import java.io.Serializable;

/**
 * Stand-in for the T-Cap fingerprint scanner SDK's FingerprintData (a device vendor's SDK, not served by the reachable registry):
 * only the members this app calls. One captured finger: its finger id, its template and the scanner's quality score.
 * The capture app returns an ArrayList of these in the extra "FINGERPRINT_DATA".
 */
public class FingerprintData implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int fingerID;
    private final byte[] fingerprintData;
    private final int fingerprintImageScore;

    public FingerprintData(int fingerID, byte[] fingerprintData, int fingerprintImageScore) {
        this.fingerID = fingerID;
        this.fingerprintData = fingerprintData;
        this.fingerprintImageScore = fingerprintImageScore;
    }

    public int getFingerID() {
        return fingerID;
    }

    public byte[] getFingerprintData() {
        return fingerprintData;
    }

    public int getFingerprintImageScore() {
        return fingerprintImageScore;
    }
}
