/*
 * Converts EligibilityUserInfosDtoV2 to and from JSON with Moshi, handing values to adapters
 * fetched once from the Moshi instance. Reading collects values into locals and marks in a bit
 * mask which of the four optional keys appeared. A complete set goes to the plain constructor;
 * otherwise the mask goes to the default-argument constructor, found by reflection and cached.
 * Writing emits all seven keys in declaration order, with the three required strings sharing one
 * adapter.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EligibilityUserInfosDtoV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<EligibilityUserInfosDtoV2>() {

    /**
     * The list position of each key is the index selectName returns and the when branches below
     * test, so order matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userCode",
        "firstname",
        "lastname",
        "idUser",
        "birthdate",
        "idProduct",
        "email")

    /**
     * Reused for userCode, firstname and lastname. A JSON null from it is rejected by fromJson.
     */
    private val userCodeAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "userCode")

    /**
     * Serves both idUser and idProduct.
     */
    private val uuidAdapter: JsonAdapter<java.util.UUID?> =
        moshi.adapter(java.util.UUID::class.java, emptySet(), "idUser")

    private val birthdateAdapter: JsonAdapter<java.time.OffsetDateTime?> =
        moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "birthdate")

    private val emailAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "email")

    /**
     * Set lazily on the default-argument path; volatile so other threads see a stored value, with
     * a racing duplicate lookup being harmless.
     */
    @Volatile
    private var cachedConstructor: Constructor<EligibilityUserInfosDtoV2>? = null

    /**
     * Capacity 47 equals the output length: 21 characters of prefix, 25 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("EligibilityUserInfosDtoV2").append(')')
    }

    override fun fromJson(reader: JsonReader): EligibilityUserInfosDtoV2 {
        var userCode: kotlin.String? = null
        var firstname: kotlin.String? = null
        var lastname: kotlin.String? = null
        var idUser: java.util.UUID? = null
        var birthdate: java.time.OffsetDateTime? = null
        var idProduct: java.util.UUID? = null
        var email: kotlin.String? = null
        // All bits start set. Bits 3 to 6 stand for idUser, birthdate, idProduct and email and are
        // cleared when their key is read, including an explicit null. The three required
        // parameters have no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // Each required string fails immediately on JSON null; repeated keys keep the last
              // value.
              0 -> userCode = this.userCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode", "userCode", reader)
              1 -> firstname = this.userCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname", "firstname", reader)
              2 -> lastname = this.userCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname", reader)
              3 -> {
                  idUser = this.uuidAdapter.fromJson(reader)
                  mask = mask and 0xfffffff7.toInt()
              }
              4 -> {
                  birthdate = this.birthdateAdapter.fromJson(reader)
                  mask = mask and 0xffffffef.toInt()
              }
              5 -> {
                  idProduct = this.uuidAdapter.fromJson(reader)
                  mask = mask and 0xffffffdf.toInt()
              }
              6 -> {
                  email = this.emailAdapter.fromJson(reader)
                  mask = mask and 0xffffffbf.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
        }
        reader.endObject()
        // 0xffffff87 is -1 with bits 3 to 6 cleared, meaning all four optional keys were seen.
        if (mask == 0xffffff87.toInt()) {
            return EligibilityUserInfosDtoV2(
                userCode = userCode ?: throw Util.missingProperty("userCode", "userCode", reader),
                firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                idUser = idUser,
                birthdate = birthdate,
                idProduct = idProduct,
                email = email,
            )
        } else {
            // Default-argument constructor: seven properties, then the int mask and a marker.
            // Example: only birthdate given gives mask 0xffffffef, so idUser, idProduct and email
            // take defaults.
            val localConstructor: Constructor<EligibilityUserInfosDtoV2> = this.cachedConstructor ?:
                EligibilityUserInfosDtoV2::class.java.getDeclaredConstructor(
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    java.util.UUID::class.java, java.time.OffsetDateTime::class.java,
                    java.util.UUID::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
            // Absence of any of the three required keys is detected here, after the object is
            // fully consumed.
            return localConstructor.newInstance(
                userCode ?: throw Util.missingProperty("userCode", "userCode", reader),
                firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                idUser,
                birthdate,
                idProduct,
                email,
                mask,
                null
            )
        }
    }

    /**
     * Requires a non-null value, so a nullSafe wrapper is needed for nullable use. Null optional
     * properties are passed to their adapters rather than omitted here.
     */
    override fun toJson(writer: JsonWriter, value: EligibilityUserInfosDtoV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userCode")
        this.userCodeAdapter.toJson(writer, value.userCode)
        writer.name("firstname")
        this.userCodeAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        this.userCodeAdapter.toJson(writer, value.lastname)
        writer.name("idUser")
        this.uuidAdapter.toJson(writer, value.idUser)
        writer.name("birthdate")
        this.birthdateAdapter.toJson(writer, value.birthdate)
        writer.name("idProduct")
        this.uuidAdapter.toJson(writer, value.idProduct)
        writer.name("email")
        this.emailAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
