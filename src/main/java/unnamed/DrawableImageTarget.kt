package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

/**
 * The ImageView is read from the ref when the image arrives, so a later reassignment is honored.
 */
class DrawableImageTarget(private val pic: Ref.ObjectRef<ImageView>) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            pic.element.setImageDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }
