/*
 * Reads and writes InsuranceCardDtoConventionTypesByMedicalDomain as a JSON object, in the layout
 * of Moshi's generated adapters. fromJson matches each name against the options table by index,
 * decodes the value with one shared list-of-strings adapter and clears that index's bit in a mask.
 * The mask then picks either the primary constructor or a cached defaults constructor. toJson
 * writes all 21 keys in declaration order. The option order, the mask bits and the constructor
 * arguments all follow the data class's property order and must change together.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to obtain the shared list adapter once.
 */
internal class InsuranceCardDtoConventionTypesByMedicalDomainJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<InsuranceCardDtoConventionTypesByMedicalDomain>() {
	/**
	 * selectName returns the index of a matching name (0 to 20) or -1. Each index must match its
	 * branch in fromJson and bit 1 shl index in the mask.
	 */
	private val options: Options =
		Options.of(
			"LPPS",
			"AMO",
			"AMP",
			"CSTD",
			"AUDI",
			"CSTE",
			"DENT",
			"EXTE",
			"SAGE",
			"MEDG",
			"HOSP",
			"AMI",
			"AMM",
			"LABO",
			"OPTI",
			"PHAR",
			"RADL",
			"MEDS",
			"TRAN",
			"CURE",
			"AMY",
		)

	/**
	 * One adapter serves all 21 properties because each has the same type, List<String>?.
	 */
	private val stringListAdapter: JsonAdapter<List<String>?> =
		moshi.adapter(
			Types.newParameterizedType(List::class.java, String::class.java),
			emptySet(),
			"LPPS",
		)

	/**
	 * This is filled lazily on the first read that lacks a key. Two threads may both look it up,
	 * and each stores an equivalent reference.
	 */
	@Volatile
	private var constructorRef: Constructor<InsuranceCardDtoConventionTypesByMedicalDomain>? = null

	/**
	 * The reader must be at the start of an object. Both exits build an instance, so this method
	 * never returns null.
	 */
	override fun fromJson(reader: JsonReader): InsuranceCardDtoConventionTypesByMedicalDomain? {
		var lppsTypes: List<String>? = null
		var amoTypes: List<String>? = null
		var ampTypes: List<String>? = null
		var cstdTypes: List<String>? = null
		var audiTypes: List<String>? = null
		var csteTypes: List<String>? = null
		var dentTypes: List<String>? = null
		var exteTypes: List<String>? = null
		var sageTypes: List<String>? = null
		var medgTypes: List<String>? = null
		var hospTypes: List<String>? = null
		var amiTypes: List<String>? = null
		var ammTypes: List<String>? = null
		var laboTypes: List<String>? = null
		var optiTypes: List<String>? = null
		var pharTypes: List<String>? = null
		var radlTypes: List<String>? = null
		var medsTypes: List<String>? = null
		var tranTypes: List<String>? = null
		var cureTypes: List<String>? = null
		var amyTypes: List<String>? = null
		// The mask starts with all 32 bits set, and reading the key at index i clears bit i. For
		// example, if only LPPS (bit 0) and AMI (bit 11) arrive, the mask ends as inv(0x801).
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// If a key repeats, the later value overwrites the earlier one. Its bit is already
			// clear, so the mask is unaffected.
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// The name is consumed first and then the value, so the next loop pass starts
					// at the following name.
					reader.skipValue()
				}

				0 -> {
					// An explicit JSON null still clears the bit, so the key counts as present
					// with a null value.
					lppsTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000001.inv()
				}

				1 -> {
					amoTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000002.inv()
				}

				2 -> {
					ampTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000004.inv()
				}

				3 -> {
					cstdTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000008.inv()
				}

				4 -> {
					audiTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000010.inv()
				}

				5 -> {
					csteTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000020.inv()
				}

				6 -> {
					dentTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000040.inv()
				}

				7 -> {
					exteTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000080.inv()
				}

				8 -> {
					sageTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000100.inv()
				}

				9 -> {
					medgTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000200.inv()
				}

				10 -> {
					hospTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000400.inv()
				}

				11 -> {
					amiTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000800.inv()
				}

				12 -> {
					ammTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00001000.inv()
				}

				13 -> {
					laboTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00002000.inv()
				}

				14 -> {
					optiTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00004000.inv()
				}

				15 -> {
					pharTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00008000.inv()
				}

				16 -> {
					radlTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00010000.inv()
				}

				17 -> {
					medsTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00020000.inv()
				}

				18 -> {
					tranTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00040000.inv()
				}

				19 -> {
					cureTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00080000.inv()
				}

				20 -> {
					amyTypes = stringListAdapter.fromJson(reader)
					mask0 = mask0 and 0x00100000.inv()
				}
			}
		}
		// This consumes the closing brace, leaving the reader just after this object for the
		// caller.
		reader.endObject()
		// 0x001fffff has the low 21 bits set, so this equality holds only when every key was seen.
		// For example, all 21 keys give -1 and inv(0x1fffff), which equals inv(0x1fffff), and the
		// direct constructor is used.
		if (mask0 == 0x001fffff.inv()) {
			return InsuranceCardDtoConventionTypesByMedicalDomain(
				LPPS = lppsTypes,
				AMO = amoTypes,
				AMP = ampTypes,
				CSTD = cstdTypes,
				AUDI = audiTypes,
				CSTE = csteTypes,
				DENT = dentTypes,
				EXTE = exteTypes,
				SAGE = sageTypes,
				MEDG = medgTypes,
				HOSP = hospTypes,
				AMI = amiTypes,
				AMM = ammTypes,
				LABO = laboTypes,
				OPTI = optiTypes,
				PHAR = pharTypes,
				RADL = radlTypes,
				MEDS = medsTypes,
				TRAN = tranTypes,
				CURE = cureTypes,
				AMY = amyTypes,
			)
		} else {
			// The synthetic constructor takes the 21 lists, then the int mask, then the marker
			// type. Set bits tell it which parameters to replace with their declared defaults.
			// Bits 21 to 31 stay set but have no parameter.
			@Suppress("UNCHECKED_CAST")
			var localConstructor = constructorRef
			if (localConstructor == null) {
				localConstructor =
					InsuranceCardDtoConventionTypesByMedicalDomain::class.java.getDeclaredConstructor(
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						List::class.java,
						Int::class.javaPrimitiveType,
						Util.DEFAULT_CONSTRUCTOR_MARKER
					).also { constructorRef = it }
			}
			// Null fills the marker slot. Missing keys pass null here, and their set bits make the
			// constructor use the declared defaults instead.
			return localConstructor.newInstance(
				lppsTypes,
				amoTypes,
				ampTypes,
				cstdTypes,
				audiTypes,
				csteTypes,
				dentTypes,
				exteTypes,
				sageTypes,
				medgTypes,
				hospTypes,
				amiTypes,
				ammTypes,
				laboTypes,
				optiTypes,
				pharTypes,
				radlTypes,
				medsTypes,
				tranTypes,
				cureTypes,
				amyTypes,
				mask0,
				null,
			)
		}
	}

	/**
	 * Each key is written on every call in declaration order, and a null property is passed to
	 * stringListAdapter unchanged.
	 */
	override fun toJson(
		writer: JsonWriter,
		value: InsuranceCardDtoConventionTypesByMedicalDomain?,
	) {
		// A top-level null is rejected here, so the rest of this method handles only a present
		// value.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("LPPS")
		stringListAdapter.toJson(writer, value.LPPS)
		writer.name("AMO")
		stringListAdapter.toJson(writer, value.AMO)
		writer.name("AMP")
		stringListAdapter.toJson(writer, value.AMP)
		writer.name("CSTD")
		stringListAdapter.toJson(writer, value.CSTD)
		writer.name("AUDI")
		stringListAdapter.toJson(writer, value.AUDI)
		writer.name("CSTE")
		stringListAdapter.toJson(writer, value.CSTE)
		writer.name("DENT")
		stringListAdapter.toJson(writer, value.DENT)
		writer.name("EXTE")
		stringListAdapter.toJson(writer, value.EXTE)
		writer.name("SAGE")
		stringListAdapter.toJson(writer, value.SAGE)
		writer.name("MEDG")
		stringListAdapter.toJson(writer, value.MEDG)
		writer.name("HOSP")
		stringListAdapter.toJson(writer, value.HOSP)
		writer.name("AMI")
		stringListAdapter.toJson(writer, value.AMI)
		writer.name("AMM")
		stringListAdapter.toJson(writer, value.AMM)
		writer.name("LABO")
		stringListAdapter.toJson(writer, value.LABO)
		writer.name("OPTI")
		stringListAdapter.toJson(writer, value.OPTI)
		writer.name("PHAR")
		stringListAdapter.toJson(writer, value.PHAR)
		writer.name("RADL")
		stringListAdapter.toJson(writer, value.RADL)
		writer.name("MEDS")
		stringListAdapter.toJson(writer, value.MEDS)
		writer.name("TRAN")
		stringListAdapter.toJson(writer, value.TRAN)
		writer.name("CURE")
		stringListAdapter.toJson(writer, value.CURE)
		writer.name("AMY")
		stringListAdapter.toJson(writer, value.AMY)
		writer.endObject()
	}

	/**
	 * Fixed label shown when the adapter itself is printed.
	 */
	override fun toString(): String {
		return "GeneratedJsonAdapter(InsuranceCardDtoConventionTypesByMedicalDomain)"
	}
}
