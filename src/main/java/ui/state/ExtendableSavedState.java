/*
 * Parcelable view state that carries, beside the superclass state, a map from string keys to
 * Bundles. writeToParcel writes the super state, then the entry count, a key array and a typed
 * Bundle array in map index order. The private parcel constructor reads them back in that exact
 * order and pairs keys[i] with bundles[i]. CREATOR sends both creation paths to that constructor,
 * passing a null loader when none is given.
 */
package ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import androidx.collection.ArrayMap;

public class ExtendableSavedState extends AbsSavedState {

    public final ArrayMap<String, Bundle> states;

    /**
     * Must run after super has consumed its own part of the parcel, and must read fields in the
     * same order writeToParcel wrote them, or every later value is misread.
     */
    private ExtendableSavedState(Parcel in, final ClassLoader loader) {
        super(in, loader);

        final int size = in.readInt();

        // readStringArray and readTypedArray fill preallocated arrays, so both are sized from the
        // count written first; with a count of 0 the map starts empty.
        final String[] keys = new String[size];
        in.readStringArray(keys);

        final Bundle[] bundles = new Bundle[size];
        in.readTypedArray(bundles, Bundle.CREATOR);

        this.states = new ArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }

    public ExtendableSavedState(final Parcelable superState) {
        super(superState);
        this.states = new ArrayMap<>();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" + states +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, final int flags) {
        super.writeToParcel(out, flags);

        // array map write
        final int size = this.states.size();
        out.writeInt(size);

        final String[] keys = new String[size];
        final Bundle[] bundles = new Bundle[size];

        // Keys and values are copied by index, so keys[i] and bundles[i] always belong to the same
        // entry when read back.
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            bundles[i] = this.states.valueAt(i);
        }

        out.writeStringArray(keys);
        out.writeTypedArray(bundles, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(final int size) {
            return new ExtendableSavedState[size];
        }
    };
}
