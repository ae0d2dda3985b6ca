/*
 * Renders one catch-up asset from its arguments as a slide: cover image, title, start date and
 * remaining time, with an optional bottom gradient taken from the skin options. newInstance packs
 * the asset and the gradient flags into the arguments. onCreateView binds the views with
 * ButterKnife and fills them, and onActivityCreated looks up the CatchupViewModel scoped to the
 * parent fragment. A click publishes a VOD details event on that shared view model, carrying the
 * asset id and the host activity's catalog id.
 */
package tv.cybedex.tucano.feature.catchup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import catchup.CatchupViewModel;
import imageloading.ImageUtils;
import app.network.ImageUriBuilder;
import logging.Logger;
import app.media.ScreenUtils;
import playback.Segment;
import app.util.LocaleHelper;

import java.text.SimpleDateFormat;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.catchup.CatchUpHelper;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.common.model.isp.ISPHelper;

/**
 * Shows a single catch up asset with its cover, title, date and remaining time; a click opens its details.
 */
public class CatchupHomeSubFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.catch_up_home_sub_fragment_title_textView)
    AppCompatTextView titleTextView;

    @BindView(R.id.catch_up_home_sub_fragment_subtitle_textView)
    AppCompatTextView subTitleTextView;

    @BindView(R.id.catch_up_home_sub_fragment_remaining_textView)
    AppCompatTextView remainingTimeTextView;

    @BindView(R.id.catch_up_home_sub_fragment_imageview)
    ImageView imageView;

    @BindView(R.id.catch_up_bottom_gradient)
    View bottomGradient;

    private Unbinder unbinder = null;
    /**
     * Scoped to the parent fragment rather than the activity, so the details event goes to that
     * parent's view model. It stays null when there is no parent fragment.
     */
    private CatchupViewModel viewModel = null;

    private void initViewModel() {
        if (getParentFragment() == null) {
            return;
        }

        viewModel = ViewModelProviders.of(getParentFragment()).get(CatchupViewModel.class);
    }

    /**
     * A separate, activity-scoped instance, used here only to get the ISP for choosing the
     * placeholder image.
     */
    private CatchupViewModel getActivityViewModel() {
        return ViewModelProviders.of(getActivity()).get(CatchupViewModel.class);
    }

    public static CatchupHomeSubFragment newInstance(AssetItem asset) {
        CatchupHomeSubFragment fragment = new CatchupHomeSubFragment();

        Bundle args = new Bundle();

        args.putParcelable("BUNDLE_ASSET", asset);

        Config config = TucanoApplication.getInstance().getConfig();

        // Both flags come from the same showSliderGradient option. Each is true only when skin
        // options exist and the option is Boolean.TRUE; a null option counts as false.
        args.putBoolean("BUNDLE_TOP_GRADIENT", config.getSkinOptions() != null && Boolean.TRUE.equals(config.getSkinOptions().getShowSliderGradient()));
        args.putBoolean("BUNDLE_BOTTOM_GRADIENT", config.getSkinOptions() != null && Boolean.TRUE.equals(config.getSkinOptions().getShowSliderGradient()));

        fragment.setArguments(args);

        return fragment;
    }

    private void bindAsset(Bundle arguments) {
        if (arguments == null) {
            return;
        }

        // The saved UI language selects the localized cover and is also part of the cache key.
        String lang = LocaleHelper.getSavedLanguage(getContext());

        AssetItem asset = arguments.getParcelable("BUNDLE_ASSET");

        if (asset == null) {
            return;
        }

        // Image loading is skipped without an activity, because it needs one for the screen width
        // and the activity view model.
        if (getActivity() != null) {
            // Requests a cover as wide as the screen and as tall as the carousel dimension. It is
            // cached under cover type, image id and language, so each language version has its own
            // entry.
            ImageUtils.loadBitmap(getActivity(), imageView, asset.getCoverUriBuilder().setLanguage(lang)
                    .build(ScreenUtils.getScreenWidth(getActivity()), (int) getResources().getDimension(R.dimen.carousel_catch_up_home_height)
                    ), ImageUriBuilder.cacheKey(asset.getCoverType() + "", asset.getImageId(), lang), ISPHelper.Companion.getLandscapePlaceHolder(getActivityViewModel().getIsp()), null, null);
        }

        // The gradient drawable is used only when newInstance set the bottom flag. Otherwise a
        // transparent drawable replaces any earlier background.
        Drawable background = ResourcesCompat.getDrawable(getResources(), arguments.getBoolean("BUNDLE_BOTTOM_GRADIENT", false) ? R.drawable.gradient_transparent : R.drawable.transparent, null);
        bottomGradient.setBackground(background);

        titleTextView.setText(asset.getTitle());

        showSubtitleDate(asset);

        CatchUpHelper.setRemainingTime(getActivity(), remainingTimeTextView, asset);
    }

    private void showSubtitleDate(AssetItem asset) {
        // The start time arrives as text in the form yyyy-MM-dd HH:mm:ss and is shown as dd/MM/yy,
        // dropping the time of day.
        String tSSTARTUTC = asset.getDirectMetadata().gettSSTARTUTC();

        // Both formats use the locale of the configured default language, not the device locale.
        // They share the default time zone, so parsing and formatting do not move the date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleHelper.toLocale(TucanoApplication.getInstance().getConfig().getEnvironment().getDefaultLanguage()));
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy", LocaleHelper.toLocale(TucanoApplication.getInstance().getConfig().getEnvironment().getDefaultLanguage()));

        try {
            subTitleTextView.setText(formatter.format(sdf.parse(tSSTARTUTC)));
        } catch (Exception e) {
            // Any failure, including a malformed timestamp or a null one (parse throws on null),
            // is logged and leaves the subtitle empty.
            Logger.logError(e);

            subTitleTextView.setText("");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is looked up here, once the fragment is attached under its parent, rather
        // than in onCreateView.
        initViewModel();
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null) {
            return;
        }

        // The catalog id comes from the host activity's intent and is -1 when absent. The segment
        // built below uses -1 for its middle value.
        long catalogId = getActivity().getIntent().getLongExtra("KEY_CATALOG_ID", -1);

        if (getArguments() == null) {
            return;
        }

        AssetItem asset = getArguments().getParcelable("BUNDLE_ASSET");

        viewModel.vodDetailsEvent.setValue(new Segment(asset.getId(), -1, catalogId));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.catch_up_home_sub_fragment, container, false);

        // Views must be bound before bindAsset fills them.
        unbinder = ButterKnife.bind(this, v);
        bindAsset(getArguments());

        v.setOnClickListener(this);

        return v;
    }

    @Override
    public void onDestroyView() {
        // unbind clears the view fields and throws if called a second time, so the reference is
        // dropped right after.
        if (unbinder != null) {
            unbinder.unbind();
        }

        unbinder = null;

        super.onDestroyView();
    }
}
