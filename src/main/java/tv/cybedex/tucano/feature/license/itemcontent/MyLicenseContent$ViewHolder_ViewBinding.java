/*
 * Connects a MyLicenseContent row holder to its three views and releases them again. The
 * constructor looks up each view by id in the source view and casts it to the expected class, and
 * it fails if a view is missing or has another type. unbind() clears the fields so the holder no
 * longer refers to the views.
 */
package tv.cybedex.tucano.feature.license.itemcontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class MyLicenseContent$ViewHolder_ViewBinding implements Unbinder {
    private MyLicenseContent.ViewHolder target;

    public MyLicenseContent$ViewHolder_ViewBinding(MyLicenseContent.ViewHolder target, View source) {
        this.target = target;
        target.tvLicence = Utils.findRequiredViewAsType(source, R.id.tv_licence, "field 'tvLicence'", TextView.class);
        target.ivGitHubLink = Utils.findRequiredViewAsType(source, R.id.iv_github_link, "field 'ivGitHubLink'", ImageView.class);
        target.tvLibraries = Utils.findRequiredViewAsType(source, R.id.tv_libraries, "field 'tvLibraries'", TextView.class);
    }

    @Override
    public void unbind() {
        MyLicenseContent.ViewHolder target = this.target;
        // A second unbind() call finds the target already null, so it throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvLicence = null;
            target.ivGitHubLink = null;
            target.tvLibraries = null;
        }
    }
}
