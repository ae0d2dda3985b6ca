/*
 * Bitmap drawable that draws whatever drawable setContent last received, and draws nothing while
 * that is null.
 */
package app.util

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DelegateDrawable : BitmapDrawable() {

    private var content: Drawable? = null

    fun setContent(content: Drawable?) {
        this.content = content
    }

    override fun draw(canvas: Canvas) {
        content?.draw(canvas)
    }
}
