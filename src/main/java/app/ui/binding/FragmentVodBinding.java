/*
 * Abstract binding base for the fragment_vod layout, holding its eight views as public final
 * fields set once in the constructor. Callers obtain an instance through the static inflate
 * methods. These go through ViewDataBinding.inflateInternal, which inflates R.layout.fragment_vod
 * and returns the generated subclass registered for it, already populated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tv.norvalix.beemix.selecta.R;

public abstract class FragmentVodBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout pagerContainer;

    @NonNull
    public final ViewPager viewPager;


    @NonNull
    public final RelativeLayout secondaryContentLayout;

    @NonNull

    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    /**
     * The parameter order differs from the field declaration order, and the assignments below pair
     * arguments with fields by name. Subclasses must pass their views in exactly this parameter
     * order, because a mismatch between two views of the same type is not detected.
     */
    protected FragmentVodBinding(Object obj, View root, int i,
                                 Toolbar toolbar,
                                 NestedScrollView nestedScrollView,
                                 LinearLayout pagerContainer,
                                 ViewPager viewPager,
                                 RelativeLayout secondaryContentLayout,
                                 TabLayout tabLayout,
                                 TextView titleView,
                                 AppBarLayout appBarLayout) {
        super(obj, root, i);
        this.toolbar = toolbar;
        this.nestedScrollView = nestedScrollView;
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
        this.secondaryContentLayout = secondaryContentLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.appBarLayout = appBarLayout;

    }

    @NonNull
    public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent registered with DataBindingUtil, then
        // defers to the four-argument overload.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as a plain object, which inflateInternal receives unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, boolean attachToRoot, @Nullable Object obj) {
        // The cast holds because the returned binding is the subclass created for this layout.
        // When attachToRoot is true, the inflated view is added to container.
        return (FragmentVodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vod, container, attachToRoot, obj);
    }
}
