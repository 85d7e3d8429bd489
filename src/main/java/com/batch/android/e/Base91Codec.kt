/*
 * Converts between bytes and a 91-character text alphabet, in both directions. Encoding packs
 * bytes low-bits-first into a bit buffer and takes 13 bits at a time when their value is above 88,
 * otherwise 14. Each chunk is written as two alphabet characters: the remainder by 91, then the
 * quotient. Decoding pairs characters back into those values, uses the same above-88 test to know
 * whether 13 or 14 bits were stored, and flushes whole bytes. The tables are built once in the
 * constructor and only read after that.
 */
package com.batch.android.e

import Df.p_2
import java.util.Arrays
import kotlin.math.ceil

/*
 * Base91 implementation
 */
internal class Base91Codec() {

    class DecodeException() : Exception()

    private val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!#\$%&()*+,./:;<=>?@[]^_`{|}~'"
    // The alphabet is ASCII-only, so each character maps to exactly one byte.
    private val encodeTable = ByteArray(ALPHABET.length)
    /**
     * Every byte not in the alphabet stays 0xFF, which decode rejects.
     */
    private val decodeTable = ByteArray(256).also {
        Arrays.fill(it, 0xFF.toByte())
    }

    init {
        buildTables()
    }

    @Throws(DecodeException::class)
    fun decode(input: String): ByteArray {
        val bytes = p_2.h(input)
        return decode(bytes)
    }

    fun encode(input: String): String {
        val bytes = p_2.h(input)
        return String(encode(bytes))
    }

    @Throws(DecodeException::class)
    fun decode(input: ByteArray): ByteArray {
        // This is an upper bound on the output size, trimmed at the end; for example, 3 input
        // characters get room for 3 bytes.
        val len = ceil(input.size * 14.0 / 16.0).toInt()
        val res = ByteArray(len)

        var writePointer = 0
        var workBuffer = 0
        var processedBits = 0
        // A value of -1 means no character of the current pair has been read yet.
        var previousValue = -1

        input.copyOf().forEach {
            val decoded = decodeTable[it.toInt().and(0xFF)]

            if (decoded == 0xFF.toByte()) {
                throw DecodeException()
            }

            if (previousValue == -1) {
                previousValue = decoded.toInt()
            } else {
                val value = previousValue + (decoded.toInt() * 91)

                workBuffer = workBuffer.or(value.shl(processedBits))
                // Mirrors encode, which emitted 13 bits only when their value was above 88; for
                // example, indices 31 and 6 give 31 + 6*91 = 577, which is above 88, so 13 bits.
                processedBits += if (value.and(0x1fff) > 88) 13 else 14

                // Writes whole bytes while more than 7 bits remain; 577 writes byte 0x41 and
                // leaves 2 in 5 bits.
                while (processedBits.compareTo(7) > 0) {
                    res[writePointer] = workBuffer.toByte()
                    workBuffer = workBuffer.ushr(8)
                    processedBits -= 8
                    writePointer += 1
                }

                previousValue = -1
            }
        }

        if (previousValue != -1) {
            // A lone final character holds the remaining bits; for example, index 2 shifted by 5
            // and joined with the leftover 2 gives 0x42.
            res[writePointer++] = workBuffer.or(previousValue.shl(processedBits)).toByte()
        }

        return res.copyOf(writePointer)
    }

    fun encode(input: ByteArray): ByteArray {
        val len = ceil((input.size * 16.0) / 13.0).toInt()
        val res = ByteArray(len)

        var workBuffer = 0
        var processedBits = 0
        var writePos = 0

        input.copyOf().forEach {
            val value = it
            val unsigned = value.toInt().and(0xFF)
            workBuffer = workBuffer.or(unsigned.shl(processedBits))
            processedBits += 8

            // Waits until more than 13 bits are buffered, so a full chunk can be taken.
            if (processedBits.compareTo(13) <= 0) {
                return@forEach
            }

            var pickedBits = workBuffer.and(0x1fff)
            // For example, bytes 0x41 and 0x42 buffer 0x4241, whose low 13 bits are 577; that is
            // above 88, so 13 bits are taken, leaving 2 in 3 bits.
            if (pickedBits > 88) {
                workBuffer = workBuffer.ushr(13)
                processedBits -= 13
            } else {
                pickedBits = workBuffer.and(0x3FFF)
                workBuffer = workBuffer.ushr(14)
                processedBits -= 14
            }

            // 577 becomes index 31 (577 % 91), then index 6 (577 / 91).
            res[writePos++] = encodeTable[(pickedBits.toUInt() % 91u).toInt()]
            res[writePos++] = encodeTable[(pickedBits.toUInt() / 91u).toInt()]
        }

        if (processedBits.toUInt() > 0u) {
            res[writePos++] = encodeTable[(workBuffer.toUInt() % 91u).toInt()];
            // Leftover bits that fit one character (up to 7 bits with a value up to 90) get a
            // single character; the 3 leftover bits holding 2 give just index 2.
            if (processedBits.toUInt() <= 7u && workBuffer.toUInt() <= 90u) {
                // Nothing to do
            } else {
                res[writePos++] = encodeTable[(workBuffer.toUInt() / 91u).toInt()]
            }
        }

        return res.copyOf(writePos)
    }

    private fun buildTables() {
        val encodeTableBytes = p_2.h(ALPHABET)
        for (i in encodeTableBytes.indices) {
            encodeTable[i] = encodeTableBytes[i]
            // The decode table is the inverse, mapping the byte of each alphabet character to its
            // index.
            decodeTable[encodeTable[i].toInt()] = i.toByte()
        }
    }
}
