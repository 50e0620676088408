/*
 * Keeps fingerprint templates and their quality scores in two static sparse maps keyed by integer
 * slot, and packages slots 1 to 4 into one SvsFingerprintData. Callers fill the maps through the
 * getters, which return the live containers themselves, so their writes are what toFingerprintData
 * later reads. The fields are volatile, so a replaced container reference is visible across
 * threads.
 */
package app.device;

import android.util.Base64;
import android.util.SparseArray;
import android.util.SparseIntArray;

import feature.simsale.model.fingerprint.Fingerprint;
import feature.simsale.model.fingerprint.SvsFingerprintData;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintCache {
    public static final FingerprintCache INSTANCE = new FingerprintCache();

    private static volatile SparseArray<byte[]> templates = new SparseArray<>();

    private static volatile SparseIntArray qualities = new SparseIntArray();

    private FingerprintCache() {
    }

    public final SparseArray<byte[]> getTemplates() {
        return templates;
    }

    public final SparseIntArray getQualities() {
        return qualities;
    }

    /**
     * Each Fingerprint pairs the template at slot 1, 2, 3 or 4, Base64-encoded with flag 0
     * (DEFAULT), with the quality stored under the same key; SparseIntArray.get returns 0 for a
     * slot with no quality. The four results are passed to the constructor in slot order.
     */
    public static SvsFingerprintData toFingerprintData() {
        String firstTemplate = Base64.encodeToString(templates.get(1), 0);
        Intrinsics.checkNotNullExpressionValue(firstTemplate, "encodeToString(fingerpri\u2026T_THUMB], Base64.DEFAULT)");
        int firstQuality = qualities.get(1);
        Fingerprint firstFingerprint = new Fingerprint(firstTemplate, firstQuality);
        String secondTemplate = Base64.encodeToString(templates.get(2), 0);
        Intrinsics.checkNotNullExpressionValue(secondTemplate, "encodeToString(fingerpri\u2026T_INDEX], Base64.DEFAULT)");
        int secondQuality = qualities.get(2);
        Fingerprint secondFingerprint = new Fingerprint(secondTemplate, secondQuality);
        String thirdTemplate = Base64.encodeToString(templates.get(3), 0);
        Intrinsics.checkNotNullExpressionValue(thirdTemplate, "encodeToString(fingerpri\u2026T_THUMB], Base64.DEFAULT)");
        int thirdQuality = qualities.get(3);
        Fingerprint thirdFingerprint = new Fingerprint(thirdTemplate, thirdQuality);
        String fourthTemplate = Base64.encodeToString(templates.get(4), 0);
        Intrinsics.checkNotNullExpressionValue(fourthTemplate, "encodeToString(fingerpri\u2026T_INDEX], Base64.DEFAULT)");
        int fourthQuality = qualities.get(4);
        Fingerprint fourthFingerprint = new Fingerprint(fourthTemplate, fourthQuality);
        return new SvsFingerprintData(firstFingerprint, secondFingerprint, thirdFingerprint, fourthFingerprint);
    }
}
