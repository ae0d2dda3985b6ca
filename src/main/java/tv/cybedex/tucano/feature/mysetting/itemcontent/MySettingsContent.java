/*
 * Defines a FastAdapter list row that shows the title and option text of a DeviceSettings. Setting
 * a click listener also marks the row clickable. That flag controls whether the arrow shows. On
 * bind, the holder writes both texts, sets the arrow state and routes a row tap to the listener.
 * Unbind removes the tap handler.
 */
package tv.cybedex.tucano.feature.mysetting.itemcontent;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mikepenz.fastadapter.FastAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import settings.DeviceSettings;

import app.util.ViewHelpersKt;

import tv.norvalix.beemix.selecta.R;

public class MySettingsContent extends AbstractItem<MySettingsContent, MySettingsContent.ViewHolder> {
	private DeviceSettings settings;
	public interface ClickListener {
		/**
		 * Receives the whole content item, so the handler can read its settings through
		 * getSettings.
		 */
		public void onClick(MySettingsContent content);
	}
	protected static class ViewHolder extends FastAdapter.ViewHolder<MySettingsContent> {

		@BindView(R.id.tv_settings) protected TextView tvDeviceId;
		@BindView(R.id.tv_settings_option) protected TextView tvDeviceName;
		@BindView(R.id.tv_settings_arrow) protected AppCompatImageView tvSettingArrow;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		private static void onItemClick(MySettingsContent content, View view) {
			// A missing listener makes the tap a no-op.
			if (content.clickListener == null) return;
			content.clickListener.onClick(content);
		}

		@Override
		public void bindView(MySettingsContent content, List<Object> payloads) {
			// settings must be set before binding, since its title and option are read without a
			// null check.
			tvDeviceId.setText(content.getSettings().getTitle());
			tvDeviceName.setText(content.getSettings().getOption());
			// The arrow shows only for clickable rows; otherwise View.INVISIBLE is passed as its
			// hidden state.
			ViewHelpersKt.setVisibleOrGone(tvSettingArrow, content.isClickable(), View.INVISIBLE);
			itemView.setOnClickListener(view -> onItemClick(content, view));
		}

        @Override
        public void unbindView(MySettingsContent item) {
			// Clearing the handler stops a recycled row from reporting taps for the item it showed
			// before.
			itemView.setOnClickListener(null);
        }
    }
	public boolean isClickable() {
		return clickable;
	}

	private ClickListener clickListener = null;
	private boolean clickable = false;

	public MySettingsContent setClickListener(final ClickListener listener) {
		this.clickListener = listener;
		// clickable is derived here only, so passing null makes the row non-clickable again.
		this.clickable = listener != null;
		return this;
	}

	public MySettingsContent setSettings(DeviceSettings settings) {
		this.settings = settings;
		return this;
	}
	@Override
	public int getType() {
		return R.id.item_my_settings_content;
	}
	@Override
	public int getLayoutRes() {
		return R.layout.item_my_settings_content;
	}

	public DeviceSettings getSettings() {
		return settings;
	}

	@Override
	public ViewHolder getViewHolder(View v) {
		return new ViewHolder(v);
	}
}
