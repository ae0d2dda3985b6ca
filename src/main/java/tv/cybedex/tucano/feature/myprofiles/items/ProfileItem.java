/*
 * Defines a FastAdapter list row for one profile. Chained setters store the profile, the user, the
 * click listener and the action visibility on the item, and updateSelected sets its selected
 * state. When the adapter binds the row, the ViewHolder reads these values to draw the avatar,
 * subtitle, title, border and default marker. A tap on the row reports onProfileSelected and a tap
 * on the action view reports showProfileOptions. Both calls are skipped while no listener is set.
 */
package tv.cybedex.tucano.feature.myprofiles.items;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.fastadapter.FastAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import profilelist.ProfileItemListener;

import app.util.ResourceUtils;
import app.util.ViewHelpersKt;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.profile.AvatarHelper;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;

public class ProfileItem extends AbstractItem<ProfileItem, ProfileItem.ViewHolder> {

	private Profile profile;
	private User user;

	private ProfileItemListener listener = null;

	/**
	 * Chooses the bordered or plain row background in bindView and is changed only by
	 * updateSelected.
	 */
	private boolean selected = false;
	private boolean actionVisible = true;

	protected static class ViewHolder extends FastAdapter.ViewHolder<ProfileItem> {

		@BindView(R.id.item_profile_avatar)
		ImageView avatar;
		@BindView(R.id.item_profile_title_textview)
		AppCompatTextView titleView;
		@BindView(R.id.item_profile_subtitle_textview)
		AppCompatTextView subtitleTextView;
		@BindView(R.id.item_profile_main)
		View mainAccount;
		@BindView(R.id.item_profile_edit)
		View action;

		/**
		 * Both are set to the same dimension, so the avatar is always requested as a square.
		 */
		int imageWidth, imageHeight;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			imageHeight = imageWidth = (int) view.getContext().getResources().getDimension(R.dimen.profile_list_image_dim);
		}

		private void loadAvatar(final Profile profile) {
			AvatarHelper.INSTANCE.setPictureFor(avatar, profile, imageHeight, imageWidth);
		}

		/**
		 * Does nothing when no listener has been set; the item is read at click time, so a
		 * listener set after binding still receives the click.
		 */
		private static void onActionClick(ProfileItem item, View view) {
			if (item.listener == null) return;
			item.listener.showProfileOptions(item.profile);
		}

		private static void onItemClick(ProfileItem item, View view) {
			if (item.listener == null) return;
			item.listener.onProfileSelected(item.profile);
		}

		private void bindClickListeners(ProfileItem item) {
			// The lambdas capture the bound item, and bindView runs them again on each bind, so a
			// recycled holder reports the profile it currently shows.
			action.setOnClickListener(view -> onActionClick(item, view));
			itemView.setOnClickListener(view -> onItemClick(item, view));
		}

		@SuppressLint("SetTextI18n")
		@Override
		public void bindView(ProfileItem item, List<Object> payloads) {
			Profile profile = item.profile;
			User user = item.user;
			ViewHelpersKt.setVisible(action, item.actionVisible);
			itemView.setBackgroundResource(item.selected ?
					R.drawable.black_rectangle_round_corners_with_primary_border :
					R.drawable.black_rectangle_round_corners);
			// Picture
			if (ResourceUtils.Companion.isEmptyOrNull(profile.getPicture())) {
				// When the profile has no picture, ISPHelper supplies an avatar drawable for the
				// user; an id of 0 means it has none, and the bundled default icon is used
				// instead.
				int default_profile = ISPHelper.Companion.getAvatarDrawableId(user, null);
				if (default_profile != 0) {
					avatar.setImageResource(default_profile);
				} else {
					avatar.setImageResource(R.mipmap.default_profile_1_ic);
				}

			} else {
				loadAvatar(profile);
			}
			// Only a non-kid profile with level 0 reads as access to all content. Any other case
			// formats the level. For example, level 12 gives the up-to text with 12, followed by
			// the plural year string chosen for quantity 12. A kid profile with level 0 takes this
			// branch and shows 0.
			if (profile.getMoralityLevel() == 0 && !profile.isKidProfile()) {
				subtitleTextView.setText(itemView.getContext().getString(R.string.access_all_content));

			} else {
				subtitleTextView.setText(String.format(itemView.getContext().getString(R.string.access_content_up_to), profile.getMoralityLevel())
						+ " " + itemView.getContext().getResources().getQuantityString(R.plurals.access_year, profile.getMoralityLevel()));
			}
			ViewHelpersKt.show(subtitleTextView);
			// The main-account marker is shown only for the profile flagged as default.
			ViewHelpersKt.setVisible(mainAccount, profile.isDefault());

			// Title
			titleView.setText(item.profile.getName());
			bindClickListeners(item);
		}

        /**
         * Nothing is released here; the click listeners stay on the views until the next bindView
         * replaces them.
         */
        @Override
        public void unbindView(ProfileItem item) {

        }
    }

	public ProfileItem setListener(final ProfileItemListener listener) {
		this.listener = listener;
		return this;
	}

	public void setActionVisible(boolean actionVisible) {
		this.actionVisible = actionVisible;
	}

	public void updateSelected(Profile p) {
		if (p == null) return;
		// A null argument leaves the current selection as it is. This item's profile must be set
		// first, because equals is called on it. The new state appears on the next bind.
		this.selected = profile.equals(p);
	}

	public ProfileItem setProfile(Profile profile) {
		this.profile = profile;
		return this;
	}

	public ProfileItem setUser(User user) {
		this.user = user;
		return this;
	}
	@Override
	public int getType() {
		// The adapter uses this id to tell this row type apart from others, and getLayoutRes gives
		// the layout it inflates.
		return R.id.item_profile;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.item_profile;
	}

	@Override
	public ViewHolder getViewHolder(View v) {
		return new ViewHolder(v);
	}
}
