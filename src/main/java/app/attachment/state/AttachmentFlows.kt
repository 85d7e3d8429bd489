package app.attachment.state

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The identity section's state, shared by IdentityViewModel (the writer) and AttachmentViewModel (the
 * reader). Its readers take one flow under several names (status/loadState, cellItem/info/attachmentInfo,
 * insResult/uploadStatus, selectedId/pendingText, itemId/pendingAction, hasPatientId/hasName/
 * hasLocalAttachment, patientResult/hasPendingUpload, validated/isLoading): each name is the same flow.
 * Java readers take them as fields.
 */
class AttachmentFlows {
    enum class Status { Loading, Loaded, Error }

    @JvmField val status = MutableStateFlow(Status.Loading)
    @JvmField val loadState = status
    @JvmField val hasPatientId = MutableStateFlow(false)
    @JvmField val hasName = hasPatientId
    @JvmField val hasLocalAttachment = hasPatientId
    @JvmField val validated = MutableStateFlow<Boolean?>(null)
    @JvmField val isLoading = validated
    @JvmField val cellItem = MutableStateFlow<AttachmentInfo?>(null)
    @JvmField val info = cellItem
    @JvmField val attachmentInfo = cellItem
    @JvmField val insResult = MutableStateFlow<UploadStatus?>(null)
    @JvmField val uploadStatus = insResult
    @JvmField val patientResult = MutableStateFlow<Boolean?>(null)
    @JvmField val hasPendingUpload = patientResult
    @JvmField val selectedId = MutableStateFlow<UUID?>(null)
    @JvmField val pendingText = selectedId
    @JvmField val itemId = MutableStateFlow<UUID?>(null)
    @JvmField val pendingAction = itemId
}
