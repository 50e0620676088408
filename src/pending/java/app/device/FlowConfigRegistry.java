package app.device;

import java.util.HashMap;

import app.res.Dimens;
import app.res.StringIds;

/**
 * Maps each flow key to its title and icon. The keys are matched as exact strings, including
 * spaces and underscores such as "ETSAF Data Correction" and "MNP_Port_In_DA".
 */
public final class FlowConfigRegistry {
    public static final FlowConfigRegistry INSTANCE = new FlowConfigRegistry();

    private static final HashMap<String, MenuItem2> flowMap = new HashMap<>();

    static {
        flowMap.put("Prepaid", new MenuItem2(StringIds.prepaid, Dimens.prepaid));
        flowMap.put("Postpaid", new MenuItem2(StringIds.postpaid, Dimens.postpaid));
        // The CA icons are held in locals so that several later entries can reuse them.
        int caPrepaidIcon = Dimens.caPrepaid;
        flowMap.put("CAPrepaid", new MenuItem2(StringIds.caPrepaid, caPrepaidIcon));
        int caPostpaidIcon = Dimens.caPostpaid;
        flowMap.put("CAPostpaid", new MenuItem2(StringIds.caPostpaid, caPostpaidIcon));
        flowMap.put("SmartCampPrepaid", new MenuItem2(StringIds.smartCampPrepaid, Dimens.smartCampPrepaid));
        flowMap.put("SmartCampPostpaid", new MenuItem2(StringIds.smartCampPostpaid, Dimens.smartCampPostpaid));
        flowMap.put("SmartCampCAPrepaid", new MenuItem2(StringIds.smartCampCaPrepaid, Dimens.smartCampCaPrepaid));
        flowMap.put("SmartCampCAPostpaid", new MenuItem2(StringIds.smartCampCaPostpaid, Dimens.smartCampCaPostpaid));
        flowMap.put("MNPPortIn", new MenuItem2(StringIds.mnpPortIn, Dimens.mnpPortIn));
        flowMap.put("MNPPortInCancel", new MenuItem2(StringIds.mnpPortInCancel, Dimens.mnpPortInCancel));
        flowMap.put("BTRCSpecialReg", new MenuItem2(StringIds.btrcSpecialReg, Dimens.btrcSpecialReg));
        flowMap.put("DeReg", new MenuItem2(StringIds.deReg, Dimens.deReg));
        flowMap.put("CancelReg", new MenuItem2(StringIds.cancelReg, Dimens.cancelReg));
        flowMap.put("DualClaimReg", new MenuItem2(StringIds.dualClaimReg, Dimens.dualClaimReg));
        flowMap.put("DeathCase", new MenuItem2(StringIds.deathCase, Dimens.deathCase));
        flowMap.put("OnlyVerify", new MenuItem2(StringIds.onlyVerify, Dimens.onlyVerify));
        flowMap.put("OwnershipChange", new MenuItem2(StringIds.ownershipChange, Dimens.ownershipChange));
        flowMap.put("SimReplacement", new MenuItem2(StringIds.simReplacement, Dimens.simReplacement));
        flowMap.put("OtherIdToNid", new MenuItem2(StringIds.otherIdToNid, Dimens.otherIdToNid));
        flowMap.put("PreToPost", new MenuItem2(StringIds.preToPost, Dimens.preToPost));
        flowMap.put("PostToPre", new MenuItem2(StringIds.postToPre, Dimens.postToPre));
        flowMap.put("CorpActivation", new MenuItem2(StringIds.corpActivation, Dimens.corpActivation));
        flowMap.put("CorporateChildActivation", new MenuItem2(StringIds.corporateChildActivation, Dimens.corporateChildActivation));
        flowMap.put("CorporateChildReplacementOTP", new MenuItem2(StringIds.corporateChildReplacementOtp, Dimens.corporateChildReplacementOtp));
        flowMap.put("CorpChildReplacement", new MenuItem2(StringIds.corpChildReplacement, Dimens.corpChildReplacement));
        flowMap.put("CorporateOwnershipTransfer", new MenuItem2(StringIds.corporateOwnershipTransfer, Dimens.corporateOwnershipTransfer));
        flowMap.put("IndividualToCorporateTransfer", new MenuItem2(StringIds.individualToCorporateTransfer, Dimens.individualToCorporateTransfer));
        int corporateToIndividualIcon = Dimens.corporateToIndividualTransfer;
        flowMap.put("CorporateToIndividualTransfer", new MenuItem2(StringIds.corporateToIndividualTransfer, corporateToIndividualIcon));
        flowMap.put("CorpCAActivation", new MenuItem2(StringIds.corpCaActivation, Dimens.corpCaActivation));
        flowMap.put("TransactionSummary", new MenuItem2(StringIds.transactionSummary, Dimens.transactionSummary));
        flowMap.put("RetailerTransactionSummary", new MenuItem2(StringIds.retailerTransactionSummary, Dimens.retailerTransactionSummary));
        flowMap.put("UnprocessedStatus", new MenuItem2(StringIds.unprocessedStatus, Dimens.unprocessedStatus));
        // CTITFWhiteList reuses the corporate-to-individual icon rather than having one of its
        // own.
        flowMap.put("CTITFWhiteList", new MenuItem2(StringIds.ctiTfWhiteList, corporateToIndividualIcon));
        // The digital acquisition entries, including the _DA flows, reuse the CA prepaid or CA
        // postpaid icon.
        flowMap.put("DigitalAcquisitionPrepaid", new MenuItem2(StringIds.digitalAcquisitionPrepaid, caPrepaidIcon));
        flowMap.put("DigitalAcquisitionPostpaid", new MenuItem2(StringIds.digitalAcquisitionPostpaid, caPostpaidIcon));
        flowMap.put("ETSAF Data Correction", new MenuItem2(StringIds.etsafDataCorrection, Dimens.etsafDataCorrection));
        flowMap.put("MNP_Port_In_DA", new MenuItem2(StringIds.mnpPortInDa, caPrepaidIcon));
        flowMap.put("Sim_Replacement_DA", new MenuItem2(StringIds.simReplacementDa, caPostpaidIcon));
        flowMap.put("Ownership_Change_DA", new MenuItem2(StringIds.ownershipChangeDa, caPostpaidIcon));
    }

    public final HashMap<String, MenuItem2> getFlowMap() {
        // This returns the live mutable map, so a change made by any caller is seen by every other
        // caller.
        return flowMap;
    }

    private FlowConfigRegistry() {
    }
}
