/*
 * Document model passed between screens as a Parcelable. The companion builds it from two API DTO
 * types, only one of which carries a malware scan status. writeToParcel writes six strings in a
 * fixed order, with the enums stored by name, and CREATOR reads them back in that same order.
 */
package fr.galrelor.presentation.document

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.document.MalwareScanStatus
import fr.galrelor.openapi.identity.model.MalwareScanStatusesDte
import fr.galrelor.data.api.legacy.repositories.BaseDocumentDto

@Keep
data class Document(
    val id: String,
    val title: String,
    val mimeType: String,
    val fileName: String,
    val malwareScanStatus: MalwareScanStatus = MalwareScanStatus.Untested,
    val type: Type = Type.LMD,
) : Parcelable {
    /** Where the file is fetched from: a consultation's document by id, an attachment by its code, the rights certificate. */
    enum class Type { LMD, ATTACHMENT, VitaleCertificate }

    companion object {
        /**
         * Legacy DTOs carry no scan status or type, so every result gets Untested and LMD.
         */
        fun fromApiModels(apiModels: List<BaseDocumentDto>): ArrayList<Document> = apiModels
            .map { Document(it.id, it.title, it.mimeType, it.fileName) }
            .toCollection(arrayListOf())

        /** The uploaded document as the identity API returns it, with its scan status. */
        fun fromDto(dto: fr.galrelor.openapi.identity.model.BaseDocumentDto) = Document(
            dto.idDocument.toString(), dto.title, dto.contentType, dto.fileName,
            when (dto.malwareScanStatus) {
                // Each DTO status maps to the app status of the same name; type is not passed, so
                // it stays LMD.
                MalwareScanStatusesDte.UNTESTED -> MalwareScanStatus.Untested
                MalwareScanStatusesDte.PENDING -> MalwareScanStatus.Pending
                MalwareScanStatusesDte.SAFE -> MalwareScanStatus.Safe
                MalwareScanStatusesDte.MALICIOUS -> MalwareScanStatus.Malicious
            },
        )

        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = object : Parcelable.Creator<Document> {
            // The read order must match writeToParcel exactly. A null string fails on !!, and an
            // unknown enum name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(source: Parcel) = Document(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, MalwareScanStatus.valueOf(source.readString()!!), Type.valueOf(source.readString()!!))
            override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(mimeType)
        dest.writeString(fileName)
        // Enums are stored by name, so renaming a constant makes parcels holding the old name
        // unreadable.
        dest.writeString(malwareScanStatus.name)
        dest.writeString(type.name)
    }
}
