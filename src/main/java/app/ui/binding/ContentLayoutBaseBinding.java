/*
 * Abstract holder for a large layout's views together with two data variables, an
 * EpgDetailViewModel and a LiveChannelsViewModel. A concrete subclass locates every view and
 * passes them all to the single protected constructor, which copies each into a public final field
 * in one pass. The subclass must also implement setViewModel; this class declares no setter for
 * the second variable. Apart from the fields, the views are never touched here: no listeners,
 * adapters or values are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.livetv.epg.EpgDetailViewModel;
import livechannel.LiveChannelsViewModel;

import tv.cybedex.tucano.core.components.MaxHeightFrameLayout;
import tv.cybedex.tucano.core.components.RatioRelativeLayout;

public abstract class ContentLayoutBaseBinding extends ViewDataBinding {

    /**
     * All view fields below are assigned exactly once, in the constructor, and are then read
     * directly by callers.
     */
    public final HorizontalScrollView horizontalScroll;

    /**
     * Material CircularProgressIndicator. This class only stores it and never changes its
     * visibility or progress.
     */
    public final CircularProgressIndicator progressIndicator;

    public final LinearLayout linearTop;

    public final LinearLayout linearBottom;

    public final ImageView iconZero;

    public final RelativeLayout relativeStart;

    public final ImageView iconEnd;

    public final RelativeLayout relativeEnd;

    public final LinearLayout linearMiddle;

    public final LinearLayout linearFooter;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final AppCompatImageView imageBadge;

    public final AppCompatButton primaryButton;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final AppCompatButton secondaryButton;

    public final ImageView iconSix;

    public final AppCompatButton tertiaryButton;

    public final ImageView iconSeven;

    public final LinearLayout linearSide;

    public final RelativeLayout relativeSideA;

    public final RelativeLayout relativeSideB;

    /**
     * Custom layout types such as this one and ratioLayout are stored as-is. Any sizing behaviour
     * they have comes from their own classes.
     */
    public final MaxHeightFrameLayout maxHeightFrame;

    public final RelativeLayout relativeCenter;

    public final LinearLayout linearCenter;

    public final LinearLayout linearLower;

    public final ImageView iconEight;

    public final ImageView iconNine;

    public final ImageView iconTen;

    public final RelativeLayout relativeHeader;

    public final AppCompatTextView headerTitle;

    /**
     * Both lists display nothing until an adapter and a layout manager are attached, and this
     * class attaches neither.
     */
    public final RecyclerView firstList;

    public final RecyclerView secondList;

    /**
     * ViewStubProxy wraps a ViewStub whose layout may not be inflated yet. Check isInflated before
     * reaching its root or binding.
     */
    public final ViewStubProxy stubProxy;

    public final ImageView iconEleven;

    public final ImageView iconTwelve;

    /**
     * Unlike the view fields, includedList and includedPanel are typed by their own classes and
     * not by a View subclass, so child views are reached through those objects.
     */
    public final IncludedListBinding includedList;

    public final ImageView iconThirteen;

    public final LinearLayout linearFooterTwo;

    public final ImageView iconFourteen;

    public final TextView captionView;

    public final RelativeLayout relativeLeft;

    public final RelativeLayout relativeRight;

    public final RelativeLayout relativeBottom;

    /**
     * Both SeekBars are only stored here. Their range, progress and listeners are not set by this
     * class.
     */
    public final SeekBar seekBarA;

    public final SeekBar seekBarB;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final TextView valueView;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView labelSix;

    public final AppCompatTextView labelSeven;

    public final ImageView iconFifteen;

    public final RatioRelativeLayout ratioLayout;

    public final IncludedPanelBinding includedPanel;

    public final RelativeLayout relativeFooter;

    public final LinearLayout linearOuter;

    /**
     * Data variable of the layout. As a Java field it starts null, and setViewModel is the
     * abstract setter each subclass must supply.
     */
    protected EpgDetailViewModel viewModel;

    /**
     * Second data variable. It is protected with no setter in this class, so only a subclass or
     * code in the same package can assign it.
     */
    protected LiveChannelsViewModel callbacks;

    /**
     * Arguments are positional and follow the field order. Many share a type, such as the sixteen
     * ImageViews, so swapping two of them still compiles but stores the wrong view.
     */
    protected ContentLayoutBaseBinding(Object bindingComponent, View layoutRoot, int varCount,
            HorizontalScrollView horizontalScroll, CircularProgressIndicator progressIndicator,
            LinearLayout linearTop, LinearLayout linearBottom, ImageView iconZero,
            RelativeLayout relativeStart, ImageView iconEnd, RelativeLayout relativeEnd,
            LinearLayout linearMiddle, LinearLayout linearFooter, ImageView iconOne,
            ImageView iconTwo, ImageView iconThree, AppCompatImageView imageBadge,
            AppCompatButton primaryButton, ImageView iconFour, ImageView iconFive,
            AppCompatButton secondaryButton, ImageView iconSix, AppCompatButton tertiaryButton,
            ImageView iconSeven, LinearLayout linearSide, RelativeLayout relativeSideA,
            RelativeLayout relativeSideB, MaxHeightFrameLayout maxHeightFrame,
            RelativeLayout relativeCenter, LinearLayout linearCenter, LinearLayout linearLower,
            ImageView iconEight, ImageView iconNine, ImageView iconTen,
            RelativeLayout relativeHeader, AppCompatTextView headerTitle, RecyclerView firstList,
            RecyclerView secondList, ViewStubProxy stubProxy, ImageView iconEleven,
            ImageView iconTwelve, IncludedListBinding includedList, ImageView iconThirteen,
            LinearLayout linearFooterTwo, ImageView iconFourteen, TextView captionView,
            RelativeLayout relativeLeft, RelativeLayout relativeRight,
            RelativeLayout relativeBottom, SeekBar seekBarA, SeekBar seekBarB,
            AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
            AppCompatTextView labelFour, TextView valueView, AppCompatTextView labelFive,
            AppCompatTextView labelSix, AppCompatTextView labelSeven, ImageView iconFifteen,
            RatioRelativeLayout ratioLayout, IncludedPanelBinding includedPanel,
            RelativeLayout relativeFooter, LinearLayout linearOuter) {
        // varCount tells ViewDataBinding how many observable local fields to track for this
        // layout's variables.
        super(bindingComponent, layoutRoot, varCount);
        // None of the arguments is checked for null here, so a null argument leaves that field
        // null for the binding's lifetime.
        this.horizontalScroll = horizontalScroll;
        this.progressIndicator = progressIndicator;
        this.linearTop = linearTop;
        this.linearBottom = linearBottom;
        this.iconZero = iconZero;
        this.relativeStart = relativeStart;
        this.iconEnd = iconEnd;
        this.relativeEnd = relativeEnd;
        this.linearMiddle = linearMiddle;
        this.linearFooter = linearFooter;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.imageBadge = imageBadge;
        this.primaryButton = primaryButton;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.secondaryButton = secondaryButton;
        this.iconSix = iconSix;
        this.tertiaryButton = tertiaryButton;
        this.iconSeven = iconSeven;
        this.linearSide = linearSide;
        this.relativeSideA = relativeSideA;
        this.relativeSideB = relativeSideB;
        this.maxHeightFrame = maxHeightFrame;
        this.relativeCenter = relativeCenter;
        this.linearCenter = linearCenter;
        this.linearLower = linearLower;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.relativeHeader = relativeHeader;
        this.headerTitle = headerTitle;
        this.firstList = firstList;
        this.secondList = secondList;
        this.stubProxy = stubProxy;
        this.iconEleven = iconEleven;
        this.iconTwelve = iconTwelve;
        this.includedList = includedList;
        this.iconThirteen = iconThirteen;
        this.linearFooterTwo = linearFooterTwo;
        this.iconFourteen = iconFourteen;
        this.captionView = captionView;
        this.relativeLeft = relativeLeft;
        this.relativeRight = relativeRight;
        this.relativeBottom = relativeBottom;
        this.seekBarA = seekBarA;
        this.seekBarB = seekBarB;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.valueView = valueView;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.iconFifteen = iconFifteen;
        this.ratioLayout = ratioLayout;
        this.includedPanel = includedPanel;
        this.relativeFooter = relativeFooter;
        this.linearOuter = linearOuter;
    }

    /**
     * Declares only the slot for the model. How storing it leads to a rebind is left to each
     * concrete subclass.
     */
    public abstract void setViewModel(EpgDetailViewModel viewModel);
}
