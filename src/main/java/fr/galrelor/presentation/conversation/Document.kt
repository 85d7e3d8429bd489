package fr.galrelor.presentation.conversation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import fr.galrelor.data.api.legacy.repositories.BaseDocumentDto

@Keep
data class Document(
    val id: String,
    val title: String,
    val mimeType: String,
    val fileName: String
) : Parcelable {
    companion object {
        /**
         * Keeps the input order and returns an ArrayList, the type Bundle.putParcelableArrayList
         * accepts.
         */
        fun fromApiModels(apiModels: List<BaseDocumentDto>): ArrayList<Document> = apiModels
            .map { Document(it.id, it.title, it.mimeType, it.fileName) }
            .toCollection(arrayListOf())

        @JvmField
        val CREATOR: Parcelable.Creator<Document> = object : Parcelable.Creator<Document> {
            // Reads must follow the order writeToParcel writes; a null string fails the !! with a
            // NullPointerException.
            override fun createFromParcel(source: Parcel) = Document(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(mimeType)
        dest.writeString(fileName)
    }
}
