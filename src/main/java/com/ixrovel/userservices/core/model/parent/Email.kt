/*
 * Checks an email address when the object is built, throwing IllegalArgumentException if the
 * pattern fails, and prints it in lowercase.
 */
package com.ixrovel.userservices.core.model.parent

data class Email(private val value: String) {
  init {
    // The lookahead caps the part before the at sign at 64 characters, and the domain must end in
    // a label of at least two letters.
    val pattern = Regex(
        "^(?=.{1,64}@)[A-Za-z0-9-+_\"]+(?:\\.[A-Za-z0-9-+_\"]+)*@[^-.][A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})\$",
    )
    require(pattern.matches(value)) { "$value is not a valid email." }
  }

  override fun toString(): String {
    return value.lowercase()
  }
}
