package camera

import android.net.Uri
import cg.j0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stores a Uri as its string form, and Uri.parse reads it back without validating it.
 */
object UriSerializer : KSerializer<Uri> {

    override val descriptor: SerialDescriptor =
        j0_2("android.net.Uri", null, 0)

    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Uri) =
        encoder.encodeString(value.toString())
}
