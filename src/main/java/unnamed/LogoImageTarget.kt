/*
 * Glide target that shows a loaded bitmap in an AnyThink logo view, making the view visible only
 * once the image is ready; clearing leaves the view untouched.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.anythink.nativead.api.ATNativeImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class LogoImageTarget(private val logoView: ATNativeImageView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        logoView.setImageBitmap(resource)
        logoView.visibility = View.VISIBLE
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
