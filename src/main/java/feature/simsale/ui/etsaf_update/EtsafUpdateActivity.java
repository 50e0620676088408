/*
 * Lists the invalid ETSAF entries that the view model loads, and opens EtsafActivity for the entry
 * the user taps. readIntentExtras saves the operation key, and observeViewModel attaches the
 * observer to the view model's live data. handleState then turns LOADING into a progress dialog,
 * ERROR into an API error, and SUCCESS into a parsed response for InvalidDataCallback. The
 * callback appends to the validations list, which is the same instance given to ValidationAdapter
 * in setupViews, so notifyDataSetChanged shows the new rows. A tap puts the chosen Validation in
 * SimSaleSession and starts EtsafActivity with the saved key.
 */
package feature.simsale.ui.etsaf_update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ValidationAdapter;
import bd.com.robi.redcube.R;
import app.svs.common.BaseActionBarActivity;
import app.svs.common.BaseVmActivity;
import app.device.SimSaleSession;
import app.binding.RecyclerTextBinding;

import feature.simsale.model.svs_etsaf_update.EtsafInvalidDataResponse;
import feature.simsale.model.svs_etsaf_update.EtsafInvalidDataResponseKt;
import feature.simsale.model.svs_etsaf_update.Validation;
import feature.simsale.ui.etsaf.EtsafActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resource.ApiResultHelper;
import app.network.DataResource;

import util.ToastUtils;

public final class EtsafUpdateActivity extends BaseActionBarActivity<EtsafUpdateViewModel, RecyclerTextBinding> {
   /**
    * Shared with the adapter and indexed by click positions, so it must keep the order the adapter
    * shows.
    */
   private ArrayList<Validation> validations = new ArrayList<>();
   /**
    * Stays empty when the intent has no key; it is passed on unchanged to EtsafActivity.
    */
   private String operationKey = "";
   /**
    * Made in the constructor because the lambda captures this activity.
    */
   private final Observer<DataResource<?>> observer;

   @Override
   protected void initViews() {
   }

   @Override
   protected void setupTitle(TextView titleView) {
      titleView.setText(this.getScreenTitle());
   }

   @Override
   public RecyclerTextBinding createBinding() {
      RecyclerTextBinding binding = RecyclerTextBinding.inflate(this.getLayoutInflater());
      return binding;
   }

   @Override
   protected void onRetryAction() {
      ((EtsafUpdateViewModel)this.getViewModel()).loadEtsafInvalidNumber();
   }

   @Override
   protected void readIntentExtras() {
      String key = "";
      Intent intent = this.getIntent();
      if (intent != null) {
         String extra = intent.getStringExtra("SVS_OPERATION_KEY");
         if (extra != null) {
            key = extra;
         }
      }

      this.operationKey = key;
   }

   @Override
   protected void observeViewModel() {
      ((EtsafUpdateViewModel)this.getViewModel()).getGetInvalidNumberLiveData().observe(this, this.observer);
   }

   @Override
   protected void setupViews() {
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      RecyclerView recyclerView = ((RecyclerTextBinding)this.getBinding()).recyclerView;
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setNestedScrollingEnabled(false);
      // DataClickHandler sends the tapped row's position to onDataClick.
      recyclerView.setAdapter(new ValidationAdapter(this.validations, new DataClickHandler(this)));
      recyclerView.setFocusable(false);
      recyclerView.setFocusableInTouchMode(false);
   }

   private final void onDataClick(int position) {
      // The position must be a valid index into validations, otherwise get throws
      // IndexOutOfBoundsException.
      SimSaleSession.INSTANCE.setValidation(this.validations.get(position));
      Intent intent = new Intent(this, EtsafActivity.class);
      // FLAG_ACTIVITY_CLEAR_TOP
      intent.setFlags(67108864);
      // EtsafActivity is always opened with SVS_IS_POSTPAID set to false from this screen.
      intent.putExtra("SVS_IS_POSTPAID", false);
      intent.putExtra("SVS_OPERATION_KEY", this.operationKey);
      this.startActivity(intent);
   }

   @SuppressLint({"NotifyDataSetChanged"})
   private final void handleState(DataResource<?> state) {
      switch (state.getStatus()) {
         case SUCCESS:
            this.dismissProgressDialog();
            ApiResultHelper.getParcelableResult(state, EtsafInvalidDataResponse.class, false, new InvalidDataCallback());
            break;
         case ERROR:
            this.dismissProgressDialog();
            // Default-argument bridge: mask 6 leaves the last two arguments at their defaults
            this.showApiError(state, false, null);
            break;
         case LOADING:
            String searching = this.getString(R.string.searching);
            String pleaseWait = this.getString(R.string.please_wait);
            this.showProgressDialog(searching, pleaseWait, false);
            break;
         // Any other status is ignored.
         default:
            break;
      }

   }

   private static final void observer$lambda$0(EtsafUpdateActivity this$0, DataResource it) {
      this$0.handleState(it);
   }

   public EtsafUpdateActivity() {
      this.observer = resource -> observer$lambda$0(this, resource);
   }

   /**
    * Static accessor so the inner callback can reach the private list.
    */
   public static final ArrayList getValidations(EtsafUpdateActivity activity) {
      return activity.validations;
   }

   /**
    * Static entry point that DataClickHandler uses to call the private onDataClick.
    */
   public static final void handleDataClick(EtsafUpdateActivity activity, int position) {
      activity.onDataClick(position);
   }

   private final class InvalidDataCallback extends Lambda implements Function1 {
      InvalidDataCallback() {
         super(1);
      }

      public final void invoke(EtsafInvalidDataResponse response) {
         // A null response returns early, so no toast is shown.
         if (response == null) {
            return;
         }

         List<Validation> result = response.getResult();
         // Stays null when the result list is null or the adapter is missing; in both cases the
         // toast below is shown.
         Unit handled = null;
         if (result != null) {
            EtsafUpdateActivity activity = EtsafUpdateActivity.this;
            EtsafUpdateActivity.getValidations(activity).addAll(result);
            // The check runs after addAll. For example, an empty result on an empty list shows the
            // empty-state textView and counts as handled, so no toast appears, while a null result
            // list leads to the toast.
            if (EtsafUpdateActivity.getValidations(activity).isEmpty()) {
               ((RecyclerTextBinding)activity.getBinding()).textView.setVisibility(View.VISIBLE);
               handled = Unit.INSTANCE;
            } else {
               ((RecyclerTextBinding)activity.getBinding()).textView.setVisibility(View.GONE);
               RecyclerView.Adapter adapter = ((RecyclerTextBinding)activity.getBinding()).recyclerView.getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
                  handled = Unit.INSTANCE;
               }
            }
         }

         // Nothing was shown: report the server message or a generic one
         if (handled == null) {
            Context context = EtsafUpdateActivity.this;
            String message = EtsafInvalidDataResponseKt.errorMessage(response);
            // Falls back to the no_number_found string when the response gives no message.
            if (message == null) {
               message = context.getString(R.string.no_number_found);
            }

            ToastUtils.showToast(message);
         }
      }

      @Override
      public Object invoke(Object value) {
         this.invoke((EtsafInvalidDataResponse)value);
         return Unit.INSTANCE;
      }
   }
}
