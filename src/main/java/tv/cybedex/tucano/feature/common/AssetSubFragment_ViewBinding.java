/*
 * Binds the views of an AssetSubFragment layout into the fragment's fields and clears them again.
 * The constructor looks up each view in the given root once. unbind then nulls the same fields and
 * drops the target, so the constructor must run first and unbind at most once after it. Every
 * lookup here is optional: a layout that lacks an id leaves that field null rather than failing.
 * This lets one fragment class work with layouts that contain only some of these views.
 */
package tv.cybedex.tucano.feature.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class AssetSubFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private AssetSubFragment target;

    public AssetSubFragment_ViewBinding(AssetSubFragment target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null when the id is absent from source. A view of the
        // wrong class still makes it throw IllegalStateException, with the quoted field name in
        // the message.
        target.videoImage = Utils.findOptionalViewAsType(source, R.id.video_image, "field 'videoImage'", AppCompatImageView.class);
        target.channelImage = Utils.findOptionalViewAsType(source, R.id.channel_imageview, "field 'channelImage'", AppCompatImageView.class);
        target.videoTypeImageView = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_type_imageview, "field 'videoTypeImageView'", AppCompatImageView.class);
        target.videoTypeTextView = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_type_textview, "field 'videoTypeTextView'", TextView.class);
        target.playButton = Utils.findOptionalViewAsType(source, R.id.video_button, "field 'playButton'", ImageView.class);
        target.title = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_title, "field 'title'", TextView.class);
        // Plain findViewById keeps the result as a View with no cast or type check, and gives null
        // if the id is not found. The same holds for typeView, seeMore and topShadow.
        target.durationContainer = source.findViewById(R.id.home_sub_fragment_duration_container);
        target.durationTextView = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_duration, "field 'durationTextView'", TextView.class);
        target.typeView = source.findViewById(R.id.home_sub_fragment_type_container);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.seeMore = source.findViewById(R.id.home_sub_fragment_see_more);
        target.clockImageview = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_time, "field 'clockImageview'", ImageView.class);
        target.typeTextView = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_type, "field 'typeTextView'", TextView.class);
        target.vodTypeImageView = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_vod_type, "field 'vodTypeImageView'", ImageView.class);
        target.classificationIcon = Utils.findOptionalViewAsType(source, R.id.home_sub_icon_classification, "field 'classificationIcon'", ImageView.class);
        // divider is looked up as an AppCompatTextView, so whatever view carries R.id.divider must
        // be that class or a subclass.
        target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'", AppCompatTextView.class);
        target.ftaFlag = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_fta, "field 'ftaFlag'", ImageView.class);
        target.channelLogoImageView = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_channel_logo, "field 'channelLogoImageView'", ImageView.class);
        target.programTimeTextView = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_program_time, "field 'programTimeTextView'", TextView.class);
        target.topShadow = source.findViewById(R.id.home_sub_fragment_top_shadow);
        target.bottomContainer = Utils.findOptionalViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
        target.seeMoreButton = Utils.findOptionalViewAsType(source, R.id.home_sub_fragment_see_more_button, "field 'seeMoreButton'", TextView.class);
    }

    @Override
    public void unbind() {
        AssetSubFragment target = this.target;
        // A second call throws here. this.target is cleared before the fields, so a repeated
        // unbind never reaches the field writes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment holds no view
        // references once the hierarchy is released.
        target.videoImage = null;
        target.channelImage = null;
        target.videoTypeImageView = null;
        target.videoTypeTextView = null;
        target.playButton = null;
        target.title = null;
        target.durationContainer = null;
        target.durationTextView = null;
        target.typeView = null;
        target.progressBar = null;
        target.seeMore = null;
        target.clockImageview = null;
        target.typeTextView = null;
        target.vodTypeImageView = null;
        target.classificationIcon = null;
        target.divider = null;
        target.ftaFlag = null;
        target.channelLogoImageView = null;
        target.programTimeTextView = null;
        target.topShadow = null;
        target.bottomContainer = null;
        target.seeMoreButton = null;
    }
}
