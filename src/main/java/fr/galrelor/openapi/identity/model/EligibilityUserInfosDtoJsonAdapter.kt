/*
 * Converts EligibilityUserInfosDto to and from JSON with Moshi, handing each value to adapters
 * taken from the Moshi instance at construction. Reading matches keys against a fixed option list
 * and collects values into locals. A bit mask records which optional properties appeared, and it
 * chooses between the plain constructor and the default-argument constructor. That second
 * constructor is found by reflection once and cached. Writing emits all seven keys in declaration
 * order.
 */
package fr.galrelor.openapi.identity.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EligibilityUserInfosDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<EligibilityUserInfosDto>() {

    /**
     * Key order here fixes the indexes selectName returns, which the when branches and the mask
     * bits rely on; reordering keys means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstname",
        "lastname",
        "idUser",
        "userCode",
        "birthdate",
        "idProduct",
        "email")

    /**
     * Shared by firstname and lastname. It can still yield null for a JSON null, which fromJson
     * turns into an error.
     */
    private val firstnameAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "firstname")

    /**
     * One UUID adapter serves both idUser and idProduct, and userCodeAdapter below serves both
     * userCode and email.
     */
    private val uuidAdapter: JsonAdapter<java.util.UUID> =
        moshi.adapter(java.util.UUID::class.java, emptySet(), "idUser")

    private val userCodeAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "userCode")

    private val birthdateAdapter: JsonAdapter<java.time.OffsetDateTime?> =
        moshi.adapter(java.time.OffsetDateTime::class.java, emptySet(), "birthdate")

    /**
     * Filled on first use of the default-argument path. Volatile makes a stored constructor
     * visible to other threads; two racing threads may each look it up and store equivalent
     * results.
     */
    @Volatile
    private var cachedConstructor: Constructor<EligibilityUserInfosDto>? = null

    /**
     * Capacity 45 is the exact output length: 21 characters of prefix, 23 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EligibilityUserInfosDto").append(')')
    }

    override fun fromJson(reader: JsonReader): EligibilityUserInfosDto {
        var firstname: kotlin.String? = null
        var lastname: kotlin.String? = null
        var idUser: java.util.UUID? = null
        var userCode: kotlin.String? = null
        var birthdate: java.time.OffsetDateTime? = null
        var idProduct: java.util.UUID? = null
        var email: kotlin.String? = null
        // Every bit starts set, meaning use the default. Bits 2 to 6 match the parameters idUser
        // through email and are cleared when that key is read, even if its value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // Required strings reject JSON null at once; a duplicate key simply overwrites the
              // earlier value.
              0 -> firstname = this.firstnameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname", "firstname", reader)
              1 -> lastname = this.firstnameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname", reader)
              2 -> {
                  idUser = this.uuidAdapter.fromJson(reader)
                  mask = mask and 0xfffffffb.toInt()
              }
              3 -> {
                  userCode = this.userCodeAdapter.fromJson(reader)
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
                  email = this.userCodeAdapter.fromJson(reader)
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
        // 0xffffff83 is -1 with bits 2 to 6 cleared, so every optional key was present and the
        // plain constructor suffices.
        if (mask == 0xffffff83.toInt()) {
            return EligibilityUserInfosDto(
                firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                idUser = idUser,
                userCode = userCode,
                birthdate = birthdate,
                idProduct = idProduct,
                email = email,
            )
        } else {
            // Otherwise use the default-argument constructor: the seven properties, then the int
            // mask and a marker. Example: with only idUser and email given, mask is 0xffffffbb, so
            // userCode, birthdate and idProduct take their defaults.
            val localConstructor: Constructor<EligibilityUserInfosDto> = this.cachedConstructor ?:
                EligibilityUserInfosDto::class.java.getDeclaredConstructor(
                    kotlin.String::class.java, kotlin.String::class.java, java.util.UUID::class.java,
                    kotlin.String::class.java, java.time.OffsetDateTime::class.java,
                    java.util.UUID::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
            // A missing firstname or lastname is reported only here, after the whole object has
            // been read.
            return localConstructor.newInstance(
                firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
                lastname ?: throw Util.missingProperty("lastname", "lastname", reader),
                idUser,
                userCode,
                birthdate,
                idProduct,
                email,
                mask,
                null
            )
        }
    }

    /**
     * A null value must go through a nullSafe wrapper. Null optional values are passed on to the
     * delegate adapters rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: EligibilityUserInfosDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstname")
        this.firstnameAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        this.firstnameAdapter.toJson(writer, value.lastname)
        writer.name("idUser")
        this.uuidAdapter.toJson(writer, value.idUser)
        writer.name("userCode")
        this.userCodeAdapter.toJson(writer, value.userCode)
        writer.name("birthdate")
        this.birthdateAdapter.toJson(writer, value.birthdate)
        writer.name("idProduct")
        this.uuidAdapter.toJson(writer, value.idProduct)
        writer.name("email")
        this.userCodeAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
