/*
 * Lets the user pick one pack from a single BririBexData and reports the pick on confirm. setData
 * and setSelectedKey must be called before setupViews, which marks the pack matching selectedKey
 * as edit-selected (and, for VAS data, as editing) and then shows the data through a one-row
 * BririBexAdapter. Pack clicks travel through DataClickHandler and notifyDataClicked into
 * onDataClicked, which only records selectedPack. Confirm copies editSelected into selected and
 * passes selectedPack to onPackSelected, while cancel dismisses without writing selected.
 */
package briribex;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BririBexEditDialogBinding;
import app.ui.base.BindingDialogFragment;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexData;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Edit dialog for one BririBexData row. Selections are staged in editSelected and copied to
 * selected only on confirm, so cancel leaves selected untouched.
 */
public final class BririBexDialog extends BindingDialogFragment<BririBexEditDialogBinding> {
    /**
     * Invoked by the cancel button before the dialog is dismissed, when it is non-null.
     */
    private Function0<Unit> onCancel;
    private Function1<? super BririBexPack, Unit> onPackSelected;
    /**
     * The adapter and its nested lists set editSelected on these same pack objects, and confirm
     * reads the flags back from here.
     */
    private BririBexData data;
    /**
     * Stays null until a pack is clicked; confirming while it is null copies no flags and only
     * dismisses.
     */
    private BririBexPack selectedPack;
    /**
     * Compared with String.valueOf(getValue()) for plain packs and with getKey() for VAS packs.
     */
    private String selectedKey = "";

    /**
     * Static bridge that lets DataClickHandler, which holds only the dialog as its receiver, reach
     * the private onDataClicked.
     */
    public static final void notifyDataClicked(BririBexDialog bririBexDialog, BririBexPack bririBexPack) {
        bririBexDialog.onDataClicked(bririBexPack);
    }

    public static final void notifyDetailsClicked(BririBexDialog bririBexDialog, BririBexPack bririBexPack) {
        bririBexDialog.onDetailsClicked(bririBexPack);
    }

    @Override
    protected BririBexEditDialogBinding createBinding(LayoutInflater layoutInflater) {
        BririBexEditDialogBinding d = BririBexEditDialogBinding.inflate(layoutInflater);
        return d;
    }

    public final void setSelectedKey(String str) {
        this.selectedKey = str;
    }

    /**
     * Records the clicked pack without touching any flags; the nested adapter has already set
     * editSelected on it.
     */
    private final void onDataClicked(BririBexPack bririBexPack) {
        this.selectedPack = bririBexPack;
    }

    public final void setData(BririBexData bririBexData) {
        this.data = bririBexData;
    }

    public final void setOnPackSelected(Function1<? super BririBexPack, Unit> function1) {
        this.onPackSelected = function1;
    }

    private final void onDetailsClicked(BririBexPack bririBexPack) {
    }

    @Override
    protected void setupViews() {
        ConstraintLayout constraintLayout = getBinding().dialogBg;
        ViewUtils.setBackgroundCompat(constraintLayout, R.drawable.dialog_background_white);
        BririBexData bririBexData = this.data;
        // Null data also takes this branch, and the null check below then skips the loop.
        if (bririBexData == null || !bririBexData.isVas()) {
            BririBexData bririBexData2 = this.data;
            List<BririBexPack> packList = bririBexData2 == null ? null : bririBexData2.getPackList();
            if (packList != null) {
                for (BririBexPack bririBexPack : packList) {
                    // Example: selectedKey "3" matches a pack whose getValue() is 3, since the
                    // number is turned into its string form before comparing; every other pack is
                    // cleared.
                    bririBexPack.setEditSelected(Intrinsics.areEqual(this.selectedKey, String.valueOf(bririBexPack.getValue())));
                }
            }
        } else {
            BririBexData bririBexData3 = this.data;
            List<BririBexPack> packList2 = bririBexData3 == null ? null : bririBexData3.getPackList();
            if (packList2 != null) {
                for (BririBexPack bririBexPack2 : packList2) {
                    // Both flags come from the same key match, so only the matching VAS pack is
                    // listed by VasViewHolder and later copied by confirm.
                    bririBexPack2.setEditSelected(Intrinsics.areEqual(this.selectedKey, bririBexPack2.getKey()));
                    bririBexPack2.setEditing(Intrinsics.areEqual(this.selectedKey, bririBexPack2.getKey()));
                }
            }
        }
        // Runs after the flags are set, so the first bind already shows the preselected pack.
        setupAdapter();
        getBinding().btnCancel.setOnClickListener(view -> handleCancelClick(this, view));
        getBinding().btnConfirm.setOnClickListener(view -> handleConfirmClick(this, view));
    }

    private static final void handleCancelClick(BririBexDialog bririBexDialog, View view) {
        // Cancel never writes selected, so staged editSelected changes stay on the packs but are
        // not applied.
        Function0<Unit> function0 = bririBexDialog.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
        bririBexDialog.dismiss();
    }

    private static final void handleConfirmClick(BririBexDialog bririBexDialog, View view) {
        bririBexDialog.confirmSelection();
    }

    private final void confirmSelection() {
        BririBexData bririBexData = this.data;
        if (bririBexData != null) {
            BririBexPack bririBexPack3 = this.selectedPack;
            if (bririBexPack3 != null) {
                boolean isVas = bririBexData.isVas();
                Iterable<BririBexPack> packList = bririBexData.getPackList();
                if (isVas) {
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(packList, 10));
                    for (BririBexPack bririBexPack : packList) {
                        // For VAS data only packs flagged editing have selected overwritten; the
                        // others keep their previous value.
                        if (bririBexPack.isEditing()) {
                            bririBexPack.setSelected(bririBexPack.isEditSelected());
                        }
                        arrayList.add(Unit.INSTANCE);
                    }
                } else {
                    Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(packList, 10));
                    for (BririBexPack bririBexPack2 : packList) {
                        // Every plain pack's selected is overwritten, so exactly the edit-selected
                        // ones end up selected.
                        bririBexPack2.setSelected(bririBexPack2.isEditSelected());
                        arrayList2.add(Unit.INSTANCE);
                    }
                }
                Function1<? super BririBexPack, Unit> function1 = this.onPackSelected;
                if (function1 != null) {
                    // Receives the last clicked pack as recorded by onDataClicked, not a pack
                    // looked up from the flags.
                    function1.invoke(bririBexPack3);
                }
            }
        }
        // Dismisses in every case, including when data or selectedPack is null.
        dismiss();
    }

    private final void setupAdapter() {
        RecyclerView recyclerView = getBinding().rvBririBex;
        BririBexData bririBexData = this.data;
        if (bririBexData != null) {
            // Wrapping the data in a one-element list makes the adapter show a single row for it.
            recyclerView.setAdapter(new BririBexAdapter(CollectionsKt.listOf(bririBexData), new DataClickHandler(this), new DetailsClickHandler(this)));
        }
    }
}
