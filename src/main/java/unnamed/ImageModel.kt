/*
 * Single-string data model; @Keep stops shrinkers from removing or renaming it.
 */
package unnamed

import androidx.annotation.Keep

@Keep
data class ImageModel(val local: String)
