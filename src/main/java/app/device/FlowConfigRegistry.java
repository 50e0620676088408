/*
 * Maps flow names to the title string and icon drawable of each menu entry, stored as MenuItem2
 * values. The map is filled once in the static initializer when the class loads. getFlowMap hands
 * out that same HashMap, so a put or remove by any caller changes what every later lookup sees.
 * Lookups are exact and case-sensitive, and a name with no entry yields null from get, so callers
 * must handle unknown flows.
 */
package app.device;

import java.util.HashMap;


import bd.com.robi.redcube.R;

public final class FlowConfigRegistry {
    public static final FlowConfigRegistry INSTANCE = new FlowConfigRegistry();

    /**
     * Keys are plain strings; most are CamelCase but some use underscores or spaces, and a lookup
     * must match them character for character.
     */
    private static final HashMap<String, MenuItem2> flowMap = new HashMap<>();

    static {
        flowMap.put("Prepaid", new MenuItem2(R.string.prepaid, R.drawable.prepaid));
        flowMap.put("Postpaid", new MenuItem2(R.string.postpaid, R.drawable.postpaid));
        // Held in a local because the CA prepaid icon is reused below by the digital acquisition
        // prepaid and MNP port-in DA entries.
        int caPrepaidIcon = R.drawable.caPrepaid;
        flowMap.put("CAPrepaid", new MenuItem2(R.string.caPrepaid, caPrepaidIcon));
        // Likewise reused below, by the digital acquisition postpaid, SIM replacement DA and
        // ownership change DA entries.
        int caPostpaidIcon = R.drawable.caPostpaid;
        flowMap.put("CAPostpaid", new MenuItem2(R.string.caPostpaid, caPostpaidIcon));
        flowMap.put("SmartCampPrepaid", new MenuItem2(R.string.smartCampPrepaid, R.drawable.smartCampPrepaid));
        flowMap.put("SmartCampPostpaid", new MenuItem2(R.string.smartCampPostpaid, R.drawable.smartCampPostpaid));
        flowMap.put("SmartCampCAPrepaid", new MenuItem2(R.string.smartCampCaPrepaid, R.drawable.smartCampCaPrepaid));
        flowMap.put("SmartCampCAPostpaid", new MenuItem2(R.string.smartCampCaPostpaid, R.drawable.smartCampCaPostpaid));
        flowMap.put("MNPPortIn", new MenuItem2(R.string.mnpPortIn, R.drawable.mnpPortIn));
        flowMap.put("MNPPortInCancel", new MenuItem2(R.string.mnpPortInCancel, R.drawable.mnpPortInCancel));
        flowMap.put("BTRCSpecialReg", new MenuItem2(R.string.btrcSpecialReg, R.drawable.btrcSpecialReg));
        flowMap.put("DeReg", new MenuItem2(R.string.deReg, R.drawable.deReg));
        flowMap.put("CancelReg", new MenuItem2(R.string.cancelReg, R.drawable.cancelReg));
        flowMap.put("DualClaimReg", new MenuItem2(R.string.dualClaimReg, R.drawable.dualClaimReg));
        flowMap.put("DeathCase", new MenuItem2(R.string.deathCase, R.drawable.deathCase));
        flowMap.put("OnlyVerify", new MenuItem2(R.string.onlyVerify, R.drawable.onlyVerify));
        flowMap.put("OwnershipChange", new MenuItem2(R.string.ownershipChange, R.drawable.ownershipChange));
        flowMap.put("SimReplacement", new MenuItem2(R.string.simReplacement, R.drawable.simReplacement));
        flowMap.put("OtherIdToNid", new MenuItem2(R.string.otherIdToNid, R.drawable.otherIdToNid));
        flowMap.put("PreToPost", new MenuItem2(R.string.preToPost, R.drawable.preToPost));
        flowMap.put("PostToPre", new MenuItem2(R.string.postToPre, R.drawable.postToPre));
        flowMap.put("CorpActivation", new MenuItem2(R.string.corpActivation, R.drawable.corpActivation));
        flowMap.put("CorporateChildActivation", new MenuItem2(R.string.corporateChildActivation, R.drawable.corporateChildActivation));
        flowMap.put("CorporateChildReplacementOTP", new MenuItem2(R.string.corporateChildReplacementOtp, R.drawable.corporateChildReplacementOtp));
        flowMap.put("CorpChildReplacement", new MenuItem2(R.string.corpChildReplacement, R.drawable.corpChildReplacement));
        flowMap.put("CorporateOwnershipTransfer", new MenuItem2(R.string.corporateOwnershipTransfer, R.drawable.corporateOwnershipTransfer));
        flowMap.put("IndividualToCorporateTransfer", new MenuItem2(R.string.individualToCorporateTransfer, R.drawable.individualToCorporateTransfer));
        // Reused below by the CTITFWhiteList entry, which has its own title but shares this icon.
        int corporateToIndividualIcon = R.drawable.corporateToIndividualTransfer;
        flowMap.put("CorporateToIndividualTransfer", new MenuItem2(R.string.corporateToIndividualTransfer, corporateToIndividualIcon));
        flowMap.put("CorpCAActivation", new MenuItem2(R.string.corpCaActivation, R.drawable.corpCaActivation));
        flowMap.put("TransactionSummary", new MenuItem2(R.string.transactionSummary, R.drawable.transactionSummary));
        flowMap.put("RetailerTransactionSummary", new MenuItem2(R.string.retailerTransactionSummary, R.drawable.retailerTransactionSummary));
        flowMap.put("UnprocessedStatus", new MenuItem2(R.string.unprocessedStatus, R.drawable.unprocessedStatus));
        // Because several entries share an icon, icon values are not unique across the map;
        // identify a flow by its key or title instead.
        flowMap.put("CTITFWhiteList", new MenuItem2(R.string.ctiTfWhiteList, corporateToIndividualIcon));
        // The digital acquisition entries have their own titles but borrow the CA icons rather
        // than having drawables of their own.
        flowMap.put("DigitalAcquisitionPrepaid", new MenuItem2(R.string.digitalAcquisitionPrepaid, caPrepaidIcon));
        flowMap.put("DigitalAcquisitionPostpaid", new MenuItem2(R.string.digitalAcquisitionPostpaid, caPostpaidIcon));
        // This key contains spaces, unlike the rest, so a lookup must pass exactly "ETSAF Data
        // Correction".
        flowMap.put("ETSAF Data Correction", new MenuItem2(R.string.etsafDataCorrection, R.drawable.etsafDataCorrection));
        // The three DA entries here also borrow CA icons: port-in uses the prepaid one, while
        // replacement and ownership change use the postpaid one.
        flowMap.put("MNP_Port_In_DA", new MenuItem2(R.string.mnpPortInDa, caPrepaidIcon));
        flowMap.put("Sim_Replacement_DA", new MenuItem2(R.string.simReplacementDa, caPostpaidIcon));
        flowMap.put("Ownership_Change_DA", new MenuItem2(R.string.ownershipChangeDa, caPostpaidIcon));
    }

    public final HashMap<String, MenuItem2> getFlowMap() {
        return flowMap;
    }

    private FlowConfigRegistry() {
    }
}
