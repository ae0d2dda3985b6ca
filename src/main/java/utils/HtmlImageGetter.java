package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the images of an HTML text shown in a TextView. Each image starts as an empty drawable;
 * once downloaded it is scaled to the view's width when wider, and the text is set again so the
 * layout makes room for it.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;
    /**
     * Picasso holds its targets weakly, so they are kept here until their image arrives.
     */
    private final List<Target> pending = new ArrayList<>();

    public HtmlImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();
        drawable.setBounds(0, 0, 0, 0);
        if (source == null || source.isEmpty()) {
            return drawable;
        }
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                pending.remove(this);
                showBitmap(drawable, bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                pending.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        pending.add(target);
        Picasso.with(context).load(source).into(target);
        return drawable;
    }

    private void showBitmap(LevelListDrawable drawable, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
        drawable.setBounds(0, 0, width, height);
        drawable.setLevel(1);
        // Setting the same text again makes the view measure the new image bounds.
        textView.setText(textView.getText());
    }
}
