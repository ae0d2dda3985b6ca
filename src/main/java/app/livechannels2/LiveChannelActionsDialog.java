/*
 * Bottom action dialog for one channel. showChannelActions stores the ChannelParams in the
 * arguments, and onCreateView reads them back. Choosing position 0 opens EpgChannelsActivity for
 * that channel id, and any choice then dismisses the dialog.
 */
package app.livechannels2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.selection.Selection;

import java.util.ArrayList;
import java.util.List;

import com.mikepenz.fastadapter.IItem;
import tv.cybedex.tucano.common.view.bottomaction.BaseBottomActionDialog;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;

public class LiveChannelActionsDialog extends BaseBottomActionDialog {

    public static LiveChannelActionsDialog showChannelActions(FragmentManager manager, ChannelParams channelParams) {
        LiveChannelActionsDialog dialog = new LiveChannelActionsDialog();
        Bundle args = new Bundle();
        // The same key is read in onCreateView, so the two must change together.
        args.putParcelable("channelParamsKey", channelParams);
        dialog.setArguments(args);
        dialog.show(manager, "LIVE_BOTTOM_ACTIONS");
        return dialog;
    }

    private ChannelParams channelParams;

    public LiveChannelActionsDialog() {

    }

    @Override
    protected List<IItem> createActions() {
        return new ArrayList<>();
    }

    @Override
    protected void onActionSelected(int pos) {
        // Only position 0 has an action; any other position just dismisses.
        if (pos == 0) {
            Selection sel = new Selection(channelParams.getChannelId());
            EpgChannelsActivity.start(getActivity(), sel);
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final Bundle arguments = this.getArguments();
        // Arguments must have been set, as showChannelActions does. channelParams stays null until
        // this runs, so onActionSelected depends on the view having been created first.
        channelParams = arguments.getParcelable("channelParamsKey");
        return view;
    }
}
