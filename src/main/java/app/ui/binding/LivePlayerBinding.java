/*
 * Binds the live player layout's views to an EpgDetailViewModel and a LiveChannelsViewModel. The
 * constructors map the inflated view tree into a 65-slot array, pass most of those views to the
 * base binding, and keep this layout's names for some of them. Setting either model, or a change
 * in any of the 19 observable fields and LiveData sources it registers, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and re-reads only the
 * sources whose bits are set. From them it derives visibilities, the seek bar's max and progress,
 * and a composed metadata line, and writes each result only to the views that depend on it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.livetv.epg.EpgDetailViewModel;
import livechannel.LiveChannelsViewModel;
import livedata.SingleLiveEvent;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.core.components.MaxHeightFrameLayout;
import tv.cybedex.tucano.core.components.RatioRelativeLayout;

/**
 * Extends ContentLayoutBaseBinding, which holds the mapped views and the viewModel and callbacks
 * fields that this class writes and reads. This class adds the change tracking and the rules that
 * turn model values into view state.
 */
@SuppressWarnings("unchecked")
public class LivePlayerBinding extends ContentLayoutBaseBinding  {

    /**
     * No included layout is registered with mapBindings. The included layouts in slots 22 and 23
     * are bound by hand in the private constructor instead, and each is null when its view is not
     * in the inflated tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 22 to 64 so that mapBindings can place views that carry no
        // binding tag; slots 0 to 21 come from binding tags in the layout. Every slot used here
        // must stay below the 65 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_live_next_program_container, 22);
        sViewsWithIds.put(R.id.user_suspended_player_view, 23);
        sViewsWithIds.put(R.id.player_live_details_container, 24);
        sViewsWithIds.put(R.id.player_live_details_fallback_image, 25);
        sViewsWithIds.put(R.id.layout_live_details_controls, 26);
        sViewsWithIds.put(R.id.imageview_live_details_previous, 27);
        sViewsWithIds.put(R.id.imageview_live_details_next, 28);
        sViewsWithIds.put(R.id.imageview_live_details_replay, 29);
        sViewsWithIds.put(R.id.imageview_live_details_play_pause_toggle, 30);
        sViewsWithIds.put(R.id.imageview_live_details_forward, 31);
        sViewsWithIds.put(R.id.imageview_channels, 32);
        sViewsWithIds.put(R.id.live_player_controls_progress, 33);
        sViewsWithIds.put(R.id.seekbar_replay_details, 34);
        sViewsWithIds.put(R.id.imageview_live_details_fullscreen, 35);
        sViewsWithIds.put(R.id.live_player_player_action_under_progress, 36);
        sViewsWithIds.put(R.id.live_player_start_over_action, 37);
        sViewsWithIds.put(R.id.player_live_record, 38);
        sViewsWithIds.put(R.id.layout_player_fullscreen_title, 39);
        sViewsWithIds.put(R.id.imageview_live_details_toolbar_channel_logo, 40);
        sViewsWithIds.put(R.id.player_toolbar_option_container, 41);
        sViewsWithIds.put(R.id.player_channels_container, 42);
        sViewsWithIds.put(R.id.player_channels_close, 43);
        sViewsWithIds.put(R.id.player_channels_filter, 44);
        sViewsWithIds.put(R.id.player_channels_recyclerview, 45);
        sViewsWithIds.put(R.id.player_channels_filter_recycler_view, 46);
        sViewsWithIds.put(R.id.thumbnail_container, 47);
        sViewsWithIds.put(R.id.thumbnail, 48);
        sViewsWithIds.put(R.id.watch_now_container, 49);
        sViewsWithIds.put(R.id.play_when_not_log, 50);
        sViewsWithIds.put(R.id.layout_live_details, 51);
        sViewsWithIds.put(R.id.textview_live_detail_title, 52);
        sViewsWithIds.put(R.id.imageview_live_details_channel_logo, 53);
        sViewsWithIds.put(R.id.actions_horizontal_scroll_view, 54);
        sViewsWithIds.put(R.id.rl_player_record_button, 55);
        sViewsWithIds.put(R.id.circular_loader, 56);
        sViewsWithIds.put(R.id.record_state_indicator, 57);
        sViewsWithIds.put(R.id.record_title, 58);
        sViewsWithIds.put(R.id.rl_player_restart_action, 59);
        sViewsWithIds.put(R.id.image_acton_restart, 60);
        sViewsWithIds.put(R.id.image_action_subscribe, 61);
        sViewsWithIds.put(R.id.fragment_live_details_description_expand_imageview, 62);
        sViewsWithIds.put(R.id.fragment_live_details_first_actors_container, 63);
        sViewsWithIds.put(R.id.fragment_live_details_casting_expand_imageview, 64);
    }
    /**
     * Slot 0, the root of the layout. It only has its tag cleared and never receives data.
     */
    @NonNull
    private final ScrollView scrollView;
    /**
     * Slot 18. Shows subtitleText and is hidden when that text is an empty string.
     */
    @NonNull
    private final TextView subtitleView;
    /**
     * Slot 13. Shows the view model's headlineText.
     */
    @NonNull
    private final TextView titleView;
    /**
     * Slot 21. Shows realisText; its own visibility is never set here, only that of
     * realisContainer.
     */
    @NonNull
    private final TextView durationView;
    /**
     * This layout's names for the tagged views the base class holds under generic names (same
     * objects, slots 1 to 20 and the stub at 24), and the landscape picture (slot 48).
     */
    private final LinearLayout radioSection;
    private final LinearLayout castingContainer;
    private final RelativeLayout castingExpandLayout;
    private final RelativeLayout synopsisExpandLayout;
    private final LinearLayout realisContainer;
    private final MaxHeightFrameLayout maxHeightContainer;
    private final LinearLayout radioRow;
    private final ImageView loginRequiredImage;
    private final RelativeLayout notPlayableLayout;
    /**
     * Slot 5. Its max and progress come from hideProgressInfo and from the callbacks'
     * durationSeconds and positionSeconds.
     */
    private final SeekBar progressSeekBar;
    /**
     * Slot 12. Receives the composed metadata line and is the only view whose visibility depends
     * on the record status.
     */
    private final AppCompatTextView metadataView;
    private final AppCompatTextView detailsTitleView;
    private final AppCompatTextView progressStartLabel;
    private final TextView synopsisView;
    private final AppCompatTextView progressEndLabel;
    private final AppCompatTextView titleLineView;
    private final AppCompatTextView timeRangeView;
    private final RelativeLayout detailsHeaderLayout;
    /**
     * Wraps the view stub from slot 24. It has a binding only after the stub has been inflated.
     */
    private final ViewStubProxy playerLiveDetailsContainer;
    public final ImageView landscapeImage;
    /**
     * Bits 0x1 to 0x40000 mark the 19 registered sources as 1 shifted by their local field id.
     * 0x80000 marks a new view model, 0x100000 new callbacks, and 0x200000 a full invalidation;
     * higher bits exist only in executeBindings' local copy. Starting at -1 makes the binding
     * report pending work until the constructor's invalidateAll replaces the value with 0x200000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Binds an inflated fragment_live_player view with the default binding component.
     */
    @NonNull
    public static LivePlayerBinding bind(@NonNull View root) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, or null when
        // none was registered.
        return new LivePlayerBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public LivePlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 65-slot array. Tagged views go in by their binding
        // index and the views listed in sViewsWithIds go in by their slot; a slot whose view is
        // absent stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private LivePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable fields, matching ids 0 to 18 used by the
        // registrations and onFieldChange. Arguments must follow the base constructor's parameter
        // order: a wrong slot of the right type binds the wrong view without error, and a wrong
        // type throws ClassCastException here. The included layouts at slots 22 and 23 are bound
        // only when present, and the stub at 24 is wrapped so that it can be inflated later.
        super(bindingComponent, root, 19
                , (HorizontalScrollView) bindings[54]
                , (CircularProgressIndicator) bindings[56]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[17]
                , (ImageView) bindings[64]
                , (RelativeLayout) bindings[19]
                , (ImageView) bindings[62]
                , (RelativeLayout) bindings[16]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[63]
                , (ImageView) bindings[61]
                , (ImageView) bindings[60]
                , (ImageView) bindings[32]
                , (AppCompatImageView) bindings[53]
                , (AppCompatButton) bindings[31]
                , (ImageView) bindings[35]
                , (ImageView) bindings[28]
                , (AppCompatButton) bindings[30]
                , (ImageView) bindings[27]
                , (AppCompatButton) bindings[29]
                , (ImageView) bindings[40]
                , (LinearLayout) bindings[51]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[39]
                , (MaxHeightFrameLayout) bindings[1]
                , (RelativeLayout) bindings[33]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[37]
                , (ImageView) bindings[50]
                , (ImageView) bindings[43]
                , (RelativeLayout) bindings[42]
                , (AppCompatTextView) bindings[44]
                , (RecyclerView) bindings[46]
                , (RecyclerView) bindings[45]
                , new ViewStubProxy((ViewStub) bindings[24])
                , (ImageView) bindings[2]
                , (ImageView) bindings[25]
                , bindings[22] != null ? IncludedListBinding.bind((View) bindings[22]) : null
                , (ImageView) bindings[38]
                , (LinearLayout) bindings[41]
                , (ImageView) bindings[57]
                , (TextView) bindings[58]
                , (RelativeLayout) bindings[55]
                , (RelativeLayout) bindings[59]
                , (RelativeLayout) bindings[14]
                , (SeekBar) bindings[5]
                , (SeekBar) bindings[34]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[52]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[15]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (ImageView) bindings[48]
                , (RatioRelativeLayout) bindings[47]
                , bindings[23] != null ? IncludedPanelBinding.bind((View) bindings[23]) : null
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[49]
        );
        this.radioSection = linearTop;
        this.castingContainer = linearBottom;
        this.castingExpandLayout = relativeStart;
        this.synopsisExpandLayout = relativeEnd;
        this.realisContainer = linearMiddle;
        this.maxHeightContainer = maxHeightFrame;
        this.radioRow = linearLower;
        this.loginRequiredImage = iconEleven;
        this.notPlayableLayout = relativeBottom;
        this.progressSeekBar = seekBarA;
        this.metadataView = labelOne;
        this.detailsTitleView = labelThree;
        this.progressStartLabel = labelFour;
        this.synopsisView = valueView;
        this.progressEndLabel = labelFive;
        this.titleLineView = labelSix;
        this.timeRangeView = labelSeven;
        this.detailsHeaderLayout = relativeFooter;
        this.playerLiveDetailsContainer = stubProxy;
        this.landscapeImage = iconFifteen;
        // Clears the binding tags that mapBindings used to find these views, so the layout's tag
        // strings do not remain on them; the fields keep the view objects.
        this.radioSection.setTag(null);
        this.castingContainer.setTag(null);
        this.castingExpandLayout.setTag(null);
        this.synopsisExpandLayout.setTag(null);
        this.realisContainer.setTag(null);
        this.maxHeightContainer.setTag(null);
        this.radioRow.setTag(null);
        // The root and three text views are read straight from their slots, because the base class
        // does not receive them.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (TextView) bindings[13];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[18];
        this.subtitleView.setTag(null);
        this.durationView = (TextView) bindings[21];
        this.durationView.setTag(null);
        // Gives the stub proxy this binding as its parent, which the proxy uses to create a
        // binding for the layout it inflates. executeBindings runs that binding at the end of each
        // pass.
        this.playerLiveDetailsContainer.setContainingBinding(this);
        this.loginRequiredImage.setTag(null);
        this.notPlayableLayout.setTag(null);
        this.progressSeekBar.setTag(null);
        this.metadataView.setTag(null);
        this.detailsTitleView.setTag(null);
        this.progressStartLabel.setTag(null);
        this.synopsisView.setTag(null);
        this.progressEndLabel.setTag(null);
        this.titleLineView.setTag(null);
        this.timeRangeView.setTag(null);
        this.detailsHeaderLayout.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) can return it.
        this.setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, so every view is
        // filled once even before any model is set.
        invalidateAll();
    }

    /**
     * True while any bit in mDirtyFlags is set. The included layouts' and the stub's own pending
     * work are not checked here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Replaces the flags rather than ORing into them. The single bit 0x200000 is part of every
     * mask in executeBindings that selects a source to re-read, so it alone forces every value to
     * be read again and every registration to be renewed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2097152;
        }
        // requestRebind schedules executeBindings instead of running it inside this call.
        this.requestRebind();
    }
    /**
     * Field id 0 is the whole-object change that ObservableField.set and the LiveData observers
     * report. Any other id is ignored and returns false, so no rebind follows. Bit 0x400 re-runs
     * the hideProgressInfo stage and, when progress info is shown, re-reads durationSeconds into
     * the seek bar's max.
     */
    private boolean onChangeCallbacksDurationSeconds(SingleLiveEvent<Integer> CallbacksDurationSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-runs the hideProgressInfo stage. positionSeconds is read again only when
     * progress info is not hidden; otherwise the progress stays at 100.
     */
    private boolean onChangeCallbacksPositionSeconds(SingleLiveEvent<Integer> CallbacksPositionSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads subtitleText and recomputes subtitleView's visibility.
     */
    private boolean onChangeViewModelSubtitleText(ObservableField<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of the 0x2c00c0 metadata mask, so a new record status rebuilds the whole
     * metadata line, not only its status part.
     */
    private boolean onChangeViewModelRecordStatusText(LiveData<String> ViewModelRecordStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads actorsTruncated, which shows or hides castingExpandLayout.
     */
    private boolean onChangeViewModelActorsTruncated(ObservableField<Boolean> ViewModelActorsTruncated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads synopsisTruncated, which shows or hides synopsisExpandLayout.
     */
    private boolean onChangeViewModelSynopsisTruncated(ObservableField<Boolean> ViewModelSynopsisTruncated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 updates realisContainer's visibility and durationView's text together.
     */
    private boolean onChangeViewModelRealisText(SingleLiveEvent<String> ViewModelRealisText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads loginRequired, which toggles loginRequiredImage.
     */
    private boolean onChangeViewModelLoginRequired(ObservableField<Boolean> ViewModelLoginRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads isRadio, which toggles radioSection and radioRow together.
     */
    private boolean onChangeViewModelIsRadio(ObservableField<Boolean> ViewModelIsRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads playable, which toggles notPlayableLayout.
     */
    private boolean onChangeViewModelPlayable(LiveData<Boolean> ViewModelPlayable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates detailsTitleView's text.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 updates synopsisView's text.
     */
    private boolean onChangeViewModelSynopsisText(ObservableField<String> ViewModelSynopsisText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is part of the 0x2c00c0 metadata mask. durationText has no view of its own and
     * is shown only through the metadata line.
     */
    private boolean onChangeViewModelDurationText(ObservableField<String> ViewModelDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads actorsList. Only the list's size is used, to show or hide
     * castingContainer.
     */
    private boolean onChangeViewModelActorsList(SingleLiveEvent<List<String>> ViewModelActorsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebuilds the metadata line and re-reads durationText along with it.
     */
    private boolean onChangeViewModelGenreText(ObservableField<String> ViewModelGenreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates timeRangeView's text. That view's visibility follows hideProgressInfo
     * instead.
     */
    private boolean onChangeViewModelTimeRangeText(ObservableField<String> ViewModelTimeRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates titleLineView's text.
     */
    private boolean onChangeViewModelTitleLine(ObservableField<String> ViewModelTitleLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates titleView's text.
     */
    private boolean onChangeViewModelHeadlineText(ObservableField<String> ViewModelHeadlineText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in both progress masks and in the 0x280002 label mask. A change therefore
     * resets the seek bar's max and progress and the visibility of both progress labels and
     * timeRangeView.
     */
    private boolean onChangeViewModelHideProgressInfo(ObservableField<Boolean> ViewModelHideProgressInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * localFieldId is the id under which the source was registered, so each case casts to the type
     * registered under that id. Adding a source needs a new case, its own bit and a larger field
     * count in the constructor. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSynopsisText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHideProgressInfo((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelActorsTruncated((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadlineText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelGenreText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelRecordStatusText((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTimeRangeText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelActorsList((SingleLiveEvent<List<String>>) object, fieldId);
            case 10 :
                return onChangeCallbacksDurationSeconds((SingleLiveEvent<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIsRadio((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeCallbacksPositionSeconds((SingleLiveEvent<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelSynopsisTruncated((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelLoginRequired((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTitleLine((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelRealisText((SingleLiveEvent<String>) object, fieldId);
            case 17 :
                return onChangeViewModelPlayable((LiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelDurationText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Variable id 3 is the view model, the id this class notifies when it changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 3. A value of another type throws ClassCastException here, and the
        // callbacks model can only be set through setCallbacks, not through this method. Other ids
        // return false so the caller can tell that the id is unknown.
        if (3 == variableId) {
            setViewModel((EpgDetailViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The live channels model whose position and duration drive the progress bar.
     */
    public void setCallbacks(@Nullable LiveChannelsViewModel callbacks) {
        // Sets bit 0x100000, which only the progress masks include, so new callbacks refresh the
        // seek bar and nothing else. Unlike setViewModel, this sends no property-change notice.
        // With null callbacks, max and progress unbox to 0 unless progress info is hidden.
        this.callbacks = callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        super.requestRebind();
    }
    /**
     * Sets bit 0x80000, which every view-model mask includes, and notifies id 3 for listeners on
     * this binding's properties. A null model is allowed: every source then reads as null, texts
     * are set to null, and boolean-driven visibilities treat null as false.
     */
    @Override
    public void setViewModel(@Nullable EpgDetailViewModel ViewModelAlpha) {
        this.viewModel = ViewModelAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Works in stages. Stored bits pick which sources to read, and each read value adds a derived
     * bit above 0x200000 to the local copy. Later stages test those derived bits to read dependent
     * sources, for example durationText only after genreText, and the record status only when
     * genre and duration are both non-empty. Each view is then written only when its own mask
     * matches, so a rebind caused by one source touches only that source's views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change that arrives during the rest of
        // this method sets fresh bits and schedules another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep one consistent pair of models for the whole pass even if a setter runs
        // meanwhile.
        EpgDetailViewModel viewModel = this.viewModel;
        LiveChannelsViewModel callbacks = this.callbacks;
        String genreTextValue;
        boolean genreTextEmpty;
        String titleTextValue;
        String timeRangeTextValue;
        String synopsisTextValue;
        int isRadioVisibility;
        String realisTextValue;
        int playableVisibility;
        String subtitleTextValue;
        int actorsTruncatedVisibility;
        String headlineTextValue;
        int synopsisTruncatedVisibility;
        int realisVisibility;
        boolean hideProgressInfoValue;
        int actorsListVisibility;
        String titleLineValue;
        int loginRequiredVisibility;
        int subtitleVisibility;
        ObservableField<String> genreText;
        int progressInfoVisibility;
        // 0x3fffff covers the 22 stored bits. When none is set, no mask below matches and no view
        // is written.
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            // 0x280001 means full invalidation, a new view model, or a synopsisText change. For
            // example, setViewModel alone leaves 0x80000, which matches here; setCallbacks alone
            // leaves 0x100000, which does not.
            if ((dirtyFlags & 0x280001L) != 0L) {
                ObservableField<String> synopsisText;
                if (viewModel != null) {
                    synopsisText = viewModel.synopsisText;
                } else {
                    synopsisText = null;
                }
                // Registering under id 0 listens to this field and drops any listener on a
                // different field previously registered under 0, so a replaced view model stops
                // driving these views.
                updateRegistration(0, synopsisText);
                if (synopsisText != null) {
                    synopsisTextValue = synopsisText.get();
                } else {
                    synopsisTextValue = null;
                }
            } else {
                synopsisTextValue = null;
            }
            // The mask adds 0x100000, 0x1000 and 0x400 because the seek bar values depend on both
            // hideProgressInfo and the callbacks' position and duration.
            if ((dirtyFlags & 0x381402L) != 0L) {
                ObservableField<Boolean> hideProgressInfo;
                if (viewModel != null) {
                    hideProgressInfo = viewModel.hideProgressInfo;
                } else {
                    hideProgressInfo = null;
                }
                updateRegistration(1, hideProgressInfo);
                // safeUnbox turns a null field or a null value into false.
                hideProgressInfoValue = ViewDataBinding.safeUnbox(hideProgressInfo != null ? hideProgressInfo.get() : null);
                if ((dirtyFlags & 0x280002L) != 0L) {
                    dirtyFlags |= hideProgressInfoValue ? 0x800000000L : 0x400000000L;
                }
                // For the max, 0x2000000000000 means use 100, and 0x1000000000000 means read
                // durationSeconds further down.
                if ((dirtyFlags & 0x380402L) != 0L) {
                    if (hideProgressInfoValue) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // The same choice for the progress: 0x200000000000000 means 100, and
                // 0x100000000000000 means read positionSeconds.
                if ((dirtyFlags & 0x381002L) != 0L) {
                    if (hideProgressInfoValue) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a true hideProgressInfo hides both
                // progress labels and timeRangeView.
                if ((dirtyFlags & 0x280002L) != 0L && hideProgressInfoValue) {
                    progressInfoVisibility = 8;
                } else {
                    progressInfoVisibility = 0;
                }
            } else {
                hideProgressInfoValue = false;
                progressInfoVisibility = 0;
            }
            // Only an empty string hides the subtitle. A null text counts as not empty, so the
            // view stays visible with no text.
            long subtitleFlags = dirtyFlags & 0x280004L;
            if (subtitleFlags != 0L) {
                ObservableField<String> subtitleText;
                if (viewModel != null) {
                    subtitleText = viewModel.subtitleText;
                } else {
                    subtitleText = null;
                }
                updateRegistration(2, subtitleText);
                if (subtitleText != null) {
                    subtitleTextValue = subtitleText.get();
                } else {
                    subtitleTextValue = null;
                }
                boolean subtitleTextEmpty;
                if (subtitleTextValue != null) {
                    subtitleTextEmpty = subtitleTextValue.isEmpty();
                } else {
                    subtitleTextEmpty = false;
                }
                if (subtitleFlags != 0L) {
                    dirtyFlags |= subtitleTextEmpty ? 0x2000000L : 0x1000000L;
                }
                if (subtitleTextEmpty) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleTextValue = null;
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x280008L) != 0L) {
                ObservableField<String> titleText;
                if (viewModel != null) {
                    titleText = viewModel.titleText;
                } else {
                    titleText = null;
                }
                updateRegistration(3, titleText);
                if (titleText != null) {
                    titleTextValue = titleText.get();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            // castingExpandLayout is shown only when actorsTruncated is true; a null field or
            // value reads as false and hides it.
            long actorsTruncatedFlags = dirtyFlags & 0x280010L;
            if (actorsTruncatedFlags != 0L) {
                ObservableField<Boolean> actorsTruncated;
                if (viewModel != null) {
                    actorsTruncated = viewModel.actorsTruncated;
                } else {
                    actorsTruncated = null;
                }
                updateRegistration(4, actorsTruncated);
                boolean actorsTruncatedValue = ViewDataBinding.safeUnbox(actorsTruncated != null ? actorsTruncated.get() : null);
                if (actorsTruncatedFlags != 0L) {
                    dirtyFlags |= actorsTruncatedValue ? 0x8000000000L : 0x4000000000L;
                }
                if (!actorsTruncatedValue) {
                    actorsTruncatedVisibility = 8;
                } else {
                    actorsTruncatedVisibility = 0;
                }
            } else {
                actorsTruncatedVisibility = 0;
            }
            if ((dirtyFlags & 0x280020L) != 0L) {
                ObservableField<String> headlineText;
                if (viewModel != null) {
                    headlineText = viewModel.headlineText;
                } else {
                    headlineText = null;
                }
                updateRegistration(5, headlineText);
                if (headlineText != null) {
                    headlineTextValue = headlineText.get();
                } else {
                    headlineTextValue = null;
                }
            } else {
                headlineTextValue = null;
            }
            // 0x2c00c0 adds durationText (0x40000) and the record status (0x80) because the
            // metadata line combines all three, so a change to any of them re-reads genreText too.
            long genreFlags = dirtyFlags & 0x2c00c0L;
            if (genreFlags != 0L) {
                if (viewModel != null) {
                    genreText = viewModel.genreText;
                } else {
                    genreText = null;
                }
                updateRegistration(6, genreText);
                if (genreText != null) {
                    genreTextValue = genreText.get();
                } else {
                    genreTextValue = null;
                }
                if (genreTextValue != null) {
                    genreTextEmpty = genreTextValue.isEmpty();
                } else {
                    genreTextEmpty = false;
                }
                // Each outcome adds two derived bits: 0x20000000 and 0x80000000000000 for an empty
                // genre, 0x10000000 and 0x40000000000000 otherwise. A null genre takes the
                // non-empty path.
                if (genreFlags != 0L) {
                    if (genreTextEmpty) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x40000000000000L;
                    }
                }
            } else {
                // These defaults apply when genre is not re-read on this pass. In that case none
                // of the metadata masks match and the metadata view is left untouched.
                genreTextValue = null;
                genreText = null;
                genreTextEmpty = false;
            }
            if ((dirtyFlags & 0x280100L) != 0L) {
                ObservableField<String> timeRangeText;
                if (viewModel != null) {
                    timeRangeText = viewModel.timeRangeText;
                } else {
                    timeRangeText = null;
                }
                updateRegistration(8, timeRangeText);
                if (timeRangeText != null) {
                    timeRangeTextValue = timeRangeText.get();
                } else {
                    timeRangeTextValue = null;
                }
            } else {
                timeRangeTextValue = null;
            }
            // castingContainer is hidden for a null list or a list of size 0.
            long actorsListFlags = dirtyFlags & 0x280200L;
            if (actorsListFlags != 0L) {
                SingleLiveEvent<List<String>> actorsList;
                if (viewModel != null) {
                    actorsList = viewModel.actorsList;
                } else {
                    actorsList = null;
                }
                // LiveData sources use updateLiveDataRegistration, which observes them only while
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(9, actorsList);
                List<String> actorsListValue;
                if (actorsList != null) {
                    actorsListValue = actorsList.getValue();
                } else {
                    actorsListValue = null;
                }
                boolean actorsListEmpty;
                if ((actorsListValue != null ? actorsListValue.size() : 0) == 0) {
                    actorsListEmpty = true;
                } else {
                    actorsListEmpty = false;
                }
                if (actorsListFlags != 0L) {
                    dirtyFlags |= actorsListEmpty ? 0x20000000000000L : 0x10000000000000L;
                }
                if (actorsListEmpty) {
                    actorsListVisibility = 8;
                } else {
                    actorsListVisibility = 0;
                }
            } else {
                actorsListVisibility = 0;
            }
            // radioSection and radioRow are shown only for a true isRadio; a null field or value
            // hides them.
            long isRadioFlags = dirtyFlags & 0x280800L;
            if (isRadioFlags != 0L) {
                ObservableField<Boolean> isRadio;
                if (viewModel != null) {
                    isRadio = viewModel.isRadio;
                } else {
                    isRadio = null;
                }
                updateRegistration(11, isRadio);
                boolean isRadioValue = ViewDataBinding.safeUnbox(isRadio != null ? isRadio.get() : null);
                if (isRadioFlags != 0L) {
                    dirtyFlags |= isRadioValue ? 0x8000000000000L : 0x4000000000000L;
                }
                if (!isRadioValue) {
                    isRadioVisibility = 8;
                } else {
                    isRadioVisibility = 0;
                }
            } else {
                isRadioVisibility = 0;
            }
            // synopsisExpandLayout is shown only when synopsisTruncated is true, following the
            // same rule as the actors expander.
            long synopsisTruncatedFlags = dirtyFlags & 0x282000L;
            if (synopsisTruncatedFlags != 0L) {
                ObservableField<Boolean> synopsisTruncated;
                if (viewModel != null) {
                    synopsisTruncated = viewModel.synopsisTruncated;
                } else {
                    synopsisTruncated = null;
                }
                updateRegistration(13, synopsisTruncated);
                boolean synopsisTruncatedValue = ViewDataBinding.safeUnbox(synopsisTruncated != null ? synopsisTruncated.get() : null);
                if (synopsisTruncatedFlags != 0L) {
                    dirtyFlags |= synopsisTruncatedValue ? 0x80000000000L : 0x40000000000L;
                }
                if (!synopsisTruncatedValue) {
                    synopsisTruncatedVisibility = 8;
                } else {
                    synopsisTruncatedVisibility = 0;
                }
            } else {
                synopsisTruncatedVisibility = 0;
            }
            // loginRequiredImage is shown only when loginRequired is true.
            long loginRequiredFlags = dirtyFlags & 0x284000L;
            if (loginRequiredFlags != 0L) {
                ObservableField<Boolean> loginRequired;
                if (viewModel != null) {
                    loginRequired = viewModel.loginRequired;
                } else {
                    loginRequired = null;
                }
                updateRegistration(14, loginRequired);
                boolean loginRequiredValue = ViewDataBinding.safeUnbox(loginRequired != null ? loginRequired.get() : null);
                if (loginRequiredFlags != 0L) {
                    dirtyFlags |= loginRequiredValue ? 0x20000000000L : 0x10000000000L;
                }
                if (!loginRequiredValue) {
                    loginRequiredVisibility = 8;
                } else {
                    loginRequiredVisibility = 0;
                }
            } else {
                loginRequiredVisibility = 0;
            }
            if ((dirtyFlags & 0x288000L) != 0L) {
                ObservableField<String> titleLine;
                if (viewModel != null) {
                    titleLine = viewModel.titleLine;
                } else {
                    titleLine = null;
                }
                updateRegistration(15, titleLine);
                if (titleLine != null) {
                    titleLineValue = titleLine.get();
                } else {
                    titleLineValue = null;
                }
            } else {
                titleLineValue = null;
            }
            // A null or zero-length realisText hides realisContainer. Unlike the subtitle rule,
            // null counts as empty here.
            long realisFlags = dirtyFlags & 0x290000L;
            if (realisFlags != 0L) {
                SingleLiveEvent<String> realisText;
                if (viewModel != null) {
                    realisText = viewModel.realisText;
                } else {
                    realisText = null;
                }
                updateLiveDataRegistration(16, realisText);
                if (realisText != null) {
                    realisTextValue = realisText.getValue();
                } else {
                    realisTextValue = null;
                }
                boolean realisTextEmpty;
                if ((realisTextValue != null ? realisTextValue.length() : 0) == 0) {
                    realisTextEmpty = true;
                } else {
                    realisTextEmpty = false;
                }
                if (realisFlags != 0L) {
                    dirtyFlags |= realisTextEmpty ? 0x200000000000L : 0x100000000000L;
                }
                if (realisTextEmpty) {
                    realisVisibility = 8;
                } else {
                    realisVisibility = 0;
                }
            } else {
                realisTextValue = null;
                realisVisibility = 0;
            }
            // notPlayableLayout follows the inverse rule: it is hidden when playable is true and
            // visible when playable is false or null.
            long playableFlags = dirtyFlags & 0x2a0000L;
            if (playableFlags != 0L) {
                LiveData<Boolean> playable;
                if (viewModel != null) {
                    playable = viewModel.playable;
                } else {
                    playable = null;
                }
                updateLiveDataRegistration(17, playable);
                boolean playableValue = ViewDataBinding.safeUnbox(playable != null ? playable.getValue() : null);
                if (playableFlags != 0L) {
                    dirtyFlags |= playableValue ? 0x800000000000L : 0x400000000000L;
                }
                playableVisibility = playableValue ? 8 : 0;
            } else {
                playableVisibility = 0;
            }
        } else {
            // Defaults for a pass with no stored bit; no view write below matches in that case.
            subtitleTextValue = null;
            realisTextValue = null;
            headlineTextValue = null;
            genreTextValue = null;
            titleLineValue = null;
            synopsisTextValue = null;
            genreText = null;
            titleTextValue = null;
            timeRangeTextValue = null;
            isRadioVisibility = 0;
            actorsListVisibility = 0;
            synopsisTruncatedVisibility = 0;
            loginRequiredVisibility = 0;
            realisVisibility = 0;
            subtitleVisibility = 0;
            actorsTruncatedVisibility = 0;
            hideProgressInfoValue = false;
            genreTextEmpty = false;
            playableVisibility = 0;
            progressInfoVisibility = 0;
        }
        boolean durationTextEmpty;
        ObservableField<String> durationText;
        String durationTextValue;
        // 0xc0000020000000 is set only by the genre stage, so durationText is read exactly when
        // genreText was: after a full invalidation, a new view model, or a change to genre,
        // duration or record status.
        if ((dirtyFlags & 0xc0000020000000L) != 0L) {
            if (viewModel != null) {
                durationText = viewModel.durationText;
            } else {
                durationText = null;
            }
            // Registers under durationText's id 18 even though the read happens in a later stage
            // than the other sources.
            updateRegistration(18, durationText);
            if (durationText != null) {
                durationTextValue = durationText.get();
            } else {
                durationTextValue = null;
            }
            // One of these bits is set on either genre outcome, so durationTextEmpty is always
            // computed once duration is read. A null duration counts as not empty.
            if ((dirtyFlags & 0x40000020000000L) != 0L) {
                if (durationTextValue != null) {
                    durationTextEmpty = durationTextValue.isEmpty();
                } else {
                    durationTextEmpty = false;
                }
                // With a non-empty genre, 0x400000 is set when duration is also non-empty. That
                // bit is the only path to reading the record status.
                if ((dirtyFlags & 0x40000000000000L) != 0L) {
                    if (durationTextEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                durationTextEmpty = false;
            }
        } else {
            durationText = null;
            durationTextValue = null;
            durationTextEmpty = false;
        }
        int progressMax;
        int progressValue;
        // Runs when either progress source must be read, which happens only when hideProgressInfo
        // was false on this pass.
        if ((dirtyFlags & 0x101000000000000L) != 0L) {
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                SingleLiveEvent<Integer> durationSeconds;
                if (callbacks != null) {
                    durationSeconds = callbacks.durationSeconds;
                } else {
                    durationSeconds = null;
                }
                updateLiveDataRegistration(10, durationSeconds);
                // A null callbacks object, source or value gives 0. For example, a durationSeconds
                // of 3600 gives a max of 3600.
                progressMax = ViewDataBinding.safeUnbox(durationSeconds != null ? durationSeconds.getValue() : null);
            } else {
                progressMax = 0;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L) {
                SingleLiveEvent<Integer> positionSeconds;
                if (callbacks != null) {
                    positionSeconds = callbacks.positionSeconds;
                } else {
                    positionSeconds = null;
                }
                updateLiveDataRegistration(12, positionSeconds);
                // With a position of 900 against a duration of 3600, the bar ends up a quarter
                // filled.
                progressValue = ViewDataBinding.safeUnbox(positionSeconds != null ? positionSeconds.getValue() : null);
            } else {
                progressValue = 0;
            }
        } else {
            progressValue = 0;
            progressMax = 0;
        }
        // genreAndDurationEmpty is true only when genreText and durationText both hold empty,
        // non-null strings.
        long metadataFlags = dirtyFlags & 0x2c00c0L;
        boolean genreAndDurationEmpty;
        if (metadataFlags != 0L) {
            if (genreTextEmpty) {
                genreAndDurationEmpty = durationTextEmpty;
            } else {
                genreAndDurationEmpty = false;
            }
            if (metadataFlags != 0L) {
                dirtyFlags |= genreAndDurationEmpty ? 0x2000000000L : 0x1000000000L;
            }
        } else {
            genreAndDurationEmpty = false;
        }
        // A hidden progress info shows a full progress bar.
        if ((dirtyFlags & 0x380402L) != 0L) {
            // When hidden, both the max and the progress become 100, so the bar shows 100 of 100.
            if (hideProgressInfoValue) {
                progressMax = 100;
            }
        } else {
            // Outside this mask the value is never applied, since setMax is guarded by the same
            // mask.
            progressMax = 0;
        }
        if ((dirtyFlags & 0x381002L) != 0L) {
            if (hideProgressInfoValue) {
                progressValue = 100;
            }
        } else {
            progressValue = 0;
        }
        // Read only under 0x400000, so the record status is ignored while genre or duration is
        // empty.
        long recordStatusFlags = dirtyFlags & 0x400000L;
        boolean hasRecordStatus;
        String recordStatusValue;
        LiveData<String> recordStatusText;
        if (recordStatusFlags != 0L) {
            if (viewModel != null) {
                recordStatusText = viewModel.getRecordStatusText();
            } else {
                recordStatusText = null;
            }
            updateLiveDataRegistration(7, recordStatusText);
            if (recordStatusText != null) {
                recordStatusValue = recordStatusText.getValue();
            } else {
                recordStatusValue = null;
            }
            // hasRecordStatus tests only for null, so an empty status string still counts as
            // present and gets appended.
            if (recordStatusValue != null) {
                hasRecordStatus = true;
            } else {
                hasRecordStatus = false;
            }
            if (recordStatusFlags != 0L) {
                if (hasRecordStatus) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            recordStatusText = null;
            recordStatusValue = null;
            hasRecordStatus = false;
        }
        // genreAndDurationEmpty already implies an empty genre, so metadataTextsEmpty equals it.
        // 0x80000000 then asks for the record status to be read again below.
        long metadataCheckFlags = dirtyFlags & 0x2c00c0L;
        boolean metadataTextsEmpty;
        if (metadataCheckFlags != 0L) {
            if (genreAndDurationEmpty) {
                metadataTextsEmpty = genreTextEmpty;
            } else {
                metadataTextsEmpty = false;
            }
            if (metadataCheckFlags != 0L) {
                dirtyFlags |= metadataTextsEmpty ? 0x80000000L : 0x40000000L;
            }
        } else {
            metadataTextsEmpty = false;
        }
        // Builds "duration | genre" and, with a record status, "duration | genre | status+".
        String metadataPrefix;
        String metadataComposed;
        // 0xc000000 is set exactly when the record-status stage ran, that is, when genre and
        // duration are both non-empty.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            if (viewModel != null) {
                // Reading both fields again from the model and registering them under the same ids
                // 6 and 18 keeps the existing listeners. The values match the earlier reads unless
                // the fields changed in between.
                genreText = viewModel.genreText;
                durationText = viewModel.durationText;
            }
            updateRegistration(6, genreText);
            updateRegistration(18, durationText);
            String genreForText = genreText != null ? genreText.get() : genreTextValue;
            if (durationText != null) {
                durationTextValue = durationText.get();
            }
            // For a duration of "45 min" and a genre of "Drama", this gives "45 min | Drama".
            String durationPrefix = durationTextValue + " | ";
            metadataComposed = durationPrefix + genreForText;
            // metadataPrefix, for example "45 min | Drama | ", is built only when a record status
            // exists (0x8000000); otherwise it stays null.
            metadataPrefix = (dirtyFlags & 0x8000000L) != 0L ? metadataComposed + " | " : null;
        } else {
            metadataComposed = null;
            metadataPrefix = null;
        }
        boolean recordStatusEmpty;
        String metadataWithStatus;
        // 0x88000000 covers the two cases that need the status value: genre and duration both
        // empty, to test the status for emptiness, and a present status, to append it.
        if ((dirtyFlags & 0x88000000L) != 0L) {
            if (viewModel != null) {
                recordStatusText = viewModel.getRecordStatusText();
            }
            updateLiveDataRegistration(7, recordStatusText);
            if (recordStatusText != null) {
                recordStatusValue = recordStatusText.getValue();
            }
            // The emptiness test runs only in the both-empty case. An empty, non-null status there
            // is what lets the later stages consider hiding the metadata view.
            if ((dirtyFlags & 0x80000000L) != 0L && recordStatusValue != null) {
                recordStatusEmpty = recordStatusValue.isEmpty();
            } else {
                recordStatusEmpty = false;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                // With a status of "REC" and the prefix above, this yields "45 min | Drama |
                // REC+".
                String statusPart = metadataPrefix + recordStatusValue;
                metadataWithStatus = statusPart + "+";
            } else {
                metadataWithStatus = null;
            }
        } else {
            metadataWithStatus = null;
            recordStatusEmpty = false;
        }
        // The version with the status replaces the plain line only when a status exists. Outside
        // 0x400000, the composed line is dropped here.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (hasRecordStatus) {
                metadataComposed = metadataWithStatus;
            }
        } else {
            metadataComposed = null;
        }
        long metadataEmptyFlags = dirtyFlags & 0x2c00c0L;
        // recordStatusEmpty is kept only when genre and duration are both empty. In that case
        // 0x800000000000000 triggers one more status read below.
        if (metadataEmptyFlags != 0L) {
            if (!metadataTextsEmpty) {
                recordStatusEmpty = false;
            }
            if (metadataEmptyFlags != 0L) {
                dirtyFlags |= recordStatusEmpty ? 0x800000000000000L : 0x400000000000000L;
            }
        } else {
            recordStatusEmpty = false;
        }
        // With a non-null, non-empty genre but an empty duration, the composed text becomes an
        // empty string. With an empty genre it becomes null, and the next step shows the duration
        // instead.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            if (durationTextEmpty) {
                metadataComposed = "";
            }
        } else {
            metadataComposed = null;
        }
        long metadataTextFlags = dirtyFlags & 0x2c00c0L;
        // An empty genre shows the duration alone, so a genre of "" with a duration of "45 min"
        // gives "45 min". Otherwise the composed line is used, for example "45 min | Drama", or an
        // empty string for a genre of "Drama" with a duration of "".
        String metadataText = metadataTextFlags != 0L ? genreTextEmpty ? durationTextValue : metadataComposed : null;
        boolean recordStatusMissing;
        // Reached only when genre, duration and record status were all found empty. The status is
        // read once more, and only a null result here can hide the metadata view.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (viewModel != null) {
                recordStatusText = viewModel.getRecordStatusText();
            }
            updateLiveDataRegistration(7, recordStatusText);
            if ((recordStatusText != null ? recordStatusText.getValue() : recordStatusValue) == null) {
                recordStatusMissing = true;
            } else {
                recordStatusMissing = false;
            }
        } else {
            recordStatusMissing = false;
        }
        int metadataVisibility;
        if (metadataTextFlags != 0L) {
            // metadataVisibility becomes GONE only when recordStatusMissing stays true after the
            // previous stage. In every other case, including an empty metadata text, the view
            // stays visible.
            if (!recordStatusEmpty) {
                recordStatusMissing = false;
            }
            if (metadataTextFlags != 0L) {
                dirtyFlags |= recordStatusMissing ? 0x200000000L : 0x100000000L;
            }
            metadataVisibility = recordStatusMissing ? 8 : 0;
        } else {
            metadataVisibility = 0;
        }
        // From here on, each write runs only under its own mask. For example, a change to isRadio
        // alone (bit 0x800) writes just these two of this layout's views.
        if ((dirtyFlags & 0x280800L) != 0L) {
            this.radioSection.setVisibility(isRadioVisibility);
            this.radioRow.setVisibility(isRadioVisibility);
        }
        if ((0x280200L & dirtyFlags) != 0L) {
            this.castingContainer.setVisibility(actorsListVisibility);
        }
        if ((0x280010L & dirtyFlags) != 0L) {
            this.castingExpandLayout.setVisibility(actorsTruncatedVisibility);
        }
        if ((0x282000L & dirtyFlags) != 0L) {
            this.synopsisExpandLayout.setVisibility(synopsisTruncatedVisibility);
        }
        if ((0x290000L & dirtyFlags) != 0L) {
            this.realisContainer.setVisibility(realisVisibility);
            // durationView gets realisText, so the container's visibility and this text always
            // update in the same pass.
            TextViewBindingAdapter.setText(this.durationView, realisTextValue);
        }
        if ((0x280020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, headlineTextValue);
        }
        if ((dirtyFlags & 0x280004L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleTextValue);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((0x284000L & dirtyFlags) != 0L) {
            this.loginRequiredImage.setVisibility(loginRequiredVisibility);
        }
        if ((0x2a0000L & dirtyFlags) != 0L) {
            this.notPlayableLayout.setVisibility(playableVisibility);
        }
        if ((dirtyFlags & 0x380402L) != 0L) {
            // The max is set before the progress because SeekBar clamps progress to the current
            // max. If the max is 100 and a new pass brings 3600 and 900, setting 900 first would
            // store 100.
            this.progressSeekBar.setMax(progressMax);
        }
        if ((dirtyFlags & 0x381002L) != 0L) {
            // SeekBarBindingAdapter.setProgress skips the call when the bar already shows that
            // value.
            SeekBarBindingAdapter.setProgress(this.progressSeekBar, progressValue);
        }
        if ((dirtyFlags & 0x2c00c0L) != 0L) {
            // Text and visibility are written together under the metadata mask, so a change to
            // genre, duration or record status updates both.
            TextViewBindingAdapter.setText(this.metadataView, metadataText);
            this.metadataView.setVisibility(metadataVisibility);
        }
        if ((0x280008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.detailsTitleView, titleTextValue);
        }
        if ((dirtyFlags & 0x280002L) != 0L) {
            // The two progress labels and timeRangeView share one visibility, driven only by
            // hideProgressInfo.
            this.progressStartLabel.setVisibility(progressInfoVisibility);
            this.progressEndLabel.setVisibility(progressInfoVisibility);
            this.timeRangeView.setVisibility(progressInfoVisibility);
        }
        // synopsisView only receives text here. Whether it looks truncated is shown through
        // synopsisExpandLayout, which is driven by a separate flag.
        if ((dirtyFlags & 0x280001L) != 0L) {
            TextViewBindingAdapter.setText(this.synopsisView, synopsisTextValue);
        }
        if ((0x288000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleLineView, titleLineValue);
        }
        if ((dirtyFlags & 0x280100L) != 0L) {
            TextViewBindingAdapter.setText(this.timeRangeView, timeRangeTextValue);
        }
        // The details stub has a binding only after it has been inflated. Its pending bindings run
        // now so that it updates in the same pass as this layout; before inflation, nothing is
        // done.
        if (this.playerLiveDetailsContainer.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.playerLiveDetailsContainer.getBinding());
        }
    }

}
