package com.tcap.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stand-in for the T-Cap capture app that answers the intent "com.tcap.action.FINGERPRINT_CAPTURE" (a device: no scanner here).
 * It captures nothing: it returns at once RESULT_OK with fixed test templates of four fingers (right thumb, right index,
 * left thumb, left index, by their ISO/IEC 19794 finger positions 1, 2, 6, 7), each of quality 80, in the extra "FINGERPRINT_DATA".
 */
public class FingerprintCaptureActivity extends Activity {
    public static final String ACTION_CAPTURE = "com.tcap.action.FINGERPRINT_CAPTURE";
    public static final String EXTRA_FINGERPRINT_DATA = "FINGERPRINT_DATA";

    private static final int[] FINGER_IDS = {1, 2, 6, 7};
    private static final int TEST_QUALITY = 80;

    /** The result a capture gives: the fixed test template of each finger. */
    public static Intent captureResult() {
        ArrayList<FingerprintData> fingerprints = new ArrayList<>();
        for (int fingerId : FINGER_IDS) {
            // Each template is the ASCII text of a label ending in the finger id, such as
            // "TEST-FINGERPRINT-TEMPLATE-6", not data read from a scanner.
            byte[] template = ("TEST-FINGERPRINT-TEMPLATE-" + fingerId).getBytes(StandardCharsets.US_ASCII);
            fingerprints.add(new FingerprintData(fingerId, template, TEST_QUALITY));
        }
        return new Intent().putExtra(EXTRA_FINGERPRINT_DATA, fingerprints);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, captureResult());
        finish();
    }
}
