/*
 * Defines the HTTP status codes a JSON payload may carry as enum constants, each holding its
 * numeric code in `value`. Moshi maps each constant to and from the decimal text given in its
 * `@Json` name. A code with no constant here, such as 418, has no matching name, so Moshi's enum
 * adapter rejects it instead of producing a value.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class HttpStatusCode(public val value: kotlin.Int) {
    @Json(name = "100")
    _100(100),

    @Json(name = "101")
    _101(101),

    @Json(name = "102")
    _102(102),

    @Json(name = "103")
    _103(103),

    @Json(name = "200")
    _200(200),

    @Json(name = "201")
    _201(201),

    @Json(name = "202")
    _202(202),

    @Json(name = "203")
    _203(203),

    @Json(name = "204")
    _204(204),

    @Json(name = "205")
    _205(205),

    @Json(name = "206")
    _206(206),

    @Json(name = "207")
    _207(207),

    @Json(name = "208")
    _208(208),

    @Json(name = "226")
    _226(226),

    @Json(name = "300")
    _300(300),

    @Json(name = "301")
    _301(301),

    @Json(name = "302")
    _302(302),

    @Json(name = "303")
    _303(303),

    @Json(name = "304")
    _304(304),

    @Json(name = "305")
    _305(305),

    @Json(name = "306")
    _306(306),

    @Json(name = "307")
    _307(307),

    @Json(name = "308")
    _308(308),

    @Json(name = "400")
    _400(400),

    @Json(name = "401")
    _401(401),

    @Json(name = "402")
    _402(402),

    @Json(name = "403")
    _403(403),

    @Json(name = "404")
    _404(404),

    @Json(name = "405")
    _405(405),

    @Json(name = "406")
    _406(406),

    @Json(name = "407")
    _407(407),

    @Json(name = "408")
    _408(408),

    @Json(name = "409")
    _409(409),

    @Json(name = "410")
    _410(410),

    @Json(name = "411")
    _411(411),

    @Json(name = "412")
    _412(412),

    @Json(name = "413")
    _413(413),

    @Json(name = "414")
    _414(414),

    @Json(name = "415")
    _415(415),

    @Json(name = "416")
    _416(416),

    @Json(name = "417")
    _417(417),

    @Json(name = "421")
    _421(421),

    @Json(name = "422")
    _422(422),

    @Json(name = "423")
    _423(423),

    @Json(name = "424")
    _424(424),

    @Json(name = "426")
    _426(426),

    @Json(name = "428")
    _428(428),

    @Json(name = "429")
    _429(429),

    @Json(name = "431")
    _431(431),

    @Json(name = "451")
    _451(451),

    @Json(name = "500")
    _500(500),

    @Json(name = "501")
    _501(501),

    @Json(name = "502")
    _502(502),

    @Json(name = "503")
    _503(503),

    @Json(name = "504")
    _504(504),

    @Json(name = "505")
    _505(505),

    @Json(name = "506")
    _506(506),

    @Json(name = "507")
    _507(507),

    @Json(name = "508")
    _508(508),

    @Json(name = "510")
    _510(510),

    @Json(name = "511")
    _511(511),
    /**
     * The semicolon closes the constant list; Kotlin requires it before any member of an enum that
     * has constants.
     */
    ;

    /**
     * Returns the bare number, so `_404` prints as "404", the same text as its JSON name, rather
     * than the identifier `_404`.
     */
    override fun toString(): String = value.toString()

    /**
     * Left empty; it gives callers a `HttpStatusCode.Companion` receiver to attach extension
     * functions to.
     */
    public companion object {
    }
}
