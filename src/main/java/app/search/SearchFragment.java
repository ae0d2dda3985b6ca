/*
 * Search results screen that observes a SearchViewModel shared with the hosting activity and
 * redraws the result sections when new results arrive. The LiveData observers switch between the
 * no-result panel, the loading view and the results container. Results are turned into up to four
 * sections (on now, on demand, catch-up, program guide) by SearchSectionFactory and drawn by
 * SearchSectionRenderer. The session field is set through SearchSessionInjector and passed to
 * every section builder, so it has to be set before results come in. Tapping a section header
 * passes that section's type to the view model as the tab.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.media.ConfigRepository;
import app.search2.SearchViewModel;
import app.search2.SearchViewModelFactory;
import app.ui.binding.FragmentSearchHomeBinding;
import app.util.CollectionUtils;
import app.util.DimensionConverter;
import app.util.ResourceUtils;
import app.util.ViewHelpersKt;

import java.util.ArrayList;
import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResult;
import ui.base.BaseDialogFragment;

public class SearchFragment extends BaseDialogFragment<SearchViewModel, SearchViewModelFactory> implements SectionSelectionListener {

	/**
	 * Package-private so SearchSessionInjector can assign it; it stays null until then.
	 */
	ConfigRepository session;

	private ImageView noResultImage;

	/**
	 * Created with the fragment and reused for every redraw and clear of the results container.
	 */
	private SearchSectionRenderer sectionRenderer = new SearchSectionRenderer();
	private FragmentSearchHomeBinding binding;

	/**
	 * The view model is passed as the item listener, so item selections in every section reach it.
	 */
	private void onSearchResult(SearchResult result) {
		renderResults(result, viewModel);
	}

	/**
	 * When loading starts, old sections are cleared and the no-result panel is hidden; when
	 * loading ends nothing changes here, because the results observer does the redraw.
	 */
	private void onLoadingChanged(boolean loading) {
		if (loading) {
			ViewHelpersKt.hide(binding.noResultLayout.getRoot());
			sectionRenderer.clear(binding.resultsLayout);
			ViewHelpersKt.show(binding.resultsLayout);
		}
	}

	/**
	 * Any tab change clears the drawn sections, shows the no-result panel and takes the loading
	 * view out of sight until new results are rendered.
	 */
	private void onStateChanged(int currentTabPosition) {
		ViewHelpersKt.show(binding.noResultLayout.getRoot());
		sectionRenderer.clear(binding.resultsLayout);
		ViewHelpersKt.makeInvisible(binding.loadingView);
	}

	/**
	 * Observes getLoading(), which is a different LiveData from getLoadingLiveData(): true hides
	 * the no-result panel and shows the loading view, and false changes nothing.
	 */
	private void onEmptyStateChanged(boolean isEmpty) {
		if (isEmpty) {
			ViewHelpersKt.hide(binding.noResultLayout.getRoot());
			ViewHelpersKt.show(binding.loadingView);
		}
	}

	private void renderResults(SearchResult result, SectionItemListener listener) {

		// When all five lists are null or empty, the no-result panel is shown. Rendering still
		// goes on, but every builder then returns null, so the renderer only empties the
		// container.
		if (CollectionUtils.isNullOrEmpty(result.getCatchUpAssets()) &&
				CollectionUtils.isNullOrEmpty(result.getEPGAssets()) &&
				CollectionUtils.isNullOrEmpty(result.getNVPRAssets()) &&
				CollectionUtils.isNullOrEmpty(result.getVODAssets()) &&
				CollectionUtils.isNullOrEmpty(result.getOnNowAssets())){
			ViewHelpersKt.show(binding.noResultLayout.getRoot());
			ViewHelpersKt.hide(binding.loadingView);
		}

		// The order of the adds below fixes the on-screen order: on now, on demand, catch-up, then
		// program guide.
		List<SearchSection> sections = new ArrayList<>();
		// This 329 dp width in pixels and the height from the dimension resource are used only by
		// the on-now and EPG sections; the VOD and catch-up builders size their own items.
		int imageWidth = DimensionConverter.dpToPx(329);
		int imageHeight = (int) getResources().getDimension(R.dimen.item_vod_cw_vod_content_height);
		// This is the current user value, which is null while the LiveData has none; it is used
		// for placeholder choices.
		User user = viewModel.getUserLiveData().getValue();

		SearchSection onNowSection =
				SearchSectionFactory.buildOnNowSection(session,
				                                       user,
				                                       result.getOnNowAssets(),
				                                       listener,
				                                       viewModel.getChannels(),
				                                       imageWidth,
				                                       imageHeight);
		// A builder returns null when its list is empty, or for EPG when no programme is current
		// or upcoming, so that section is skipped.
		if (onNowSection != null) {
			sections.add(onNowSection);
		}

		SearchSection vodSection = SearchSectionFactory.buildVodSection(session, user, result.getVODAssets(), listener);
		if (vodSection != null) {
			sections.add(vodSection);
		}

		SearchSection catchUpSection = SearchSectionFactory.buildCatchUpSection(session, user, result.getCatchUpAssets(), listener);
		if (catchUpSection != null) {
			sections.add(catchUpSection);
		}

		SearchSection epgSection =
				SearchSectionFactory.buildEpgSection(session,
				                                user,
				                                result.getEPGAssets(),
				                                listener,
				                                viewModel.getChannels(),
				                                imageWidth,
				                                imageHeight);
		if (epgSection != null) {
			sections.add(epgSection);
		}

		// The fragment passes itself as the SectionSelectionListener so that header taps reach
		// onSectionSelected.
		sectionRenderer.render(sections, binding.resultsLayout, this);
	}

	/**
	 * This runs on every user change and swaps in the per-user no-result image chosen by
	 * ISPHelper. It relies on createView having cached noResultImage.
	 */
	private void showNoResultImage(User user) {
		noResultImage.setImageDrawable(
				ContextCompat.getDrawable(noResultImage.getContext(), ISPHelper.Companion.getNoResultImageView(user)));
	}

	public static Fragment newInstance() {
		return new SearchFragment();
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container) {
		// Inflated without attaching to the container, because the fragment framework attaches the
		// returned root.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_home, container, false);
		noResultImage = binding.noResultLayout.noResultImage;

		return binding.getRoot();
	}

	@Override
	public void onSectionSelected(SearchSection searchSection) {
		SearchSectionInfo header = searchSection.getHeader();

		// The header's section type (0 to 4, as in SearchSectionInfo) is what the view model
		// receives as the tab.
		viewModel.setTab(header.getSectionType());
	}

	@Override
	protected void initViewModel() {
		// The view model is scoped to the activity, so it outlives this fragment and is shared
		// within that activity. It is built with the provider's default factory rather than
		// getViewModelFactory().
		viewModel = new ViewModelProvider(getActivity()).get(getViewModelClass());
	}

	@Override
	public Class<SearchViewModel> getViewModelClass() {
		return SearchViewModel.class;
	}

	@Override
	public SearchViewModelFactory getViewModelFactory() {
		return null;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		String query = viewModel.getQueryLiveData().getValue();

		// A null or empty query is not written, so the bundle has the key only when a query was
		// set.
		if (!ResourceUtils.Companion.isEmptyOrNull(query)) {
			outState.putString("BUNDLE_QUERY", query);
		}

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The view model is bound before the observers attach. Each observer uses the view
		// lifecycle owner, so it stops when the view is destroyed even if the fragment lives on.
		binding.setViewModel(viewModel);
		binding.noResultLayout.noResultText.setText(getString(R.string.no_result_for_this_search));
		viewModel.getLoading().observe(getViewLifecycleOwner(), this::onEmptyStateChanged);
		viewModel.getResultsLiveData().observe(getViewLifecycleOwner(), this::onSearchResult);
		viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::onLoadingChanged);
		viewModel.getTabLiveData().observe(getViewLifecycleOwner(), this::onStateChanged);
		viewModel.getUserLiveData().observe(getViewLifecycleOwner(), this::showNoResultImage);
	}
}
