/*
 * Binds the recycler view, container and both buttons of LanguageDialogFragment, and makes taps on
 * either button call its onClose. Every lookup is required and throws if a view is missing or has
 * the wrong type. Unbind nulls the fields, removes both click listeners, and throws if called
 * twice.
 */
package tv.cybedex.tucano.feature.login.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class LanguageDialogFragment_ViewBinding implements Unbinder {
  private LanguageDialogFragment target;

  private View backButtonView;

  private View closeButtonView;

  public LanguageDialogFragment_ViewBinding(LanguageDialogFragment target, View source) {
    this.target = target;

    View view;
    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_recycler_view, "field 'languageRecyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, co.belnetra.platform.R.id.container, "field 'container'", LinearLayout.class);
    // Each button is both a field and a click target, so it is looked up once, cast for the field,
    // and kept in its own field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.language_back, "field 'btnBack' and method 'onClose'");
    target.btnBack = Utils.castView(view, R.id.language_back, "field 'btnBack'", AppCompatImageView.class);
    backButtonView = view;
    // Taps are forwarded to onClose through ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClose(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.language_close, "field 'btnClose' and method 'onClose'");
    target.btnClose = Utils.castView(view, R.id.language_close, "field 'btnClose'", AppCompatImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClose(view);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageRecyclerView = null;
    target.container = null;
    target.btnBack = null;
    target.btnClose = null;

    // Removing the listeners stops the button views from holding on to the fragment after unbind.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
