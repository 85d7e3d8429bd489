/*
 * Represents a file chosen as an attachment and sorts it by MIME type. Supported covers PDFs and
 * images, which can be read into a FileDto, while Unsupported splits into types the platform MIME
 * map recognises (Defined) and everything else (Undefined). The create factory picks the subclass,
 * and fromFile first derives the MIME type from the file extension. Each concrete class writes
 * itself to a Parcel by hand and pairs that with a reader using the same field order. Only the
 * Supported classes are also kotlinx-serializable, with the Uri handled by UriSerializer.
 */
package fr.galrelor.presentation.attachment

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.webkit.MimeTypeMap
import androidx.annotation.Keep
import app.log.Logger2
import kotlinx.serialization.Serializable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import camera.UriSerializer
import suppliers.FileDto
import java.io.File

sealed class Attachment: KoinComponent, Parcelable {

    abstract val uri: Uri
    abstract val name: String?
    abstract val size: Long?
    abstract val mimeType: String?

    // Size in megabytes (1 MB = 1 000 000 bytes)
    fun mbSize(): Double? = size?.let { bytes -> bytes.toDouble() / 1_000_000.0 }

    @Serializable
    sealed class Supported : Attachment() {

        /**
         * Supported narrows mimeType to non-null, so toFileDto can hand it to FileDto without a
         * null check.
         */
        abstract override val mimeType: String

        @Keep
        @Serializable
        data class Pdf(

            @Serializable(with = UriSerializer::class)
            override val uri: Uri,
            override val name: String?,
            override val size: Long?,

            ) : Supported(), Parcelable {

            /**
             * The PDF type is fixed here rather than passed to the constructor, so it is neither
             * written to nor read from the Parcel.
             */
            override val mimeType: String = "application/pdf"

            override fun describeContents(): Int = 0

            /**
             * Layout is uri, name, then a presence flag for size followed by the long only when
             * present. For example, size 2048 is written as 1 then 2048, and a null size as a lone
             * 0. createFromParcel must read in exactly this order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(uri, flags)
                dest.writeString(name)
                if (size == null ) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeLong(size!!)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Pdf> = object : Parcelable.Creator<Pdf> {
                    // Reads the fields back in write order; the flag decides whether a long
                    // follows, and a missing uri fails the non-null assertion.
                    override fun createFromParcel(parcel: Parcel): Pdf = Pdf(
                        parcel.readParcelable(Pdf::class.java.classLoader)!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                    )

                    override fun newArray(size: Int): Array<Pdf?> = arrayOfNulls(size)
                }
            }
        }

        @Keep
        @Serializable
        data class Image(

            @Serializable(with = UriSerializer::class)
            override val uri: Uri,
            override val name: String?,
            override val size: Long?,
            override val mimeType: String,

            ) : Supported(), Parcelable {

            override fun describeContents(): Int = 0

            /**
             * Same layout as Pdf with mimeType appended last; the reader's non-null assertion on
             * it holds because the constructor requires a non-null type.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(uri, flags)
                dest.writeString(name)
                if (size == null ) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeLong(size!!)
                }
                dest.writeString(mimeType)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
                    override fun createFromParcel(parcel: Parcel): Image = Image(
                        parcel.readParcelable(Image::class.java.classLoader)!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString()!!,
                    )

                    override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads the whole content into memory and wraps it with this attachment's metadata, using
         * an empty filename when name is null. A null stream from the resolver yields null and
         * logs the attachment. Exceptions thrown while opening or reading the stream are not
         * caught here.
         */
        fun toFileDto(): FileDto? {

            // The Context comes from Koin, so a Context must be registered before this is called.
            return get<Context>().contentResolver
                .openInputStream(uri)
                ?.use { stream -> stream.readBytes() }
                ?.let { attachmentBytes ->
                    FileDto(
                        filename = name ?: "",
                        bytes = attachmentBytes,
                        size = size,
                        mimeType = mimeType,
                    )
                }
                .also { fileDto ->
                    if (fileDto == null) Logger2.forest.error("Could not resolve attachment: $this")
                }
        }
    }

    /**
     * A sealed class restricting the subclasses to [Defined] and [Undefined]
     */
    @Suppress("CanBeParameter", "CanSealedSubClassBeObject")
    sealed class Unsupported(
        override val uri: Uri,
        override val name: String?,
        override val size: Long?,
        override val mimeType: String?) : Attachment() {

        /**
         * Unlike the Supported classes, this type is Parcelable only and carries no serialization
         * annotation.
         */
        @Keep
        data class Defined(
            override val uri: Uri,
            override val name: String?,
            override val size: Long?,
            override val mimeType: String,

            ) : Unsupported(uri, name, size, mimeType), Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(uri, flags)
                dest.writeString(name)
                if (size == null ) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeLong(size!!)
                }
                dest.writeString(mimeType)
            }

            /**
             * Naming the companion CREATOR exposes it as the static creator field that Parcelable
             * lookup expects.
             */
            companion object CREATOR : Parcelable.Creator<Defined> {
                override fun createFromParcel(parcel: Parcel): Defined = Defined(
                    parcel.readParcelable(Defined::class.java.classLoader)!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<Defined?> = arrayOfNulls(size)
            }
        }

        /**
         * Passes null as the MIME type to the parent, so mimeType is always null for this case.
         */
        @Keep
        data class Undefined(

            override val uri: Uri,
            override val name: String?,
            override val size: Long?,

            ) : Unsupported(uri, name, size, null), Parcelable {

            override fun describeContents(): Int = 0

            /**
             * Unlike Defined, no MIME type is written, and the reader consumes only uri, name and
             * the optional size.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(uri, flags)
                dest.writeString(name)
                if (size == null ) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeLong(size!!)
                }
            }

            companion object CREATOR : Parcelable.Creator<Undefined> {
                override fun createFromParcel(parcel: Parcel): Undefined = Undefined(
                    parcel.readParcelable(Undefined::class.java.classLoader)!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                )

                override fun newArray(size: Int): Array<Undefined?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * Checks run in order, and the first match wins. "application/pdf" must match exactly to
         * become Pdf, and any "image/..." value becomes Image. Other types the platform map knows
         * become Defined, while null or unknown types become Undefined. For example, "image/png"
         * gives Image and null gives Undefined.
         */
        fun create(uri: Uri, name: String?, size: Long?, mimeType: String?): Attachment = when {

            mimeType == "application/pdf" -> {
                Supported.Pdf(uri, name, size)
            }
            mimeType?.startsWith("image/") == true -> {
                Supported.Image(uri, name, size, mimeType)
            }
            mimeType != null && MimeTypeMap.getSingleton().hasMimeType(mimeType) -> {
                Unsupported.Defined(uri, name, size, mimeType)
            }
            else -> {
                Unsupported.Undefined(uri, name, size)
            }
        }

        /**
         * Size comes from File.length(), and the MIME type comes from the extension after the last
         * dot. For example, "scan.pdf" looks up "pdf", which the platform maps to
         * "application/pdf", giving a Pdf attachment.
         */
        fun fromFile(file: File): Attachment {

            val ext = file.extension

            return create(
                uri = Uri.fromFile(file),
                name = file.name,
                size = file.length(),
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext),
            )
        }
    }
}
