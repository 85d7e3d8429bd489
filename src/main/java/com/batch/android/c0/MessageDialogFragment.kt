/*
 * Shows an in-app message model as a dialog fragment, building a MessageRootView from the model
 * and downloading the model's images in the background. onCreate picks a fullscreen or regular
 * dialog theme, onCreateDialog adjusts the window, and onCreateView builds the root view and
 * starts the image loads, so rootView exists only after the view has been created. Image results
 * go into the shared images map and are pushed to the root view as they arrive. Each way the
 * message can end (auto-dismiss, close, call to action, error) checks and sets the dismissed flag,
 * so the callback hears only the first one.
 */
package com.batch.android.c0

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.batch.android.BatchMessage
import com.batch.android.R
import com.batch.android.b0.BaseDialogFragment
import com.batch.android.e.Logger2
import com.batch.android.e0.CallToAction
import com.batch.android.e0.ErrorCause
import com.batch.android.f0.InAppMessageModel
import com.batch.android.f0.MessageDisplay
import com.batch.android.l0.MessageRootView
import com.batch.android.n0.ThemeUtils
import com.batch.android.y.ImageDownloadTask
import o2.B_2
import o2.Y_2
import o2.b1_2

internal class MessageDialogFragment() :
    BaseDialogFragment<InAppMessageModel>(),
    MessageRootView.ActionListener {

    /**
     * Set through onDismissed; each end handler checks it first, so a second close, action or
     * error after the message has ended is ignored.
     */
    private var dismissed = false

    private lateinit var rootView: MessageRootView

    /**
     * Loaded images by image key, handed to the root view when it is built; because the instance
     * is retained, entries survive a view rebuild and loadImages skips them.
     */
    private var images: MutableMap<String, ImageDownloadTask.ImageResult<*>> = mutableMapOf()

    private var imageCallbacks: MutableMap<String, ImageDownloadTask.ImageCallback> = mutableMapOf()

    override fun canClose(): Boolean {
        // Needs onCreateView to have run first; before that the lateinit rootView throws.
        return rootView.canClose()
    }

    override fun onDismissed() {
        super.onDismissed()
        dismissed = true
    }

    override fun getDurationMillis(): Int {
        // A null anywhere in the chain gives 0; for example, a style duration of 5 seconds yields
        // 5000.
        return messageModel().layout()?.style()?.durationSeconds()?.times(1000) ?: 0
    }

    override fun displayRootView() {
        rootView.show()
    }

    override fun onAutoDismiss() {
        if (!dismissed) {
            onDismissed()
            callback?.onMessageAutoDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fullscreen messages get their own theme; both branches use no frame.
        if (messageModel().displayMode() == MessageDisplay.DisplayMode.FULLSCREEN) {
            setStyle(STYLE_NO_FRAME, R.style.com_batchsdk_CEPDialogTheme_Fullscreen)
        } else {
            setStyle(STYLE_NO_FRAME, R.style.com_batchsdk_CEPDialogTheme)
        }

        // Keeps this fragment and its images map across configuration changes.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            val insetsController = b1_2(it.decorView, it)
            // With no context the comparison is against null, so the flag is false.
            val isLightMode = context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
            insetsController.a.b(isLightMode)
            Y_2.d_2.l(it.decorView, B_2 { view, windowInsets ->
                insetsController.a.c(1)
                Y_2.i(view, windowInsets)
            })
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return buildView(inflater.context)
    }

    private fun buildView(inflaterContext: Context): View {
        // Wraps the inflater context in the theme resource from ThemeUtils before building the
        // root view.
        val ct = ContextThemeWrapper(inflaterContext, ThemeUtils.themeResId(inflaterContext))
        rootView = MessageRootView(ct, messageModel(), images)
        // The dialog may still be null here, in which case null is passed on.
        rootView.attachWindow(dialog?.window)
        rootView.setActionListener(this)
        // Must run after rootView is assigned, because the image callbacks write into it.
        loadImages()
        return rootView
    }

    private fun loadImages() {
        messageModel().images().forEach { image ->
            if (images[image.key()] != null) {
                return@forEach
            }

            val imageCallback = object : ImageDownloadTask.ImageCallback {
                override fun onImageLoaded(result: ImageDownloadTask.ImageResult<*>?) {
                    result?.let {
                        images[image.key()] = it
                        rootView.setImage(image.key(), it)
                    }
                }

                override fun onImageLoading() {
                    rootView.setImageLoading(image.key())
                }

                override fun onImageFailed(errorCause: ErrorCause) {
                    Logger2.e("Failed downloading image: $errorCause")
                    // With shouldFailOnError the whole message ends through onError; otherwise
                    // only this image is shown as failed.
                    if (messageModel().shouldFailOnError()) {
                        onError(errorCause)
                    } else {
                        rootView.setImageFailed(image.key())
                    }
                }
            }

            // One callback is kept per key, and a repeated key replaces the earlier entry.
            imageCallbacks[image.key()] = imageCallback

            // Runs on the shared thread pool; the URL is looked up by key and is null when the
            // model has no URL for that key.
            ImageDownloadTask(imageCallback)
                .executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    messageModel().imageUrls()[image.key()] as String?
                )
        }
    }

    override fun onCloseAction() {
        if (!dismissed) {
            onDismissed()
            callback?.onMessageClosed()
        }
    }

    override fun onCtaAction(id: String, type: String, cta: CallToAction) {
        if (!dismissed) {
            // The flag is set before the callback runs, so anything the callback triggers back
            // into these handlers is ignored.
            onDismissed()
            callback?.onMessageAction(id, type, cta)
            // The action is handled only after the callback has been told about it.
            actionHandler.handle(this.context, batchMessage(), cta)
        }
    }

    override fun onError(cause: ErrorCause) {
        if (!dismissed) {
            onDismissed()
            callback.onMessageError(cause)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            batchMessage: BatchMessage?,
            messageModel: InAppMessageModel
        ): MessageDialogFragment {
            return MessageDialogFragment().also {
                // Attaches the message and model through init right after construction.
                it.init(batchMessage, messageModel)
            }
        }
    }
}
