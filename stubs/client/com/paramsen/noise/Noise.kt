// Stand-in for com.paramsen.noise (a JNI FFT library no registry serves): the called members only.
// Noise.real(n) makes a real-input FFT of n points (n a power of two); fft(src, dst) writes the
// n/2+1 complex bins into dst as interleaved re/im pairs (n+2 floats) and returns dst.
package com.paramsen.noise

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class Noise private constructor(private val size: Int) {
    private val re = DoubleArray(size)
    private val im = DoubleArray(size)

    fun fft(src: FloatArray, dst: FloatArray): FloatArray {
        for (i in 0 until size) {
            re[i] = src[i].toDouble()
            im[i] = 0.0
        }
        // bit-reversal permutation
        var j = 0
        for (i in 1 until size) {
            var bit = size shr 1
            while (j and bit != 0) {
                j = j xor bit
                bit = bit shr 1
            }
            j = j xor bit
            if (i < j) {
                val tr = re[i]; re[i] = re[j]; re[j] = tr
                val ti = im[i]; im[i] = im[j]; im[j] = ti
            }
        }
        // iterative radix-2 butterflies
        var len = 2
        while (len <= size) {
            val angle = -2 * PI / len
            for (start in 0 until size step len) {
                for (k in 0 until len / 2) {
                    val wr = cos(angle * k)
                    val wi = sin(angle * k)
                    val a = start + k
                    val b = a + len / 2
                    val xr = re[b] * wr - im[b] * wi
                    val xi = re[b] * wi + im[b] * wr
                    re[b] = re[a] - xr; im[b] = im[a] - xi
                    re[a] += xr; im[a] += xi
                }
            }
            len = len shl 1
        }
        for (k in 0..size / 2) {
            dst[2 * k] = re[k].toFloat()
            dst[2 * k + 1] = im[k].toFloat()
        }
        return dst
    }

    companion object {
        @JvmStatic
        fun real(size: Int): Noise {
            require(size > 0 && size and (size - 1) == 0) { "size must be a power of two" }
            return Noise(size)
        }
    }
}
