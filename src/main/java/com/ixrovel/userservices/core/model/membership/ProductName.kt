/*
 * A fixed set of two product name constants.
 */
package com.ixrovel.userservices.core.model.membership

enum class ProductName {
  LEARN_AND_GROW,
  SESAME;
}
