package com.ixrovel.fisherprice.explorergame.ui.view.hero

private const val DEFAULT_SCREEN_HEIGHT = 768f
private const val DEFAULT_SCREEN_WIDTH = 1024f


/**
 * Hero baseline in pixels, relative to a 1024 x 768 mockup
 */
fun calculateHeroBaselineY(
    originalBaseline: Float,
    screenActualWidth: Int,
    screenActualHeight: Int,
    rawHeightPercent: Float
): Float {
    val trueScreenYOffset = calculateTrueOffsetPercent(screenActualWidth, screenActualHeight, rawHeightPercent)

    /**
     * This is a crude estimation that doesnt account for actual proportion change
     */
    return ((originalBaseline - trueScreenYOffset)) * screenActualHeight

}

/**
 * Scales a raw scroll speed from the 1024 px wide mockup to the actual screen width
 */
fun calculateScrollSpeed(screenActualWidth: Int, rawScroll: Int) : Int {
    // Multiplies before dividing so integer math keeps precision, e.g. 2048 * 5 / 1024 = 10; any
    // remainder is truncated.
    return screenActualWidth * rawScroll / DEFAULT_SCREEN_WIDTH.toInt()
}

/**
 * An image that is say, 300px high to a 1024 x 768, can be converted to a percent
 * Which means taking the screen height + that percent will give the height pixels
 */
fun pixelsToHeightPercent(pixels: Int?): Float {
    if (pixels == null) { return 0f }
    // Null counts as zero; e.g. 300 px gives 300 / 768 ≈ 0.39.
    return pixels / DEFAULT_SCREEN_HEIGHT
}

fun pixelsToWidthPercent(pixels: Int?): Float {
    if (pixels == null) { return 0f }
    return pixels / DEFAULT_SCREEN_WIDTH
}

fun calculateTrueOffsetPercent(screenActualWidth: Int, screenActualHeight: Int, rawHeightPercent: Float) : Float {
    // For 1920 x 1080 and 0.1: 1920 * 0.75 * 0.1 / 1080 ≈ 0.133. A height of 0 gives infinity or
    // NaN.
    val trueWidthOffset = screenActualWidth * DEFAULT_SCREEN_HEIGHT / DEFAULT_SCREEN_WIDTH * rawHeightPercent
    return trueWidthOffset / screenActualHeight
}
