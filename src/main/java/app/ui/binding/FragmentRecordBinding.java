/*
 * Gives typed, direct references to the children of the fragment_record layout so callers skip
 * repeated view lookups. inflate inflates the layout, optionally adds it to the parent and hands
 * the root to bind. bind finds each required child by id, wraps one of them in a
 * ChannelHeaderBinding, and builds the binding only when every lookup succeeds. A missing child
 * ends binding with a NullPointerException naming that id. All fields are final and set once in
 * the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecorded;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView labelAvailable;

  @NonNull
  public final TextView labelRecorded;

  /**
   * A nested binding rather than a View: bind wraps the found child with
   * ChannelHeaderBinding.bind, so that child's own views are reached through this object.
   */
  @NonNull
  public final ChannelHeaderBinding noRecordsView;

  /**
   * Filled from the view with id progressBarTop; the field name differs from the id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quotaTotal;

  /**
   * Filled from the view with id recycler_v_records.
   */
  @NonNull
  public final RecyclerView recyclerRecords;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvQuotaStatus;

  @NonNull
  public final TextView tvRecorded;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewQuotaInfo;

  /**
   * Private, so an instance only comes out of bind, directly or through inflate, after all lookups
   * have succeeded.
   */
  private FragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecorded, @NonNull Guideline endGuideline,
      @NonNull ImageView icInfo, @NonNull TextView labelAvailable, @NonNull TextView labelRecorded,
      @NonNull ChannelHeaderBinding noRecordsView, @NonNull ProgressBar progressBarTop,
      @NonNull TextView quotaTotal, @NonNull RecyclerView recyclerVRecords,
      @NonNull Guideline startGuideline, @NonNull TextView tvAvailable,
      @NonNull TextView tvQuotaStatus, @NonNull TextView tvRecorded, @NonNull View view,
      @NonNull ConstraintLayout viewQuotaInfo) {
    this.rootView = rootView;
    this.clRecorded = clRecorded;
    this.endGuideline = endGuideline;
    this.icInfo = icInfo;
    this.labelAvailable = labelAvailable;
    this.labelRecorded = labelRecorded;
    this.noRecordsView = noRecordsView;
    this.progressBar = progressBarTop;
    this.quotaTotal = quotaTotal;
    this.recyclerRecords = recyclerVRecords;
    this.startGuideline = startGuideline;
    this.tvAvailable = tvAvailable;
    this.tvQuotaStatus = tvQuotaStatus;
    this.tvRecorded = tvRecorded;
    this.view = view;
    this.viewQuotaInfo = viewQuotaInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching the view;
    // attachment, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so attachToParent true needs a
      // non-null parent or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed; the return inside is reached only when all fifteen lookups find
    // a view.
    missingId: {
      id = R.id.cl_recorded;
      // findChildViewById is generic, so the assignment checks the view's type; a view of another
      // type at this id throws ClassCastException instead of reaching the null check.
      ConstraintLayout clRecorded = ViewBindings.findChildViewById(rootView, id);
      if (clRecorded == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.label_available;
      TextView labelAvailable = ViewBindings.findChildViewById(rootView, id);
      if (labelAvailable == null) {
        break missingId;
      }

      id = R.id.label_recorded;
      TextView labelRecorded = ViewBindings.findChildViewById(rootView, id);
      if (labelRecorded == null) {
        break missingId;
      }

      id = R.id.no_records_view;
      View noRecordsView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces ahead of
      // any later missing-id report.
      ChannelHeaderBinding binding_noRecordsView = ChannelHeaderBinding.bind(noRecordsView);

      id = R.id.progressBarTop;
      ProgressBar progressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTop == null) {
        break missingId;
      }

      id = R.id.quota_total;
      TextView quotaTotal = ViewBindings.findChildViewById(rootView, id);
      if (quotaTotal == null) {
        break missingId;
      }

      id = R.id.recycler_v_records;
      RecyclerView recyclerVRecords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVRecords == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_quota_status;
      TextView tvQuotaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaStatus == null) {
        break missingId;
      }

      id = R.id.tv_recorded;
      TextView tvRecorded = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorded == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_quota_info;
      ConstraintLayout viewQuotaInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewQuotaInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even though all children were found.
      return new FragmentRecordBinding((ConstraintLayout) rootView, clRecorded, endGuideline,
          icInfo, labelAvailable, labelRecorded, binding_noRecordsView, progressBarTop, quotaTotal,
          recyclerVRecords, startGuideline, tvAvailable, tvQuotaStatus, tvRecorded, view,
          viewQuotaInfo);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/tv_recorded, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
