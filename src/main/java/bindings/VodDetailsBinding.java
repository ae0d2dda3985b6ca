/*
 * Gives the VOD details screen typed access to its root and 42 mapped views, which the
 * data-binding runtime builds once from the inflated tree. Its text and visibility updates do not
 * go through executeBindings. setViewModel, called directly or through setVariable, copies the
 * view model's synopsis and cast into their text views and registers callbacks that keep them
 * current. It also wires the download indicator's visibility and click. executeBindings and the
 * dirty flag only record that a rebind pass was requested.
 */
package bindings;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.vod3.VodViewModel;
import tv.cybedex.tucano.core.components.RatioRelativeLayout;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_vod_details: the artwork with its play buttons, the actions (rate,
 * share, record, download, info), the description, genres, trailers, seasons and episodes, and
 * the recommendations.
 */
public class VodDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RatioRelativeLayout coverRatioView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView lockedPlayButton;

  @NonNull
  public final RelativeLayout landscapeContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final ImageView modLabelImage;

  @NonNull
  public final LinearLayout ratingLabelLayout;

  @NonNull
  public final ImageView ratingLabelImage;

  @NonNull
  public final LinearLayout posterContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final LinearLayout playInfoGroup;

  @NonNull
  public final AppCompatButton secondaryPlayButton;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final AppCompatButton trailerButton;

  @NonNull
  public final ImageView rateButton;

  @NonNull
  public final ImageView userRatingIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout recordButton;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView recordLabel;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final CircularProgressIndicator downloadIndicator;

  @NonNull
  public final LinearLayout detailsExpandButton;

  @NonNull
  public final ImageView detailsExpandIcon;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actorsText;

  @NonNull
  public final LinearLayout genresLayout;

  @NonNull
  public final LinearLayout genresContainer;

  @NonNull
  public final LinearLayout trailersLayout;

  @NonNull
  public final LinearLayout trailersContainer;

  @NonNull
  public final LinearLayout seasonsExpandButton;

  @NonNull
  public final ImageView seasonsExpandIcon;

  @NonNull
  public final AppCompatSpinner seasonSpinner;

  @NonNull
  public final LinearLayout episodesContainer;

  @NonNull
  public final LinearLayout recommendationsContainer;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Set only through setViewModel, and nothing here reads it back; the callbacks capture the view
   * model that was passed in.
   */
  @Bindable
  protected VodViewModel mViewModel;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and the
   * constructor reads slots 1 to 42 with these same numbers, so an id and its index must change
   * together.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vod_details_cover_ratio, 1);
    sViewsWithIds.put(R.id.vod_details_cover_image, 2);
    sViewsWithIds.put(R.id.vod_details_gradient, 3);
    sViewsWithIds.put(R.id.vod_details_play_button, 4);
    sViewsWithIds.put(R.id.vod_details_locked_play_button, 5);
    sViewsWithIds.put(R.id.vod_details_landscape_container, 6);
    sViewsWithIds.put(R.id.vod_details_info_container, 7);
    sViewsWithIds.put(R.id.vod_details_title, 8);
    sViewsWithIds.put(R.id.vod_details_channel_logo, 9);
    sViewsWithIds.put(R.id.vod_details_mod_label, 10);
    sViewsWithIds.put(R.id.vod_details_rating_label_layout, 11);
    sViewsWithIds.put(R.id.vod_details_rating_label_image, 12);
    sViewsWithIds.put(R.id.vod_details_poster_container, 13);
    sViewsWithIds.put(R.id.vod_details_poster_image, 14);
    sViewsWithIds.put(R.id.vod_details_play_info_group, 15);
    sViewsWithIds.put(R.id.vod_details_secondary_play_button, 16);
    sViewsWithIds.put(R.id.vod_details_subscribe_button, 17);
    sViewsWithIds.put(R.id.vod_details_trailer_button, 18);
    sViewsWithIds.put(R.id.vod_details_rate_button, 19);
    sViewsWithIds.put(R.id.vod_details_user_rating_icon, 20);
    sViewsWithIds.put(R.id.vod_details_rating_bar, 21);
    sViewsWithIds.put(R.id.vod_details_share_button, 22);
    sViewsWithIds.put(R.id.vod_details_record_button, 23);
    sViewsWithIds.put(R.id.vod_details_record_icon, 24);
    sViewsWithIds.put(R.id.vod_details_record_label, 25);
    sViewsWithIds.put(R.id.vod_details_info_button, 26);
    sViewsWithIds.put(R.id.vod_details_download_indicator, 27);
    sViewsWithIds.put(R.id.vod_details_expand_button, 28);
    sViewsWithIds.put(R.id.vod_details_expand_icon, 29);
    sViewsWithIds.put(R.id.vod_details_description_divider, 30);
    sViewsWithIds.put(R.id.vod_details_description, 31);
    sViewsWithIds.put(R.id.vod_details_genres_layout, 32);
    sViewsWithIds.put(R.id.vod_details_genres_container, 33);
    sViewsWithIds.put(R.id.vod_details_trailers_layout, 34);
    sViewsWithIds.put(R.id.vod_details_trailers_container, 35);
    sViewsWithIds.put(R.id.vod_details_seasons_expand_button, 36);
    sViewsWithIds.put(R.id.vod_details_seasons_expand_icon, 37);
    sViewsWithIds.put(R.id.vod_details_season_spinner, 38);
    sViewsWithIds.put(R.id.vod_details_episodes_container, 39);
    sViewsWithIds.put(R.id.vod_details_recommendations_container, 40);
    sViewsWithIds.put(R.id.vod_details_loading, 41);
    sViewsWithIds.put(R.id.vod_details_actors, 42);
  }

  @NonNull
  private final RelativeLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public VodDetailsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 43 slots: the root plus the 42 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
  }

  private VodDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.coverRatioView = (RatioRelativeLayout) bindings[1];
    this.coverImage = (ImageView) bindings[2];
    this.gradientView = (View) bindings[3];
    this.playButton = (ImageView) bindings[4];
    this.lockedPlayButton = (ImageView) bindings[5];
    this.landscapeContainer = (RelativeLayout) bindings[6];
    this.infoContainer = (LinearLayout) bindings[7];
    this.titleText = (TextView) bindings[8];
    this.channelLogo = (ImageView) bindings[9];
    this.modLabelImage = (ImageView) bindings[10];
    this.ratingLabelLayout = (LinearLayout) bindings[11];
    this.ratingLabelImage = (ImageView) bindings[12];
    this.posterContainer = (LinearLayout) bindings[13];
    this.posterImage = (ImageView) bindings[14];
    this.playInfoGroup = (LinearLayout) bindings[15];
    this.secondaryPlayButton = (AppCompatButton) bindings[16];
    this.subscribeButton = (AppCompatButton) bindings[17];
    this.trailerButton = (AppCompatButton) bindings[18];
    this.rateButton = (ImageView) bindings[19];
    this.userRatingIcon = (ImageView) bindings[20];
    this.ratingBar = (RatingBar) bindings[21];
    this.shareButton = (ImageView) bindings[22];
    this.recordButton = (LinearLayout) bindings[23];
    this.recordIcon = (ImageView) bindings[24];
    this.recordLabel = (TextView) bindings[25];
    this.infoButton = (ImageView) bindings[26];
    this.downloadIndicator = (CircularProgressIndicator) bindings[27];
    this.detailsExpandButton = (LinearLayout) bindings[28];
    this.detailsExpandIcon = (ImageView) bindings[29];
    this.descriptionDivider = (View) bindings[30];
    this.descriptionText = (TextView) bindings[31];
    this.genresLayout = (LinearLayout) bindings[32];
    this.genresContainer = (LinearLayout) bindings[33];
    this.trailersLayout = (LinearLayout) bindings[34];
    this.trailersContainer = (LinearLayout) bindings[35];
    this.seasonsExpandButton = (LinearLayout) bindings[36];
    this.seasonsExpandIcon = (ImageView) bindings[37];
    this.seasonSpinner = (AppCompatSpinner) bindings[38];
    this.episodesContainer = (LinearLayout) bindings[39];
    this.recommendationsContainer = (LinearLayout) bindings[40];
    this.loadingView = (ProgressBar) bindings[41];
    this.actorsText = (TextView) bindings[42];
    // The root is the one slot not listed in sViewsWithIds; mapBindings finds it through its
    // layout tag, which is cleared on the next line.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Tags the root with this binding so the runtime can return this binding for that view later.
    setRootTag(root);
    // Sets the dirty flag and requests a pass, which only clears the flag again.
    invalidateAll();
  }

  public void setViewModel(@Nullable VodViewModel viewModel) {
    // The synopsis and the cast follow the view model's fields.
    this.mViewModel = viewModel;
    // A null view model is stored and nothing else changes, so the views keep whatever they show
    // now.
    if (viewModel != null) {
      bindText(viewModel.synopsis, descriptionText);
      bindText(viewModel.actorsText, actorsText);
      // The download control shows for a downloadable asset and offers what its state allows.
      viewModel.getScoreVisibleLive().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          // The change is posted to the indicator so the view is updated on its own thread.
          // Boolean.TRUE.equals treats null as false, so a null value hides it. Only changes made
          // after this registration update it; its visibility is not set here from the current
          // value.
          downloadIndicator.post(() -> downloadIndicator.setVisibility(
              Boolean.TRUE.equals(viewModel.getScoreVisibleLive().get()) ? View.VISIBLE : View.GONE));
        }
      });
      // A tap on the download indicator is passed to the view model's onPlayClicked.
      downloadIndicator.setOnClickListener(v -> viewModel.onPlayClicked());
    }
  }

  /**
   * Shows the field's current value now, then on every change sets the text and hides the view
   * when the value is null or empty; this first setText leaves visibility unchanged. Example: a
   * change to "" posts setText("") and GONE, while a later change to "Drama" shows the text and
   * sets VISIBLE.
   */
  private static void bindText(ObservableField<String> field, TextView view) {
    view.setText(field.get());
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        // Posted so the view is touched on its own thread whatever thread changed the field. The
        // field is read when the post runs, so the view shows the latest value.
        view.post(() -> {
          view.setText(field.get());
          view.setVisibility(TextUtils.isEmpty(field.get()) ? View.GONE : View.VISIBLE);
        });
      }
    };
    field.addOnPropertyChangedCallback(callback);
    // Detaching unregisters the callback. Reattaching registers it again and runs it once, so a
    // change made while the view was detached is shown.
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        field.addOnPropertyChangedCallback(callback);
        // propertyId 0 is passed here; the callback ignores both of its arguments.
        callback.onPropertyChanged(field, 0);
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        field.removeOnPropertyChangedCallback(callback);
      }
    });
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is accepted, and a value of another type fails the cast.
    // Returning false for any other id tells the runtime the layout does not declare it.
    if (BR.viewModel == variableId) {
      setViewModel((VodViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero value marks a pass as pending until executeBindings sets it to 0; no code here
      // tests which bit is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing in the layout is bound to an expression, so a pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
