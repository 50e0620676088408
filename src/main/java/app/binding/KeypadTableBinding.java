/*
 * Binds a TableLayout-rooted keypad made of thirty-six AppCompatButton keys, two
 * AppCompatImageButton controls and two TextView displays. inflate creates the tree from
 * keypad_table, optionally adds it to a parent, and passes it to bind. bind looks up all forty
 * children in one fixed order, the same order as the constructor's parameters. Only when every
 * lookup succeeds does it cast the root and build the binding; at the first missing id it stops
 * and throws a NullPointerException naming that id. Only the three-argument inflate exists here,
 * so callers always state the parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class KeypadTableBinding implements ViewBinding{
    /**
     * The TableLayout that bind received. getRoot exposes it, and it is assigned only after all
     * forty children have been found.
     */
    @NonNull
    private final TableLayout rootView;
    /**
     * keyButton1 through keyButton36 are the thirty-six AppCompatButton fields. Each maps to the
     * R.id of the same name, and bind requires every one of them.
     */
    @NonNull
    public final AppCompatButton keyButton1;

    @NonNull
    public final AppCompatButton keyButton2;

    @NonNull
    public final AppCompatButton keyButton3;

    @NonNull
    public final AppCompatButton keyButton4;

    @NonNull
    public final AppCompatButton keyButton5;

    @NonNull
    public final AppCompatButton keyButton6;

    @NonNull
    public final AppCompatButton keyButton7;

    @NonNull
    public final AppCompatButton keyButton8;

    @NonNull
    public final AppCompatButton keyButton9;

    @NonNull
    public final AppCompatButton keyButton10;

    @NonNull
    public final AppCompatButton keyButton11;

    @NonNull
    public final AppCompatButton keyButton12;

    @NonNull
    public final AppCompatButton keyButton13;

    @NonNull
    public final AppCompatButton keyButton14;

    /**
     * imageButton1 sits between keyButton14 and keyButton15 in the fields, the constructor
     * parameters and the lookup sequence, so all three lists share one order.
     */
    @NonNull
    public final AppCompatImageButton imageButton1;

    @NonNull
    public final AppCompatButton keyButton15;

    @NonNull
    public final AppCompatButton keyButton16;

    @NonNull
    public final AppCompatButton keyButton17;

    @NonNull
    public final AppCompatButton keyButton18;

    @NonNull
    public final AppCompatButton keyButton19;

    @NonNull
    public final AppCompatButton keyButton20;

    @NonNull
    public final AppCompatButton keyButton21;

    @NonNull
    public final AppCompatButton keyButton22;

    @NonNull
    public final AppCompatButton keyButton23;

    @NonNull
    public final AppCompatButton keyButton24;

    /**
     * imageButton2 sits between keyButton24 and keyButton25, in the same place in every list. The
     * two image buttons are the only AppCompatImageButton fields.
     */
    @NonNull
    public final AppCompatImageButton imageButton2;

    @NonNull
    public final AppCompatButton keyButton25;

    @NonNull
    public final AppCompatButton keyButton26;

    @NonNull
    public final AppCompatButton keyButton27;

    @NonNull
    public final AppCompatButton keyButton28;

    @NonNull
    public final AppCompatButton keyButton29;

    @NonNull
    public final AppCompatButton keyButton30;

    @NonNull
    public final AppCompatButton keyButton31;

    @NonNull
    public final AppCompatButton keyButton32;

    @NonNull
    public final AppCompatButton keyButton33;

    @NonNull
    public final AppCompatButton keyButton34;

    @NonNull
    public final AppCompatButton keyButton35;

    @NonNull
    public final AppCompatButton keyButton36;

    /**
     * The two TextView fields are looked up after every button. If a button is also missing, the
     * exception names the button, not the text view.
     */
    @NonNull
    public final TextView displayText;

    /**
     * Last child in the lookup order, so if only this view is absent, bind makes thirty-nine
     * successful lookups before it fails.
     */
    @NonNull
    public final TextView displayTextSecondary;


    /**
     * Returns TableLayout rather than plain View, so callers can use table methods without a cast.
     */
    @Override
    @NonNull
    public TableLayout getRoot(){
        return rootView;
    }
    /**
     * Forty-one positional parameters: the root, then the forty children in lookup order. Because
     * thirty-six of them are AppCompatButton, passing two keys in swapped positions still compiles
     * and silently stores each button in the other's field. Private, so only bind calls it, and
     * only with non-null arguments.
     */
    private KeypadTableBinding(@NonNull TableLayout rootView, @NonNull AppCompatButton keyButton1,
        @NonNull AppCompatButton keyButton2, @NonNull AppCompatButton keyButton3,
        @NonNull AppCompatButton keyButton4, @NonNull AppCompatButton keyButton5,
        @NonNull AppCompatButton keyButton6, @NonNull AppCompatButton keyButton7,
        @NonNull AppCompatButton keyButton8, @NonNull AppCompatButton keyButton9,
        @NonNull AppCompatButton keyButton10, @NonNull AppCompatButton keyButton11,
        @NonNull AppCompatButton keyButton12, @NonNull AppCompatButton keyButton13,
        @NonNull AppCompatButton keyButton14, @NonNull AppCompatImageButton imageButton1,
        @NonNull AppCompatButton keyButton15, @NonNull AppCompatButton keyButton16,
        @NonNull AppCompatButton keyButton17, @NonNull AppCompatButton keyButton18,
        @NonNull AppCompatButton keyButton19, @NonNull AppCompatButton keyButton20,
        @NonNull AppCompatButton keyButton21, @NonNull AppCompatButton keyButton22,
        @NonNull AppCompatButton keyButton23, @NonNull AppCompatButton keyButton24,
        @NonNull AppCompatImageButton imageButton2, @NonNull AppCompatButton keyButton25,
        @NonNull AppCompatButton keyButton26, @NonNull AppCompatButton keyButton27,
        @NonNull AppCompatButton keyButton28, @NonNull AppCompatButton keyButton29,
        @NonNull AppCompatButton keyButton30, @NonNull AppCompatButton keyButton31,
        @NonNull AppCompatButton keyButton32, @NonNull AppCompatButton keyButton33,
        @NonNull AppCompatButton keyButton34, @NonNull AppCompatButton keyButton35,
        @NonNull AppCompatButton keyButton36, @NonNull TextView displayText,
        @NonNull TextView displayTextSecondary
    ){
        // Each parameter is stored in the field of the same name. These are one-time assignments
        // to final fields, so the binding never changes what it refers to after construction.
        this.rootView=rootView;
        this.keyButton1=keyButton1;
        this.keyButton2=keyButton2;
        this.keyButton3=keyButton3;
        this.keyButton4=keyButton4;
        this.keyButton5=keyButton5;
        this.keyButton6=keyButton6;
        this.keyButton7=keyButton7;
        this.keyButton8=keyButton8;
        this.keyButton9=keyButton9;
        this.keyButton10=keyButton10;
        this.keyButton11=keyButton11;
        this.keyButton12=keyButton12;
        this.keyButton13=keyButton13;
        this.keyButton14=keyButton14;
        // Assigned between keyButton14 and keyButton15, keeping the same position as in the
        // parameter list.
        this.imageButton1=imageButton1;
        this.keyButton15=keyButton15;
        this.keyButton16=keyButton16;
        this.keyButton17=keyButton17;
        this.keyButton18=keyButton18;
        this.keyButton19=keyButton19;
        this.keyButton20=keyButton20;
        this.keyButton21=keyButton21;
        this.keyButton22=keyButton22;
        this.keyButton23=keyButton23;
        this.keyButton24=keyButton24;
        this.imageButton2=imageButton2;
        this.keyButton25=keyButton25;
        this.keyButton26=keyButton26;
        this.keyButton27=keyButton27;
        this.keyButton28=keyButton28;
        this.keyButton29=keyButton29;
        this.keyButton30=keyButton30;
        this.keyButton31=keyButton31;
        this.keyButton32=keyButton32;
        this.keyButton33=keyButton33;
        this.keyButton34=keyButton34;
        this.keyButton35=keyButton35;
        this.keyButton36=keyButton36;
        // The two display views are assigned last, matching their position at the end of the
        // parameter list.
        this.displayText=displayText;
        this.displayTextSecondary=displayTextSecondary;
    }

    /**
     * There is no one-argument overload. A caller wanting a detached tree must pass null and false
     * explicitly.
     */
    @NonNull
    public static KeypadTableBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent){
        // The parent is passed so its layout params apply to the inflated root, while attach stays
        // false so the choice to attach is made by the check below.
        View view=inflater.inflate(R.layout.keypad_table,parent,false);
        // When this is true, parent must be non-null, or addView throws NullPointerException.
        if(attachToParent){
            parent.addView(view);
        }
        // bind runs after the optional attach, so if a child is missing, the partly usable tree is
        // already in the parent when the exception leaves.
        return bind(view);
    }

    @NonNull
    public static KeypadTableBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives all forty lookups one shared exit to the error path. Each failed
        // check breaks out with id still set to the id just tried.
        missingId: {
            // Lookups use ViewBindings.findChildViewById, which searches the root's children
            // rather than the root itself. An id attached to the TableLayout would therefore not
            // be found here.
            id = R.id.keyButton1;
            // If a view with this id exists but is not an AppCompatButton, the implicit cast on
            // assignment throws ClassCastException, and the missing-view path is never reached.
            AppCompatButton keyButton1 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton1 == null) {
                break missingId;
            }

            id = R.id.keyButton2;
            AppCompatButton keyButton2 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton2 == null) {
                break missingId;
            }

            id = R.id.keyButton3;
            AppCompatButton keyButton3 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton3 == null) {
                break missingId;
            }

            id = R.id.keyButton4;
            AppCompatButton keyButton4 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton4 == null) {
                break missingId;
            }

            id = R.id.keyButton5;
            AppCompatButton keyButton5 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton5 == null) {
                break missingId;
            }

            id = R.id.keyButton6;
            AppCompatButton keyButton6 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton6 == null) {
                break missingId;
            }

            id = R.id.keyButton7;
            AppCompatButton keyButton7 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton7 == null) {
                break missingId;
            }

            id = R.id.keyButton8;
            AppCompatButton keyButton8 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton8 == null) {
                break missingId;
            }

            id = R.id.keyButton9;
            AppCompatButton keyButton9 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton9 == null) {
                break missingId;
            }

            id = R.id.keyButton10;
            AppCompatButton keyButton10 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton10 == null) {
                break missingId;
            }

            id = R.id.keyButton11;
            AppCompatButton keyButton11 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton11 == null) {
                break missingId;
            }

            id = R.id.keyButton12;
            AppCompatButton keyButton12 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton12 == null) {
                break missingId;
            }

            id = R.id.keyButton13;
            AppCompatButton keyButton13 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton13 == null) {
                break missingId;
            }

            id = R.id.keyButton14;
            AppCompatButton keyButton14 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton14 == null) {
                break missingId;
            }

            // The first lookup typed AppCompatImageButton. A plain AppCompatButton under this id
            // would fail the cast, because neither class extends the other.
            id = R.id.imageButton1;
            AppCompatImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
            if (imageButton1 == null) {
                break missingId;
            }

            // The sequence returns to plain keys after the first image button. Numbering continues
            // at 15, so key numbers do not count positions in the lookup order.
            id = R.id.keyButton15;
            AppCompatButton keyButton15 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton15 == null) {
                break missingId;
            }

            id = R.id.keyButton16;
            AppCompatButton keyButton16 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton16 == null) {
                break missingId;
            }

            id = R.id.keyButton17;
            AppCompatButton keyButton17 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton17 == null) {
                break missingId;
            }

            id = R.id.keyButton18;
            AppCompatButton keyButton18 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton18 == null) {
                break missingId;
            }

            id = R.id.keyButton19;
            AppCompatButton keyButton19 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton19 == null) {
                break missingId;
            }

            id = R.id.keyButton20;
            AppCompatButton keyButton20 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton20 == null) {
                break missingId;
            }

            id = R.id.keyButton21;
            AppCompatButton keyButton21 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton21 == null) {
                break missingId;
            }

            id = R.id.keyButton22;
            AppCompatButton keyButton22 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton22 == null) {
                break missingId;
            }

            id = R.id.keyButton23;
            AppCompatButton keyButton23 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton23 == null) {
                break missingId;
            }

            id = R.id.keyButton24;
            AppCompatButton keyButton24 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton24 == null) {
                break missingId;
            }

            // The second image-button lookup, placed between keyButton24 and keyButton25 to keep
            // the lookup order aligned with the constructor.
            id = R.id.imageButton2;
            AppCompatImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
            if (imageButton2 == null) {
                break missingId;
            }

            id = R.id.keyButton25;
            AppCompatButton keyButton25 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton25 == null) {
                break missingId;
            }

            id = R.id.keyButton26;
            AppCompatButton keyButton26 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton26 == null) {
                break missingId;
            }

            id = R.id.keyButton27;
            AppCompatButton keyButton27 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton27 == null) {
                break missingId;
            }

            id = R.id.keyButton28;
            AppCompatButton keyButton28 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton28 == null) {
                break missingId;
            }

            id = R.id.keyButton29;
            AppCompatButton keyButton29 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton29 == null) {
                break missingId;
            }

            id = R.id.keyButton30;
            AppCompatButton keyButton30 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton30 == null) {
                break missingId;
            }

            id = R.id.keyButton31;
            AppCompatButton keyButton31 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton31 == null) {
                break missingId;
            }

            id = R.id.keyButton32;
            AppCompatButton keyButton32 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton32 == null) {
                break missingId;
            }

            id = R.id.keyButton33;
            AppCompatButton keyButton33 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton33 == null) {
                break missingId;
            }

            id = R.id.keyButton34;
            AppCompatButton keyButton34 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton34 == null) {
                break missingId;
            }

            id = R.id.keyButton35;
            AppCompatButton keyButton35 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton35 == null) {
                break missingId;
            }

            // Last key lookup. Reaching it means the thirty-five keys and two image buttons before
            // it were all found.
            id = R.id.keyButton36;
            AppCompatButton keyButton36 = ViewBindings.findChildViewById(rootView, id);
            if (keyButton36 == null) {
                break missingId;
            }

            // The display views come after all thirty-eight buttons, so they are checked only once
            // every button is present.
            id = R.id.displayText;
            TextView displayText = ViewBindings.findChildViewById(rootView, id);
            if (displayText == null) {
                break missingId;
            }

            id = R.id.displayTextSecondary;
            TextView displayTextSecondary = ViewBindings.findChildViewById(rootView, id);
            if (displayTextSecondary == null) {
                break missingId;
            }

            // The root is cast to TableLayout only here, after every child is found; a different
            // root type throws ClassCastException. The arguments follow the constructor's
            // parameter order exactly.
            return new KeypadTableBinding((TableLayout) rootView, keyButton1, keyButton2,
                    keyButton3, keyButton4, keyButton5, keyButton6, keyButton7, keyButton8,
                    keyButton9, keyButton10, keyButton11, keyButton12, keyButton13, keyButton14,
                    imageButton1, keyButton15, keyButton16, keyButton17, keyButton18, keyButton19,
                    keyButton20, keyButton21, keyButton22, keyButton23, keyButton24, imageButton2,
                    keyButton25, keyButton26, keyButton27, keyButton28, keyButton29, keyButton30,
                    keyButton31, keyButton32, keyButton33, keyButton34, keyButton35, keyButton36,
                    displayText, displayTextSecondary);
        }
        // Worked case: if a layout lacks both keyButton20 and displayText, the block breaks at
        // keyButton20. displayText is never looked up, and the message names keyButton20 alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
