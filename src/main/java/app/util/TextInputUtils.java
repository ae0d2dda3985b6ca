/*
 * Sets the typeface of a Material TextInputLayout, either from a given Typeface or from a font
 * file in the app's assets, which is loaded through Calligraphy's TypefaceUtils using the layout's
 * own context.
 */
package app.util;

import android.graphics.Typeface;

import com.google.android.material.textfield.TextInputLayout;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class TextInputUtils {
	public static void setTypeface(TextInputLayout inputLayout , Typeface typeface){
		inputLayout.setTypeface(typeface);
	}

	public static void setTypefaceFromAsset(TextInputLayout inputLayout , String assetPath){
			inputLayout.setTypeface(TypefaceUtils.load(inputLayout.getContext().getAssets(), assetPath));
	}


}
