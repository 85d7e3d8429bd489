package suppliers

/**
 * A file read whole into memory, as Attachment.Supported.toFileDto gives it: its name (empty when
 * unknown), its bytes, its size when known and its MIME type.
 */
class FileDto(
    val filename: String,
    val bytes: ByteArray,
    val size: Long?,
    val mimeType: String,
)
