/*
 * Abstract FrameLayout for views that expose their EditText fields as a list, which subclasses
 * supply; the constructor rejects a null context.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class InputGroup extends FrameLayout {

    public InputGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public abstract ArrayList<EditText> getInputList();

}
