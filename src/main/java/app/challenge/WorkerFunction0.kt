/*
 * A zero-argument worker that dispatches on kind; its main branch, kind 1, decodes an image input
 * into a BitmapDrawable. That branch first reads the bounds and MIME type in a peeked pass and
 * derives rotation and mirroring from EXIF according to the decoder's policy. It then picks the
 * config, sample size and density scaling from the DecodeOptions, decodes the buffered source, and
 * redraws the result through a matrix when it must be rotated or flipped. The other kinds return a
 * ChallengeZoneView from a c_2, step a LoginScreen back from ForgotPassword to Password, and pass
 * a Bacs activity's state to i_2.b_2.
 */
package app.challenge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import buffer.BufferedInput
import buffer.Buffering
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract
import com.stripe.android.stripe3ds2.views.ChallengeZoneView
import com.stripe.android.stripe3ds2.views.c_2
import decode.DecodeUtils
import decode.DecodedImage
import decode.ExifData
import decode.ExifStream
import decode.ExifSupport
import decode.ImageBitmapDecoder
import decode.ImageInput
import decode.ResourceInputMetadata
import exif.ExifReader
import app.login.LoginEvents
import app.login.LoginScreen
import app.login.LoginViewModel
import app.logging.EventLogger
import math.Rounding
import request.DecodeOptions
import size.TargetSize
import util.Dimensions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.io.use

class WorkerFunction0(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val config: ChallengeZoneView = (target as c_2).y().c
                config
            }

            1 -> run {
                val options: BitmapFactory.Options =
                    BitmapFactory.Options()
                val decoder: ImageBitmapDecoder = target as ImageBitmapDecoder

                val imageInput: ImageInput = decoder.imageInput
                val inputSource: ImageBitmapDecoder.ErrorTrackingSource =
                    ImageBitmapDecoder.ErrorTrackingSource(imageInput.source())
                val source: BufferedInput = Buffering.buffer(inputSource)
                options.inJustDecodeBounds = true

                // First pass only reads the bounds and the MIME type.
                BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
                // inputSource.error is checked after each BitmapFactory pass that reads through
                // the wrapper, and is thrown when set.
                inputSource.error?.let { e: Exception -> throw e }

                // This must be cleared before the real decode, because while it is set
                // decodeStream returns no bitmap.
                options.inJustDecodeBounds = false
                val outMimeType: String? = options.outMimeType
                // Policy ordinal 0 skips EXIF. Ordinal 1 reads EXIF only when the MIME type is
                // listed in ExifSupport.mimeTypes, and a null type counts as unlisted. Ordinal 2
                // reads EXIF for every image.
                val policy: Int = decoder.exifPolicy.ordinal
                val exifData: ExifData =
                    when (policy) {
                        0 -> ExifData.NONE
                        1, 2 ->
                            if (policy == 1 && (outMimeType == null || !ExifSupport.mimeTypes.contains(outMimeType))) {
                                ExifData.NONE
                            } else {
                                val exif: ExifReader =
                                    ExifReader(ExifStream(source.peek().inputStream()))
                                // Orientations 2, 4, 5 and 7 are mirrored.
                                val isFlipped: Boolean = exif.getIntAttribute(1, "Orientation").let { it == 2 || it == 7 || it == 4 || it == 5 }
                                // Orientations 3 and 4 give 180, 5 and 8 give 270, 6 and 7 give
                                // 90, and any other value gives 0. For example, 7 yields a
                                // mirrored image turned 90 degrees.
                                val rotation: Int =
                                    when (exif.getIntAttribute(1, "Orientation")) {
                                        3, 4 -> 180
                                        5, 8 -> 270
                                        6, 7 -> 90
                                        else -> 0
                                    }
                                ExifData(rotation, isFlipped)
                            }

                        else -> throw NoWhenBranchMatchedException()
                    }
                inputSource.error?.let { e: Exception -> throw e }
                options.inMutable = false

                val parameters: DecodeOptions = decoder.decodeOptions
                parameters.colorSpace?.let { value: ColorSpace ->
                    options.inPreferredColorSpace =
                        value
                }
                options.inPremultiplied = parameters.premultipliedAlpha
                val exifRotation: Int = exifData.rotationDegrees
                val flipHorizontal: Boolean = exifData.isFlipped
                var config: Bitmap.Config? = parameters.config
                // Rotating or flipping redraws the bitmap through a Canvas, so whenever a
                // transform is needed a null or HARDWARE config becomes ARGB_8888.
                if ((flipHorizontal || exifRotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so ARGB_8888 can drop to RGB_565 when allowRgb565 is
                // set. For example, a JPEG with a null config and a 90-degree rotation first
                // becomes ARGB_8888 above, then RGB_565 here.
                if (parameters.allowRgb565 &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // If the bounds pass reported RGBA_F16, it overrides the choice above unless the
                // config is HARDWARE.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

                val ownerContext: Context = parameters.context
                val targetSize: TargetSize = parameters.size
                val metadata = imageInput.metadata()
                // A resource at its original size is decoded unsampled and scaled from the
                // resource density to the display density. For example, a 160 dpi resource on a
                // 480 dpi screen comes out three times as wide.
                if (metadata is ResourceInputMetadata && targetSize == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = ownerContext.resources.displayMetrics.densityDpi
                } else {
                    val decodedWidth: Int = options.outWidth
                    val decodedHeight: Int = options.outHeight
                    // When the bounds pass reported no positive size, the image is decoded with no
                    // sampling and no scaling.
                    if (decodedWidth > 0 && decodedHeight > 0) {
                        // For 90 or 270 degrees the stored width and height swap, so the target is
                        // compared against the image as it will be shown.
                        val outputWidth: Int = if (exifRotation == 90 || exifRotation == 270) decodedHeight else decodedWidth
                        val outputHeight: Int = if (exifRotation == 90 || exifRotation == 270) decodedWidth else decodedHeight
                        val scale = parameters.scale
                        val dstWidth: Int = if (targetSize == TargetSize.ORIGINAL) outputWidth else Dimensions.toPx(targetSize.width, scale)
                        val dstHeight: Int = if (targetSize == TargetSize.ORIGINAL) outputHeight else Dimensions.toPx(targetSize.height, scale)
                        // highestOneBit rounds each integer ratio down to a power of two. For
                        // example, 4000 into 900 gives 4, and 3000 into 1000 gives 3, which rounds
                        // to 2. A target larger than the image gives 0.
                        val widthScale: Int = Integer.highestOneBit(outputWidth / dstWidth)
                        val heightScale: Int = Integer.highestOneBit(outputHeight / dstHeight)
                        // Ordinal 0 takes the smaller power, so the sampled image stays at least
                        // as large as the target on both sides. Ordinal 1 takes the larger power,
                        // which may leave one side below the target.
                        val sampleSize: Int =
                            when (scale.ordinal) {
                                0 -> minOf(widthScale, heightScale)
                                1 -> maxOf(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        // A ratio of 0 is raised to 1, so inSampleSize is never below 1.
                        val pxPerDp: Int = if (sampleSize < 1) 1 else sampleSize
                        options.inSampleSize = pxPerDp
                        // Each ratio compares the target with the size after sampling. For
                        // example, 4000 sampled by 4 is 1000, and a 900 target gives 0.9.
                        val widthPercent: Double = dstWidth / (outputWidth / pxPerDp.toDouble())
                        val heightPercent: Double = dstHeight / (outputHeight / pxPerDp.toDouble())
                        // Ordinal 0 takes the larger ratio, so the result covers the target.
                        // Ordinal 1 takes the smaller ratio, so the result fits inside it.
                        var scaleFactor: Double =
                            when (scale.ordinal) {
                                0 -> maxOf(widthPercent, heightPercent)
                                1 -> minOf(widthPercent, heightPercent)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        if (parameters.allowInexactSize && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        val isExact: Boolean = scaleFactor == 1.0
                        options.inScaled = !isExact
                        if (!isExact) {
                            // The factor becomes a density pair near Int.MAX_VALUE, so
                            // BitmapFactory scales by inTargetDensity / inDensity with fine
                            // precision. For example, 0.9 gives a target of about 0.9 ×
                            // Int.MAX_VALUE. Upscaling lowers inDensity instead, so neither value
                            // exceeds Int.MAX_VALUE.
                            if (scaleFactor > 1.0) {
                                options.inDensity = Rounding.round(Int.MAX_VALUE / scaleFactor)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = Rounding.round(Int.MAX_VALUE * scaleFactor)
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // Only this final decode reads the source itself, and use closes it even when
                // decoding throws.
                val rawBitmap: Bitmap? =
                    source.use {
                        BitmapFactory.decodeStream(it.inputStream(), null, options)
                    }
                inputSource.error?.let { e: Exception -> throw e }

                checkNotNull(rawBitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // The bitmap is marked with the display density, so BitmapDrawable does not
                // rescale it for that display.
                rawBitmap.setDensity(ownerContext.resources.displayMetrics.densityDpi)
                val needsTransform: Boolean = flipHorizontal || exifRotation > 0
                val correctedBitmap: Bitmap =
                    if (needsTransform) {
                        val transform: Matrix = Matrix()
                        // Both transforms pivot on the bitmap's center, and the mirror is applied
                        // before the rotation.
                        val pivotX: Float = rawBitmap.width.toFloat() / 2
                        val pivotY: Float = rawBitmap.height.toFloat() / 2
                        if (flipHorizontal) transform.postScale(-1.0f, 1.0f, pivotX, pivotY)
                        if (exifRotation > 0) transform.postRotate(exifRotation.toFloat(), pivotX, pivotY)

                        // Turning about the center can move content off the origin. For example, a
                        // 400 by 200 bitmap turned 90 degrees maps to left 100 and top -100.
                        // Translating by (-100, 100) then brings it back to (0, 0).
                        val mappedBounds: RectF = RectF(0.0f, 0.0f, rawBitmap.width.toFloat(), rawBitmap.height.toFloat())
                        transform.mapRect(mappedBounds)
                        val dx: Float = mappedBounds.left
                        val dy: Float = mappedBounds.top
                        if (dx != 0f || dy != 0f) {
                            transform.postTranslate(-dx, -dy)
                        }

                        val targetBitmap: Bitmap =
                            if (exifRotation == 90 || exifRotation == 270) {
                                Bitmap.createBitmap(
                                    rawBitmap.height,
                                    rawBitmap.width,
                                    rawBitmap.config ?: Bitmap.Config.ARGB_8888,
                                )
                            } else {
                                Bitmap.createBitmap(
                                    rawBitmap.width,
                                    rawBitmap.height,
                                    rawBitmap.config ?: Bitmap.Config.ARGB_8888,
                                )
                            }
                        Canvas(targetBitmap)
                            .drawBitmap(rawBitmap, transform, DecodeUtils.paint)
                        // Only the transformed copy is returned, so the source bitmap is recycled
                        // once it has been drawn.
                        rawBitmap.recycle()
                        targetBitmap
                    } else {
                        rawBitmap
                    }

                val drawable: BitmapDrawable = BitmapDrawable(ownerContext.resources, correctedBitmap)
                // The image counts as sampled whenever sampling or density scaling was requested,
                // and that includes the resource-density path, which sets inScaled.
                val isSampled: Boolean = options.inSampleSize > 1 || options.inScaled
                DecodedImage(
                    drawable,
                    isSampled,
                )
            }

            2 -> {
                val screen: LoginScreen = target as LoginScreen
                val args: LoginViewModel = screen.viewModel
                val stateFlow: MutableStateFlow<LoginEvents.LoginEvent> = args.events.current
                val currentState: LoginEvents.LoginEvent = stateFlow.value
                // Back is handled only from ForgotPassword, and it returns to Password, whereas
                // the close action in ActionFunction0 resets to Default.
                if (currentState == LoginEvents.LoginEvent.ForgotPassword) {
                    EventLogger.logEvent(args.analytics, "LoginForgotPasswordClickBack")
                    stateFlow.value = LoginEvents.LoginEvent.Password
                }
                Unit
            }

            else ->
                run {
                    // h.value is cast to BacsMandateConfirmationContract.a_2, which throws
                    // ClassCastException for any other type, and whatever i_2.b_2 returns is the
                    // result.
                    val state: BacsMandateConfirmationContract.a_2 =
                        (target as BacsMandateConfirmationActivity).h.value as BacsMandateConfirmationContract.a_2
                    com.stripe.android.paymentsheet.paymentdatacollection.bacs.i_2
                        .b_2(state)
                }
        }
}
