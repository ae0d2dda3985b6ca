/*
 * Fills the two radio group fields of ChromeCastAudioNCaptionDialogFragment and wires its close
 * button from an inflated view, and undoes both in unbind. All three lookups are required, so a
 * layout missing any of these ids fails in the constructor.
 */
package tv.cybedex.tucano.feature.chromecast;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.view.TucanoRadioGroup;

public class ChromeCastAudioNCaptionDialogFragment_ViewBinding implements Unbinder {
    private ChromeCastAudioNCaptionDialogFragment target;

    private View closeView;

    public ChromeCastAudioNCaptionDialogFragment_ViewBinding(final ChromeCastAudioNCaptionDialogFragment target, View source) {
        this.target = target;

        View view;
        target.audioRadioGroup = Utils.findRequiredViewAsType(source, R.id.audio_radio_group, "field 'audioRadioGroup'", TucanoRadioGroup.class);
        target.captionRadioGroup = Utils.findRequiredViewAsType(source, R.id.caption_radio_group, "field 'captionRadioGroup'", TucanoRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
        closeView = view;
        // The debouncing listener forwards taps to onClose, which dismisses the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClose(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChromeCastAudioNCaptionDialogFragment target = this.target;
        // Clearing target first makes a second unbind throw; the fragment avoids that by nulling
        // its Unbinder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audioRadioGroup = null;
        target.captionRadioGroup = null;

        // Detaching the click listener stops the button from calling into the fragment after
        // unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
