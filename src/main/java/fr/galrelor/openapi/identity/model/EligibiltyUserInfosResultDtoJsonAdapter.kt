/*
 * Converts EligibiltyUserInfosResultDto to and from a JSON object with Moshi. fromJson reads each
 * known key through a per-property adapter and records in a bit mask which optional keys it saw.
 * If both optional keys were seen, it calls the primary constructor. Otherwise it calls Kotlin's
 * defaults constructor, which is looked up once by reflection and cached, so absent keys keep
 * their declared defaults. toJson writes all three properties back in a fixed order.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

class EligibiltyUserInfosResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EligibiltyUserInfosResultDto>() {

    // Calcule des adaptateurs pour chaque propriété.
    private val options: JsonReader.Options = JsonReader.Options.of("idProduct", "productTag", "voucherId")
    private val idProductAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "idProduct")
    private val productTagAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "productTag")
    private val voucherIdAdapter = moshi.adapter<UUID?>(UUID::class.java, emptySet(), "voucherId")

    @Volatile
    private var constructor: Constructor<EligibiltyUserInfosResultDto>? = null

    override fun fromJson(reader: JsonReader): EligibiltyUserInfosResultDto {
        var idProduct: UUID? = null
        var productTag: String? = null
        var voucherId: UUID? = null

        // All bits start set, and clearing bit i marks parameter i as read from JSON. Only bits 1
        // and 2 are ever cleared, because idProduct is tracked by its null check instead.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // idProduct ne doit pas être null.
                0 -> {
                    idProduct = idProductAdapter.fromJson(reader)
                    // A key that is present with JSON null fails here with unexpectedNull, while
                    // an absent key is reported after the loop with missingProperty.
                    if (idProduct == null) {
                        throw unexpectedNull("idProduct", "idProduct", reader)
                    }
                }
                // Optionnels : productTag et voucherId
                1 -> {
                    productTag = productTagAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed on instead of the default, and a repeated key overwrites the earlier
                    // value.
                    mask = mask and 2.inv()
                }
                2 -> {
                    voucherId = voucherIdAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // Si tous les champs optionnels ont été fournis, on utilise le constructeur primaire.
        if (mask == -7) {
            // Vérification que idProduct n'est pas null.
            if (idProduct == null) {
                throw missingProperty("idProduct", "idProduct", reader)
            }
            // Appel direct au constructeur primaire.
            return EligibiltyUserInfosResultDto(
                idProduct,
                productTag,
                voucherId
            )
        } else {
            // Sinon, on utilise l'appel réflexif au constructeur généré pour tenir compte
            // des valeurs par défaut.
            val localConstructor = constructor
                ?: EligibiltyUserInfosResultDto::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    UUID::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructor = it }
            if (idProduct == null) {
                throw missingProperty("idProduct", "idProduct", reader)
            }
            // Set bits tell the defaults constructor which parameters to default. For example,
            // JSON with only idProduct and voucherId leaves mask = -1 & ~4 = -5, so productTag is
            // defaulted. The final null fills the marker parameter.
            return localConstructor.newInstance(idProduct, productTag, voucherId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EligibiltyUserInfosResultDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idProduct")
        idProductAdapter.toJson(writer, value.idProduct)
        writer.name("productTag")
        productTagAdapter.toJson(writer, value.productTag)
        writer.name("voucherId")
        voucherIdAdapter.toJson(writer, value.voucherId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("EligibiltyUserInfosResultDto").append(')')
        }
}
