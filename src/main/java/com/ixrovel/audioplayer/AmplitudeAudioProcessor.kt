/*
 * Estimates the loudness of 16-bit PCM audio passing through an ExoPlayer audio chain, and hands
 * each input buffer on unchanged. configure must run first: it records the channel count and sets
 * up the Noise FFT and the mono staging buffer. Each queueInput call averages the channels into
 * mono samples and appends them to srcBuffer. Whenever more than 4096 bytes are staged, it runs an
 * FFT, sums weighted energy over 31 frequency bands and smooths each band over earlier passes. It
 * reports the scaled result to listener only when that result exceeds 0.3.
 */
package com.ixrovel.audioplayer

import com.google.android.exoplayer2.audio.AudioProcessor
import com.paramsen.noise.Noise
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow

class AmplitudeAudioProcessor: AudioProcessor {
    interface AmplitudeListener {
        fun onAmplitudeReady(amplitude: Float)
    }

    private var outBuffer: ByteBuffer = AudioProcessor.EMPTY_BUFFER

    private var inputEnded = false

    var listener: AmplitudeListener? = null

    private lateinit var srcBuffer: ByteBuffer
    /**
     * Number of staged mono bytes in srcBuffer not yet analysed; it is also where the next put
     * writes.
     */
    private var srcBufferPosition = 0
    /**
     * Number of FFT output floats kept per pass, and the number of staged bytes consumed by each
     * pass.
     */
    private val size = 2048
    /**
     * FFT length, and the staged byte count that must be exceeded before a pass runs.
     */
    private var audioTrackBufferSize = 4096

    private val synchedFft = FloatArray(size)
    /**
     * 8192 bytes, paired into the 4096 floats of src.
     */
    private val tempByteArray = ByteArray(size * 4)

    private val src = FloatArray(audioTrackBufferSize)
    private val dst = FloatArray(audioTrackBufferSize + 2)

    private val maxConst = 500

    var noise: Noise? = null

    val bands = FREQUENCY_BAND_LIMITS.size
    private val smoothingFactor = 3
    /**
     * Three past amplitudes per band, held at i, i+bands and i+2*bands, oldest first.
     */
    private val previousValues = FloatArray(bands * smoothingFactor)

    private lateinit var outputChannels: IntArray

    override fun configure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
        val sampleRate = inputAudioFormat.sampleRate
        channelCount = inputAudioFormat.channelCount
        outputChannels = IntArray(channelCount)

        noise = Noise.real(audioTrackBufferSize)

        for (i in 0 until channelCount)
            outputChannels[i] = i

        // MONO format
        srcBuffer = ByteBuffer.allocate(audioTrackBufferSize*8 + size*2)

        return inputAudioFormat
    }

    override fun isActive(): Boolean {
        return true
    }

    override fun flush() {
        outBuffer = AudioProcessor.EMPTY_BUFFER
        inputEnded = false
    }

    override fun getOutput(): ByteBuffer {
        return outBuffer
    }

    /**
     * Reports ended as soon as end of stream is queued, because no output is held back.
     */
    override fun isEnded(): Boolean {
        return inputEnded
    }

    override fun queueEndOfStream() {
        inputEnded = true
    }

    companion object {
        /** Upper cut-off frequencies of equalizer bands in Hz.  */
        val FREQUENCY_BAND_LIMITS = arrayOf(
            20, 25, 32, 40, 50, 63, 80, 100, 125, 160, 200, 250, 315, 400, 500, 630, 800, 1000, 1250,
            1600, 2000, 2500, 3150, 4000, 5000, 6300, 8000, 10000, 12500, 16000, 20000
        )
    }

    /**
     * The current channel count. Handled by [.configure] and
     * [.reset].
     */
    private var channelCount = -1
    private var fftBuffer: ByteBuffer = AudioProcessor.EMPTY_BUFFER
    private var processBuffer: ByteBuffer = AudioProcessor.EMPTY_BUFFER


    override fun queueInput(inputBuffer: ByteBuffer) {
        val position = inputBuffer.position()
        val limit = inputBuffer.limit()
        // Assumes 2 bytes per sample; for example, 4096 stereo bytes give 1024 frames, 4096 copied
        // bytes and 2048 mono bytes.
        val frameCount = (limit - position) / (2 * channelCount)
        val outputSize = frameCount * 2 * channelCount
        val outputSizeFft = frameCount * 2

        if (processBuffer.capacity() < outputSize) {
            processBuffer = ByteBuffer.allocateDirect(outputSize)
                .order(ByteOrder.nativeOrder())
        } else {
            processBuffer.clear()
        }

        // Its array is read below: a heap buffer has one on every runtime, a direct one (such as
        // EMPTY_BUFFER) only on Android's.
        if (!fftBuffer.hasArray() || fftBuffer.capacity() < outputSizeFft) {
            fftBuffer = ByteBuffer.allocate(outputSizeFft)
                .order(ByteOrder.nativeOrder())
        } else {
            fftBuffer.clear()
        }

        var inputIndex = position
        while (inputIndex < limit) {
            // Copy the channels from the input to the output.
            var mono = 0
            for (channelIndex in outputChannels.indices) {
                // Absolute reads leave inputBuffer's position untouched, so all of its bytes are
                // still there when it is returned as output.
                val temp = inputBuffer.getShort(inputIndex + 2*channelIndex)
                processBuffer.putShort(temp)
                mono += temp
            }
            // The channel sum is an Int, so it cannot overflow before the truncating division.
            fftBuffer.putShort((mono / outputChannels.size).toShort())

            inputIndex += 2 * channelCount
        }

        // For example, if 3000 bytes are staged, 2048 more give 5048, which is over 4096, so one
        // pass runs and 3000 remain.
        srcBuffer.put(fftBuffer.array(), 0, fftBuffer.position())
        srcBufferPosition += fftBuffer.position()

        var tempByte: Byte? = null
        while (srcBufferPosition > audioTrackBufferSize) {
            srcBuffer.position(0)

            var i = 0

            srcBuffer.get(tempByteArray, 0, size)

            tempByteArray.forEach {
                i++

                if (tempByte == null) {
                    tempByte = it
                } else {
                    // Pairs bytes low byte first; masking only the low byte keeps the sign from
                    // the high byte, so bytes 0x34, 0x12 give 4660/32768 ≈ 0.142.
                    src[(i-1)/2] = ((it * 256) + (tempByte!!.toInt() and 0xFF)) / 32768f
                    dst[(i-1)/2] = 0f
                    tempByte = null
                }
            }

            // drop the bytes that were just read
            srcBuffer.position(size)
            // compact moves everything after the consumed bytes to the front; position is then
            // reset so the next put appends right after unread data.
            srcBuffer.compact()
            srcBufferPosition -= size

            srcBuffer.position(srcBufferPosition)

            val fftPair = noise?.fft(src, dst)

            // first 2 samples are defaults and not used
            System.arraycopy(fftPair!!, 2, synchedFft, 0, size)

            var sum_amplitude = 0f
            var start_buffer_index: Int = 0
            for (i in 0 until bands) {
                // edge * 2 ----------- edge
                // mag * 2/1f -------- freq
                // mag * sampSize/maxFreq = edge

                val end_buffer_index =
                    floor(FREQUENCY_BAND_LIMITS[i] / (20000 / size.toFloat())).toInt()

                // Bins per Hz are 2048/20000; the first band ends at bin 2 and the second band is
                // also at bin 2, so it has size 0; the third band ends at bin 3 with size 1.
                val size = end_buffer_index - start_buffer_index
                var amplitude = 0f

                // Steps over real/imaginary pairs; the weight is 1 for band 15 and about 0.09 for
                // band 0.
                for (j in 0 until size step 2) {
                    amplitude += (
                        synchedFft[j + start_buffer_index].toDouble().pow(2.0) + synchedFft[j + start_buffer_index + 1].toDouble()
                            .pow(2.0)
                    ).toFloat() * (0.54f + 0.46f * cos(Math.PI * (i - bands / 2) / (bands / 2 + 1))).toFloat()
                }

                // Divides by the float count, not by the pair count.
                amplitude = if (size != 0) amplitude / size else 0f

                var smoothedAmplitude = amplitude
                // Adds the three stored values, shifts each one older, and stores the new raw
                // value last.
                for (j in 0 until smoothingFactor) {
                    smoothedAmplitude += previousValues[i + bands*j]
                    if (j != smoothingFactor-1) {
                        previousValues[i + bands*j] = previousValues[i + bands*(j+1)]
                    } else {
                        previousValues[i + bands*j] = amplitude
                    }
                }
                // Averages the current value and the three past values.
                smoothedAmplitude /= smoothingFactor + 1

                sum_amplitude += smoothedAmplitude / bands
                start_buffer_index = end_buffer_index
            }

            // Band mean, scaled down by 500, with quiet results never reported.
            val amplitude = sum_amplitude / maxConst
            if (amplitude > 0.3)
                listener?.onAmplitudeReady(amplitude)
        }


        // Passes the audio through unmodified.
        outBuffer = inputBuffer
    }

    /**
     * Staged bytes, srcBufferPosition and the smoothing history are kept.
     */
    override fun reset() {
        flush()
        processBuffer = AudioProcessor.EMPTY_BUFFER
        channelCount = -1
        fftBuffer = AudioProcessor.EMPTY_BUFFER
        outBuffer = AudioProcessor.EMPTY_BUFFER
    }
}
