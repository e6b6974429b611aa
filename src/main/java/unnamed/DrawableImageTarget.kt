/*
 * A Glide target that puts a loaded Drawable into the given ImageView. When the load is cleared,
 * the ImageView keeps the drawable it already shows.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableImageTarget(private val pic: ImageView) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            pic.setImageDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }
