package unnamed

import android.app.Activity
import android.widget.TextView
import com.anythink.china.api.ATAppDownloadListener
import com.anythink.core.api.ATAdInfo

/**
 * Maps each download and install callback to the label the ad's call-to-action button should show
 * next.
 */
class DownloadButtonListener(
    private val loader: TopOnFeedAdLoader,
    private val ctaTextView: TextView
) : ATAppDownloadListener {
    override fun onDownloadStart(
        adInfo: ATAdInfo?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        val activity: Activity? = loader.getActivity()
        // A TextView may only be changed on the UI thread. runOnUiThread runs the block at once
        // there, or else queues it in order. If there is no activity, the update is dropped.
        activity?.runOnUiThread {
            setCtaPauseDownloadText(ctaTextView)
        }
    }

    override fun onDownloadUpdate(
        adInfo: ATAdInfo?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        val activity: Activity? = loader.getActivity()
        activity?.runOnUiThread {
            // Progress ticks keep the pause label, so that tapping during a download pauses it.
            setCtaPauseDownloadTextOnUpdate(ctaTextView)
        }
    }

    override fun onDownloadPause(
        adInfo: ATAdInfo?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        val activity: Activity? = loader.getActivity()
        activity?.runOnUiThread {
            // When paused, the button offers to resume.
            setCtaResumeDownloadText(ctaTextView)
        }
    }

    override fun onDownloadFinish(
        adInfo: ATAdInfo?,
        totalBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        val activity: Activity? = loader.getActivity()
        activity?.runOnUiThread {
            setCtaInstallText(ctaTextView)
        }
    }

    override fun onDownloadFail(
        adInfo: ATAdInfo?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        val activity: Activity? = loader.getActivity()
        activity?.runOnUiThread {
            // A failure resets the label to start, so the user can retry.
            setCtaStartDownloadText(ctaTextView)
        }
    }

    override fun onInstalled(
        adInfo: ATAdInfo?,
        fileName: String?,
        appName: String?
    ) {
        val activity: Activity? = loader.getActivity()
        activity?.runOnUiThread {
            // Once installed, the button opens the app instead.
            setCtaOpenAppText(ctaTextView)
        }
    }

    companion object {
        /**
         * Notice: Set the button text.
         * @param ctaTextView The button TextView.
         */
        private fun setCtaStartDownloadText(ctaTextView: TextView) {
            ctaTextView.text = "开始下载"
        }

        /**
         * Notice: Set the button text.
         * @param ctaTextView The button TextView.
         */
        private fun setCtaInstallText(ctaTextView: TextView) {
            ctaTextView.text = "立即安装"
        }

        /**
         * Notice: Set the button text.
         * @param ctaTextView The button TextView.
         */
        private fun setCtaResumeDownloadText(ctaTextView: TextView) {
            ctaTextView.text = "恢复下载"
        }

        /**
         * Notice: Set the button text.
         * @param ctaTextView The button TextView.
         */
        private fun setCtaPauseDownloadText(ctaTextView: TextView) {
            ctaTextView.text = "暂停下载"
        }

        /**
         * Notice: Set the button text.
         * @param ctaTextView The button TextView.
         */
        private fun setCtaPauseDownloadTextOnUpdate(ctaTextView: TextView) {
            ctaTextView.text = "暂停下载"
        }

        /**
         * Notice: Set the button text.
         * @param ctaTextView The button TextView.
         */
        private fun setCtaOpenAppText(ctaTextView: TextView) {
            ctaTextView.text = "打开应用"
        }
    }
}
