/*
 * Binds the profile screen layout, a ScrollView root with twenty-two required children: an edit
 * button, a background container, layout helpers, three images and paired text views. The
 * no-argument inflate and the parent-taking inflate both end in bind. bind resolves every child by
 * id in declaration order and passes them all to the private constructor. The result is an
 * immutable holder. Any missing id stops the search and throws a NullPointerException naming that
 * id, so callers never see a partly bound screen.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.custom_view.CircularImageView;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ProfileBinding implements ViewBindingProvider {
  /**
   * A ScrollView root; clProfileBg is a separate child found by id, not this root.
   */
  private final ScrollView rootView;

  public final MaterialButton btnEdit;

  public final ConstraintLayout clProfileBg;

  public final Guideline guideline;

  /**
   * Held as a plain View, so any view type at this id is accepted.
   */
  public final View horizontalLine;

  /**
   * Field name differs from its id: dsSignImage is found by R.id.ivDsSign, editImage by
   * R.id.ivEdit and profileImage by R.id.ivProfile, so renaming these fields changes no id.
   */
  public final AppCompatImageView dsSignImage;

  /**
   * Both images are typed as the app's CircularImageView, so a plain ImageView at these ids throws
   * ClassCastException in bind.
   */
  public final CircularImageView editImage;

  public final CircularImageView profileImage;

  /**
   * The fields from here on come in pairs, such as tvCode and tvCodeTxt, each found by an id of
   * the same name.
   */
  public final AppCompatTextView tvCode;

  public final AppCompatTextView tvCodeTxt;

  public final AppCompatTextView tvDsName;

  public final AppCompatTextView tvDsNameTxt;

  public final AppCompatTextView tvDsSign;

  public final AppCompatTextView tvDsrNum;

  public final AppCompatTextView tvDsrNumTxt;

  public final AppCompatTextView tvImei;

  public final AppCompatTextView tvImeiTxt;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvNameTxt;

  public final AppCompatTextView tvPhone;

  public final AppCompatTextView tvPhoneTxt;

  public final AppCompatTextView tvPos;

  public final AppCompatTextView tvPosTxt;

  /**
   * The 23 arguments must stay in the same order as the fields, since many share the
   * AppCompatTextView type and a swapped pair would still compile.
   */
  private ProfileBinding(ScrollView rootView, MaterialButton btnEdit,
      ConstraintLayout clProfileBg, Guideline guideline,
      View horizontalLine, AppCompatImageView dsSignImage,
      CircularImageView editImage, CircularImageView profileImage,
      AppCompatTextView tvCode, AppCompatTextView tvCodeTxt,
      AppCompatTextView tvDsName, AppCompatTextView tvDsNameTxt,
      AppCompatTextView tvDsSign, AppCompatTextView tvDsrNum,
      AppCompatTextView tvDsrNumTxt, AppCompatTextView tvImei,
      AppCompatTextView tvImeiTxt, AppCompatTextView tvName,
      AppCompatTextView tvNameTxt, AppCompatTextView tvPhone,
      AppCompatTextView tvPhoneTxt, AppCompatTextView tvPos,
      AppCompatTextView tvPosTxt) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.clProfileBg = clProfileBg;
    this.guideline = guideline;
    this.horizontalLine = horizontalLine;
    this.dsSignImage = dsSignImage;
    this.editImage = editImage;
    this.profileImage = profileImage;
    this.tvCode = tvCode;
    this.tvCodeTxt = tvCodeTxt;
    this.tvDsName = tvDsName;
    this.tvDsNameTxt = tvDsNameTxt;
    this.tvDsSign = tvDsSign;
    this.tvDsrNum = tvDsrNum;
    this.tvDsrNumTxt = tvDsrNumTxt;
    this.tvImei = tvImei;
    this.tvImeiTxt = tvImeiTxt;
    this.tvName = tvName;
    this.tvNameTxt = tvNameTxt;
    this.tvPhone = tvPhone;
    this.tvPhoneTxt = tvPhoneTxt;
    this.tvPos = tvPos;
    this.tvPosTxt = tvPosTxt;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root element's layout params are not applied.
   */
  public static ProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the new root, not the parent, is returned; it is then added only on
    // request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBinding bind(View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Twenty-two children are looked up in declaration order, and the first absent one stops the
      // search: a layout missing both tvImei and tvPos reports tvImei.
      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.clProfileBg;
      ConstraintLayout clProfileBg = ViewBindings.findChildViewById(rootView, id);
      if (clProfileBg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivDsSign;
      // The generic return is cast on assignment, so a view at ivDsSign that is not an
      // AppCompatImageView throws ClassCastException rather than reaching the missing-view path.
      AppCompatImageView dsSignImage = ViewBindings.findChildViewById(rootView, id);
      if (dsSignImage == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      CircularImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeTxt;
      AppCompatTextView tvCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTxt == null) {
        break missingId;
      }

      id = R.id.tvDsName;
      AppCompatTextView tvDsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDsName == null) {
        break missingId;
      }

      id = R.id.tvDsNameTxt;
      AppCompatTextView tvDsNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDsNameTxt == null) {
        break missingId;
      }

      id = R.id.tvDsSign;
      AppCompatTextView tvDsSign = ViewBindings.findChildViewById(rootView, id);
      if (tvDsSign == null) {
        break missingId;
      }

      id = R.id.tvDsrNum;
      AppCompatTextView tvDsrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDsrNum == null) {
        break missingId;
      }

      id = R.id.tvDsrNumTxt;
      AppCompatTextView tvDsrNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDsrNumTxt == null) {
        break missingId;
      }

      id = R.id.tvImei;
      AppCompatTextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvImeiTxt;
      AppCompatTextView tvImeiTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiTxt == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTxt;
      AppCompatTextView tvNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTxt == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTxt;
      AppCompatTextView tvPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTxt == null) {
        break missingId;
      }

      id = R.id.tvPos;
      AppCompatTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvPosTxt;
      AppCompatTextView tvPosTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPosTxt == null) {
        break missingId;
      }

      // The root cast comes last, after every child has been found, so a wrong root type is
      // reported as ClassCastException and not as a missing view.
      return new ProfileBinding((ScrollView) rootView, btnEdit, clProfileBg, guideline,
          horizontalLine, dsSignImage, editImage, profileImage, tvCode, tvCodeTxt, tvDsName,
          tvDsNameTxt, tvDsSign, tvDsrNum, tvDsrNumTxt, tvImei, tvImeiTxt, tvName, tvNameTxt,
          tvPhone, tvPhoneTxt, tvPos, tvPosTxt);
    }
    // id still holds the failed lookup, and getResourceName converts it to the package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
