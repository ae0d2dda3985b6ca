/*
 * Declares a base data binding that holds a fixed set of view references for one screen layout: a
 * button, image and icon, several text views, a frame, two bars and a toolbar. A subclass passes
 * the already-found views into the protected constructor, which hands the binding component, root
 * view and local field count to ViewDataBinding and stores each view in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.core.components.RatioImageView;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final AppCompatTextView label;

  public final RatioImageView image;

  public final AppCompatTextView headline;

  public final AppCompatTextView name;

  public final FrameLayout frame;

  public final ImageView icon;

  public final LinearLayout topBar;

  public final LinearLayout bottomBar;

  public final Toolbar toolbar;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  /**
   * Parameter order must match the subclass call exactly, because several arguments share a type
   * and a swapped pair would still compile.
   */
  protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatTextView label, RatioImageView image,
      AppCompatTextView headline, AppCompatTextView caption, FrameLayout frame, ImageView icon,
      LinearLayout topBar, LinearLayout bottomBar, Toolbar toolbar, AppCompatTextView title,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.label = label;
    this.image = image;
    this.headline = headline;
    // The parameter named caption is what ends up in the field called name.
    this.name = caption;
    this.frame = frame;
    this.icon = icon;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
  }
}
