/*
 * Describes one row of the licence list for FastAdapter. The item holds a licence and a listener,
 * supplies the row layout and type id, and creates a ViewHolder for the inflated view. When the
 * holder binds, it writes the libraries and licence text from the item and wires two taps. The
 * link icon passes the licence's link to onLinkClick, and the whole row passes the item itself to
 * onItemClick.
 */
package tv.cybedex.tucano.feature.license.itemcontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tv.norvalix.beemix.selecta.R;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import licenseinfo.LicenseInfo;

/**
 * One licence row. setLicense and setListener return this so they can be chained. Both must be set
 * before the holder's bindView() runs, because bindView() dereferences the licence and the click handlers
 * dereference the listener.
 */
public class MyLicenseContent extends AbstractItem<MyLicenseContent, MyLicenseContent.ViewHolder> {
    private LicenseInfo license;
    private ItemActionListener listener;

    public MyLicenseContent setListener(ItemActionListener listener) {
        this.listener = listener;
        return this;
    }

    public MyLicenseContent setLicense(LicenseInfo license) {
        this.license = license;
        return this;
    }

    @Override
    public int getType() {
        // The view type is a resource id shared by every licence row, so FastAdapter can reuse one
        // holder for any of them.
        return R.id.item_my_license_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_license_content;
    }

    public LicenseInfo getLicense() {
        return this.license;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<MyLicenseContent> {
        @BindView(R.id.tv_licence)
        protected TextView tvLicence;
        @BindView(R.id.iv_github_link)
        protected ImageView ivGitHubLink;
        @BindView(R.id.tv_libraries)
        protected TextView tvLibraries;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private static void onGitHubLinkClick(MyLicenseContent context, View view) {
            // The link is read when the tap happens, not at bind time, so it comes from whatever
            // licence the item holds at that moment.
            context.listener.onLinkClick(context.getLicense().getLink());
        }

        private static void onItemClick(MyLicenseContent context, View view) {
            context.listener.onItemClick(context);
        }

        @Override
        public void bindView(MyLicenseContent item, List<Object> payloads) {
            tvLibraries.setText(item.getLicense().getLibraries());
            tvLicence.setText(item.getLicense().getLicence());
            // Both listeners are replaced on every bind, so after recycling, a holder's taps refer
            // to the item it was bound to most recently.
            ivGitHubLink.setOnClickListener(view -> onGitHubLinkClick(item, view));
            itemView.setOnClickListener(view -> onItemClick(item, view));
        }

        @Override
        public void unbindView(MyLicenseContent item) {
            itemView.setOnClickListener(null);
        }
    }

    /**
     * onItemClick receives the whole item, from which getLicense() gives the licence, while
     * onLinkClick receives only the licence's link string.
     */
    public interface ItemActionListener {
        void onItemClick(MyLicenseContent titleContent);
        void onLinkClick(String linkUrl);
    }
}
